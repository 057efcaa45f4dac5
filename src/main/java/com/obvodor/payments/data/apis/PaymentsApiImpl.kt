/*
 * Wraps payment backend calls as suspend functions that each return a Result. The Paytm initiation
 * and the Razorpay success report go through callHttpsCallableFunction and its success, failure
 * and cancel listeners. Recharge, UPI intent and order creation POST JSON through
 * ObvoDorJsonObjectRequest on the connection repository's request queue, using the caller's auth
 * token. Each queued call runs replacePending, then cancelAllRequestsWithTag, then enqueues under
 * its own tag, so a newer call of the same kind supersedes an older one. Every reply is turned
 * into success or an error message by its status field.
 */
package com.obvodor.payments.data.apis

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.razorpay.PaymentData
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.payments.data.payments.models.PaymentOrderModel
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * obvoDorCrashlytics is used only when an order reply marked SUCCESS cannot be read as a HashMap.
 */
class PaymentsApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    internal val obvoDorCrashlytics: ObvoDorCrashlytics
) :
    PaymentsApi {

    companion object {
        private const val TAG = "PaymentsApiImpl"

        /**
         * Request Tags to Organise the requests into categories
         * */
        private const val CREATE_IN_SESSION_RECHARGE_REQUEST_TAG = "createInSessionRecharge"
        private const val CREATE_IN_SESSION_RECHARGE_REQUEST_V2_TAG = "createInSessionRechargeV2"
        /**
         * These tags serve twice: as the queue tag given to cancelAllRequestsWithTag and
         * addThisRequestToRequestQueue, and as the key into pendingRequests, so each operation
         * type has at most one tracked caller.
         */
        private const val CREATE_UPI_PAYMENT_LINK_REQUEST_TAG = "createUPIPaymentLink"
        private const val CREATE_NEW_ORDER_REQUEST_TAG = "createNewOrder"
    }

    /**
     * Holds the latest continuation for each request tag. It is shared by all callers of this
     * instance and guarded by synchronizing on the map itself. Entries are never removed after a
     * reply, so a slot may hold a continuation that has already resumed.
     */
    private val pendingRequests = HashMap<String, CancellableContinuation<*>>()

    private fun replacePending(tag: String, cont: CancellableContinuation<*>) {
        // put returns the previous continuation under the tag, which is cancelled after the lock
        // is released. Example: call A stores contA; call B stores contB and cancels contA, whose
        // coroutine then ends with a CancellationException. If contA had already resumed, cancel
        // returns false and changes nothing.
        synchronized(pendingRequests) { pendingRequests.put(tag, cont) }?.cancel()
    }

    override suspend fun initiatePaytmTransactionApi(
        paymentData: PaymentData,
        paymentOrder: PaymentOrderModel
    ): Result<HashMap<String, Any?>> {
        // suspendCoroutine is not cancellable, so this waits until one of the three listeners
        // resumes it, and cancelling the caller does not end the wait.
        return suspendCoroutine { cont ->
            connectionRepository.callHttpsCallableFunction(
                "initiatePaytmTransactionApi",
                hashMapOf(
                    "orderId" to paymentOrder.orderId,
                    "amount" to paymentOrder.orderAmount
                )
            )
                .addOnSuccessListener {
                    // A reply that is not a HashMap becomes an empty map, so its status is null
                    // and it falls through to the unknown-error branch.
                    val resultMap: HashMap<String, Any?> =
                        it as? HashMap<String, Any?> ?: HashMap()
                    resultMap.toString()
                    val status = resultMap["status"]
                    // Only the exact string SUCCESS counts as success, and the whole reply map is
                    // passed back. Example: {status=ERROR} resumes with "Server Error", and
                    // {status=PENDING} resumes with "Unknown Server Error".
                    if (status == "SUCCESS") {
                        cont.resumeWithSuccess(resultMap)
                    } else if (status == "ERROR") {
                        cont.resumeWithErrorMessage("Server Error")
                    } else {
                        cont.resumeWithErrorMessage("Unknown Server Error")
                    }
                }.addOnFailureListener { e ->
                    cont.resume(Result.failure(ObvoDorServerError(e.message ?: "Unknown Server Error")))
                }.addOnCanceledListener {
                    // A cancelled task is reported through resumeWithErrorMessage like the other
                    // error cases, not by cancelling the coroutine.
                    cont.resumeWithErrorMessage("Request Cancelled")
                }
        }
    }

    override suspend fun onRazorPayPaymentError(): Result<Any?> {
        return suspendCoroutine { }
    }

    override suspend fun onRazorPayPaymentSuccess(
        paymentData: PaymentData,
        paymentOrder: PaymentOrderModel
    ): Result<HashMap<String, Any?>> {
        // paymentData.orderId must be non-null. The !! runs while the arguments are built, so a
        // null throws NullPointerException before the callable function is invoked.
        return suspendCoroutine { cont ->
            connectionRepository.callHttpsCallableFunction(
                "onObvoDorRazorPayPaymentSuccess",
                hashMapOf(
                    "order_id" to paymentOrder.orderId,
                    "razorpay_order_id" to paymentData.orderId!!,
                    "razorpay_payment_id" to paymentData.paymentId,
                    "razorpay_signature" to paymentData.signature
                )
            ).addOnSuccessListener {
                val resultMap: java.util.HashMap<String, Any?> =
                    it as? java.util.HashMap<String, Any?> ?: HashMap()
                // status is compared by its text, so a non-string status whose toString is SUCCESS
                // still counts as success.
                val status = resultMap["status"]?.toString()
                if (status == "SUCCESS") {
                    cont.resumeWithSuccess(resultMap)
                } else if (status == "SERVER_ERROR") {
                    // Both error branches prefer the server's error field and differ only in
                    // fallback text. SERVER_ERROR falls back to "Server Error", and any other or
                    // missing status falls back to "Unknown Server Error".
                    cont.resumeWithErrorMessage(resultMap["error"]?.toString() ?: "Server Error")
                } else {
                    cont.resumeWithErrorMessage(
                        resultMap["error"]?.toString() ?: "Unknown Server Error"
                    )
                }
            }.addOnFailureListener { e ->
                cont.resume(Result.failure(ObvoDorServerError(e.message ?: "Payment Failed")))
            }.addOnCanceledListener {
                cont.resumeWithErrorMessage("Payment Cancelled")
            }
        }
    }

    override suspend fun createAnInSessionRechargeOrder(
        sessionId: String,
        rechargeId: String
    ): Result<HashMap<String, Any?>> {
        // The body is the JSON object {sid, rid}, posted to the wallet base URL with
        // /buyInSessionRecharge appended. The auth token is read once, when the request is built.
        return suspendCancellableCoroutine { cont ->
            val url = ObvoDorURLs.USER_WALLET_BASE_URL + "/buyInSessionRecharge"
            val parameters = hashMapOf<String, Any?>()
            parameters["sid"] = sessionId
            parameters["rid"] = rechargeId
            JSONObject(parameters as Map<*, *>?).run {
                val callPaytmRequest = ObvoDorJsonObjectRequest(
                    Request.Method.POST,
                    url, this, { resultMap ->
                        resultMap.toString()
                        // This endpoint reports its status under sts and its message under msg.
                        // ERROR without msg resumes with "Unknown Server Error", and any other
                        // status ignores msg and resumes with "Unknown Status Error".
                        val status = resultMap["sts"]
                        if (status == "SUCCESS") {
                            cont.resumeWithSuccess(resultMap)
                        } else if (status == "ERROR") {
                            cont.resumeWithErrorMessage(resultMap["msg"]?.toString() ?: "Unknown Server Error")
                        } else {
                            cont.resumeWithErrorMessage("Unknown Status Error")
                        }
                    },
                    { error ->
                        cont.resumeWithErrorException(error)
                    }, connectionRepository.getAuthIdToken()
                )
                // Cancelling by tag before enqueueing keeps at most one in-session recharge
                // request in flight; any older request under this tag is dropped from the queue
                // and its caller is cancelled without posting a result.
                replacePending(CREATE_IN_SESSION_RECHARGE_REQUEST_TAG, cont)
                connectionRepository.cancelAllRequestsWithTag(CREATE_IN_SESSION_RECHARGE_REQUEST_TAG)
                connectionRepository.addThisRequestToRequestQueue(callPaytmRequest, CREATE_IN_SESSION_RECHARGE_REQUEST_TAG)
            }
        }
    }

    override suspend fun createAnUPIPaymentIntent(
        currentAppUserKey: String,
        rechargePackID: String,
        couponId: String?
    ): Result<Map<String, Any>> {
        return suspendCancellableCoroutine { cont ->
            val url = ObvoDorURLs.OBVODOR_PAYMENT_BASE_URL + "/upi-intent"
            val parameters: MutableMap<String, Any?> = hashMapOf()
            parameters["userKey"] = currentAppUserKey
            parameters["rid"] = rechargePackID
            // cid is added only when couponId is non-null, so without a coupon the key is absent
            // from the JSON body rather than sent as null.
            if (couponId != null)
                parameters["cid"] = couponId
            JSONObject(parameters).run {
                val createUPIPaymentLink = ObvoDorJsonObjectRequest(
                    Request.Method.POST,
                    url, this, Response.Listener { resultMap ->
                        val status = resultMap["sts"]
                        if (status == "SUCCESS") {
                            // Success returns only the nested result value. If that value is
                            // missing or not a Map, the caller gets an empty map as a success
                            // rather than an error.
                            val result = (resultMap["result"] as? Map<String, Any>) ?: mapOf()
                            cont.resumeWithSuccess(result)
                        } else {
                            // Unlike the recharge call, every non-SUCCESS status, ERROR included,
                            // forwards msg and falls back to "Unknown Status Error".
                            val errorMessage = resultMap["msg"]?.toString() ?: "Unknown Status Error"
                            status.toString()
                            cont.resumeWithErrorMessage(errorMessage)
                        }
                    },
                    Response.ErrorListener { error ->
                        error.toString()
                        cont.resumeWithErrorException(error)
                    }, connectionRepository.getAuthIdToken()
                )
                // This uses the same supersede order as the recharge call but under its own tag,
                // so a recharge order and a UPI intent can be pending at the same time.
                replacePending(CREATE_UPI_PAYMENT_LINK_REQUEST_TAG, cont)
                connectionRepository.cancelAllRequestsWithTag(CREATE_UPI_PAYMENT_LINK_REQUEST_TAG)
                connectionRepository.addThisRequestToRequestQueue(createUPIPaymentLink, CREATE_UPI_PAYMENT_LINK_REQUEST_TAG)
            }
        }
    }

    override suspend fun createNewPurchaseOrder(
        currentAppUserKey: String,
        rechargePackID: String?,
        couponId: String?
    ): Result<HashMap<String, Any?>> {
        return suspendCancellableCoroutine { cont ->
            val obvoDorPaymentBaseUrl = ObvoDorURLs.OBVODOR_PAYMENT_BASE_URL
            // data is a HashMap of strings. rid and cid are added only when non-null, so the body
            // may carry just currentAppUserKey.
            val data = hashMapOf(
                "currentAppUserKey" to currentAppUserKey
            )
            if (rechargePackID != null)
                data["rid"] = rechargePackID
            if (couponId != null)
                data["cid"] = couponId
            val url = obvoDorPaymentBaseUrl + "/createAnOrder"
            val createANewOrderRequest =
                ObvoDorJsonObjectRequest(Request.Method.POST, url,
                    JSONObject(data as Map<*, *>?), Response.Listener { resultMap ->
                        val status = resultMap["sts"]
                        if (status == "SUCCESS") {
                            try {
                                // The cast checks only for HashMap. A missing or non-HashMap
                                // result throws inside the try, is logged to crash reporting with
                                // the exception message and the whole reply, and resumes with
                                // "Order creation failed".
                                val paymentOrderModel =
                                    resultMap["result"] as HashMap<String, Any?>
                                paymentOrderModel.toString()
                                cont.resumeWithSuccess(paymentOrderModel)
                            } catch (e: Exception) {
                                e.message
                                obvoDorCrashlytics.logCustomCrashString("CreateAnOrderFailed: ", e.message+" $resultMap")
                                cont.resumeWithErrorMessage("Order creation failed")
                            }
                        } else if (status == "ERROR") {
                            // ERROR and every other status both forward msg; they differ only in
                            // the fallback text.
                            cont.resumeWithErrorMessage(
                                resultMap["msg"]?.toString() ?: "Unknown Server Error"
                            )
                        } else {
                            cont.resumeWithErrorMessage(
                                resultMap["msg"]?.toString() ?: "Unknown Status Error"
                            )
                        }
                    }, Response.ErrorListener { error: VolleyError ->
                        error.toString()
                        cont.resumeWithErrorException(error)
                    }, connectionRepository.getAuthIdToken()
                )
            // This runs outside a JSONObject block, unlike the other queued calls, but keeps the
            // same order: supersede the pending caller, cancel queued requests with this tag, then
            // enqueue.
            replacePending(CREATE_NEW_ORDER_REQUEST_TAG, cont)
            connectionRepository.cancelAllRequestsWithTag(CREATE_NEW_ORDER_REQUEST_TAG)
            connectionRepository.addThisRequestToRequestQueue(createANewOrderRequest, CREATE_NEW_ORDER_REQUEST_TAG)
        }
    }
}
