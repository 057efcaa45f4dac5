/*
 * Asks the healing service to move a user to a new in-session state and suspends until the server
 * answers. The request body holds the session and user keys, the optional extra values and fixed
 * app info. The numeric state code picks which endpoint receives the POST. The request goes out
 * through the connection repository's queue with its auth token. The Volley listeners then resume
 * the coroutine with a Result built from the response's "sts" field.
 */
package com.obvodor.healing.userstate.data.apis

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.healing.userstate.data.models.KYCNotCompletedError
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import org.json.JSONObject
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class InSessionUserStateApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : InSessionUserStateApi {

    companion object {
        private const val TAG = "InSessionUserStateApi"
        /**
         * Passed with each request when it is added to the queue.
         */
        private const val CHANGE_IN_SESSION_STATE_REQUEST_TAG: String = "changeInSessionUserState"
    }

    override suspend fun requestToChangeUserState(
        currentAppUserKey: String,
        healingSessionKey: String,
        newUserState : Int,
        extraValues : Map<String, Any?>?
    ): Result<Any> = suspendCoroutine { continuation ->
        val localMap = HashMap<String, Any?>()
        localMap["healingSessionID"] = healingSessionKey
        localMap["userUid"] = currentAppUserKey

        // A null map leaves out the "ext" key instead of sending it as null.
        if (extraValues != null) {
            localMap["ext"] = extraValues
        }

        // Fixed app info sent under "ai" on every state change.
        val appInfoMap = mapOf("av" to 258, "avn" to "3.11.5", "plt" to "ANDROID")

        localMap["ai"] = appInfoMap

        // org.json wraps the nested "ext" and "ai" maps as nested JSON objects.
        val jsonObject = JSONObject(localMap as Map<*, *>)

        val baseUrl = ObvoDorURLs.HEALING_SERVICE_BASE_URL
        // Each in-session user state has its own endpoint
        val finalRequestUrl = when (newUserState) {
            // For example, newUserState 2 posts to HEALING_SERVICE_BASE_URL +
            // "/makeThisUserStateAsTyping", and -2 posts to the cancel endpoint.
            1 -> baseUrl + "/makeThisUserStateAsOnline"
            2 -> baseUrl + "/makeThisUserStateAsTyping"
            3 -> baseUrl + "/makeThisUserStateAsIWillBeBack"
            4 -> baseUrl + "/makeThisUserStateAsExited"
            0 -> baseUrl + "/makeThisUserStateAsAccepted"
            -2 -> baseUrl + "/makeThisUserStateAsCancelled"
            else -> null
        }

        if (finalRequestUrl != null) {
            jsonObject.toString()

            // Each branch resumes the continuation once, turning the server's "sts" value into a
            // success or a failure.
            val jsonObjectResponseListener = Response.Listener<HashMap<String, Any?>> { dataMap ->
                dataMap.toString()
                val sts = dataMap["sts"]
                if (dataMap["sts"] == "SUCCESS") {
                    // The success carries only a message naming the requested code, for example
                    // "Success state: 3".
                    continuation.resume(
                        Result.success("Success state: $newUserState")
                    )
                } else if (sts == "KYC_NOT_COMPLETED") {
                    val msg = dataMap["msg"]?.toString() ?: "Please tell us about the user"
                    // Cast the nested "data" map
                    @Suppress("UNCHECKED_CAST")
                    val data = dataMap["data"] as HashMap<String, Any?>
                    // Replaces any "ext" in the returned data with this call's extra values, so
                    // the error carries what was sent.
                    data["ext"] = extraValues

                    continuation.resume(Result.failure(KYCNotCompletedError(msg, data)))
                } else if (sts == "ERROR") {
                    // Uses "error" first, then "msg", then a fixed text.
                    val errorDescription = dataMap["error"]?.toString()
                        ?: dataMap["msg"]?.toString()
                        ?: "Server Error"

                    sts.toString()
                    continuation.resume(Result.failure(Exception(errorDescription)))
                } else {
                    // A missing or unrecognised "sts" is also a failure, using the same fallback
                    // order.
                    val errorDescription = dataMap["error"]?.toString()
                        ?: dataMap["msg"]?.toString()
                        ?: "Unknown Error"

                    sts.toString()
                    continuation.resume(Result.failure(Exception(errorDescription)))
                }
            }
            val errorListener = Response.ErrorListener { error: VolleyError ->
                error.toString()
                // Network and HTTP failures come back as a failure that holds the VolleyError
                // itself.
                continuation.resume(Result.failure(error))
            }
            val request = ObvoDorJsonObjectRequest(
                Request.Method.POST,
                finalRequestUrl,
                jsonObject,
                jsonObjectResponseListener,
                errorListener,
                connectionRepository.getAuthIdToken()
            )
            // The coroutine stays suspended until one of the two listeners resumes it.
            connectionRepository.addThisRequestToRequestQueue(request, CHANGE_IN_SESSION_STATE_REQUEST_TAG)
        }
    }
}
