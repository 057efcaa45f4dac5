/*
 * Publishes whether the session timer has run out, based on the client's remaining-time flow.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient
import kotlinx.coroutines.flow.transform

private suspend fun SessionRepository.attachListeners11(sessionClient: SessionClient) {
    sessionClient.timeLeftInTimerFlow.transform {
        // Zero or any negative value gives true.
        emit(it <= 0L)
    }.collect {
        sessionTimerFinishedMutableStateFlow.emit(it)
    }
}
