// Stand-in for the WebRTC Android SDK (org.webrtc): a local or remote audio track.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }
}
