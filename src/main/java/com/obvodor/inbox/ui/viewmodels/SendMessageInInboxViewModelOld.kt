/*
 * Makes one view model per inbox through Dagger assisted injection, with the inbox id and listener
 * given at creation. The companion wraps the generated Factory in a ViewModelProvider.Factory so
 * the lifecycle library can build it. Send status comes from a repository built lazily from the
 * same id and listener. A preference flag turns off the per-message rating dialog.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.ViewModelProvider

import com.obvodor.inbox.data.interfaces.InboxMessageActionListener
import com.obvodor.inbox.data.repository.SendMessageIntoInboxRepository
import com.obvodor.locally.data.ObvoDorLocally

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

@Deprecated("not in use")
class SendMessageInInboxViewModelOld @AssistedInject constructor(
    private val sendMessageIntoInboxRepositoryFactory: SendMessageIntoInboxRepository.Factory,
    private val obvoDorLocally: ObvoDorLocally,
    @Assisted private val inboxUID: String,
    @Assisted private val inboxMessageActionListener: InboxMessageActionListener,
) : androidx.lifecycle.ViewModel() {

    companion object {
        private const val TAG = "SendMessageInInboxVM"
        private const val SHOW_INBOX_PER_MESSAGE_RATE = "sipmr"

        fun provideVMFactory(
            factory: Factory,
            inboxUID: String,
            listener: InboxMessageActionListener
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored, so whatever class is requested gets this
                    // assisted-built instance; the unchecked cast is needed for that reason.
                    return factory.create(inboxUID, listener) as T
                }
            }
        }
    }

    /**
     * The repository is built on first access by clear or the status getter, and that same
     * instance is reused afterwards.
     */
    private val sendMessageIntoInboxRepository by lazy {
        SendMessageIntoInboxRepository.provideSendMessageIntoInboxRepository(
            sendMessageIntoInboxRepositoryFactory,
            inboxUID,
            inboxMessageActionListener
        )
    }

    fun clearSendMessageDirectIntoInbox() {
        sendMessageIntoInboxRepository.clearSendMessageDirectIntoInbox()
    }

    /**
     * Every read goes to the repository's LiveData, and the first read also creates the lazy
     * repository.
     */
    val sendMessageDirectIntoInboxStatusLiveData get() = sendMessageIntoInboxRepository.sendMessageDirectIntoInboxStatusLiveData

    fun saveAndDoNotShowPerMessageChatRateDialog() {
        // Writes false under the companion's key directly, not through the shared key set that
        // ObvoDorLocally exposes.
        obvoDorLocally.saveToObvoDorSharedPreferences(SHOW_INBOX_PER_MESSAGE_RATE, false)
    }

    fun sendNewMessageUpstream(newChatMessageText: String) {
    }

    @AssistedFactory
    interface Factory {
        fun create(
            inboxUID: String,
            inboxMessageActionListener: InboxMessageActionListener
        ): SendMessageInInboxViewModelOld
    }
}
