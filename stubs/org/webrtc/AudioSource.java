// Stand-in for the WebRTC Android SDK (org.webrtc): the local audio source (microphone) of audio tracks.
package org.webrtc;

public class AudioSource {
    private volatile boolean disposed;

    AudioSource() {
    }

    /**
     * Only sets a flag here; real WebRTC frees the native source.
     */
    public void dispose() {
        disposed = true;
    }
}
