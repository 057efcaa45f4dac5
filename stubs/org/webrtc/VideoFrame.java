// Stand-in for the WebRTC Android SDK (org.webrtc): one captured video frame (size and capture time only: the stand-in camera has no pixels).
package org.webrtc;

public class VideoFrame {
    private final int width;
    private final int height;
    private final long timestampNs;

    /**
     * It takes a width and height instead of the SDK's pixel buffer and rotation, and has no
     * retain or release.
     */
    public VideoFrame(int width, int height, long timestampNs) {
        this.width = width;
        this.height = height;
        this.timestampNs = timestampNs;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getTimestampNs() {
        return timestampNs;
    }
}
