/*
 * Ends a call session on the healing service by posting the session key as JSON through a shared
 * request queue, and turns the callback-style reply into a suspending Result. The success listener
 * reads the "sts" field of the reply and either succeeds or fails with the server's "error" or
 * "msg" text. The error listener maps network and timeout errors to fixed messages. Every branch
 * of both listeners resumes the coroutine once and then returns.
 */
package com.obvodor.healing.call.data.apis

import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.utilities.data.JSONUtils
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class POTSCallApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : POTSCallApi {

    companion object {
        const val TAG = "EndThisPOTSCallApiImpl"
    }

    /**
     * Suspends until one of the two request listeners resumes it, so the caller gets back a Result
     * whatever way the request ends.
     */
    override suspend fun endThisPOTSCall(callSessionKey: String): Result<String> {
        return suspendCancellableCoroutine { continuation ->
            val url = ObvoDorURLs.HEALING_SERVICE_BASE_URL + "/endThisSessionPOTS"
            // The server expects the key under "healingSessionID", not under this parameter's
            // name.
            val seedUserReq = JSONObject(mapOf("healingSessionID" to callSessionKey))
            val jsonRequest =
                JsonObjectRequest(Request.Method.POST, url, seedUserReq, { response ->
                    // A missing response body is treated like an empty map
                    val respStr = response?.let { JSONUtils.jsonToMap(it) } ?: HashMap()
                    // The status is compared to plain strings, so any value that is not exactly
                    // one of the three known statuses, including a missing one, reaches the final
                    // else branch.
                    val sts = respStr["sts"]
                    if (sts == "SUCCESS") {
                        continuation.resume(Result.success("Hanged up..."))
                        return@JsonObjectRequest
                    } else if (sts == "ERROR") {
                        // "error" wins over "msg"; for example {"sts":"ERROR","msg":"busy"} fails
                        // with "busy", and with neither field present it fails with "Server
                        // Error".
                        var rawError = respStr["error"]?.toString() ?: respStr["msg"]?.toString()
                        val error = rawError ?: "Server Error"
                        continuation.resume(Result.failure(Exception(error)))
                        return@JsonObjectRequest
                    } else if (sts == "NOT_ALLOWED") {
                        var rawError = respStr["error"]?.toString() ?: respStr["msg"]?.toString()
                        val error = rawError ?: "Not allowed at this moment"
                        continuation.resume(Result.failure(Exception(error)))
                        return@JsonObjectRequest

                    } else {
                        // For example {"sts":"PENDING"} with no text fields fails with "Unknown
                        // Error".
                        var rawError = respStr["error"]?.toString() ?: respStr["msg"]?.toString()
                        val error = rawError ?: "Unknown Error"
                        continuation.resume(Result.failure(Exception(error)))
                        return@JsonObjectRequest
                    }
                },
                    { e: VolleyError ->

                        try {
                            e.message ?: "Something went wrong : Please try again"
                        } catch (ex: Exception) {
                            ex.message
                        }

                        // The message depends only on the error's type, so the text inside the
                        // VolleyError never reaches the caller.
                        when (e) {
                            is NetworkError -> {
                                continuation.resume(Result.failure(Exception("Network Error: Check Internet and retry")))
                                return@JsonObjectRequest
                            }

                            is TimeoutError -> {
                                continuation.resume(Result.failure(Exception("Timeout: Please retry")))
                                return@JsonObjectRequest
                            }

                            else -> {
                                continuation.resume(Result.failure(Exception("Something went wrong : Please try again")))
                                return@JsonObjectRequest
                            }
                        }
                    })
            // The coroutine stays suspended after this call until one of the listeners above
            // resumes it.
            connectionRepository.addThisRequestToRequestQueue(jsonRequest, TAG)
        }
    }

}
