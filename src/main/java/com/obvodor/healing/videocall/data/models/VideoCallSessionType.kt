package com.obvodor.healing.videocall.data.models

/**
 * How a video call is carried; like [com.obvodor.healing.call.data.enums.CallSessionType], only
 * WebRTC, so every string maps to WEBRTC.
 */
enum class VideoCallSessionType {
    WEBRTC;

    companion object {
        fun valueOfString(videoCallSessionTypeString: String): VideoCallSessionType {
            return when (videoCallSessionTypeString) {
                "VIDEO_CALL/WEBRTC/OBVODOR" -> WEBRTC
                "WEBRTC/OBVODOR" -> WEBRTC
                else -> WEBRTC
            }
        }
    }
}
