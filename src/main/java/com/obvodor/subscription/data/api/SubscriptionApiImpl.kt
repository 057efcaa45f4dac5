/*
 * Posts a subscription request for a user, a list of experts and a plan key, and suspends the
 * caller until the Volley request answers. An atomic reference holds the one continuation allowed
 * to complete. Each new call swaps itself in, cancels the previous caller and its tagged request,
 * then queues its own. Both listeners resume only if their continuation is still the current one.
 */
package com.obvodor.subscription.data.api

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.healing.call.ui.viewmodels.resumeWithError
import com.obvodor.utilities.data.JSONUtils
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

internal class SubscriptionApiImpl
@Inject
constructor(private val connectionRepository: ConnectionRepository): SubscriptionApi {
    companion object {
        private const val TAG = "SubscriptionApi"

        private const val SUBSCRIBE_REQUEST_TAG = "subscribeToThisListener"
        private const val SUBSCRIPTION_DETAILS_REQUEST_TAG = "subscriptionDetails"
    }

    // The continuation of the one subscribe call still allowed to complete. Listeners clear it
    // with compareAndSet, so a response for a displaced or already-finished call is dropped rather
    // than resuming that continuation again.
    private val pendingSubscribe = AtomicReference<CancellableContinuation<Result<HashMap<String, Any>>>?>(null)

    override suspend fun subscribeToThisListener(
        currentAppUserKey: String,
        expertsList: List<String>,
        subscriberPlanKey: String
    ): Result<HashMap<String, Any>> = suspendCancellableCoroutine{ cont ->

        val url = ObvoDorURLs.INBOX_SERVICE_BASE_URL + "/createSubscription"

        val params: MutableMap<String, Any?> = mutableMapOf()
        params["uk"] = currentAppUserKey
        params["sel"] = expertsList
        params["pk"] = subscriberPlanKey

        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.POST,
            url,
            JSONObject(params),
            subscribeResponse@{ response ->
                if (!pendingSubscribe.compareAndSet(cont, null)) return@subscribeResponse

                // A null response gives an empty map, so the status below becomes the string
                // "null" and takes the error branch.
                val mapResponse = response?.let { JSONUtils.jsonToMap(it) } ?: HashMap()

                val mapStatus = mapResponse["sts"].toString()
                // SUCCESS and NOT_ALLOWED both resume with a successful Result carrying the whole
                // map, so callers must read sts themselves to tell them apart.
                if(mapStatus == "SUCCESS"){
                    cont.resume(Result.success(mapResponse))
                } else if(mapStatus == "NOT_ALLOWED") {
                    cont.resume(Result.success(mapResponse))
                } else {
                    // Any other status, for example a missing sts that reads "null", hands the
                    // server's msg to resumeWithError, or a fixed text when msg is absent.
                    val message = mapResponse["msg"]?.toString() ?: "Unknown Server Error"
                    cont.resumeWithError(message)
                }
            },
            { volleyError ->
                if (pendingSubscribe.compareAndSet(cont, null)) cont.resume(Result.failure(volleyError))
            },
        )

        // Cancel any pending subscribe request first, so only the latest call is in flight; the
        // earlier caller is cancelled instead of waiting for a response.
        pendingSubscribe.getAndSet(cont)?.cancel()
        // Drops the superseded call's queued request under the same tag; if its listener still
        // runs, the compareAndSet check fails because the reference now holds the new
        // continuation.
        connectionRepository.cancelAllRequestsWithTag(SUBSCRIBE_REQUEST_TAG)
        connectionRepository.addThisRequestToRequestQueue(
            jsonObjectRequest,
            SUBSCRIBE_REQUEST_TAG
        )
    }
}
