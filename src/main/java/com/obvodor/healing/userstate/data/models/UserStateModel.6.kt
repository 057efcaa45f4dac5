package com.obvodor.healing.userstate.data.models

import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType

/**
 * Sealed, so a `when` over a UserStateModel must cover both cases; a new state class added here
 * makes every exhaustive `when` fail to compile until it is handled.
 */
sealed interface UserStateModel {
    /**
     * Defaults fix this state to a healer receiving a call: state -4, HEALER side, CALL session,
     * and not the initiator; callers pass only the session details.
     */
    data class IncomingCallRequestHealer(
        override val userKey: String,
        override val sessionUID: String,
        override val callSessionType: CallSessionType,
        override val healeeNickname: String = "Anonymous",
        override val contentTitle: String,
        override val isRecordingAllowed: Boolean,
        override val chargeRate: String? = null,
        override val isCallInitiator: Boolean = false,
        override val inboxKey: String? = null,
        override val state: Int = -4,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,
        override val healingSessionType: HealingSessionType = HealingSessionType.CALL,
        override val imageUrl: String?,
    ): UserStateModel, InCallTypeUserHealingState, HealerSideHealingState, IncomingHealingState

    /**
     * Defaults fix this state to a healee receiving a chat: state -2, HEALEE side, CHAT session,
     * and not the initiator.
     */
    data class IncomingChatRequestHealee(
        override val userKey: String,
        override val sessionUID: String,
        override val healerName: String,
        override val contentTitle: String,
        override val chargeRate: String? = null,
        override val isChatInitiator: Boolean = false,
        override val state: Int = -2,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE,
        override val healingSessionType: HealingSessionType = HealingSessionType.CHAT,
        override val imageUrl: String?,
    ): UserStateModel, InChatTypeUserHealingState, HealeeSideHealingState, IncomingHealingState
}
