/*
 * As a StateFlow, it hands each new collector the current state first, then every change.
 */
package com.obvodor.connectivity.repos

import kotlinx.coroutines.flow.StateFlow

/**
 * State of the realtime link to the server, as ConnectionRepository publishes it.
 */
interface RealtimeConnectionState {
    val connectivityStateFlow: StateFlow<ConnectivityState>
}
