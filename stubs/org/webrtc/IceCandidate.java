// Stand-in for the WebRTC Android SDK (org.webrtc): one ICE candidate of a media section, as signalled between peers.
package org.webrtc;

public class IceCandidate {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }

    @Override
    public String toString() {
        // Real WebRTC also appends the serverUrl and adapter type.
        return sdpMid + ":" + sdpMLineIndex + ":" + sdp;
    }
}
