/*
 * Maps a signalled ICE candidate to a WebRTC IceCandidate; toIceCandidate drops type, and
 * sdpMLineIndex defaults to 0.
 */
package com.obvodor.healing.call.data.rtc.models

import org.webrtc.IceCandidate

class IceCandidateModel(
    var type: String? = null,
    var sdpMLineIndex: Int = 0,
    var sdpMid: String? = null,
    var candidate: String? = null
) {
    fun toIceCandidate(): IceCandidate {
        return IceCandidate(sdpMid, sdpMLineIndex, candidate)
    }
}
