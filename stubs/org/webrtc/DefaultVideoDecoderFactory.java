// Stand-in for the WebRTC Android SDK (org.webrtc): the default video decoder factory.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    /**
     * Ignores the GL context, which real WebRTC gives to its hardware decoders.
     */
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
