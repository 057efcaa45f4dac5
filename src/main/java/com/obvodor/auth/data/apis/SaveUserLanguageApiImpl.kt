/*
 * Sends the chosen language's code to the user-profile endpoint with a PUT and suspends until
 * Volley calls back. The success listener reads the status field: SUCCESS resumes with the whole
 * response, and any other status resumes by throwing ObvoDorServerError with the server's message
 * or a fallback. Network errors are rethrown as they are, after this one request is cancelled.
 */
package com.obvodor.auth.data.apis

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.obvodor.auth.data.enums.UserLanguage
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class SaveUserLanguageApiImpl @Inject constructor(
    private val volleyRequestQueue: RequestQueue
) : SaveUserLanguageApi {
    companion object {
        private const val TAG = "SaveUserLanguageApi"
        private const val SAVE_USER_LANGUAGE_API_TAG = "saveUserLanguage"
    }

    override suspend fun saveUserLanguage(
        userLanguage: UserLanguage,
        currentAppUserKey: String
    ): Result<HashMap<String, Any?>> {
        // suspendCoroutine bridges Volley's callbacks; the block only builds and queues the
        // request, and the coroutine waits until a listener resumes it.
        return suspendCoroutine { continuation ->
            var thisRequest: Request<*>? = null
            // Example: key "abc" gives USER_SERVICE_BASE_URL + "/user-profile/abc"; the key is
            // appended as is, without encoding.
            val url = ObvoDorURLs.USER_SERVICE_BASE_URL +
                    "/user-profile/" +
                    currentAppUserKey
            // The body carries the ISO code, so HINDI is sent as {"preferredLanguage":"hi"}.
            val requestBody = mapOf(
                "preferredLanguage" to userLanguage.getLanguageCode()
            )
            val jsonObjectRequest: ObvoDorJsonObjectRequest =
                ObvoDorJsonObjectRequest(
                    Request.Method.PUT, url, JSONObject(requestBody), Response.Listener { response ->
                        val status = response["sts"].toString()
                        // Any status other than exactly SUCCESS or ERROR falls to the last branch
                        // and its generic fallback message.
                        if (status == "SUCCESS") {
                            continuation.resume(Result.success(response))
                        } else if (status == "ERROR") {
                            val msg = response["msg"]?.toString() ?: "ERROR: Something went wrong"
                            // Server-side failures surface as a thrown ObvoDorServerError rather
                            // than a failed Result, so callers must catch it.
                            continuation.resumeWithException(ObvoDorServerError(msg))
                        } else {
                            val msg = response["msg"]?.toString() ?: "Unknown server Error"
                            continuation.resumeWithException(ObvoDorServerError(msg))
                        }
                    }, Response.ErrorListener { error ->
                        volleyRequestQueue.cancelAll(RequestQueue.RequestFilter { request -> request === thisRequest })
                        continuation.resumeWithException(error)
                    }, null
                )

            // The tag groups every request queued under the same name.
            jsonObjectRequest.setTag(SAVE_USER_LANGUAGE_API_TAG)
            // Must be assigned before add, because the error listener's filter compares against it
            // and it is still null while the request is being built.
            thisRequest = jsonObjectRequest
            // Timeout is 30000 ms with 0 retries, so a slow server fails once after 30 seconds and
            // the PUT is not re-sent.
            jsonObjectRequest.setRetryPolicy(
                object : DefaultRetryPolicy(
                    30000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                ) {}
            )
            volleyRequestQueue.add(jsonObjectRequest)
        }
    }
}
