/*
 * Mirrors the client's connectivity state into the repository as a disconnected flag, suspending
 * while collection runs.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient

internal suspend fun collectConnectivityState(sessionClient: SessionClient, repository: SessionRepository) {
    sessionClient.connectionRepository.connectivityStateFlow.collect(ConnectivityStateCollector(repository))
}
