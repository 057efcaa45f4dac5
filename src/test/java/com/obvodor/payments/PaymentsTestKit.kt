/*
 * Wires the wallet and payment repositories by hand the way the app's dependency graph does,
 * against the local backend, so tests can sign in and pay without starting any screen.
 * Construction order matters: Firebase auth and storage come first, then AuthRepository, then
 * analytics and ConnectionRepository, whose queue the wallet and payments APIs use. Tests call
 * signInWithOtp first, then drive the repositories through await, which keeps the main looper
 * turning while suspend code runs. RazorpayResultActivity is the Activity a Checkout is opened on,
 * and it hands the result to this kit's payments repository.
 */
package com.obvodor.payments

import android.app.Activity
import com.android.volley.Request
import com.android.volley.toolbox.Volley
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.functions.FirebaseFunctions
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlyticsImpl
import com.obvodor.auth.RecordingStreakDao
import com.obvodor.auth.data.apis.InitializeAppApiImpl
import com.obvodor.auth.data.apis.SaveUserLanguageApiImpl
import com.obvodor.auth.data.apis.UpdateUserProfileApiImpl
import com.obvodor.auth.data.managers.AuthenticationIdTokenManager
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.LocaleHelperRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.auth.LocalBackend
import com.obvodor.auth.idleUntil
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.firebase.data.FirebaseDataAccess
import com.obvodor.firebase.data.FirebaseKeys
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.firebase.data.apis.FirebaseAuthApiImpl
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.payments.data.apis.PaymentsApiImpl
import com.obvodor.payments.data.apis.WalletApiImpl
import com.obvodor.payments.data.repos.PaymentsRepository
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment

/** The repositories as the app's Hilt graph builds them (ObvoDorAppModule, ObvoDorFirebaseModule, the @Inject constructors). */
class PaymentsKit {
    val backend = LocalBackend.use()
    val context = RuntimeEnvironment.getApplication() as android.content.Context
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope and the others launched
     * on it; tests cancel the scope when done.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * One Volley queue shared by the auth APIs and ConnectionRepository.
     */
    private val queue = Volley.newRequestQueue(context)
    // A fresh install: nobody is signed in when the app starts.
    private val firebaseAuth = FirebaseAuth.getInstance().apply { signOut() }
    private val functions = FirebaseFunctions.getInstance()
    private val locally = ObvoDorLocally(context, ObvoDorSharedPrefKeys(), scope)
    private val keys = FirebaseKeys()
    private val firebaseReference = FirebaseReference(keys, FirebaseDatabase.getInstance())
    private val crashlytics = ObvoDorCrashlyticsImpl(FirebaseCrashlytics.getInstance())
    private val firebaseAuthApi = FirebaseAuthApiImpl(firebaseAuth, scope)

    // AuthDatabase has no Room _Impl yet, so the streak DAO is the auth tests' in-memory one.
    val authRepository = AuthRepository(
        firebaseAuth, FirebaseDataAccess(firebaseReference, keys), firebaseReference,
        LocaleHelperRepository(context, locally), InitializeAppApiImpl(queue), scope, crashlytics, locally,
        UpdateUserProfileApiImpl(firebaseAuth, functions, firebaseReference), RecordingStreakDao(),
        AuthenticationIdTokenManager(firebaseAuth, firebaseAuthApi, locally, scope), SaveUserLanguageApiImpl(queue),
    )
    /**
     * The Facebook SDK is given its ids and initialized before the app-events logger is created
     * from it.
     */
    private val analytics = run {
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(context)
        ObvoDorAnalytics(FirebaseAnalytics.getInstance(context), AppEventsLogger.newLogger(context), locally, firebaseReference)
    }
    /**
     * Takes the auth repository and the shared queue; getJson below sends its requests through
     * this repository too.
     */
    val connectionRepository = ConnectionRepository(authRepository, functions, queue, scope, analytics, FirebaseDatabase.getInstance())
    val userWalletRepository = UserWalletRepository(
        authRepository, crashlytics, analytics, locally, WalletApiImpl(connectionRepository, crashlytics), scope, connectionRepository,
    )
    /**
     * Takes the wallet repository as well as its own payments API on the shared connection.
     */
    val paymentsRepository = PaymentsRepository(
        authRepository, userWalletRepository, analytics, crashlytics, PaymentsApiImpl(connectionRepository, crashlytics), scope,
    )

    /** Runs block off the main thread while the main looper (where Volley delivers) is idled. */
    fun <T> await(block: suspend () -> T): T {
        // The block runs on IO so this thread stays free to idle the main looper, where Volley
        // delivers responses; idling here is what lets those responses arrive.
        val result = scope.async(Dispatchers.IO) { block() }
        idleUntil { result.isCompleted }
        // getCompleted returns the value, or throws the block's exception if it failed.
        return result.getCompleted()
    }

    /**
     * Both Volley outcomes resume the continuation: an error becomes a map with sts ERROR and the
     * error text, so callers check sts instead of catching.
     */
    private suspend fun getJson(url: String): HashMap<String, Any?> = suspendCoroutine { cont ->
        connectionRepository.addThisRequestToRequestQueue(ObvoDorJsonObjectRequest(
            Request.Method.GET, url, null, { cont.resume(it) }, { cont.resume(hashMapOf("sts" to "ERROR", "msg" to it.toString())) }, null,
        ))
    }

    /**
     * The onboarding path: generateOtp, the OTP from the SMS, verifyOtp's custom token, the Firebase
     * sign-in and its id token (PhoneAuthenticationViewModel), then startSignIn (OnBoardingActivityViewModel).
     * Returns the user key once the app user is loaded.
     */
    fun signInWithOtp(phoneNumber: String): String {
        val users = ObvoDorURLs.USER_SERVICE_BASE_URL
        // check throws IllegalStateException unless the OTP request reports SUCCESS, which an
        // error map never does.
        check(await { getJson("$users/generateOtp/?phoneNumber=$phoneNumber") }["sts"] == "SUCCESS")
        // The OTP is read from what the backend recorded for this number; the !! fails the sign-in
        // if none was sent.
        val otp = backend.lastOtp(phoneNumber)!!
        val verified = await { getJson("$users/verifyOtp?phoneNumber=$phoneNumber&otp=$otp") }
        val token = (verified["auth"] as Map<*, *>)["token"].toString()
        val signedIn = await { firebaseAuthApi.signInWithCustomToken(token) }.getOrThrow()
        // The id token is saved before startSignIn is launched.
        authRepository.saveUserAuthIdToken(signedIn["idToken"].toString())
        // startSignIn is not awaited; the next line waits for its effect on currentAppUserFlow
        // instead.
        scope.launch(Dispatchers.IO) { authRepository.startSignIn(true) }
        idleUntil { authRepository.currentAppUserFlow.value is ObvoDorUserResource.Success }
        // The user key comes from the Firebase sign-in result, not from the app user.
        return signedIn["userKey"].toString()
    }
}

/** Takes Razorpay's result as MainActivity does (onPaymentSuccess / onPaymentError to the payments repository). */
class RazorpayResultActivity : Activity(), PaymentResultWithDataListener {
    /**
     * Must be set before Checkout delivers a result, or the callbacks throw
     * UninitializedPropertyAccessException.
     */
    lateinit var kit: PaymentsKit

    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        // The success path runs on the kit's scope on IO, so the callback returns at once; the
        // error path below is called directly on the calling thread.
        kit.scope.launch(Dispatchers.IO) { kit.paymentsRepository.onRazorPayPaymentSuccess(paymentData) }
    }

    override fun onPaymentError(code: Int, description: String?, paymentData: PaymentData?) {
        kit.paymentsRepository.onRazorPayPaymentError(code, description, paymentData)
    }
}
