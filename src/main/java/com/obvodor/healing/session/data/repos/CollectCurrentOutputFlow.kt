package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient
import com.obvodor.healing.session.data.clients.VideoCallSessionClient

/**
 * [Function] to collect client's event output flow
 */
private suspend fun collectCurrentOutputFlow(sessionClient: SessionClient, repository: SessionRepository) {
    (sessionClient as VideoCallSessionClient).currentOutputFlow.collect( CurrentOutputCollector(repository) )
}
