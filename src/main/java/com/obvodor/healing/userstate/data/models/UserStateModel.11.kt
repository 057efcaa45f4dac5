package com.obvodor.healing.userstate.data.models

import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType

/**
 * Each subtype fixes its own defaults for state, inSessionUserType and healingSessionType, so a
 * caller building one only has to supply the user key, the other party's key and the profile URI.
 */
sealed interface UserStateModel {

    val userKey: String
    val inboxKey: String?
    val healingSessionKey: String?
    val state: Int
    val inSessionUserType: InSessionUserType
    val healingSessionType: HealingSessionType
    /**
     * The URI is nullable and has no default in either subtype, so every constructor call must
     * pass it explicitly, even when the value is null.
     */
    val otherUserProfileUri: String?

    data class OutgoingChatRequestHealer(
        override val userKey: String,
        val requestedHealeeKey: String?,
        override val healeeNickname: String,
        override val inboxKey: String? = null,
        override val healingSessionKey: String? = null,
        override val state: Int = -1,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,
        override val healingSessionType: HealingSessionType = HealingSessionType.CHAT,
        val extra: HashMap<String, Any>? = null,
        override val otherUserProfileUri: String?
    ) : UserStateModel, HealerSideHealingState, OutgoingHealingState

    /**
     * The default state here is -7, and the chat request defaults to -1. Code that tells request
     * kinds apart by state depends on these two values staying distinct.
     */
    data class OutgoingVideoCallRequestHealee(
        override val userKey: String,
        val requestedHealerKey: String?,
        override val healerName: String = "Listener",
        override val inboxKey: String? = null,
        override val healingSessionKey: String? = null,
        override val state: Int = -7,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE,
        override val healingSessionType: HealingSessionType = HealingSessionType.VIDEO_CALL,
        val extra: HashMap<String, Any>? = null,
        override val otherUserProfileUri: String?
    ) : UserStateModel, HealeeSideHealingState, OutgoingHealingState
}
