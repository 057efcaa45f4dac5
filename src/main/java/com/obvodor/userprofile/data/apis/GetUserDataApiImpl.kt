/*
 * Fetches a user's profile from the user service as a suspending call. It builds a URL from the
 * given keys, wraps it in a JSON request whose listeners resume the suspended coroutine, and hands
 * that request to the connection repository's queue. The outcome is a Result: on success it holds
 * the raw response map, and on failure an Error whose message comes from the server's msg field or
 * from fixed text for timeout, network and other failures.
 */
package com.obvodor.userprofile.data.apis

import android.net.Uri
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetUserDataApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
) : GetUserDataApi {

    companion object {
        private const val TAG = "GetUserDataApiImpl"
    }

    /**
     * Suspends until a listener resumes it, and each branch resumes exactly once. Because
     * suspendCoroutine is not cancellable, the caller waits until Volley calls back.
     */
    override suspend fun getDetailedUserDataOfThisUser(
        currentAppUserKey: String,
        userKey: String?,
        userHandle: String?,
    ): Result<HashMap<String, Any?>> = suspendCoroutine { continuation ->
        val urlBuilder =
            Uri.parse(ObvoDorURLs.USER_SERVICE_BASE_URL).buildUpon()
        urlBuilder.appendPath("getUserProfile")
        urlBuilder.appendQueryParameter(
            "cauk",
            currentAppUserKey
        )
        // uk and whndl are each added only when non-null, so the request may carry both, one or
        // neither of them.
        if (userKey != null) {
            urlBuilder.appendQueryParameter("uk", userKey)
        }
        if (userHandle != null) {
            urlBuilder.appendQueryParameter(
                "whndl",
                userHandle
            )
        }
        urlBuilder.appendQueryParameter("pltfrm", "ANDROID")
        val finalUrl = urlBuilder.build().toString()

        val request = ObvoDorJsonObjectRequest(
            url = finalUrl,
            successListener = { responseString: HashMap<String, Any?> ->
                when (responseString["sts"]?.toString()) {
                    "SUCCESS" -> {
                        continuation.resume(Result.success(responseString))
                    }
                    "ERROR" -> {
                        val message = responseString["msg"]?.toString()
                            ?: "ERROR: Something went wrong"
                        responseString["code"]?.toString()
                        continuation.resume(Result.failure(Error(message)))
                    }
                    else -> { /**What ? Something is Very Wrong*/
                        continuation.resume(
                            Result.failure(
                                Error(
                                    responseString["msg"]?.toString()
                                        ?: "Unknown status Error"
                                )
                            )
                        )
                    }
                }
            },
            errorListener = {
                when (it) {
                    is TimeoutError ->
                        continuation.resume(Result.failure(Error("Request Timeout: Try again")))
                    is NetworkError ->
                        continuation.resume(Result.failure(Error("Network Error: Unable to refresh profile")))
                    else ->
                        continuation.resume(Result.failure(Error("Unknown server Error")))
                }
            },
            authIdToken = connectionRepository.getAuthIdToken()
        )
        // The coroutine stays suspended from this point until one of the request's listeners
        // resumes it.
        connectionRepository.addThisRequestToRequestQueue(request)
    }
}
