/*
 * Shared shape for video-call states: the user's side, the session kind and ID, the video call
 * type, an optional image, who started the call and whether recording is allowed.
 */
package com.obvodor.healing.userstate.data.models

import androidx.annotation.Keep
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.videocall.data.models.VideoCallSessionType

@Keep
interface InVideoTypeUserHealingState {
    val inSessionUserType: InSessionUserType
    val healingSessionType: HealingSessionType
    val imageUrl: String?
    val sessionUID: String
    val isVideoCallInitiator: Boolean
    val videoCallSessionType: VideoCallSessionType
    val isRecordingAllowed: Boolean
}
