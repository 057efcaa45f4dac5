/*
 * Reads one inbox message by key from the local DAO and publishes its media list to observers as
 * LiveData, wrapped in Loading and Success states. Callers run the suspend function from a
 * coroutine and watch the read-only property, which exposes the same private mutable holder.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvodor.healing.chat.data.models.media.ChatMessageMedia
import com.obvodor.inbox.data.local.dao.InboxMessageDao
import com.obvodor.inbox.data.models.ObvoDorInboxResource
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AllMediaInAnyMessageFeedViewModel @Inject constructor(
    private val inboxMessageDao: InboxMessageDao
) : NavigatorViewModel() {
    private val messageMediaListMutableLiveData = MutableLiveData<ObvoDorInboxResource<List<ChatMessageMedia>>>()
    suspend fun getListOfMediaOfThisMessage(selectedMessageKey: String) {
        messageMediaListMutableLiveData.postValue(ObvoDorInboxResource.Loading("Loading..."))
        val message = inboxMessageDao.getMessage(selectedMessageKey)
        // If the message is missing or its media list is null or empty, no further value follows
        // the Loading state posted above.
        message?.messageMediaList?.apply {
            if (this.isNotEmpty()){
                messageMediaListMutableLiveData.postValue(ObvoDorInboxResource.Success(message.messageMediaList))
            }
        }
    }
    val messageMediaListLiveData: LiveData<ObvoDorInboxResource<List<ChatMessageMedia>>> get() = messageMediaListMutableLiveData

    companion object {
        private const val TAG = "AllMediaInAnyMsgFeedVM"
    }
}
