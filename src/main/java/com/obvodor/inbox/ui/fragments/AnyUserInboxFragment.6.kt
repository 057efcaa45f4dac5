package com.obvodor.inbox.ui.fragments

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.enums.Availability
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.InboxUserStateUiState
import com.obvodor.inbox.data.models.message.ChatMessage
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject

@AndroidEntryPoint
class AnyUserInboxFragment :Hilt_AnyUserInboxFragment() {

    internal var otherUserInboxUserStateUiState: InboxUserStateUiState? = null

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private suspend fun requestForChatSession2(model: InboxUserModel) {

        // The state is filled in asynchronously; a request made before it arrives is dropped with
        // only a log entry.
        if (otherUserInboxUserStateUiState == null) {
            Log.e("AnyUserInboxFragment", "requestForChatSession: otherUserInboxUserStateUiState is null")
            return
        }

        val availability = otherUserInboxUserStateUiState!!.availability

        // A null availability means the listener's live status is unknown, so instead of a session
        // request the user is offered a call-back when the listener comes online.
        if (availability == null) {
            requestListenerToConnectBack(model, HealingSessionType.CHAT)
            return
        }

        // Spending permission is checked before availability, so a user who cannot pay sees the
        // paywall even when the listener is free.
        if(otherUserInboxUserStateUiState!!.isSpendingOnChatAllowed()){
            if (Availability.isChattingAllowed(availability)) {
                sendChatRequest(model)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Listener is not available on chat right now, try call/video",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            navigateToPaywallDialog(HealingSessionType.CHAT)
        }
    }

    private suspend fun requestForVideoCallSession2(model: InboxUserModel) {

        if (otherUserInboxUserStateUiState == null) {
            Log.e("AnyUserInboxFragment", "requestForVideoCallSession2: otherUserInboxUserStateUiState is null")
            return
        }

        val availability = otherUserInboxUserStateUiState!!.availability

        if (availability == null) {
            requestListenerToConnectBack(model, HealingSessionType.VIDEO_CALL)
            return
        }

        if (otherUserInboxUserStateUiState!!.isSpendingOnVideoCallAllowed()) {
            // Calling permissions are asked for before checking availability; after they are
            // granted the user must tap again, since this method returns here.
            if (!hasThisPermissionCallingPermissions()) {
                askForCallingPermissions()
                return
            }

            // When video is not allowed by availability nothing happens and no message is shown,
            // unlike the chat path.
            if (Availability.isVideoCallAllowed(availability)) {
                sendVideoCallRequest(model)
            }

        } else {
            navigateToPaywallDialog(HealingSessionType.VIDEO_CALL)
        }


    }

    private fun retryToSendThiMessage(messageModel: ChatMessage) {
        // The connectivity check happens before logging, so the analytics retry event is recorded
        // only when a retry is actually sent.
        if (!isInternetAvailable()) {
            Toast.makeText(requireContext(), "Weak Internet: Check and send again", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(requireContext(), "Retrying....", Toast.LENGTH_SHORT).show()
            obvoDorAnalytics.logSpecificClickEvent("retry_sending_message", params = Bundle().apply {
                putString("msg_k", messageModel.messageKey)
            })
            anyUserInboxViewModel.retryToSendThisMessageInInbox(messageModel)
        }
    }

    /**
     * Medium is passed through so the call-back dialog knows which session type to request later.
     */
    private fun requestListenerToConnectBack(userModel: InboxUserModel, medium: HealingSessionType) {
        navigateToCallBackMeWhenOnlineDialog(userModel, medium)
    }

    private suspend fun sendCallRequest(model: InboxUserModel) {
        if (!hasThisPermissionCallingPermissions()) {
            askForCallingPermissions()
            return
        }
        try {
            dialingAlertFromInboxViewModel.sendCallRequest(model)
        } catch (e: Throwable) {
            // Coroutine cancellation must propagate, so it is rethrown before the generic handler;
            // catching Throwable alone would swallow it and keep a cancelled scope running.
            if (e is CancellationException) {
                throw e
            }
            handelSendSessionRequestException(e)
        }
    }

    private suspend fun sendVideoCallRequest(model: InboxUserModel) {
        if (!hasThisPermissionCallingPermissions()) {
            askForCallingPermissions()
            return
        }
        try {
            dialingAlertFromInboxViewModel.sendVideoCall(model)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            handelSendSessionRequestException(e)
        }
    }

    private suspend fun sendChatRequest(model: InboxUserModel) {
        try {
            dialingAlertFromInboxViewModel.sendChatRequest(model)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            handelSendSessionRequestException(e)
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created;
     * registerForActivityResult must be called before the fragment reaches STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permsMap: Map<String, Boolean> ->

            val all = permsMap.values.all { it }

            // An empty result map counts as all granted, so nothing is shown when the request is
            // cancelled.
            if (!all) {

                // first check if should show request permission rationale
                val shouldShowRequestPermissionRationale =
                    permsMap.keys.any { shouldShowRequestPermissionRationale(it) }

                // Rationale is shown if any requested permission still allows it; otherwise the
                // user has permanently denied at least one, and only app settings can grant it.
                if (shouldShowRequestPermissionRationale) {
                    showCallingPermissionRationale()
                } else {
                    // notify user that permission is denied
                    Toast.makeText(
                        requireContext(), "Permission Denied", Toast.LENGTH_SHORT
                    ).show()
                    showGiveCallingPermsFromSettingsDialog()
                }
            }
        }

    companion object
}
