package com.obvodor.healing.videocall.ui.fragments

import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.VideoTrack

/**
 * Renders frames of the local video track on the local surface view.
 */
internal class LocalVideoTrackRenderer(private val fragment: OngoingVideoCallSessionFragment) : (VideoTrack?) -> Unit {

    // The one sink is kept, so it can be taken off the track again.
    private val sink = VideoSink(::onLocalFrame)
    private var videoTrack: VideoTrack? = null

    override fun invoke(videoTrack: VideoTrack?) {
        // The sink leaves the track it was on before it goes on the new one; a null track only
        // takes it off, as the fragment does when its view is destroyed.
        this.videoTrack?.removeSink(sink)
        this.videoTrack = videoTrack
        videoTrack?.addSink(sink)
    }

    private fun onLocalFrame(videoFrame: VideoFrame) {
        fragment.localSurfaceViewRenderer.onFrame(videoFrame)
    }
}
