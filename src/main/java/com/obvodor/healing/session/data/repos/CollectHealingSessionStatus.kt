/*
 * Joins the client's session status with the repository's session model into a
 * SessionStatusUiState stored in the repository.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * This [Method] Collects [Session Status][SessionClient]
 */
internal suspend fun collectHealingSessionStatus(sessionClient: SessionClient, repository: SessionRepository) {
    // Nulls are skipped, so nothing is stored until both sides hold a value; afterwards a change
    // on either side re-emits with the other's latest.
    sessionClient.healingSessionStatusStateFlow.filterNotNull()
        .combine( repository.sessionModelStateFlow.filterNotNull() ) { healingSessionStatus, sessionModel ->
            SessionStatusUiState(
                healingSessionStatus = healingSessionStatus,
                isInitiator = sessionModel.isInitiator,
                inSessionUserType = sessionModel.inSessionUserType,
            )
        } .collect( repository.healingSessionStatusUiStateMutableStateFlow )
}
