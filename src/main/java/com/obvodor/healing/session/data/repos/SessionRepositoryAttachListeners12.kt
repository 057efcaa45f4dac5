/*
 * Formats each remaining-time value from the client as text and publishes it to the repository's
 * time-left state flow.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import kotlinx.coroutines.flow.transform

private suspend fun SessionRepository.attachListeners12(sessionClient: SessionClient) {
    sessionClient.timeLeftInTimerFlow.transform {
        emit(ObvoDorHelpfulFunctions.convertLongTimeDurationToString(it) + " minutes")
    }.collect {
        timeLeftInSessionTimerMutableStateFlow.emit(it)
    }
}
