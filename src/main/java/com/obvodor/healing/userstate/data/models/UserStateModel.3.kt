package com.obvodor.healing.userstate.data.models

import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType

/**
 * Sealed, so a when over these states covers every variant.
 */
sealed interface UserStateModel {

    /**
     * Healer side of a chat session; state defaults to 3 and healeeNickname to "Anonymous".
     * inboxKey is nullable here, and the healee variant carries no inboxKey.
     */
    data class BusyInChatHealer(
        override val userKey: String,
        override val sessionUID: String,
        override val healeeNickname: String = "Anonymous",
        override val isChatInitiator: Boolean,
        override val inboxKey: String?,
        override val state: Int = 3,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,
        override val healingSessionType: HealingSessionType = HealingSessionType.CHAT,
        override val imageUrl: String?
    ) :
        UserStateModel, InChatTypeUserHealingState, HealerSideHealingState

    /**
     * Healee side of a chat session; state defaults to 2, one less than the healer variant, and
     * healerName defaults to "Listener".
     */
    data class BusyInChatHealee(
        override val userKey: String,
        override val sessionUID: String,
        override val healerName: String = "Listener",
        override val isChatInitiator: Boolean,
        override val state: Int = 2,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE,
        override val healingSessionType: HealingSessionType = HealingSessionType.CHAT,
        override val imageUrl: String?,
    ) : UserStateModel, InChatTypeUserHealingState, HealeeSideHealingState
}
