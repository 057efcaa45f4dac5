/*
 * Starts sending a media message from the in-chat camera screen and reports a result to observers.
 * A send launches on viewModelScope with the IO dispatcher, writes a result into a private state
 * flow and then calls the session repository.
 */
package com.obvodor.healing.chat.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.healing.session.data.repos.SessionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class InChatCameraFragmentViewModel @Inject constructor(private val sessionRepository: SessionRepository) :
    ViewModel() {
    companion object {
        private const val TAG = "InboxCameraFragmentVM"
    }

    private val sendMediaUpstreamMutableStateFlow =
        MutableStateFlow<ObvoDorUserResource<String>?>(null)

    /**
     * Emits nothing until the first send, because the state flow starts at null.
     */
    val sendMediaUpstreamFlow = sendMediaUpstreamMutableStateFlow.filterNotNull()

    suspend fun sendNewMediaMessageUpstream(messageBody: String?, mediaFile: File) {
        // Returns as soon as the coroutine is launched, without waiting for the send. The work is
        // cancelled if the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            sendMediaUpstreamMutableStateFlow.emit(ObvoDorUserResource.Success<String>("SUCCESS"))
            sessionRepository.sendNewMessageUpstream(messageBody, mediaFile)
        }
    }
}
