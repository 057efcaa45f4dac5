// Stand-in for the WebRTC Android SDK (org.webrtc): a video track; frames of its source reach every added sink while the track is enabled.
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {
    private final CopyOnWriteArrayList<VideoSink> sinks = new CopyOnWriteArrayList<>();

    VideoTrack(String id) {
        super(id, VIDEO_TRACK_KIND);
    }

    public void addSink(VideoSink sink) {
        sinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    void deliver(VideoFrame frame) {
        if (enabled() && state() == State.LIVE) {
            for (VideoSink sink : sinks) {
                sink.onFrame(frame);
            }
        }
    }

    @Override
    public void dispose() {
        sinks.clear();
        super.dispose();
    }
}
