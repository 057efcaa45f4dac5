/*
 * Wraps three wallet transaction calls (a feed page, one transaction's details, and a report) as
 * suspend functions. Each builds a URL under the user's wallet base and sends a JSON request. It
 * then suspends until a listener resumes the caller with a Result, which succeeds only when the
 * response's "sts" reads "SUCCESS". Before enqueueing, each call takes over its kind's tag: it
 * cancels the previous caller and the queued requests with that tag, so only the newest call of
 * each kind stays live.
 */
package com.obvodor.obvodor.wallet.data.apis

import com.android.volley.Request
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.payments.data.transactions.enums.TimePresetType
import com.obvodor.payments.data.transactions.enums.TransactionType
import com.obvodor.obvodor.wallet.data.ReportReason
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import org.json.JSONObject
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Keeps no state of its own beyond the connection repository, which supplies the auth token,
 * cancellation by tag and the request queue.
 */
class WalletTransactionApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : WalletTransactionApi {

    /**
     * Each tag groups requests of one kind in the queue, so a later call of that kind can cancel
     * an earlier one.
     */
    companion object {
        private const val TAG = "WalletTransactionApi"
        private const val WALLET_TRANSACTION_FEED_TAG = "walletTransactionFeed"
        private const val WALLET_TRANSACTION_DETAIL = "walletTransactionDetail"
        private const val REPORT_THIS_TRANSACTION = "reportThisTransaction"

        // The caller still waiting on the request under each tag; the tags are shared by all
        // instances through the one request queue.
        private val pendingRequests = HashMap<String, CancellableContinuation<*>>()
    }

    /**
     * HashMap.put returns the previous entry, and that entry is cancelled after the lock is
     * released. An entry that has already resumed stays in the map until it is replaced, and
     * cancelling it then has no effect.
     */
    private fun replacePending(tag: String, cont: CancellableContinuation<*>) {
        synchronized(pendingRequests) { pendingRequests.put(tag, cont) }?.cancel()
    }

    override suspend fun getAllTransactions(
        currentAppUserKey: String,
        lastObject: String?,
        batchSize: Int,
        filter: List<TransactionType>,
        timePreset: TimePresetType?
    ): Result<HashMap<String, Any?>> =
        suspendCancellableCoroutine { continuation ->

            var url =
                ObvoDorURLs.USER_WALLET_BASE_URL + "/" + currentAppUserKey + "/transactions?bs=" + batchSize

            // The cursor is left out on the first page. With batchSize 20, lastObject "k9" and two
            // filters, the URL ends "/transactions?bs=20&lo=k9&filter=<first>&filter=<second>",
            // with one filter parameter per type in list order.
            lastObject?.let { url += "&lo=$it" }

            filter.forEach { url += "&filter=${it.name}" }

            timePreset?.let { url += "&timePreset=${it.name}" }

            val allTransactionsRequest = ObvoDorJsonObjectRequest(url, {
                // A null response, or one with no "sts", reads as "null" here and takes the
                // failure branch, so the non-null assertion runs only on a non-null map.
                if (it?.get("sts").toString() == "SUCCESS") {
                    continuation.resume(Result.success(it!!))
                } else {
                    // Failure is reported as a failed Result, as the callers read it.
                    val errorMsg = it?.get("msg")?.toString() ?: "Unknown status Error"
                    continuation.resume(Result.failure(Exception(errorMsg)))
                }
            }, {
                it.toString()
                // Transport and HTTP errors pass through unchanged as the Result's exception.
                continuation.resume(Result.failure(it))
            }, connectionRepository.getAuthIdToken())

            // Cancelling by tag before enqueueing keeps only the newest feed request alive, so a
            // rapid page or filter change does not deliver a stale batch; a cancelled request's
            // callbacks never run, so its caller is cancelled here.
            replacePending(WALLET_TRANSACTION_FEED_TAG, continuation)
            connectionRepository.cancelAllRequestsWithTag(WALLET_TRANSACTION_FEED_TAG)

            connectionRepository.addThisRequestToRequestQueue(
                allTransactionsRequest,
                WALLET_TRANSACTION_FEED_TAG
            )
        }

    override suspend fun getTransactionDetails(
        currentAppUserKey: String,
        transactionKey: String
    ): Result<HashMap<String, Any?>> = suspendCancellableCoroutine { continuation ->

        val url =
            ObvoDorURLs.USER_WALLET_BASE_URL + "/" + currentAppUserKey + "/transactions/" + transactionKey
        // Uses the same success and failure handling as the feed request. The auth token is read
        // once, when the request is built.
        val transactionDetailsRequest = ObvoDorJsonObjectRequest(url, {
            if (it?.get("sts").toString() == "SUCCESS") {
                continuation.resume(Result.success(it!!))
            } else {
                val errorMsg = it?.get("msg")?.toString() ?: "Unknown status Error"
                continuation.resume(Result.failure(Exception(errorMsg)))
            }
        }, {
            it.toString()
            continuation.resume(Result.failure(it))
        }, connectionRepository.getAuthIdToken())

        // Only one detail request runs at a time; opening another transaction cancels the previous
        // lookup and cancels its caller.
        replacePending(WALLET_TRANSACTION_DETAIL, continuation)
        connectionRepository.cancelAllRequestsWithTag(WALLET_TRANSACTION_DETAIL)
        connectionRepository.addThisRequestToRequestQueue(
            transactionDetailsRequest,
            WALLET_TRANSACTION_DETAIL
        )
    }

    override suspend fun reportThisTransaction(
        currentAppUserKey: String,
        transactionKey: String,
        reportReason: ReportReason
    ): Result<HashMap<String, Any?>> =
        suspendCancellableCoroutine { continuation ->

            val url =
                ObvoDorURLs.USER_WALLET_BASE_URL + "/" + currentAppUserKey + "/transactions/" + transactionKey + "/report"
            // The body carries one "reason" field holding the reason's string form.
            val requestObject = JSONObject(mapOf("reason" to reportReason.toString()))
            // This is the only request here sent as POST with a body; the other two use the
            // constructor that takes neither a method nor a body.
            val reportThisTransactionRequest = ObvoDorJsonObjectRequest(Request.Method.POST,
                url,
                requestObject,
                {
                    if (it?.get("sts").toString() == "SUCCESS") {
                        continuation.resume(Result.success(it!!))
                    } else {
                        val errorMsg = it?.get("msg")?.toString() ?: "Unknown status Error"
                        continuation.resume(Result.failure(Exception(errorMsg)))
                    }
                },
                {
                    it.toString()
                    continuation.resume(Result.failure(it))
                },
                connectionRepository.getAuthIdToken())

            // A second report tapped before the first answers replaces it rather than queuing a
            // duplicate; the earlier caller is cancelled.
            replacePending(REPORT_THIS_TRANSACTION, continuation)
            connectionRepository.cancelAllRequestsWithTag(REPORT_THIS_TRANSACTION)

            connectionRepository.addThisRequestToRequestQueue(
                reportThisTransactionRequest,
                REPORT_THIS_TRANSACTION
            )
        }
}
