/*
 * Sends a captured media file as a new inbox message and reports the outcome through a flow.
 * sendNewMessageUpstream starts a coroutine on viewModelScope with the IO dispatcher. It emits a
 * Success into a state flow and then hands the message to the repository. Observers collect
 * sendMediaUpstreamFlow, which hides the initial null.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.inbox.data.repository.InboxMessageActionRepository
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class InboxCameraFragmentViewModel
@Inject
constructor(
    private val inboxMessageActionRepository: InboxMessageActionRepository,
) : NavigatorViewModel() {
  companion object {
    private const val TAG = "InboxCameraFragmentVM"
  }

  // Starts as null, so collectors see nothing until the first send. After that, a new collector
  // immediately receives the latest held value.
  private val sendMediaUpstreamMutableStateFlow: MutableStateFlow<ObvoDorUserResource<String>?> =
      MutableStateFlow(null)

  val sendMediaUpstreamFlow: Flow<ObvoDorUserResource<String>>
    get() = sendMediaUpstreamMutableStateFlow.filterNotNull()

  // Returns as soon as the coroutine is launched, without waiting for the upload. The work is
  // cancelled if the view model is cleared.
  suspend fun sendNewMessageUpstream(
      messageBody: String?,
      mediaFile: File,
      inboxKey: String,
      tags: List<String>
  ) {
    viewModelScope.launch(Dispatchers.IO) {
      // Report success right away; the upload itself continues in the background.
      sendMediaUpstreamMutableStateFlow.emit(ObvoDorUserResource.Success("SUCCESS"))
      inboxMessageActionRepository.sendNewMessageUpstream(
          inboxKey = inboxKey,
          messageBody = messageBody,
          mediaFile = mediaFile,
          tags = tags)
    }
  }
}
