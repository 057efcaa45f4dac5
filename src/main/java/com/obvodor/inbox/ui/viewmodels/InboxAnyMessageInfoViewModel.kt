/*
 * Fetches one stored chat message by its key from the local DAO. The query is switched onto the IO
 * dispatcher, so a caller on the main thread only suspends and is not blocked. The result is
 * nullable, so callers must handle null.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.obvodor.inbox.data.local.dao.InboxMessageDao
import com.obvodor.inbox.data.models.message.ChatMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class InboxAnyMessageInfoViewModel @Inject constructor(
    private val inboxMessageDao: InboxMessageDao
) : ViewModel() {
    suspend fun getMessageDetails(messageKey: String): ChatMessage? = withContext(Dispatchers.IO) {
        return@withContext inboxMessageDao.getMessage(messageKey = messageKey)
    }

    companion object {
        private const val TAG = "InboxAnyMessageInfoVM"
    }
}
