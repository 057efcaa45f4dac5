// Stand-in for the WebRTC Android SDK (org.webrtc): the receiver of one remote track.
package org.webrtc;

public class RtpReceiver {
    RtpReceiver() {
    }
}
