/*
 * Feeds the chat client's timer flow into the repository by using the collector's invoke as the
 * collectLatest action.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.ChatSessionClient
import com.obvodor.healing.session.data.clients.SessionClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ShowIfListenerIsAITimerObserver(
    private val sessionClient: SessionClient,
    private val repository: SessionRepository
) {
    /**
     * With collectLatest, a new value cancels any store still in progress for the previous one, so
     * only the newest timer value is sure to be stored.
     */
    suspend fun observe(scope: CoroutineScope) {
        (sessionClient as ChatSessionClient)
            .showIfListenerIsAITimerFlow
            .collectLatest(ShowIfListenerIsAITimerCollector(repository)::invoke)
    }
}
