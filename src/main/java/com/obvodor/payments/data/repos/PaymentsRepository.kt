/*
 * Drives the app's payment flows: it creates orders through PaymentsApi, keeps the one pending
 * order in paymentOrder, and reports every step as a (state, payload) pair on a single LiveData.
 * An order must first be created by createAnOrder or createAnInSessionRechargeOrder, which set
 * paymentOrder. Only then can onRazorPayPaymentSuccess or initiatePaytmTransactionApi check the
 * gateway's result against that order. The signed-in user's key is gathered in the background from
 * AuthRepository and is needed before a regular or UPI order can be created. Every state is sent
 * with postValue, so any method may run off the main thread.
 */
package com.obvodor.payments.data.repos

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.toolbox.ObserverWrapper
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.paytm.pgsdk.PaytmOrder
import com.razorpay.PaymentData
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.payments.data.apis.PaymentsApi
import com.obvodor.payments.data.payments.enums.ObvoDorPaymentState
import com.obvodor.payments.data.payments.models.PaymentOrderModel
import com.obvodor.payments.data.payments.models.ObvoDorUserWalletModel
import com.obvodor.payments.data.recharge.RechargePackModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

@Singleton
class PaymentsRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val userWalletRepository: UserWalletRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val paymentsApi: PaymentsApi,
    private val externalScope: CoroutineScope
) {
    companion object {
        private const val TAG = "PaymentsRepository"
    }

    /**
     * Set only by the collector started in init, or by buyPrimeMembership while it is still null;
     * it stays null until the first user data arrives.
     */
    private var currentAppUserKey: String? = null

    /**
     * The order that the next payment callback must match. It is set only when an order is created
     * successfully. Each new order attempt, any creation failure and makePaymentStateIdle clear
     * it.
     */
    private var paymentOrder: PaymentOrderModel? = null

    /**
     * The payload type depends on the state: an Int amount, the server's order map, a message
     * String, an Exception, a PaymentOrderModel, a PaytmOrder or null. postValue keeps only the
     * latest pending value, so two quick posts can reach observers as just the second one.
     */
    private val obvoDorPaymentStateMutableLiveData: MutableLiveData<Pair<ObvoDorPaymentState, Any?>>

    init {
        // Runs for as long as externalScope lives. Emissions with null data are skipped, so the
        // last known key is kept rather than cleared.
        externalScope.launch(Dispatchers.IO) {
            authRepository.currentAppUserFlow.collectLatest {
                it.data?.let { appUser -> currentAppUserKey = appUser.userKey }
            }
        }

        obvoDorPaymentStateMutableLiveData = MutableLiveData()
    }

    val obvoDorPaymentStateLiveData: LiveData<Pair<ObvoDorPaymentState, Any?>>
        get() = obvoDorPaymentStateMutableLiveData

    /**
     * First checks the gateway's order id against paymentOrder, then confirms the payment with the
     * server. A confirmed payment ends in WE_HEAL_PAYMENT_SUCCESS and refreshes the wallet. An
     * ObvoDorServerError ends in WE_HEAL_PAYMENT_FAILED, and any other error ends in
     * WE_HEAL_PAYMENT_CANCEL. paymentOrder is not cleared here.
     */
    suspend fun onRazorPayPaymentSuccess(paymentData: PaymentData?) {
        paymentOrder.toString()
        paymentData.toString()
        paymentOrder?.let {
            // For example, a pending order "A" with a callback for order "B" is reported as
            // failed, and the server is never called.
            if (paymentData == null || it.orderId != paymentData.orderId) {
                obvoDorPaymentStateMutableLiveData
                    .postValue(
                        Pair(
                            ObvoDorPaymentState.WE_HEAL_PAYMENT_FAILED,
                            java.lang.Exception("Order Id does not match")
                        )
                    )
                return
            }
            // Posted before the server call, so observers learn of the gateway's success even if
            // the server update then fails.
            obvoDorPaymentStateMutableLiveData
                .postValue(Pair(ObvoDorPaymentState.RAZOR_PAY_PAYMENT_SUCCESS, it))
            val updateTransactionResult =
                paymentsApi.onRazorPayPaymentSuccess(paymentData!!, it)
            updateTransactionResult.onSuccess { result ->
                obvoDorPaymentStateMutableLiveData
                    .postValue(Pair(ObvoDorPaymentState.WE_HEAL_PAYMENT_SUCCESS, result))
                // The wallet is reloaded only after the server has accepted the transaction.
                userWalletRepository.reinitialize()
            }.onFailure { error ->
                error.message
                when (error) {
                    is ObvoDorServerError -> obvoDorPaymentStateMutableLiveData
                        .postValue(
                            Pair(
                                ObvoDorPaymentState.WE_HEAL_PAYMENT_FAILED,
                                Exception(error.message)
                            )
                        )

                    else -> obvoDorPaymentStateMutableLiveData
                        .postValue(
                            Pair(
                                ObvoDorPaymentState.WE_HEAL_PAYMENT_CANCEL,
                                "Try after sometime"
                            )
                        )
                }
            }
        } ?: run {
            // With no pending order, the result is the same failure as an id mismatch.
            obvoDorPaymentStateMutableLiveData
                .postValue(
                    Pair(
                        ObvoDorPaymentState.WE_HEAL_PAYMENT_FAILED,
                        java.lang.Exception("Order Id does not match")
                    )
                )
        }
    }

    /**
     * Only the gateway's message is passed on. paymentOrder is left in place, so a later success
     * callback for the same order still matches.
     */
    fun onRazorPayPaymentError(errorCode: Int, errorMessage: String?, paymentData: PaymentData?) {
        obvoDorPaymentStateMutableLiveData
            .postValue(
                Pair(
                    ObvoDorPaymentState.RAZOR_PAY_PAYMENT_FAILED,
                    java.lang.Exception(errorMessage)
                )
            )
    }

    /**
     * The coin count stored in the order is the caller's effectiveRechargeAmount. The server's
     * reply supplies only the order id and receipt, and the whole reply map is the
     * ORDER_SUCCESSFUL payload.
     */
    suspend fun createAnOrder(
        effectiveRechargeAmount: Int,
        rechargePackID: String,
        orderCurrency: String,
        couponId: String? = null
    ) {
        paymentOrder = null
        obvoDorPaymentStateMutableLiveData
            .postValue(Pair(ObvoDorPaymentState.ORDER_INITIATED, effectiveRechargeAmount))
        // Returns when only ORDER_INITIATED has been posted; the API is not called.
        if (currentAppUserKey == null) {
            ObserverWrapper.recordNonFatalException("currentAppUserKey is Null", obvoDorCrashlytics)
            return
        }

        val newPurchaseOrderResult = paymentsApi.createNewPurchaseOrder(
            currentAppUserKey!!, rechargePackID, couponId
        )
        newPurchaseOrderResult.onSuccess {
            // A missing key becomes the text "null", because Any?.toString() turns null into that
            // string; it does not throw.
            val orderId = it["id"].toString()
            val noOfCoins = effectiveRechargeAmount
            val receipt = it["receipt"].toString()

            // Reads the wallet flow's current value once. isWalletExist is null when no wallet
            // data has been loaded yet.
            val wallet: ObvoDorUserWalletModel? = userWalletRepository.currentAppUserWalletFlow.value.data
            val isWalletExist = wallet?.isWalletExist

            obvoDorAnalytics.logCreatedARecharge(
                noOfCoins,
                rechargePackID,
                orderCurrency,
                receipt,
                couponId,
                "razorpay",
                bundleOf("isWalletExist" to isWalletExist)
            )
            paymentOrder = PaymentOrderModel(orderId, noOfCoins)
            obvoDorPaymentStateMutableLiveData
                .postValue(Pair(ObvoDorPaymentState.ORDER_SUCCESSFUL, it))
        }.onFailure {
            paymentOrder = null
            // A server error keeps its message, or "Unknown Error" if it has none; any other
            // failure is posted as ORDER_CANCELLED.
            when (it) {
                is ObvoDorServerError -> obvoDorPaymentStateMutableLiveData
                    .postValue(
                        Pair(
                            ObvoDorPaymentState.ORDER_FAILED,
                            it.message ?: "Unknown Error"
                        )
                    )

                else -> obvoDorPaymentStateMutableLiveData
                    .postValue(Pair(ObvoDorPaymentState.ORDER_CANCELLED, "Try after sometime"))
            }
        }
    }

    /**
     * Unlike createAnOrder, this needs no user key. The coin count comes from the server's "od"
     * order object, not from effectiveRechargeAmount.
     */
    suspend fun createAnInSessionRechargeOrder(
        sessionId: String,
        rechargeId: String,
        effectiveRechargeAmount: Int
    ) {
        paymentOrder = null
        obvoDorPaymentStateMutableLiveData
            .postValue(Pair(ObvoDorPaymentState.ORDER_INITIATED, effectiveRechargeAmount))

        val inSessionRechargeOrderResult =
            paymentsApi.createAnInSessionRechargeOrder(sessionId, rechargeId)

        inSessionRechargeOrderResult.onSuccess {
            try {
                // A non-map "od" throws ClassCastException into the catch below. A missing "od"
                // takes the ORDER_PRIME_SUCCESSFUL branch, which leaves paymentOrder null.
                val orderObj = it["od"] as HashMap<String, Any>?
                val successMsg = it["msg"]?.toString() ?: "Prime Recharge Initiated"
                orderObj.toString()
                orderObj?.let {
                    // Posted just before ORDER_SUCCESSFUL, so observers can get both states, in
                    // this order.
                    obvoDorPaymentStateMutableLiveData
                        .postValue(Pair(ObvoDorPaymentState.ORDER_PRIME_INITIATED, successMsg))

                    val orderId = orderObj["id"].toString()
                    // Text such as "500" parses to 500. Text such as "500.0" throws
                    // NumberFormatException, which the catch turns into ORDER_FAILED.
                    val noOfCoins = orderObj["amount"].toString().toInt()
                    obvoDorAnalytics.logCreatedARecharge(
                        noOfCoins,
                        rechargeId,
                        orderObj["currency"].toString(),
                        orderObj["receipt"].toString(),
                        null,
                        "razorpay",
                        bundleOf("sessionKey" to sessionId)
                    )
                    paymentOrder = PaymentOrderModel(orderId, noOfCoins)
                    obvoDorPaymentStateMutableLiveData
                        .postValue(Pair(ObvoDorPaymentState.ORDER_SUCCESSFUL, orderObj))
                } ?: run {
                    obvoDorPaymentStateMutableLiveData
                        .postValue(
                            Pair(
                                ObvoDorPaymentState.ORDER_PRIME_SUCCESSFUL,
                                successMsg
                            )
                        )
                }
            } catch (e: Exception) {
                e.message
                paymentOrder = null
                obvoDorPaymentStateMutableLiveData
                    .postValue(Pair(ObvoDorPaymentState.ORDER_FAILED, "Order creation failed"))
                // The report holds the exception message together with the raw "od" value, so the
                // failing payload can be seen.
                obvoDorCrashlytics
                    .logCustomCrashString(
                        "createAnInSessionRechargeOrderFailed",
                        e.message + " " + it["od"]
                    )
            }
        }.onFailure {
            paymentOrder = null
            when (it) {
                is ObvoDorServerError -> obvoDorPaymentStateMutableLiveData
                    .postValue(
                        Pair(
                            ObvoDorPaymentState.ORDER_FAILED,
                            it.message ?: "Unknown Error"
                        )
                    )

                else -> obvoDorPaymentStateMutableLiveData
                    .postValue(Pair(ObvoDorPaymentState.ORDER_CANCELLED, "Try after sometime"))
            }
        }
    }

    /**
     * Unlike the other order methods, this posts no state; the caller receives the API's Result
     * directly.
     */
    suspend fun createAnUPIPaymentIntent(
        effectiveRechargeAmount: Int,
        rechargePackID: String,
        couponId: String? = null
    ): Result<Map<String, Any>?> {
        return withContext(Dispatchers.IO) {
            // Stays a successful empty result when no user is signed in
            var upiPaymentIntentResult: Result<Map<String, Any>?> = Result.success(null)
            // The API gets the key captured by let, so a collector update during the call does not
            // change the key in use.
            currentAppUserKey?.let {
                upiPaymentIntentResult = paymentsApi
                    .createAnUPIPaymentIntent(
                        it,
                        rechargePackID,
                        couponId
                    )
            } ?: run {
                ObserverWrapper.recordNonFatalException("currentAppUserKey is Null", obvoDorCrashlytics)
            }
            upiPaymentIntentResult
        }
    }

    /**
     * Requires an order from an earlier creation call. The Paytm token is read from a JSON string
     * in the reply and handed out as a PaytmOrder in PAYTM_INITIATION_SUCCESS.
     */
    suspend fun initiatePaytmTransactionApi(paymentData: PaymentData?) {
        val order = paymentOrder

        if (order == null) {
            obvoDorPaymentStateMutableLiveData.postValue(
                Pair(
                    ObvoDorPaymentState.WE_HEAL_PAYMENT_FAILED,
                    java.lang.Exception("Order Id does not match")
                )
            )
            return
        }

        obvoDorPaymentStateMutableLiveData
            .postValue(Pair(ObvoDorPaymentState.PAYTM_INITIATED, order))
        val updateTransactionResult =
            paymentsApi.initiatePaytmTransactionApi(paymentData!!, order)

        updateTransactionResult.onSuccess {
            try {
                val responseString = it["response"] as String
                // When Gson parses into a raw HashMap, nested JSON objects come back as
                // LinkedTreeMap, which is why "body" is cast to that type.
                val map: HashMap<*, *> = Gson().fromJson(responseString, HashMap::class.java)

                val body = map["body"] as LinkedTreeMap<String, Any>
                val paytmRegisterToken = body["txnToken"].toString()

                // Both conditions must hold. For example, status "SUCCESS" with orderid "A"
                // against a pending order "B" still ends in PAYTM_INITIATION_FAILED.
                if (it["status"].toString() == "SUCCESS" && it["orderid"].toString() == order.orderId) {
                    val paytmOrder = PaytmOrder(
                        it["orderid"].toString(),
                        it["mid"].toString(),
                        paytmRegisterToken,
                        it["amount"].toString(),
                        it["callbackurl"].toString()
                    )
                    obvoDorPaymentStateMutableLiveData
                        .postValue(Pair(ObvoDorPaymentState.PAYTM_INITIATION_SUCCESS, paytmOrder))
                } else {
                    obvoDorPaymentStateMutableLiveData
                        .postValue(
                            Pair(
                                ObvoDorPaymentState.PAYTM_INITIATION_FAILED,
                                "Order id and payment data id did not match"
                            )
                        )
                }
            } catch (e: Exception) {
                // Any missing "response", non-JSON text, missing "body" or wrong cast ends up
                // here. The whole result is recorded before the failure is posted.
                obvoDorCrashlytics.recordRunTimeExceptionCrash(
                    RuntimeException("PaymentsRepository, initiatePaytmTransactionApi Error: $e, result = $it")
                )
                obvoDorPaymentStateMutableLiveData
                    .postValue(
                        Pair(
                            ObvoDorPaymentState.PAYTM_INITIATION_FAILED,
                            "Unexpected Response"
                        )
                    )
            }
        }.onFailure {
            // Errors are mapped the same way as in onRazorPayPaymentSuccess.
            when (it) {
                is ObvoDorServerError -> obvoDorPaymentStateMutableLiveData
                    .postValue(
                        Pair(
                            ObvoDorPaymentState.WE_HEAL_PAYMENT_FAILED,
                            Exception(it.message)
                        )
                    )

                else -> obvoDorPaymentStateMutableLiveData
                    .postValue(
                        Pair(
                            ObvoDorPaymentState.WE_HEAL_PAYMENT_CANCEL,
                            "Try after sometime"
                        )
                    )
            }
        }
    }

    /**
     * Joins prime by recharging the prime pack: the same Razorpay order flow as [createAnOrder].
     * The caller's [userKey] stands in while the signed-in user has not reached this repository yet.
     */
    suspend fun buyPrimeMembership(userKey: String, primePackID: String, rechargeAmount: Int) {
        // The argument is used only when no key has been collected yet; a key already received
        // from AuthRepository wins.
        if (currentAppUserKey == null) currentAppUserKey = userKey
        createAnOrder(rechargeAmount, primePackID, currentWalletCurrency())
    }

    /**
     * The server refused the pass for want of balance and sent, in [intentData], the recharge pack
     * that covers it; that recharge is started here. [personalisationKey] is the pass asked for.
     */
    suspend fun buyThisClarityPass(personalisationKey: String, intentData: HashMap<*, *>, message: String) {
        rechargeForThisPurchase(intentData, message)
    }

    /**
     * As [buyThisClarityPass], for a subscription the wallet cannot pay for.
     */
    suspend fun buySubscriptionOfTheseListeners(
        subscriptionPlanKey: String,
        priceOfTheSelectedSubscription: HashMap<*, *>,
        message: String
    ) {
        rechargeForThisPurchase(priceOfTheSelectedSubscription, message)
    }

    /**
     * [rechargeData] is a recharge pack as the server sends them ("uid", "amt"); without a readable
     * pack the order fails with the server's [message].
     */
    private suspend fun rechargeForThisPurchase(rechargeData: HashMap<*, *>, message: String) {
        // mapKeys turns every key into a String so the pack can be read from a raw map. If the
        // pack cannot be built, ORDER_FAILED carries the server's message, and no ORDER_INITIATED
        // is posted first.
        val rechargePack = try {
            RechargePackModel.create(rechargeData.mapKeys { it.key.toString() })
        } catch (e: Exception) {
            paymentOrder = null
            obvoDorPaymentStateMutableLiveData.postValue(Pair(ObvoDorPaymentState.ORDER_FAILED, message))
            return
        }
        createAnOrder(rechargePack.amount, rechargePack.uid, currentWalletCurrency())
    }

    /**
     * Falls back to "INR" while the wallet flow has no data.
     */
    private fun currentWalletCurrency(): String =
        userWalletRepository.currentAppUserWalletFlow.value.data?.currencyId ?: "INR"

    fun onPaytmPaymentSuccess() {
    }

    fun onPaytmPaymentError() {
    }

    /**
     * Once this has run, a late payment callback finds no pending order and is reported as failed
     * until a new order is created.
     */
    fun makePaymentStateIdle() {
        paymentOrder = null
        obvoDorPaymentStateMutableLiveData.postValue(Pair(ObvoDorPaymentState.IDLE, null))
    }
}
