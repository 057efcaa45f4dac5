package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the session-ended-by-server flag from the session client into the repository's state flow
 */
internal class SessionEndedByServerCollector(private val repository: SessionRepository) :
    FlowCollector<Boolean> {
    /**
     * Emit suspends only as a MutableStateFlow emit would, and an equal repeated value is
     * conflated rather than re-delivered.
     */
    override suspend fun emit(value: Boolean) {
        repository.isSessionEndedByServerMutableStateFlow.emit(value)
    }
}
