/*
 * Fetches a user's app init data with a GET request, passing the user key as the cauk query
 * parameter. It returns the parsed response map, or the Volley error, as a Result.
 */
package com.obvodor.healing.healing.data.apis

import com.android.volley.Response
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class StreakApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
): StreakApi {

    companion object {
        private const val TAG: String = "StreakApi"
    }

    override suspend fun getUserStreak(userKey: String): Result<HashMap<String, Any>> {
        // This uses plain suspendCoroutine, so cancelling the caller does not cancel the queued
        // request.
        return suspendCoroutine { cont ->
            val endpoint: String = "${ObvoDorURLs.HEALING_SERVICE_BASE_URL}/getThisUserAppInitData?cauk=${userKey}"
            val request: ObvoDorJsonObjectRequest = ObvoDorJsonObjectRequest(
                endpoint,
                Response.Listener {
                    // The response value is passed on as it is, cast to the declared map type.
                    cont.resume(Result.success(it as HashMap<String, Any>))
                },
                Response.ErrorListener {
                    // The Volley error itself becomes the failure, unlike the fixed messages that
                    // submitFeedback builds.
                    cont.resume(Result.failure(it))
                },
                connectionRepository.getAuthIdToken()
            )
            connectionRepository.addThisRequestToRequestQueue(request)
        }
    }
}
