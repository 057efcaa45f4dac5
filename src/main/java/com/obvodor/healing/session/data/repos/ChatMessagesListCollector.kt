/*
 * Pushes each chat message list from a flow into the repository's LiveData.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.database.entity.ChatMessageModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * postValue keeps only the latest list when posts outpace the main thread; locking the repository
 * serialises posting with other code synchronised on it.
 */
internal class ChatMessagesListCollector(private val repository: SessionRepository) : FlowCollector<List<ChatMessageModel>> {
    override suspend fun emit(value: List<ChatMessageModel>) {
        synchronized(repository) {
            // postValue may be called from any thread, and observers receive the list later on the
            // main thread.
            repository.chatMessagesListMutableLiveData.postValue(value)
        }
    }
}
