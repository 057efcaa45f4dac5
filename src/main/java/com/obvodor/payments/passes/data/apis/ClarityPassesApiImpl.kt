/*
 * Posts a pass purchase to the offer service and suspends until Volley answers. Only one buy waits
 * at a time: each call cancels queued requests under a shared tag and cancels the previous caller
 * held in pendingBuy. A callback resumes its caller only while that caller still owns the slot.
 */
package com.obvodor.payments.passes.data.apis

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.healing.call.ui.viewmodels.ContinuationErrors
import com.obvodor.utilities.data.JSONUtils
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class ClarityPassesApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
): ClarityPassesApi {
    companion object{
        private const val BUY_CLARITY_PASS_REQ_TAG = "buyThisClarityPass"
        private const val TAG= "ClarityPassesApi"
        // Caller waiting on the buy request currently queued under BUY_CLARITY_PASS_REQ_TAG.
        private val pendingBuy = AtomicReference<Continuation<Result<HashMap<String, Any>>>?>(null)
    }
    override suspend fun buyThisClarityPass(
        passKey: String,
        currentAppUserKey: String
    ): Result<HashMap<String, Any>> =suspendCoroutine{continuation->
        val url = ObvoDorURLs.OFFER_SERVICE_BASE_URL+"/buyDiscountPass"

        // Sent as the JSON body, with uk carrying the user key and pk the pass key.
        val params = mapOf(
            "uk" to currentAppUserKey,
            "pk" to passKey
        )

        val request = JsonObjectRequest(
            Request.Method.POST,
            url,
            JSONObject(params),
            {res->
                val map = res?.let { JSONUtils.jsonToMap(it) }?: hashMapOf()

                // Clears the slot only if this call still owns it; a replaced call was already
                // cancelled and must not be resumed again.
                if (pendingBuy.compareAndSet(continuation, null)) {
                    // NOT_ALLOWED also returns success, so callers tell it apart by sts; any other
                    // status, including a missing one read as "null", fails with msg or a fallback
                    // text.
                    when(map["sts"].toString()){
                        "SUCCESS", "NOT_ALLOWED"->continuation.resume(Result.success(map))
                        else->ContinuationErrors.resumeWithError(map["msg"]?.toString()?:"Unknown Server Error",continuation)
                    }
                }

            },
            { volleyError ->
                if (pendingBuy.compareAndSet(continuation, null)) continuation.resume(Result.failure(volleyError))
            }
        )

        // The slot is swapped before the request is queued, so the new request's callbacks always
        // find their own continuation there.
        connectionRepository.cancelAllRequestsWithTag(BUY_CLARITY_PASS_REQ_TAG)
        // The dropped request never reports back, so its caller is cancelled here.
        pendingBuy.getAndSet(continuation)?.resumeWithException(CancellationException("Replaced by a newer buy request"))
        // Tag the request so we can cancel it later if needed.
        connectionRepository.addThisRequestToRequestQueue(request, BUY_CLARITY_PASS_REQ_TAG)

    }
}
