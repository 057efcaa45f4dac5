/*
 * Lets the inbox's dialing alert show errors from the user-state repository and start call, chat
 * or video requests. An init-time collector watches the repository's current user state and
 * publishes a dialing-page error reason through a StateFlow, clearing it for any other state.
 * After each published reason it asks the repository to reset that state. The three send methods
 * share one pattern: the current user's role in the inbox decides which repository call is made
 * and which key identifies the other side.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.userstate.data.models.CanHoldErrorStateReason
import com.obvodor.healing.userstate.data.models.StateReason
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.locally.data.ObvoDorLocally

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class DialingAlertFromInboxViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val userStateRepository: UserStateRepository,
    private val obvoDorLocally: ObvoDorLocally
) : ViewModel() {

    /**
     * Holds the dialing-page error reason to show, or null when there is none; written only by the
     * init collector.
     */
    private val unSuccessDialingReasonMutableStateFlow: MutableStateFlow<StateReason?> =
        MutableStateFlow(null)
    /**
     * Read-only view for the UI, so only this ViewModel can change the reason.
     */
    val unSuccessDialingReasonStateFlow =
        unSuccessDialingReasonMutableStateFlow as StateFlow<StateReason?>

    init {
        viewModelScope.launch {
            // The suspending stateIn waits for the repository's first state before collection
            // starts, and the collector lives as long as viewModelScope.
            userStateRepository.currentUserStateFlow.stateIn(viewModelScope).collect {
                // A state that cannot carry an error reason clears any reason shown before;
                // StateFlow drops the emit if the value is already null.
                it as? CanHoldErrorStateReason ?: run {
                    unSuccessDialingReasonMutableStateFlow.emit(null)
                    return@collect
                }

                // Only reasons of the CanHandleByDialingPage kind are shown here; any other reason
                // is cleared the same way.
                val reason = it.reason as? StateReason.CanHandleByDialingPage ?: run {
                    unSuccessDialingReasonMutableStateFlow.emit(null)
                    return@collect
                }

                // error found: publish the reason, then reset the state shortly after
                unSuccessDialingReasonMutableStateFlow.emit(reason as StateReason)
                // The reset runs in its own coroutine, so the collector is not blocked while it
                // waits 200 ms after publishing the reason before resetting that same state.
                viewModelScope.launch(Dispatchers.IO) {
                    delay(200)
                    userStateRepository.resetStateAfterShowingError(it)
                }
            }
        }
    }

    /**
     * Returns true while the stored status says the user policy has not been shown yet.
     */
    suspend fun showUserPolicy() = withContext(viewModelScope.coroutineContext) {
        obvoDorLocally.getUserPolicyShownStatus().not()
    }

    /**
     * Healee targets the other user by otherUserKey; healer targets the inbox by inboxKey and also
     * passes its role. The chosen key must be non-null or !! throws NullPointerException. Any
     * other role sends nothing.
     */
    suspend fun sendCallRequest(inboxUserModel: InboxUserModel) {
        when (inboxUserModel.inboxUserAs) {
            InSessionUserType.HEALEE -> {
                withContext(Dispatchers.IO) {
                    userStateRepository.sendCallRequestToHealer(
                        inboxUserModel.otherUserKey!!,
                        inboxUserModel.otherUserName,
                        inboxUserModel.otherUserImageUri
                    )
                }
            }

            InSessionUserType.HEALER -> {
                withContext(Dispatchers.IO) {
                    userStateRepository.sendCallRequestToInboxUser(
                        inboxUserModel.inboxKey!!,
                        inboxUserModel.otherUserName,
                        inboxUserModel.inboxUserAs,
                        inboxUserModel.otherUserImageUri
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Follows the same role branching and key rules as sendCallRequest, but sends a chat request.
     */
    suspend fun sendChatRequest(inboxUserModel: InboxUserModel) {
        when (inboxUserModel.inboxUserAs) {
            InSessionUserType.HEALEE -> {
                withContext(Dispatchers.IO) {
                    userStateRepository.sendChatRequestToHealer(
                        inboxUserModel.otherUserKey!!,
                        inboxUserModel.otherUserName,
                        inboxUserModel.otherUserImageUri
                    )
                }
            }

            InSessionUserType.HEALER -> {
                withContext(Dispatchers.IO) {
                    userStateRepository.sendChatRequestToInboxUser(
                        inboxUserModel.inboxKey!!,
                        inboxUserModel.otherUserName,
                        inboxUserModel.inboxUserAs,
                        inboxUserModel.otherUserImageUri
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Follows the same role branching and key rules as sendCallRequest, but sends a video call
     * request.
     */
    suspend fun sendVideoCall(inboxUserModel: InboxUserModel) {
        when (inboxUserModel.inboxUserAs) {
            InSessionUserType.HEALEE -> {
                withContext(Dispatchers.IO) {
                    userStateRepository.sendVideoCallRequestToHealer(
                        inboxUserModel.otherUserKey!!,
                        inboxUserModel.otherUserName,
                        inboxUserModel.otherUserImageUri
                    )
                }
            }

            InSessionUserType.HEALER -> {
                withContext(Dispatchers.IO) {
                    userStateRepository.sendVideoCallRequestToInboxUser(
                        inboxUserModel.inboxKey!!,
                        inboxUserModel.otherUserName,
                        inboxUserModel.inboxUserAs,
                        inboxUserModel.otherUserImageUri
                    )
                }
            }

            else -> {}
        }
    }
}
