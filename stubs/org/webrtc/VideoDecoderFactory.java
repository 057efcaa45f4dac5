// Stand-in for the WebRTC Android SDK (org.webrtc): the video decoder factory a PeerConnectionFactory is built with.
package org.webrtc;

/**
 * It has no methods; the SDK interface declares createDecoder.
 */
public interface VideoDecoderFactory {
}
