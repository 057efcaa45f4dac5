/*
 * Enumerates the three connection states: initializing, connected, or disconnected.
 */
package com.obvodor.connectivity.repos

enum class ConnectivityState {
    INITIALIZING,
    CONNECTED,
    DISCONNECTED
}
