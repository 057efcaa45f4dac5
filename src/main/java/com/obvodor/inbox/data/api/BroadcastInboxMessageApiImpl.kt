/*
 * Sends a broadcast message by POSTing the user key and text as JSON to the inbox service through
 * the shared Volley queue, suspending the caller until Volley calls back. The reply is parsed into
 * a map and its "sts" field picks the outcome. SUCCESS and NOT_ALLOWED both resume with a
 * successful Result carrying a SendBroadCastMessageResultDataModel. Other statuses and transport
 * errors go through resumeWithErrorMessage. Each listener resumes the continuation once.
 */
package com.obvodor.inbox.data.api

import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.payments.data.apis.resumeWithErrorMessage
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.json.JSONObject

internal class BroadcastInboxMessageApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : BroadcastInboxMessageApi {

    companion object {
        private const val TAG = "BroadcastInboxMessageAp"
    }

    override suspend fun sendThisMessageAsBroadCast(
        currentAppUserKey: String,
        message: String
    ): Result<SendBroadCastMessageResultDataModel> {

        // Suspends until one of the two Volley listeners below resumes. The request is enqueued
        // only at the end of this block, after both listeners are attached.
        return suspendCancellableCoroutine { continuation ->
            val requestURL = ObvoDorURLs.INBOX_SERVICE_BASE_URL + "/sendBroadcastMessage"
            val jsonBody = JSONObject(
                mapOf(
                    "currentAppUserKey" to currentAppUserKey,
                    "message" to message
                )
            )
            val jsonObjectRequest = JsonObjectRequest(
                Request.Method.POST, requestURL, jsonBody, { response->
                    val map : HashMap<String, Any?> = if (null !=  response) {
                        // Gson reads the JSON into a raw HashMap, where numbers become Doubles, so
                        // fields are read back via toString().
                        Gson().fromJson(response.toString(), HashMap::class.java) as HashMap<String, Any?>
                    } else {
                        // A null body becomes an empty map, so every lookup below returns null and
                        // "sts" is passed on as the text "null".
                        HashMap<String, Any?>()
                    }
                    "".logThis(TAG)
                    map.toString().logThis()

                    when(val serverResultStatus = ResultStatus.valueOfString(map["sts"].toString())) {
                        ResultStatus.SUCCESS -> {
                            continuation.resume(Result.success(SendBroadCastMessageResultDataModel(
                                status = serverResultStatus,
                                message = "Message Sent Successfully"
                            )))
                        }

                        // NOT_ALLOWED still counts as a successful Result, so callers must check
                        // status. The server's "msg" and "ts" are forwarded as message and data,
                        // each null when absent.
                        ResultStatus.NOT_ALLOWED -> {
                            continuation.resume(Result.success(SendBroadCastMessageResultDataModel(
                                status = serverResultStatus,
                                message = map["msg"]?.toString(),
                                data = map["ts"]?.toString(),
                            )))
                        }

                        else -> {
                            // Falls back to a fixed text when the server sends no "msg".
                            val errorMessage = map["msg"]?.toString() ?: "Unknown Server Error"
                            serverResultStatus.toString().logThis(TAG)
                            continuation.resumeWithErrorMessage(errorMessage)
                        }
                    }
                }, { error->
                    var errorMsg = "Something went wrong: Try after sometimes"
                    // NetworkError and its subclasses get the connectivity hint; any other Volley
                    // error keeps the generic text.
                    if (error is NetworkError) errorMsg = "Network Error: Check and retry"
                    continuation.resumeWithErrorMessage(errorMsg)
                })
            // Nothing resumes the coroutine until the request has been queued here.
            connectionRepository.addThisRequestToRequestQueue(jsonObjectRequest)
        }
    }
}
