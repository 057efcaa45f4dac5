package com.obvodor.healing.session.data.repos

import androidx.lifecycle.asFlow

import com.obvodor.healing.session.data.clients.SessionClient

/**
 * Suspends while collecting, so the calling coroutine stays occupied until its scope is cancelled
 * or the flow ends.
 */
internal suspend fun attachWaitingTextListener(
    sessionRepository: SessionRepository, sessionClient: SessionClient
) {
    //mirror the client's waiting text into the repository's state flow
    sessionClient.getWaitingFragmentPleaseWaitTextLiveData().asFlow().also {
        it.collect(
            WaitingTextCollector(sessionRepository)
        )
    }
}
