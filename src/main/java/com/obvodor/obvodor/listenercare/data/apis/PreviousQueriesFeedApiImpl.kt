/*
 * Fetches one page of a user's previous listener-care queries by wrapping a callback-based JSON
 * request in a suspending call. The URL carries the user key, the page size and an optional lrk
 * value. The success callback resumes with the response map only when its "sts" field is
 * "SUCCESS". Every other outcome resumes with an exception. Earlier requests under the same tag
 * are cancelled before this one is queued.
 */
package com.obvodor.obvodor.listenercare.data.apis

import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class PreviousQueriesFeedApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : PreviousQueriesFeedApi {

    override suspend fun getPreviousQueryList(
        currentAppUserKey: String,
        pageSize: Int,
        lrk: String?
    ): Result<HashMap<String, Any?>> = suspendCoroutine { continuation ->
        var url: String = ObvoDorURLs.LISTENER_CARE_SERVICE_URL + "/queries?userKey=${currentAppUserKey}&pageSize=${pageSize}"
        // When lrk is null the parameter is left out of the query string rather than sent empty.
        if (lrk != null) {
            url += "&lrk=$lrk"
        }
        val listenerCareFeedRequest = ObvoDorJsonObjectRequest(
            url,
            { response ->
                val status = response?.get("sts")?.toString()
                // Reaching this branch means response was non-null, because a null response yields
                // a null status. A missing or different status fails with the "msg" field, or with
                // "Unknown status Error" if that field is absent.
                if (status == "SUCCESS") {
                    continuation.resume(Result.success(response!!))
                } else {
                    continuation.resumeWithException(
                        Exception(response?.get("msg")?.toString() ?: "Unknown status Error")
                    )
                }
            },
            {
                it.toString()
                // Transport errors are passed straight through as the exception thrown to the
                // caller.
                continuation.resumeWithException(it)
            },
            connectionRepository.getAuthIdToken()
        )

        // Cancelling by tag first means a new page request replaces any earlier feed request still
        // queued under LISTENER_CARE_FEED_REQUEST_TAG.
        connectionRepository.cancelAllRequestsWithTag(LISTENER_CARE_FEED_REQUEST_TAG)
        connectionRepository.addThisRequestToRequestQueue(listenerCareFeedRequest,
            LISTENER_CARE_FEED_REQUEST_TAG)
    }

    companion object {
        private const val TAG = "PreviousQueriesFeedApi"
        private const val LISTENER_CARE_FEED_REQUEST_TAG = "listenerCareFeed"
    }
}
