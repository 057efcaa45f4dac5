/*
 * Maps a call session type string to an enum value.
 */
package com.obvodor.healing.call.data.enums

enum class CallSessionType {
    WEBRTC;

    companion object {
        fun create(callSessionTypeString: String): CallSessionType {
            return when (callSessionTypeString) {
                "CALL/WEBRTC/OBVODOR" -> WEBRTC
                "WEBRTC/OBVODOR" -> WEBRTC
                else -> {
                    WEBRTC
                }
            }
        }
    }
}
