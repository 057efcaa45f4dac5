/*
 * Holds the session status together with whether this user initiated the session and which
 * in-session role they have.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus

data class SessionStatusUiState(
    val healingSessionStatus: HealingSessionStatus,
    val isInitiator: Boolean,
    val inSessionUserType: InSessionUserType,
)
