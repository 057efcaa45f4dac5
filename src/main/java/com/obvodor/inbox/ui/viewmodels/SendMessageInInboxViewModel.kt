/*
 * Builds an inbox message event and sends it to the server for the signed-in user, waiting until a
 * user key exists. sendNewMessageUpstream puts the inbox key, message key, text and time in an
 * "mp" object, the user key in "up", and a fixed location, name and source in a second object.
 * Both objects go to RealtimeEventEmitter. Each send also adds one to a counter stored in shared
 * preferences, in a separate coroutine.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.connectivity.repos.RealtimeEventEmitter
import com.obvodor.locally.data.ObvoDorLocally

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

@HiltViewModel
class SendMessageInInboxViewModel @Inject constructor(
    private val obvoDorLocally: ObvoDorLocally,
    private val realtimeEventEmitter: RealtimeEventEmitter,
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * A getter, so each read takes the auth flow's value at that moment; it is null while that
     * value has no data.
     */
    private val currentAppUserKey get() = authRepository.currentAppUserFlow.value.data?.userKey


    private fun saveSendingMessageDialogShown() {
        // Runs in viewModelScope apart from the caller, so the emit below does not wait for this
        // write to finish.
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the stored value, parses it with Gson as an Int and uses 0 if nothing is
            // stored; a stored 2 is saved back as 3.
            val numberOfTimes =
                obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.showSendingMessageDialogInInbox)
                    ?.let { Gson().fromJson(it, Int::class.java) } ?: 0
            obvoDorLocally.saveToObvoDorSharedPreferences(
                obvoDorLocally.obvoDorSharedPrefKeys.showSendingMessageDialogInInbox,
                numberOfTimes + 1
            )
        }
    }

    // Retries every second until the current user key is available
    suspend fun sendNewMessageUpstream(messageBody: String, inboxKey: String): Unit =
        withContext(Dispatchers.IO) {
            // Inside run, this is the non-null user key, which goes into the "up" object below.
            currentAppUserKey?.run {
                val currentTimeMillis = System.currentTimeMillis()
                // The key is the send time in milliseconds, the same number as "ct", so two sends
                // in the same millisecond get the same message key.
                val messageKey = currentTimeMillis.toString()
                val eventInfoJson = JSONObject(
                    mapOf(
                        "ik" to inboxKey,
                        "mk" to messageKey,
                        "tct" to messageBody,
                        "ct" to currentTimeMillis
                    )
                )
                val eventSourceJson = JSONObject(mapOf("uk" to this))
                val eventJson = JSONObject(
                    mapOf(
                        "mp" to eventInfoJson,
                        "up" to eventSourceJson
                    )
                )

                val eventName = """CREATED"""
                val eventLocation = """asia_south1"""
                val eventSource = """inbox~message"""

                val eventLocationEventSourceJson = JSONObject(
                    mapOf(
                        "location" to eventLocation,
                        "name" to eventName,
                        "source" to eventSource
                    )
                )

                saveSendingMessageDialogShown()
                realtimeEventEmitter.emitEventToServer(
                    eventLocationEventSourceJson,
                    eventJson
                )
            } ?: run {
                // Each retry is a new nested call with no limit on retries; delay is cancellable,
                // so cancelling the caller ends the waiting.
                delay(1000)
                sendNewMessageUpstream(messageBody, inboxKey)
            }

        }
}
