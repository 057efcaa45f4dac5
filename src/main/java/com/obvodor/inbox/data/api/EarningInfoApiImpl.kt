/*
 * Fetches earning rates for an inbox or a session over Volley and turns the callbacks into suspend
 * calls, mapping the response's sts, data and msg fields to a Result. There is one companion slot
 * per lookup type, and it holds the latest waiting continuation. A new call fails the previous
 * waiter in that slot before cancelling its request by tag. resumeOnce wraps each continuation so
 * that these paths cannot resume it twice.
 */
package com.obvodor.inbox.data.api

import android.net.Uri
import com.android.volley.Response
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class EarningInfoApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : EarningInfoApi {

    /**
     * Because these slots live in the companion, every instance shares them, so a lookup from one
     * instance supersedes a pending one from another.
     */
    companion object {
        private const val TAG = "InboxEarningInfoApi"
        private const val EARNING_INFO_FROM_INBOX_KEY = "earningInfoFromInboxKey"
        private const val EARNING_INFO_FROM_SESSION_KEY = "earningInfoFromSessionKey"
        /**
         * The slot is never cleared after a response, so it usually holds an already-resumed
         * wrapper, and resumeOnce drops the next call's resume on it.
         */
        private val pendingInboxLookup =
            AtomicReference<Continuation<Result<HashMap<String, Any?>>>?>(null)
        private val pendingSessionLookup =
            AtomicReference<Continuation<Result<HashMap<String, Any?>>>?>(null)
    }

    override suspend fun getEarningRatesForThisInbox(
        inboxKey: String,
        currentAppUserKey: String
    ): Result<HashMap<String, Any?>> =
        suspendCoroutine { rawContinuation ->
            val continuation = resumeOnce(rawContinuation)

            // For inboxKey "a b" the query part becomes ibk=a%20b&cauk=..., since Uri.Builder
            // encodes each appended value.
            val uriBuilder = Uri.parse(ObvoDorURLs.INBOX_SERVICE_BASE_URL).buildUpon()
            uriBuilder.appendPath("getEarningRateForThisInbox")
            uriBuilder.appendQueryParameter("ibk", inboxKey)
            uriBuilder.appendQueryParameter("cauk", currentAppUserKey)
            val URL = uriBuilder.build().toString()
            val jsObjRequest = ObvoDorJsonObjectRequest(URL,
                Response.Listener<HashMap<String, Any?>> { response ->
                    val status: String? = response["sts"] as? String
                    // Only the exact string SUCCESS counts; a missing or non-string sts falls to
                    // the failure branch.
                    if (status == "SUCCESS") {
                        // A missing or non-map data field becomes an empty map, so this lookup
                        // fails with "data not found" rather than succeeding with nothing.
                        val data = (response["data"] as? HashMap<String, Any?>) ?: HashMap()
                        if (data.isNotEmpty()) {
                            continuation.resume(Result.success(data))
                        } else {
                            continuation.resume(Result.failure(Exception("data not found")))
                        }
                    } else {
                        val msg = response["msg"]?.toString() ?: "Something went wrong"
                        continuation.resume(Result.failure(Exception(msg)))
                    }
                },
                Response.ErrorListener {
                    continuation.resume(Result.failure(it))
                }, connectionRepository.getAuthIdToken())

            // Cancelling earlier requests with this tag before queueing keeps only the newest
            // inbox lookup alive; a cancelled request calls neither listener, so its continuation
            // is resumed here with a failure.
            pendingInboxLookup.getAndSet(continuation)
                ?.resume(Result.failure(Exception("Superseded by a newer request")))
            // Cancelling before queueing means the new request, added under the same tag right
            // after, is not among those cancelled.
            connectionRepository.cancelAllRequestsWithTag(EARNING_INFO_FROM_INBOX_KEY)
            connectionRepository.addThisRequestToRequestQueue(
                jsObjRequest,
                EARNING_INFO_FROM_INBOX_KEY
            )
        }

    /**
     * Follows the inbox lookup's flow, but uses the healing service base URL, the hsk parameter
     * and its own tag and slot, so inbox and session lookups never supersede each other.
     */
    override suspend fun getEarningRatesForThisSession(
        sessionKey: String,
        currentAppUserKey: String
    ): Result<HashMap<String, Any?>> =
        suspendCoroutine { rawContinuation ->
            val continuation = resumeOnce(rawContinuation)

            // We have the session key and now we ask the backend for the relative Earning rate
            // for this session

            val uriBuilder = Uri.parse(ObvoDorURLs.HEALING_SERVICE_BASE_URL).buildUpon()
            uriBuilder.appendPath("getEarningRateUsingSession")
            uriBuilder.appendQueryParameter("hsk", sessionKey)
            uriBuilder.appendQueryParameter("cauk", currentAppUserKey)
            val URL = uriBuilder.build().toString()
            val jsObjRequest = ObvoDorJsonObjectRequest(URL,
                Response.Listener<HashMap<String, Any?>> { response ->
                    val msg = response.toString()

                    val status: String? = response["sts"] as? String
                    if (status == "SUCCESS") {
                        // Unlike the inbox lookup, an empty data map succeeds here; only a missing
                        // or non-map value fails.
                        val data = (response["data"] as? HashMap<String, Any?>)
                        if (data != null) {
                            continuation.resume(Result.success(data))
                        } else {
                            continuation.resume(Result.failure(Exception("data not found")))
                        }
                    } else {
                        val msg = response["msg"]?.toString() ?: "Something went wrong"
                        continuation.resume(Result.failure(Exception(msg)))
                    }
                },
                Response.ErrorListener {
                    continuation.resume(Result.failure(it))
                }, connectionRepository.getAuthIdToken())

            pendingSessionLookup.getAndSet(continuation)
                ?.resume(Result.failure(Exception("Superseded by a newer request")))
            connectionRepository.cancelAllRequestsWithTag(EARNING_INFO_FROM_SESSION_KEY)
            connectionRepository.addThisRequestToRequestQueue(
                jsObjRequest,
                EARNING_INFO_FROM_SESSION_KEY
            )
        }

    /**
     * Without this guard, a second resume would make the suspendCoroutine continuation throw
     * IllegalStateException, for example when a listener fires after the call was already failed
     * as superseded.
     */
    private fun resumeOnce(
        target: Continuation<Result<HashMap<String, Any?>>>
    ): Continuation<Result<HashMap<String, Any?>>> {
        val resumed = AtomicBoolean(false)
        return Continuation(target.context) {
            // compareAndSet lets exactly one of several resume attempts through, and the rest are
            // silently ignored.
            if (resumed.compareAndSet(false, true)) target.resumeWith(it)
        }
    }


}
