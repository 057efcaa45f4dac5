/*
 * Shared shape for chat-session states: the user's side, the session kind and ID, an optional
 * image URL, and whether this user started the chat.
 */
package com.obvodor.healing.userstate.data.models

import androidx.annotation.Keep
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType

@Keep
interface InChatTypeUserHealingState {
    val inSessionUserType: InSessionUserType
    val healingSessionType: HealingSessionType
    val imageUrl: String?
    val sessionUID: String
    val isChatInitiator: Boolean
}
