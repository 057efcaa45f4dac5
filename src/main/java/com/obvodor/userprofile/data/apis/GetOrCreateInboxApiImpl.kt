/*
 * Gets or creates the inbox between the current app user and a listener through the inbox service,
 * suspending until Volley answers. Each callback resumes the continuation once. The sts status,
 * mapped through ResultStatus, decides whether the ik inbox key or a failure is returned.
 * Transport errors pass the VolleyError through unchanged. The request is queued without a tag on
 * the shared ConnectionRepository, with its auth token.
 */
package com.obvodor.userprofile.data.apis

import android.util.Log
import com.android.volley.Request
import com.android.volley.VolleyError
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class GetOrCreateInboxApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : GetOrCreateInboxApi {
    override suspend fun getInboxKeyWithThisUser(
        currentAppUserKey: String,
        listenerKey: String
    ): Result<String> {
        // suspendCoroutine does not react to cancellation, so the caller stays suspended until a
        // Volley callback fires, even if its scope is cancelled.
        return suspendCoroutine { continuation ->
            val url = "${ObvoDorURLs.INBOX_SERVICE_BASE_URL}/getOrCreateInbox"

            // The body nests the listener as an object, for example
            // {"cauk":"u1","listener":{"key":"l2"}}; the JSONObject map constructor turns the
            // inner map into a nested object.
            val params = JSONObject(
                mapOf(
                    "cauk" to currentAppUserKey,
                    "listener" to mapOf(
                        "key" to listenerKey
                    )
                )
            )

            ObvoDorJsonObjectRequest(
                Request.Method.POST,
                url,
                params,
                { response ->
                    val statusString: String = response["sts"].toString()
                    when (val status = ResultStatus.valueOfString(statusString)) {
                        ResultStatus.SUCCESS -> {
                            Log.d(TAG, "getInboxKeyWithThisUser: onResponse(),success res=$response")
                            val userInboxKey = response["ik"].toString()
                            continuation.resume(Result.success(userInboxKey))

                        }
                        ResultStatus.ERROR -> {
                            val message = response["msg"]?.toString() ?: "ERROR: Something went wrong"
                            Log.d(TAG, "getInboxKeyWithThisUser: onResponse(),$status=$message")

                            // Server-reported failures are wrapped in kotlin Error, a Throwable
                            // that is not an Exception, so a catch for Exception after getOrThrow
                            // will not match them.
                            continuation.resume(Result.failure(Error(message)))
                        }
                        else -> {
                            val message = response["msg"]?.toString() ?: "Unknown server Error"
                            Log.d(TAG, "getInboxKeyWithThisUser: onResponse(),UNKNOWN RESPONSE,$status,$message")

                            continuation.resume(Result.failure(Error(message)))
                        }
                    }
                },
                { error: VolleyError ->
                    Log.e(
                        TAG,
                        "getInboxKeyWithThisUser: onErrorResponse(),error-> $error"
                    )
                    continuation.resume(Result.failure(error))
                },
                connectionRepository.getAuthIdToken(),
            ).run {
                // Queued without a tag, so this request cannot be cancelled by tag.
                connectionRepository.addThisRequestToRequestQueue(this)
            }
        }
    }

    companion object {
        private const val TAG = "FetchInboxApi"

    }


}
