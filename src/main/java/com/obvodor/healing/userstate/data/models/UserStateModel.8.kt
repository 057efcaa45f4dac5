package com.obvodor.healing.userstate.data.models

import com.obvodor.auth.data.enums.Availability
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.videocall.data.models.VideoCallSessionType

/**
 * Each user state carries a numeric state code as well as its subtype; the code defaults per
 * subtype, so Offline is 0 and an incoming healer video call request is -6 unless a caller passes
 * another value.
 */
interface UserStateModel {
    val userKey: String
    val state: Int

    /**
     * Offline keeps a list of availabilities. afterInQueue is false unless set, and reason stays
     * null unless an error reason is attached.
     */
    data class Offline(
        override val userKey: String,
        val availability: List<Availability>,
        val afterInQueue: Boolean = false,
        override val reason: StateReason?=null,
        override val state: Int = 0,
    ) : UserStateModel, CanHoldErrorStateReason

    /**
     * This state sets the user in session as HEALER and the healing session type as VIDEO_CALL by
     * default. The caller must pass imageUrl explicitly because it has no default, even when it is
     * null.
     */
    data class IncomingVideoCallRequestHealer(
        override val userKey: String,
        override val sessionUID: String,
        override val videoCallSessionType: VideoCallSessionType,
        override val healeeNickname: String,
        override val contentTitle: String,
        override val isRecordingAllowed: Boolean,
        override val chargeRate: String?=null,
        override val isVideoCallInitiator: Boolean = false,
        override val inboxKey: String?=null,
        override val state: Int = -6,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,
        override val healingSessionType: HealingSessionType = HealingSessionType.VIDEO_CALL,
        override val imageUrl: String?
    ) : UserStateModel, HealerSideHealingState,InVideoTypeUserHealingState,IncomingHealingState


}
