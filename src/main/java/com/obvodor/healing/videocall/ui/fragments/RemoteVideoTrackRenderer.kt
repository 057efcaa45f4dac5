package com.obvodor.healing.videocall.ui.fragments

import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.VideoTrack

/**
 * Renders frames of the remote video track on the remote surface view.
 */
internal class RemoteVideoTrackRenderer(private val fragment: OngoingVideoCallSessionFragment) : (VideoTrack?) -> Unit {

    // The one sink is kept, so it can be taken off the track again.
    private val sink = VideoSink(::onRemoteFrame)
    private var videoTrack: VideoTrack? = null

    override fun invoke(videoTrack: VideoTrack?) {
        // The sink leaves the track it was on before it goes on the new one; a null track only
        // takes it off, as the fragment does when its view is destroyed.
        this.videoTrack?.removeSink(sink)
        this.videoTrack = videoTrack
        videoTrack?.addSink(sink)
    }

    private fun onRemoteFrame(videoFrame: VideoFrame) {
        fragment.remoteSurfaceViewRenderer.onFrame(videoFrame)
    }
}
