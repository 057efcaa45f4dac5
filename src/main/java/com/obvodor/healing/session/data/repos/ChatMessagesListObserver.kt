/*
 * Feeds the chat client's message list flow into the repository through a
 * ChatMessagesListCollector, one value at a time.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.ChatSessionClient
import com.obvodor.healing.session.data.clients.SessionClient

import kotlinx.coroutines.CoroutineScope

internal class ChatMessagesListObserver(
    private val sessionClient: SessionClient,
    private val repository: SessionRepository
) {
    /**
     * The session client must be a ChatSessionClient or the cast throws; this call suspends while
     * the flow is collected.
     */
    suspend fun observe(scope: CoroutineScope) {
        (sessionClient as ChatSessionClient)
            .chatMessagesListFlow
            .collect(ChatMessagesListCollector(repository))
    }
}
