/*
 * Registers the current user to be notified when a chosen expert comes online, by POSTing a JSON
 * body with the two keys to the user state service. The request's listeners resume a cancellable
 * coroutine with a Result. Success carries a fixed confirmation string. A server ERROR or an
 * unrecognised status carries the server's msg or a fallback text. A Volley error is passed
 * through as the failure itself.
 */
package com.obvodor.userprofile.data.apis

import com.android.volley.Request
import com.android.volley.Response
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class NotifyMeWhenExpertIsOnlineApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
) : NotifyMeWhenExpertIsOnlineApi {

    companion object {
        private const val TAG = "NotifyMeWhnExpOn_Api"
    }

    override suspend fun notifyMeForThisExpert(
        currentAppUserKey: String,
        selectedExpertKey: String
    ): Result<Any> = suspendCancellableCoroutine { continuation ->
        val finalUrl = "${ObvoDorURLs.USER_STATE_SERVICE_BASE_URL}/notifyWhenExpertIsOnline"

        // The map becomes the JSON body, with selectedExpertKey sent under uk, the same parameter
        // name GetUserDataApiImpl uses for the profiled user's key.
        val bodyParams = mapOf(
            "cauk" to currentAppUserKey,
            "uk" to selectedExpertKey,
        )

        val notifyMeWhenExpertOnlineRequest = ObvoDorJsonObjectRequest(
            method = Request.Method.POST,
            url = finalUrl,
            requestBody = JSONObject(bodyParams),
            successListener = Response.Listener { responseObject: HashMap<String, Any?> ->
                when (ResultStatus.valueOfString(responseObject["sts"].toString())) {
                    ResultStatus.ERROR ->
                        continuation.resume(
                            Result.failure(
                                Error(responseObject["msg"]?.toString() ?: "ERROR: Something went wrong")
                            )
                        )
                    ResultStatus.SUCCESS -> {
                        continuation.resume(Result.success("We have notified the listener successfully"))
                    }
                    else -> {
                        continuation.resume(
                            Result.failure(
                                Error(responseObject["msg"]?.toString() ?: "Unknown server Error")
                            )
                        )
                    }
                }
            },
            errorListener = {
                continuation.resume(Result.failure(it))
            },
            authIdToken = connectionRepository.getAuthIdToken()
        )

        connectionRepository.addThisRequestToRequestQueue(notifyMeWhenExpertOnlineRequest)
    }
}
