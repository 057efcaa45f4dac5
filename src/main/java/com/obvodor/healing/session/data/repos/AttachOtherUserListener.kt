package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient

/**
 * Suspends until the collected flow completes; the caller's coroutine is tied up for the whole
 * time the listener is attached.
 */
internal suspend fun attachOtherUserListener(
    sessionRepository: SessionRepository,
    sessionClient: SessionClient
) {
    //if any user joins either expert or healee listen here connected and disconnected
    sessionClient.getOtherUserConnectedToSessionStateFlow().also {
        it.collect(
            OtherUserConnectedCollector(sessionRepository)
        )
    }
}
