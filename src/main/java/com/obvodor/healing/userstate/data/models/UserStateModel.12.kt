package com.obvodor.healing.userstate.data.models

import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType

/**
 * Sealed, so a when over the subtypes is exhaustive; Reconnecting wraps another UserStateModel as
 * beforeState so it can be restored.
 */
sealed interface UserStateModel {

    val userKey: String
    /**
     * Each subtype supplies its own default code, such as -7 for an outgoing video call request by
     * a healer and 300 for Reconnecting, so the code alone tells states apart.
     */
    val state: Int

    //healing state REquesting healing session
    data class OutgoingVideoCallRequestHealer(
        override val userKey: String,
        val requestedHealeeKey: String?,
        override val healeeNickname: String = "Anonymous",

        override val inboxKey: String? = null,
        override val healingSessionKey: String? = null,
        override val state: Int = -7,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,
        override val healingSessionType: HealingSessionType = HealingSessionType.VIDEO_CALL,
        val extra: HashMap<String, Any>? = null,
        override val otherUserProfileUri: String?,
    ) : UserStateModel, HealerSideHealingState, OutgoingHealingState

    // Keeps the state the user was in before the connection dropped
    data class Reconnecting(
        override val userKey: String,
        val beforeState: UserStateModel,
        override val state: Int = 300,
    ) : UserStateModel
}
