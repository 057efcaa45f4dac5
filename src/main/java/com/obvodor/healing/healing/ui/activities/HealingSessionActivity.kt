/*
 * Runs payments during a session from a single state stream and keeps the activity's resources in
 * the user's chosen locale. onCreate resolves locale-specific Resources, then observes
 * sessionRepository's payment-state LiveData. Each state shows or hides a blocking progress
 * dialog, opens Razorpay Checkout or a Paytm transaction, shows a toast, or asks the repository to
 * go back to idle. Razorpay results arrive through the listener callbacks at the end and are
 * forwarded to sessionRepository. Paytm results come back through onActivityResult, matched by
 * PAYTM_REQUEST_CODE. Two dialogs are tracked by boolean flags so repeated show and dismiss calls
 * have no extra effect.
 */
package com.obvodor.healing.healing.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.PersistableBundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager
import com.razorpay.Checkout
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.LocaleHelperRepository
import com.obvodor.healing.R
import com.obvodor.healing.session.data.repos.SessionRepository
import com.obvodor.payments.data.payments.enums.ObvoDorPaymentState
import com.obvodor.payments.data.payments.models.PaymentOrderModel
import com.obvodor.payments.data.payments.models.ObvoDorUserWalletModel
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.repos.PaymentsRepository
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implementing the Razorpay listener interfaces lets Checkout, opened from startRazorPayPayment,
 * report success, error and external-wallet choices straight to this activity.
 */
abstract class HealingSessionActivity : AppCompatActivity(),
    PaymentResultWithDataListener, ExternalWalletListener {

    companion object {
        private const val TAG = "HealingSessionActivity"
        /**
         * The same value is passed to startTransaction and checked in onActivityResult, so the
         * Paytm result can be told apart from other activity results.
         */
        private const val PAYTM_REQUEST_CODE = 4012321
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var userWalletRepository: UserWalletRepository

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var paymentsRepository: PaymentsRepository

    @Inject
    lateinit var localeHelperRepository: LocaleHelperRepository

    /**
     * Created lazily on first use, so the builder gets this activity only once it is running
     * rather than during construction.
     */
    private val pleaseWaitDialog: AlertDialog by lazy { ObvoDorProgressDialogBuilder(this).create() }
    /**
     * Tracks whether pleaseWaitDialog is on screen, so repeated show or dismiss calls do nothing.
     */
    private var showingPleaseWaitDialog = false


    /**
     * Not cancelable, so the user cannot close it by tapping outside or pressing back while an
     * order or Paytm transaction is being set up; only the observer hides it.
     */
    private val paymentInProgressDialog: AlertDialog by lazy {
        ObvoDorProgressDialogBuilder(this).setCancelable(false).create()
    }
    private var paymentInProgressVisible = false

    /**
     * Locale-specific Resources returned by getResources; null until onCreate runs, so anything
     * resolved earlier uses the default resources.
     */
    private var mResources: Resources? = null

    /**
     * Android calls this two-argument onCreate only for activities that persist across reboots;
     * the one-argument onCreate below sets mResources for every launch.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        mResources = localeHelperRepository.getLocaleContext(applicationContext).resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so lookups made inside the superclass call still see the
        // default Resources; localeHelperRepository must already be injected at this point.
        mResources = localeHelperRepository.getLocaleContext(applicationContext).resources

        // The observer is attached once, with this activity as lifecycle owner, so updates arrive
        // only while it is started and stop when it is destroyed.
        attachPaymentsLiveDataObservers()
        // Blocks the system back press while a session is active
        onBackPressedDispatcher.addCallback(this, true) {
            Toast.makeText(
                applicationContext,
                applicationContext.resources.getString(R.string.back_functionality_is_restricted_when_session_is_active),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Observes the in-session payment state LiveData and reacts to each state change
     */
    private fun attachPaymentsLiveDataObservers() {
        sessionRepository.inSessionPaymentStateLiveData.observe(this, {
            // it.first picks the branch and it.second carries a payload whose type depends on the
            // state: an order map, a PaytmOrder, a PaymentOrderModel or an Exception.
            when (it.first) {
                ObvoDorPaymentState.IDLE -> {
                    dismissPaymentInProgressDialog()
                }

                ObvoDorPaymentState.ORDER_INITIATED -> {
                    showPaymentInProgressDialog()
                }

                ObvoDorPaymentState.ORDER_SUCCESSFUL -> {
                    dismissPaymentInProgressDialog()
                    // A payload that is null or not a map becomes an empty map and is handled like
                    // a failed order.
                    val data = it.second as? HashMap<String, Any> ?: hashMapOf()
                    if (data.isNotEmpty()) {
                        Checkout.preload(applicationContext)
                        // A missing amount falls back to 0, because data["amount"] null gives the
                        // string "null" and toIntOrNull turns that into null; unlike the other
                        // fields, rpKey must be present for the !! to pass.
                        startRazorPayPayment(
                            amount = data["amount"].toString().toIntOrNull() ?: 0,
                            orderId = data["id"].toString(),
                            currency = data["currency"].toString(),
                            razorPayKey = data["rpKey"]!!.toString()
                        )
                    } else {
                        Toast.makeText(this, "Order Failed", Toast.LENGTH_SHORT).show()
                        sessionRepository.makePaymentStateIdle()
                    }
                }

                ObvoDorPaymentState.ORDER_FAILED -> {
                    Toast.makeText(this, "Order Failed", Toast.LENGTH_SHORT).show()
                    sessionRepository.makePaymentStateIdle()
                }

                ObvoDorPaymentState.ORDER_CANCELLED -> {
                    Toast.makeText(this, "Order Cancelled", Toast.LENGTH_SHORT).show()
                    sessionRepository.makePaymentStateIdle()
                }

                ObvoDorPaymentState.PAYTM_INITIATED -> {
                    showPaymentInProgressDialog()
                }

                ObvoDorPaymentState.PAYTM_INITIATION_SUCCESS -> {
                    // Hard cast, so for this state the repository must put a PaytmOrder in second.
                    val paytmOrder = it.second as PaytmOrder
                    val transactionManager =
                        TransactionManager(
                            paytmOrder,
                            object : PaytmPaymentTransactionCallback {
                                override fun someUIErrorOccurred(p0: String?) {
                                }

                                override fun onTransactionResponse(p0: Bundle?) {
                                }

                                override fun networkNotAvailable() {
                                }

                                override fun onErrorProceed(p0: String?) {
                                }

                                override fun onTransactionCancel(p0: String?, p1: Bundle?) {
                                }

                                override fun onErrorLoadingWebPage(
                                    p0: Int,
                                    p1: String?,
                                    p2: String?
                                ) {
                                }

                                override fun clientAuthenticationFailed(p0: String?) {
                                }

                                override fun onBackPressedCancelTransaction() {
                                }
                            }
                        )
                    // These flags are set before startTransaction, which launches the flow with
                    // PAYTM_REQUEST_CODE so its result reaches onActivityResult.
                    transactionManager.setAppInvokeEnabled(true)
                    transactionManager.setRedirectionEnabled(true)
                    transactionManager.setEnableAssist(true)
                    transactionManager.startTransaction(this, PAYTM_REQUEST_CODE);

                }

                ObvoDorPaymentState.PAYTM_INITIATION_CANCELLED -> {
                    sessionRepository.makePaymentStateIdle()
                }

                ObvoDorPaymentState.PAYTM_INITIATION_FAILED -> {
                    sessionRepository.makePaymentStateIdle()
                }

                // Success here only dismisses the dialog and logs; unlike the other end states it
                // does not ask the repository to go back to idle.
                ObvoDorPaymentState.RAZOR_PAY_PAYMENT_SUCCESS -> {
                    dismissPaymentInProgressDialog()
                    try {
                        // The amount comes from the PaymentOrderModel payload and the currency
                        // from the current wallet; a null wallet model gives "-", and a payload or
                        // wallet value of another type throws into the catch below.
                        obvoDorAnalytics.logPurchase(
                            (it.second as PaymentOrderModel).orderAmount, ((userWalletRepository
                                .currentAppUserWalletFlow.value as ObvoDorPaymentsResource).data
                                    as ObvoDorUserWalletModel?)?.currencyId ?: "-"
                        )
                    } catch (exception: Exception) {
                        // Failing to log the purchase must not affect the payment flow
                    }
                }

                ObvoDorPaymentState.RAZOR_PAY_PAYMENT_FAILED -> {
                    sessionRepository.makePaymentStateIdle()
                }

                ObvoDorPaymentState.WE_HEAL_PAYMENT_SUCCESS -> {
                    dismissPaymentInProgressDialog()
                    Toast.makeText(
                        applicationContext,
                        applicationContext.resources.getString(R.string.payment_was_successful),
                        Toast.LENGTH_SHORT
                    ).show()
                    sessionRepository.makePaymentStateIdle()
                }

                // The payload for this state is cast to Exception for its message; a null message
                // appends the text null to the toast.
                ObvoDorPaymentState.WE_HEAL_PAYMENT_FAILED -> {
                    sessionRepository.makePaymentStateIdle()
                    Toast.makeText(
                        applicationContext,
                        applicationContext.resources
                            .getString(R.string.payment_was_not_successful) + " ${(it.second as Exception).message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                ObvoDorPaymentState.WE_HEAL_PAYMENT_CANCEL -> {
                    sessionRepository.makePaymentStateIdle()
                    Toast.makeText(
                        applicationContext,
                        applicationContext.resources.getString(R.string.payment_was_cancelled),
                        Toast.LENGTH_SHORT
                    ).show()

                }

                // The prime-order and Paytm result states are not shown in a session.
                else -> {}
            }
        })
    }

    /**
     * The flag is cleared even when the dialog was not showing, so it can never stay set after a
     * dismissal.
     */
    private fun dismissPaymentInProgressDialog() {
        if (paymentInProgressVisible) {
            paymentInProgressDialog.dismiss()
        }
        paymentInProgressVisible = false
    }

    /**
     * The flag is set even when the dialog was already up, keeping it in step with the dialog.
     */
    private fun showPaymentInProgressDialog() {
        if (!paymentInProgressVisible) {
            paymentInProgressDialog.show()
        }
        paymentInProgressVisible = true
    }

    /**
     * Builds the Checkout options from the order data sent by the observer; the amount is passed
     * exactly as received, with no unit conversion.
     */
    private fun startRazorPayPayment(
        amount: Int,
        orderId: String,
        currency: String,
        razorPayKey: String
    ) {
        val activity: Activity = this
        val co = Checkout()
        co.setKeyID(razorPayKey)
        co.setImage(R.drawable.ic_obvodor_logo)
        // Lists two external wallets in Checkout; choosing one calls onExternalWalletSelected
        // instead of completing a Razorpay payment.
        val wallets = JSONArray()
        wallets.put("paytm")
        wallets.put("amazonpay")
        val external = JSONObject()
        external.put("wallets", wallets)
        val options = JSONObject()
        // getString goes through the overridden getResources, so the app name is taken from the
        // locale context once mResources is set.
        options.put("name", getString(R.string.app_name))
        options.put("description", "Recharge")
        options.put("currency", currency)
        options.put("order_id", orderId)
        options.put("amount", amount)
        val prefill = JSONObject()
        prefill.put("email", "payment@company.example")
        // The contact field is added only when a phone number is known; otherwise prefill carries
        // just the email.
        sessionRepository.getCurrentUserPhoneNumber()?.let { prefill.put("contact", it) }
        options.put("prefill", prefill)
        options.put("external", external)

        // The outcome comes back through onPaymentSuccess or onPaymentError, both implemented by
        // this activity.
        co.open(activity, options)
    }

    /**
     * Fragments are popped first, and the activity finishes only when the back stack is empty.
     * This bypasses the back callback registered in onCreate that blocks back presses.
     */
    fun navigateUp() {
        if (
            supportFragmentManager.backStackEntryCount > 0
        ) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    fun showPleaseWaitDialog() {
        // isFinishing stops the dialog from being shown on an activity that is closing; setting
        // the flag first makes repeated calls show it only once.
        if (!showingPleaseWaitDialog && !isFinishing) {
            showingPleaseWaitDialog = true
            pleaseWaitDialog.show()
        }
    }

    fun dismissPleaseWaitDialog() {
        // Dismisses only when this class showed the dialog, so an unmatched call does nothing.
        if (showingPleaseWaitDialog) {
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }

    /**
     * Toasts built from applicationContext.resources skip this override and use the application's
     * resources, not the locale context.
     */
    override fun getResources(): Resources {
        return mResources ?: super.getResources()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Shows the raw message and response extras from the Paytm result; if data is null both
        // parts come out as the text null. Other request codes are passed to the superclass.
        if (requestCode == PAYTM_REQUEST_CODE) {
            Toast.makeText(
                applicationContext,
                data?.getStringExtra("nativeSdkForMerchantMessage") + data?.getStringExtra("response"),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Every choice shows a coming-soon toast and logs the wallet name, then is reported to
     * sessionRepository as a Razorpay error with code 0.
     */
    override fun onExternalWalletSelected(p0: String?, p1: PaymentData?) {
        Toast.makeText(
            applicationContext,
            applicationContext.resources.getString(R.string.coming_soon_please_use_other_payment_options_till_then),
            Toast.LENGTH_SHORT
        ).show()
        when (p0) {
            "paytm" -> {
                obvoDorAnalytics.logGeneralClick("external_wallet", "paytm")
                // Only the Paytm choice also starts the Paytm initiation call, passing the
                // Razorpay PaymentData along.
                sessionRepository.initiatePaytmTransactionApi(p1)
                sessionRepository.onRazorPayPaymentError(0, p0, p1)
            }
            "amazonpay" -> {
                obvoDorAnalytics.logGeneralClick("external_wallet", "amazonpay")
                sessionRepository.onRazorPayPaymentError(0, p0, p1)
            }
            else -> {
                // p0.toString() turns a null wallet name into the text null for the log.
                obvoDorAnalytics.logGeneralClick("external_wallet", p0.toString())
                sessionRepository.onRazorPayPaymentError(0, p0, p1)
            }
        }
    }

    /**
     * Passes the Razorpay error code, description and data to sessionRepository unchanged.
     */
    override fun onPaymentError(p0: Int, p1: String?, p2: PaymentData?) {
        sessionRepository.onRazorPayPaymentError(p0, p1, p2)
    }

    /**
     * The payment id in p0 is dropped; only the PaymentData is forwarded.
     */
    override fun onPaymentSuccess(p0: String?, p1: PaymentData?) {
        sessionRepository.onRazorPayPaymentSuccess(p1)
    }
}
