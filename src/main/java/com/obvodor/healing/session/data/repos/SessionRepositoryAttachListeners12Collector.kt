/*
 * Collector that passes each string it receives into the repository's time-left state flow,
 * suspending while that emit runs.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

private class SessionRepositoryAttachListeners12Collector(private val repository: SessionRepository) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        repository.timeLeftInSessionTimerMutableStateFlow.emit(value)
    }

}
