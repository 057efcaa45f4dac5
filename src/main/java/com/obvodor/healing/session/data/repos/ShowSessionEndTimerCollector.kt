/*
 * Relays each boolean it receives, unfiltered, into the repository's flow that controls whether
 * the session-end timer shows.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class ShowSessionEndTimerCollector(private val repository: SessionRepository) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        repository.showSessionEndTimerMutableStateFlow.emit(value)
    }
}
