/*
 * Copies the client's session-ended-by-server flag into the repository, suspending for as long as
 * the source flow emits.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient

internal suspend fun collectSessionEndedByServer(sessionClient: SessionClient, repository: SessionRepository) {
    sessionClient.isSessionEndedByServerStateFlow
        .collect(SessionEndedByServerCollector(repository))
}
