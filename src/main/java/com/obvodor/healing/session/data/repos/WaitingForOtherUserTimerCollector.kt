/*
 * Relays each waiting-timer string, including the "Exiting" marker, unchanged into the
 * repository's waiting-for-other-user timer flow.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class WaitingForOtherUserTimerCollector(private val repository: SessionRepository) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        repository.waitingForOtherUserToJoinTimerMutableStateFlow.emit(value)
    }
}
