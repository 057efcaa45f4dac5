/*
 * Shared shape for outgoing request states: the user's side and the session kind, plus a profile
 * URI, an inbox key and a session key, each of which may be null.
 */
package com.obvodor.healing.userstate.data.models

import androidx.annotation.Keep
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType

@Keep
interface OutgoingHealingState {
    val otherUserProfileUri: String?
    val inSessionUserType: InSessionUserType
    val healingSessionType: HealingSessionType
    val inboxKey: String?
    val healingSessionKey: String?
}
