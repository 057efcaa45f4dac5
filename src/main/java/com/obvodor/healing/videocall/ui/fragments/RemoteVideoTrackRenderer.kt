package com.obvodor.healing.videocall.ui.fragments

import org.webrtc.VideoFrame
import org.webrtc.VideoTrack

/**
 * Renders frames of the remote video track on the remote surface view.
 */
internal class RemoteVideoTrackRenderer(private val fragment: OngoingVideoCallSessionFragment) : (VideoTrack?) -> Unit {

    override fun invoke(videoTrack: VideoTrack?) {
        // A null track is ignored; each call adds a new sink, so passing the same track twice
        // sends its frames to the view twice.
        videoTrack?.addSink(::onRemoteFrame)
    }

    private fun onRemoteFrame(videoFrame: VideoFrame) {
        fragment.remoteSurfaceViewRenderer.onFrame(videoFrame)
    }
}
