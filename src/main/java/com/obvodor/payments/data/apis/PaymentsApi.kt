/*
 * Declares suspending payment operations: creating a UPI payment intent, a purchase order or an
 * in-session recharge order, reporting a Razorpay success or error, and starting a Paytm
 * transaction. Each method wraps its outcome in a Result that callers must unwrap.
 */
package com.obvodor.payments.data.apis

import com.razorpay.PaymentData
import com.obvodor.payments.data.payments.models.PaymentOrderModel

interface PaymentsApi {

    suspend fun createAnUPIPaymentIntent(
        currentAppUserKey: String,
        rechargePackID: String,
        couponId: String?
    ): Result<Map<String, Any>>

    suspend fun onRazorPayPaymentSuccess(paymentData: PaymentData,
                                         paymentOrder: PaymentOrderModel
    ): Result<HashMap<String, Any?>>

    suspend fun onRazorPayPaymentError(): Result<Any?>

    suspend fun initiatePaytmTransactionApi(paymentData: PaymentData,
                                            paymentOrder: PaymentOrderModel): Result<HashMap<String, Any?>>

    /**
     * Unlike the UPI intent, the recharge pack ID may be null here.
     */
    suspend fun createNewPurchaseOrder(currentAppUserKey: String,
                                       rechargePackID: String?,
                                       couponId: String?): Result<HashMap<String, Any?>>

    suspend fun createAnInSessionRechargeOrder(
        sessionId: String,
        rechargeId: String
    ): Result<HashMap<String, Any?>>


}
