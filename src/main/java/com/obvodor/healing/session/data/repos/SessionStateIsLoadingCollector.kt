/*
 * Passes every loading-state Boolean from a collected flow into the repository's session loading
 * flow, suspending if that emission suspends.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class SessionStateIsLoadingCollector(
    private val repository: SessionRepository,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        repository.isSessionStateIsLoadingMutableStateFlow.emit(value)
    }
}
