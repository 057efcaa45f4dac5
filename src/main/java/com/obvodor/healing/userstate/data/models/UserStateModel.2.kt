package com.obvodor.healing.userstate.data.models

import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType

/**
 * Every state carries its numeric code and the userKey it belongs to.
 */
sealed interface UserStateModel {
    val state: Int
    val userKey: String

    companion object {
        const val OFFLINE = 0
        const val ONLINE = 1

    }

    /**
     * Healee side of a call; state defaults to 4, distinct from ONLINE and OFFLINE and from the
     * healer's 5, so the numeric state alone tells the two sides apart.
     */
    data class BusyInCallHealee(
        override val userKey: String,
        val sessionUID : String,
        val callSessionType : CallSessionType,
        val healerName : String ="Listener",
        val isCallInitiator:Boolean,
        val isRecordingAllowed : Boolean,
        override val state: Int = 4,
        val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE,
        val healingSessionType: HealingSessionType = HealingSessionType.CALL,
        val imageUrl : String?
    ) : UserStateModel, InCallTypeUserHealingState,
        HealeeSideHealingState

    /**
     * Healer side of a call; state defaults to 5. inboxKey is nullable and has no default, so
     * callers must pass it, even as null.
     */
    data class BusyInCallHealer(
        override val userKey: String,
        val sessionUID : String,
        val callSessionType : CallSessionType,
        val healeeNickname : String ="Anonymous",
        val isCallInitiator:Boolean,
        val isRecordingAllowed : Boolean,
        val inboxKey:String?,
        override val state: Int = 5,
        val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,
        val healingSessionType: HealingSessionType = HealingSessionType.CALL,
        val imageUrl : String?
    ) : UserStateModel, InCallTypeUserHealingState, HealerSideHealingState

}
