/*
 * Asks the dashboard service to create a short shareable link for a user key and returns it from a
 * suspend call as a Result. The Volley request is built inside suspendCancellableCoroutine, and
 * its success and error callbacks each resume the continuation once. The response's status field
 * decides between success and failure. The shared ConnectionRepository queues the request and
 * supplies the auth token.
 */
package com.obvodor.userprofile.data.apis

import android.util.Log
import com.android.volley.Request
import com.android.volley.VolleyError
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.json.JSONObject

class GetDynamicLinkApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : GetDynamicLinkApi {
    override suspend fun getDynamicLinkOfThisUser(userKey: String): Result<String?> {
        return suspendCancellableCoroutine { continuation ->
            val url = "${ObvoDorURLs.CLARITY_INTERNAL_DASHBOARD_BASE_URL}/createDynamicLinkForThisUser"

            val params = JSONObject(mapOf("uk" to userKey))
            // A random UUID suffix makes the tag unique to this call, so cancelling by tag on
            // error touches only this request and not those of other calls.
            val requestTag = "$TAG-${java.util.UUID.randomUUID()}"

            ObvoDorJsonObjectRequest(
                Request.Method.POST,
                url,
                params,
                { response ->
                    Log.d(TAG, "getDynamicLinkOfThisUser: onResponse(),\n--$response-")


                    // The sts field picks the outcome: SUCCESS yields the shortLink value, while
                    // ERROR and any other status become failures carrying msg or a default
                    // message.
                    val statusString: String = response["sts"].toString()
                    when (statusString) {
                        "SUCCESS" -> {
                            // The Result type allows null, so callers must handle a success that
                            // carries no link.
                            val shorLink: String? = response["shortLink"]?.toString()
                            continuation.resume(Result.success(shorLink))
                        }
                        "ERROR" -> {
                            val message: String = response["msg"]?.toString() ?: "Server Error"
                            continuation.resume(Result.failure(java.lang.Exception(message)))
                        }
                        else -> {
                            val message: String =
                                response["msg"]?.toString() ?: "Unknown status Error"
                            continuation.resume(Result.failure(java.lang.Exception(message)))
                        }
                    }

                },
                { error: VolleyError ->
                    connectionRepository.cancelAllRequestsWithTag(requestTag)
                    Log.e(
                        TAG,
                        "getDynamicLinkOfThisUser: onErrorResponse(),error-> ${error.message}"
                    )
                    // The VolleyError itself becomes the failure cause, so callers can inspect it;
                    // requests under this call's tag are cancelled just before.
                    continuation.resume(Result.failure(error))
                },
                connectionRepository.getAuthIdToken()
            ).run {
                // Queued under its own tag so the error path can cancel it by tag.
                connectionRepository.addThisRequestToRequestQueue(this, requestTag)
            }
        }
    }

    companion object {
        private const val TAG = "GetDynamicLinkApiImpl"
    }
}
