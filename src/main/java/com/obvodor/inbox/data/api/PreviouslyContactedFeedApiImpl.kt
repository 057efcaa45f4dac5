/*
 * Fetches the current user's recently contacted users from the expert feed service and suspends
 * until the Volley queue answers. It posts the user key, plus the last retrieved object when one
 * is given, as JSON with the connection repository's auth ID token. The response listener resumes
 * with the result map or with the server message as a failure. The error listener cancels every
 * request under the shared tag before resuming with the Volley error.
 */
package com.obvodor.inbox.data.api

import com.android.volley.Request
import com.android.volley.Response
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class PreviouslyContactedFeedApiImpl @Inject constructor(private val connectionRepository: ConnectionRepository) :
    PreviouslyContactedFeedApi {
    override suspend fun getPreviouslyContactedFeed(
        currentAppUserKey: String,
        lastRetrievedObject: Map<String, Any>?
    ): Result<HashMap<String, Any>> {
        return suspendCancellableCoroutine<Result<HashMap<String, Any>>> { continuation ->
            val previouslyContactedURL = ObvoDorURLs.EXPERT_FEED_BASE_URL + "/getRecentlyContactedUser"
            val requestMap = hashMapOf<String, Any>("hrk" to currentAppUserKey)
            // When lastRetrievedObject is null, the body carries only hrk.
            lastRetrievedObject?.let { requestMap["lo"] = it }
            val requestObject = JSONObject(requestMap as Map<*, *>)

            val listener = Response.Listener<HashMap<String, Any?>> { response ->
                if (response["sts"].toString() == "SUCCESS") {
                    val result = response["result"]
                    @Suppress("UNCHECKED_CAST")
                    val previousUsers = result as? HashMap<String, Any> ?: HashMap()
                    continuation.resume(Result.success(previousUsers))
                } else {
                    val errorMessage = response["msg"]?.toString()
                        ?: "Server Error: Something Went Wrong"
                    continuation.resume(Result.failure(Exception(errorMessage)))
                }
            }

            val errorListener = Response.ErrorListener { error ->
                connectionRepository.cancelAllRequestsWithTag(PREVIOUSLY_CONTACTED_REQ_TAG)
                continuation.resume(Result.failure(error))
            }

            val request = ObvoDorJsonObjectRequest(
                Request.Method.POST,
                previouslyContactedURL,
                requestObject,
                listener,
                errorListener,
                connectionRepository.getAuthIdToken()
            )

            connectionRepository.addThisRequestToRequestQueue(request, PREVIOUSLY_CONTACTED_REQ_TAG)
        }
    }

    companion object {
        private const val TAG = "PreviouslyContactedFeed"
        private const val PREVIOUSLY_CONTACTED_REQ_TAG = "previouslyContacted"
    }
}
