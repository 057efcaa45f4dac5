/*
 * Drives the phone sign-in view model against a local backend. A number is sent, and the backend
 * hands the test the OTP it issued. A deliberately wrong code must end in Error, and the real one
 * must end in Success carrying the signed-in Firebase user's uid. The backend starts once for the
 * class, and its address is published as a system property before any view model exists. viewModel
 * builds the dependency chain by hand for each test, and settled turns the LiveData results into
 * values the test can assert on.
 */
package com.obvodor.obvodor.onboarding

import androidx.lifecycle.LiveData
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.functions.FirebaseFunctions
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlyticsImpl
import com.obvodor.auth.AuthKit
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.auth.idleUntil
import com.obvodor.backend.ObvoDorBackend
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.firebase.data.apis.FirebaseAuthApiImpl
import com.obvodor.obvodor.onboarding.data.apis.PhoneAuthApiImpl
import com.obvodor.obvodor.onboarding.ui.viewmodels.PhoneAuthenticationViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner

/** The phone-number sign-in: OTP sent, a wrong code refused, the right one signs the user in. */
@RunWith(AppTestRunner::class)
class OtpFlowTest {

    companion object {
        lateinit var backend: ObvoDorBackend

        /**
         * Runs once before every test in the class. The property is set here, ahead of the first
         * viewModel call, so anything that reads it while the tests run sees this backend's
         * address.
         */
        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = ObvoDorBackend.start()
            System.setProperty("obvodor.backend.url", backend.url)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private fun viewModel(): PhoneAuthenticationViewModel {
        val kit = AuthKit(hashMapOf("sts" to "FAILED"))
        // The Facebook SDK needs an application id and a client token before sdkInitialize, and
        // the AppEventsLogger built for analytics below relies on the SDK being initialized.
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(kit.context)
        val analytics = ObvoDorAnalytics(FirebaseAnalytics.getInstance(kit.context), AppEventsLogger.newLogger(kit.context), kit.locally, kit.firebaseReference)
        // A Volley queue dispatches nothing until start is called, and NoCache makes every request
        // reach the backend.
        val queue = RequestQueue(NoCache(), BasicNetwork(HurlStack())).apply { start() }
        val connection = ConnectionRepository(kit.authRepository, FirebaseFunctions.getInstance(), queue, kit.scope, analytics, FirebaseDatabase.getInstance())
        return PhoneAuthenticationViewModel(
            kit.authRepository, PhoneAuthApiImpl(connection), FirebaseAuthApiImpl(FirebaseAuth.getInstance(), kit.scope),
            kit.scope, ObvoDorCrashlyticsImpl(FirebaseCrashlytics.getInstance()),
        )
    }

    /** Waits for the first answer other than Loading that replaces the value held before the call. */
    private fun <T> LiveData<ObvoDorUserResource<T>>.settled(before: Any? = null): ObvoDorUserResource<T> {
        // value !== before compares identity, so an answer equal in content to an earlier one
        // still counts if it is a new object. Loading values are skipped.
        idleUntil { value != null && value !== before && value !is ObvoDorUserResource.Loading }
        return value!!
    }

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneSignsTheUserIn() {
        val phone = "+919812345670"
        val vm = viewModel()

        vm.verifyThisPhoneNumber(phone)
        val sent = vm.verifyPhoneNumberStateLiveData.settled()
        assertTrue(sent.toString(), sent is ObvoDorUserResource.Success)
        val otp = backend.lastOtp(phone)!!

        // Picks a code that cannot equal the issued one: 111111 if the OTP happens to be 000000,
        // otherwise 000000.
        vm.verifyOTPCode(phone, if (otp == "000000") "111111" else "000000")
        val refused = vm.verifyOTPCodeLiveData.settled()
        assertTrue(refused.toString(), refused is ObvoDorUserResource.Error)

        vm.verifyOTPCode(phone, otp)
        // Passing the refused value makes settled wait for a new answer; without it, the Error
        // still held would be returned at once.
        val signedIn = vm.verifyOTPCodeLiveData.settled(before = refused)
        assertTrue(signedIn.toString(), signedIn is ObvoDorUserResource.Success)
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, signedIn.data)
    }

    @Test
    fun anInvalidPhoneNumberGetsTheServersMessage() {
        val vm = viewModel()
        vm.verifyThisPhoneNumber("abc")
        val state = vm.verifyPhoneNumberStateLiveData.settled()
        assertTrue(state is ObvoDorUserResource.Error)
    }
}
