// Stand-in for the WebRTC Android SDK (org.webrtc): a data channel announced by the peer (the app opens none).
package org.webrtc;

public class DataChannel {
    DataChannel() {
    }
}
