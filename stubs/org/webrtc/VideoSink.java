// Stand-in for the WebRTC Android SDK (org.webrtc): receiver of video frames (renderers, app callbacks).
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
