package com.obvodor.healing.userstate.data.models

import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.videocall.data.models.VideoCallSessionType

/**
 * Common type for the user's current session state. Each nested data class also implements marker
 * interfaces for session kind (chat or video), side (healer or healee) and direction (incoming),
 * so callers can branch on those separately. Each class fixes its own default for state,
 * inSessionUserType and healingSessionType, so callers building them normally leave these out and
 * the three stay consistent with the class.
 */
interface UserStateModel {

    // An incoming chat request as seen by the healer.
    data class IncomingChatRequestHealer(
        override val userKey: String,
        override val sessionUID: String,
        override val healeeNickname: String = "Anonymous",
        override val contentTitle: String,
        override val chargeRate: String? = null,
        override val isChatInitiator: Boolean = false,
        override val inboxKey: String? = null,
        override val state: Int = -2,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,
        override val healingSessionType: HealingSessionType = HealingSessionType.CHAT,
        override val imageUrl: String?
    ) : UserStateModel,
        InChatTypeUserHealingState,
        HealerSideHealingState,
        IncomingHealingState

    // An incoming video call request as seen by the healee.
    data class IncomingVideoCallRequestHealee(
        override val userKey: String,
        override val sessionUID: String,
        override val videoCallSessionType: VideoCallSessionType,
        override val healerName: String,
        override val contentTitle: String,
        override val isRecordingAllowed: Boolean,
        override val chargeRate: String? = null,
        override val isVideoCallInitiator: Boolean = false,
        override val state: Int = -6,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE,
        override val healingSessionType: HealingSessionType = HealingSessionType.VIDEO_CALL,
        override val imageUrl: String?
    ) : UserStateModel,
        InVideoTypeUserHealingState,
        HealeeSideHealingState,
        IncomingHealingState
}
