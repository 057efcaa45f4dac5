package com.obvodor.healing.videocall.ui.fragments

import org.webrtc.VideoFrame
import org.webrtc.VideoTrack

/**
 * Renders frames of the local video track on the local surface view.
 */
internal class LocalVideoTrackRenderer(private val fragment: OngoingVideoCallSessionFragment) : (VideoTrack?) -> Unit {

    override fun invoke(videoTrack: VideoTrack?) {
        // A null track is ignored; each call adds a new sink, so passing the same track twice
        // sends its frames to the view twice.
        videoTrack?.addSink(::onLocalFrame)
    }

    private fun onLocalFrame(videoFrame: VideoFrame) {
        fragment.localSurfaceViewRenderer.onFrame(videoFrame)
    }
}
