/*
 * Exposes a nullable status LiveData for messages sent directly into one inbox, and
 * clearSendMessageDirectIntoInbox sets it back to null. Dagger's assisted factory supplies the
 * inbox key and action listener for each instance, while the connection, auth and crash-reporting
 * dependencies are injected. The current user's key is read from the auth repository's current
 * user value.
 */
package com.obvodor.inbox.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.inbox.data.interfaces.InboxMessageActionListener
import com.obvodor.inbox.data.models.ObvoDorInboxResource
import com.obvodor.inbox.data.models.message.ChatMessage
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

//TODO(UNUSED REPO)
@Deprecated("Not in Use")
class SendMessageIntoInboxRepository
@AssistedInject constructor(
  private val connectionRepository: ConnectionRepository,
  private val authRepository: AuthRepository,
  private val obvoDorCrashlytics: ObvoDorCrashlytics,
  @Assisted private val inboxUID: String,
  @Assisted private val inboxMessageActionListener: InboxMessageActionListener,
) {
  // Created without an initial value, so observers receive nothing until the first write; the
  // clear method then writes an explicit null that observers do receive.
  private val sendMessageDirectIntoInboxStatusMutableLiveData = MutableLiveData<ObvoDorInboxResource<Any>?>()

  fun clearSendMessageDirectIntoInbox() {
    // Setting value directly requires the main thread.
    sendMessageDirectIntoInboxStatusMutableLiveData.value = null

  }


   private fun addNewChatMessageModel(
     newSentChatMessage: ChatMessage,
   ) {
     //TODO(NEW MESSAGE ON SENT)
   }

  // Throws ClassCastException if the current user value is not a ObvoDorUserResource.
  private fun getCurrentAppUserKey(): String? {
    val data =
      (authRepository.currentAppUserFlow.value as
        ObvoDorUserResource).data as ObvoDorUser?

    return data?.userKey
  }

  @AssistedFactory
  interface Factory {
    /**
     * The inbox key and listener are supplied per call; the other constructor arguments come from
     * injection.
     */
    fun create(
      inboxUID: String,
      inboxMessageActionListener: InboxMessageActionListener,
    ): SendMessageIntoInboxRepository
  }

  companion object {
    private const val TAG = "SendMessageIntoInboxRep"


    /**
     * Forwards its arguments unchanged to the assisted factory.
     */
    fun provideSendMessageIntoInboxRepository(
      factory: Factory,
      inboxUID: String,
      listener: InboxMessageActionListener
    ): SendMessageIntoInboxRepository {

      return factory.create(
        inboxUID,
        listener)
    }

  }

  val sendMessageDirectIntoInboxStatusLiveData:
    LiveData<ObvoDorInboxResource<Any>?>
    get() = sendMessageDirectIntoInboxStatusMutableLiveData
}
