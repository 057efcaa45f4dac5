// Stand-in for the WebRTC Android SDK (org.webrtc.audio): the audio device a PeerConnectionFactory uses.
package org.webrtc.audio;

/**
 * Unlike WebRTC's interface, only release is declared.
 */
public interface AudioDeviceModule {
    void release();
}
