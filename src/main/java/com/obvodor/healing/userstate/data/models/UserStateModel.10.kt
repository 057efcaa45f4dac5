package com.obvodor.healing.userstate.data.models

import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType

/**
 * Closed set of user states. Each variant also implements side and direction interfaces (healer or
 * healee side, outgoing), so callers can match on those instead of on each class. Both variants
 * here leave requested key, inbox key and session key nullable with no check that any is set.
 * Their defaults differ: the healer call request starts at state -5 as HEALER on CALL, and the
 * healee chat request starts at state -1 as HEALEE on CHAT. otherUserProfileUri has no default, so
 * every construction must pass it.
 */
sealed interface UserStateModel {

    /**
     * Represents the state when a Healer has sent an outgoing call request to a Healee.
     */
    data class OutgoingCallRequestHealer(
        override val userKey: String, // The key of the current user who is requesting the call

        // The healee to whom the healer is sending the call request
        val requestedHealeeKey: String?,

        // The nickname of the requested healee
        override val healeeNickname: String = "Anonymous",

        // The key of the inbox
        override val inboxKey: String? = null,

        override val healingSessionKey: String? = null,

        // The state of the call request (-5 by default)
        override val state: Int = -5,

        // The current user takes part in the session as the healer
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,

        // By default, this is a call type healing session
        override val healingSessionType: HealingSessionType = HealingSessionType.CALL,

        val extra: HashMap<String, Any>? = null,
        override val otherUserProfileUri: String?
    ) : UserStateModel, HealerSideHealingState, OutgoingHealingState

    /**
     * Represents the state when a Healee has sent a request to a specific Healer for an outgoing chat.
     */
    data class OutgoingChatRequestHealee(
        override val userKey: String, // The key of the current user who is requesting the chat

        // The healer to whom the healee is sending the chat request
        val requestedHealerKey: String?,

        // The name of the requested Healer
        override val healerName: String = "Listener",

        // The key of the inbox
        override val inboxKey: String? = null,

        override val healingSessionKey: String? = null,

        // The state of the chat request (-1 by default)
        override val state: Int = -1,

        // Indicates that this is a healee session (as the healee is initiating the chat)
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE,

        // By default, this is a chat type healing session
        override val healingSessionType: HealingSessionType = HealingSessionType.CHAT,

        val extra: HashMap<String, Any>? = null,
        override val otherUserProfileUri: String?
    ) : UserStateModel, HealeeSideHealingState, OutgoingHealingState
}
