/*
 * Wraps one Volley JSON request for a user's leave and online-activity details in a suspending
 * call that returns a Result. The success and error listeners both resume the same continuation,
 * so the caller waits until Volley answers. A companion field holds the latest waiting
 * continuation and is shared by every instance, so a new call fails the previous waiter before it
 * replaces the tagged request in the queue.
 */
package com.obvodor.obvodor.home.data.api

import com.android.volley.NetworkError
import com.android.volley.Response
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.util.TimeZone
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class ExpertsLeaveApiImpl @Inject constructor(private val connectionRepository: ConnectionRepository) : ExpertsLeaveApi {
    companion object {
        private const val TAG = "ExpertsLeaveApi"

        private const val DETAILED_LEAVE_INFO_REQUEST_TAG = "detailedLeaveInfo"

        private const val DAILY_ONLINE_ACTIVITY_REQUEST_TAG = "dailyOnlineActivity"

        private var pendingDetailedLeaveInfo: CancellableContinuation<Result<HashMap<String, Any?>>>? = null
    }

    override suspend fun getThisUserDetailedLeaveInfo(userKey: String): Result<HashMap<String, Any?>> = suspendCancellableCoroutine{
        // userKey is inserted as given, and tz is the device's default zone id, such as
        // Asia/Kolkata.
        val url = ObvoDorURLs.EXPERT_DASHBOARD_BASE_URL + "/getUserLeavesAndOnlineActivityDetails?userKey=${userKey}&tz=${TimeZone.getDefault().id}"
        // Only NetworkError and its subclasses get the network message; any other VolleyError
        // subtype gets the generic text.
        val onErrorResponse = Response.ErrorListener { error ->
            val message =
                if (error is NetworkError) "Network Error: Try after sometime" else "Something went wrong: Please try after sometime"
            it.resume(Result.failure(Exception(message)))
        }
        val onResponse = Response.Listener<HashMap<String, Any?>> { response ->
            if(response["sts"].toString() == "SUCCESS") {
                it.resume(Result.success(response))
            } else {
                it.resume(Result.failure(Exception(response["msg"]?.toString() ?: "Unknown Server Error")))
            }
        }

        val obvoDorJsonObjectRequest = ObvoDorJsonObjectRequest(url, onResponse, onErrorResponse, connectionRepository.getAuthIdToken())
        // Any earlier detailed-leave request still queued is dropped first and its caller gets a
        // failed Result, so only the newest request stays pending.
        synchronized(Companion) {
            pendingDetailedLeaveInfo?.takeIf { previous -> previous.isActive }
                ?.resume(Result.failure(Exception("Something went wrong: Please try after sometime")))
            pendingDetailedLeaveInfo = it
        }
        // Volley does not call the listeners of a request cancelled by tag, which is why the older
        // waiter is resumed in the synchronized block above.
        connectionRepository.cancelAllRequestsWithTag(DETAILED_LEAVE_INFO_REQUEST_TAG)
        connectionRepository.addThisRequestToRequestQueue(obvoDorJsonObjectRequest, DETAILED_LEAVE_INFO_REQUEST_TAG)
    }
}
