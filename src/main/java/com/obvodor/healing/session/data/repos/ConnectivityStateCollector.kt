package com.obvodor.healing.session.data.repos

import com.obvodor.connectivity.repos.ConnectivityState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flags the repository whenever the connection to the server is lost
 */
internal class ConnectivityStateCollector(private val repository: SessionRepository) :
    FlowCollector<ConnectivityState> {
    /**
     * Any state other than DISCONNECTED clears the flag, so the warning shows only for that exact
     * state.
     */
    override suspend fun emit(value: ConnectivityState) {
        repository.showNotConnectedToClarityServerMutableStateFlow.emit(value == ConnectivityState.DISCONNECTED)
    }
}
