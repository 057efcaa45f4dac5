/*
 * Bridges the client's healee-ended dialog LiveData into the repository's state flow, collecting
 * until the caller is cancelled.
 */
package com.obvodor.healing.session.data.repos

import androidx.lifecycle.asFlow
import com.obvodor.healing.session.data.clients.SessionClient

private suspend fun SessionRepository.attachListeners13(sessionClient: SessionClient) {
    sessionClient.showSessionEndedByHealeeDialogMutableLiveData.asFlow().collect {
        // Every observed value must be non-null, because !! throws on null.
        showSessionEndedByHealeeDialogMutableStateFlow.emit(it!!)
    }
}
