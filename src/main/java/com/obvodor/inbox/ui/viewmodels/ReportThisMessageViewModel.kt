/*
 * Reports one inbox message by sending a REPORTED event through the realtime emitter. The caller
 * suspends until a signed-in user key is available. The JSON is then built and sent in a coroutine
 * on the IO dispatcher, so the function returns before the event is emitted. The payload nests the
 * inbox and message keys with the report details under mp, and the user key under up.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.auth.data.repos.AuthStateEmitter
import com.obvodor.connectivity.repos.RealtimeEventEmitter
import com.obvodor.inbox.data.models.ReportedReasonType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class ReportThisMessageViewModel @Inject constructor (
    private val realtimeEventEmitter: RealtimeEventEmitter,
    private val authStateEmitter: AuthStateEmitter
) : ViewModel () {
    /*
        * ik = inboxKey
        * mk = messageKey
        * rpt = reportedAt
        * rsn = reason
        * t = messageReportedType
         */

    private fun getCurrentAppUserKey () : String? {
        return authStateEmitter.currentAppUserFlow.value.data?.userKey
    }

    suspend fun setThisMessageAsReported (
        inboxKey: String,
        messageKey: String,
        reportedType: ReportedReasonType,
        reason: String? = null
    ) {
        // No signed-in user yet: wait a second and try again
        getCurrentAppUserKey() ?: run {
            // Each retry is a nested suspending call; delay is cancellable, so cancelling the
            // caller's coroutine ends the waiting.
            delay(1000)
            setThisMessageAsReported(inboxKey, messageKey, reportedType, reason)
            return
        }

        // Launched in viewModelScope, so the send is cancelled if the view model is cleared before
        // it runs.
        viewModelScope.launch(Dispatchers.IO) {
            val meta = JSONObject(
                mapOf(
                    "location" to "asia_south1",
                    "name" to "REPORTED",
                    "source" to "inbox~message"
                )
            )

            val payload = JSONObject(
                mapOf(
                    "mp" to JSONObject(hashMapOf<String, Any>(
                        "ik" to inboxKey,
                        "mk" to messageKey,
                        "rp" to hashMapOf<String, Any>().apply {
                            // When reason is null the rsn key is left out rather than sent as
                            // null.
                            if (reason != null) put("rsn",reason)
                            // Sent as the enum constant's name string.
                            put("t", reportedType.name)
                            // Epoch milliseconds at the moment the payload is built on the IO
                            // thread, not when the report was requested.
                            put("rpt", System.currentTimeMillis())
                        }
                    )),
                    "up" to JSONObject(
                        mapOf(
                            "uk" to getCurrentAppUserKey()
                        )
                    )
                )
            )

            realtimeEventEmitter.emitEventToServer(meta, payload)
        }
    }

    companion object {
        private const val TAG = "ReportThisMessageVM"
    }
}
