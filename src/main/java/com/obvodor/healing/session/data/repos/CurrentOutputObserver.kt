/*
 * Feeds the chat client's current output flow into the repository through a
 * CurrentOutputCollector.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.ChatSessionClient
import com.obvodor.healing.session.data.clients.SessionClient

import kotlinx.coroutines.CoroutineScope

internal class CurrentOutputObserver(
    private val sessionClient: SessionClient,
    private val repository: SessionRepository
) {
    /**
     * This requires a ChatSessionClient, since the cast throws otherwise, and it suspends while
     * the flow is collected.
     */
    suspend fun observe(scope: CoroutineScope) {
        (sessionClient as ChatSessionClient)
            .currentOutputFlow
            .collect(CurrentOutputCollector(repository))
    }
}
