/*
 * Fetches a user's performance details from the expert dashboard endpoint. It builds a URL
 * carrying the user key as a query parameter, wraps a JSON request in suspendCoroutine and
 * enqueues it through ConnectionRepository with the auth token. The request's success or error
 * listener resumes the suspended caller once with a Result, so the caller waits until the queued
 * request reports back.
 */
package com.obvodor.obvodor.performance.data.apis

import android.net.Uri
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UserPerformanceApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : UserPerformanceApi {
    override suspend fun fetchUserPerformance(currentAppUserKey: String): Result<HashMap<String, Any>?> {
        // Each listener branch below resumes the continuation exactly once; resuming the same
        // continuation a second time would throw.
        return suspendCoroutine { result ->
            val url = Uri.parse(ObvoDorURLs.EXPERT_DASHBOARD_BASE_URL)
                .buildUpon()
                .run {
                    appendPath("getListenerWisePerformanceDetails")
                    // For example, key abc produces the base URL followed by
                    // /getListenerWisePerformanceDetails?cauk=abc.
                    appendQueryParameter(
                        "cauk",
                        currentAppUserKey
                    )
                    build()
                }.toString()

            val request = ObvoDorJsonObjectRequest(
                url = url,
                successListener = { res ->
                    if (res["sts"] == "SUCCESS") {
                        // The as? cast yields null when data is absent or is not a HashMap, and
                        // either case leads to the failure branch below.
                        val dataRes = res["data"] as? HashMap<String, Any>
                        if (dataRes != null) {
                            result.resume(Result.success(dataRes))
                        } else {
                            result.resume(
                                Result.failure(
                                    NoSuchFieldException("Oops! Data not found")
                                )
                            )
                        }

                    } else {
                        // Server-supplied message, or a generic one when absent
                        val message = res["msg"]?.toString() ?: "Server Error:Something went wrong"
                        result.resume(
                            Result.failure(
                                NoSuchFieldException(message)
                            )
                        )
                    }
                },
                errorListener = { error ->
                    result.resume(
                        Result.failure(error)
                    )
                },
                connectionRepository.getAuthIdToken()
            )

            // Enqueueing is the only step that starts the request; the coroutine stays suspended
            // until one of the listeners fires.
            connectionRepository.addThisRequestToRequestQueue(request)
        }
    }

    companion object {
        private const val TAG = "UserPerformanceApi"
    }
}
