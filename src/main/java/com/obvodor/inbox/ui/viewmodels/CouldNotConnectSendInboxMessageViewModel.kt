/*
 * Sends a text message, with no media, to an inbox after a connection attempt failed, tagging it
 * according to the failure reason. It also lets the screen clear the healing component's pending
 * prompt and read the current user's name. Both actions launch in `viewModelScope`, so they are
 * cancelled if the ViewModel is cleared first.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.healing.data.ObvoDorHealing
import com.obvodor.healing.healing.data.models.CouldNotConnectReason
import com.obvodor.inbox.data.repository.InboxMessageActionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CouldNotConnectSendInboxMessageViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorHealing: ObvoDorHealing,
    private val inboxMessageActionRepository: InboxMessageActionRepository
) : ViewModel() {

    /**
     * Wraps the suspending call in a launch so UI code can fire it directly, and returns the
     * resulting Job.
     */
    fun clearAskForSendInboxMessageIfUserNotConnectedFlow() =
        viewModelScope.launch { obvoDorHealing.clearAskForSendInboxMessageIfUserNotConnectedFlow() }

    fun getCurrentAppUserName(): String {
        // Falls back to an empty string when no user data is loaded, so callers never receive
        // null.
        return authRepository.currentAppUserFlow.value.data?.userName ?: ""
    }

    fun sendThisMessageThisInbox(
        message: String, inboxKey: String, reason: CouldNotConnectReason
    ) {
        viewModelScope.launch {
            // Only `LOW_BALANCE` adds the single `RECHARGE_NOW` tag; every other reason sends the
            // same message with an empty tag list.
            if (reason == CouldNotConnectReason.LOW_BALANCE) {
                inboxMessageActionRepository.sendNewMessageUpstream(
                    messageBody = message,
                    inboxKey = inboxKey,
                    mediaFile = null,
                    tags = listOf(
                        "RECHARGE_NOW"
                    )
                )
            } else {
                inboxMessageActionRepository.sendNewMessageUpstream(
                    messageBody = message,
                    inboxKey = inboxKey,
                    mediaFile = null,
                    tags = emptyList()
                )
            }
        }
    }

    companion object {
        private const val TAG = "CldntCnnctSndInboxMsgVM"
    }
}
