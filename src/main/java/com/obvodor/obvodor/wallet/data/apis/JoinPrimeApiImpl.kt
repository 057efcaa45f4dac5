/*
 * Turns a Volley GET request into a suspend call. The coroutine suspends, the request is queued
 * through the connection repository, and one of two listeners later resumes it with a success or
 * failure Result.
 */
package com.obvodor.obvodor.wallet.data.apis

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.payments.data.prime.PrimePackModel
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class JoinPrimeApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : JoinPrimeApi {
    override suspend fun getPrimePage(
        currentAppUserKey: String,
        isPrimePageJoined: Boolean
    ): Result<PrimePackModel> {
        // Both listeners hold this continuation, and whichever one Volley invokes supplies the
        // Result.
        return suspendCancellableCoroutine { cont ->
            val url =
                ObvoDorURLs.USER_WALLET_BASE_URL + "/getPrimePage?userKey=" + currentAppUserKey + "&ipj=" + isPrimePageJoined
            val jsonObjectRequest = JsonObjectRequest(
                Request.Method.GET, url, JSONObject(),
                PrimePageResponseListener(
                    isPrimePageJoined,
                    cont
                ),
                PrimePageErrorListener(cont)
            )
            // Queueing happens inside the suspend block, so the continuation already exists before
            // any callback can fire.
            connectionRepository.addThisRequestToRequestQueue(jsonObjectRequest)
        }
    }

    companion object {
        private const val TAG = "JoinPrimeApi"
    }
}
