/*
 * Checks the splash's routing decision by building AppStartupViewModel by hand. Its real
 * repositories run over AuthKit, a faked WalletApi and a request queue whose network always fails.
 * The test reads the first navigation id the view model emits. The Before step points the backend
 * URL and the HTTP and HTTPS proxies at a local port. Each test sets the sign-in state and the
 * saved language, then calls route with whether the wallet exists. signedInKit signs in and waits
 * until the auth repository reports a signed-in user.
 */
package com.obvodor.obvodor.home

import com.android.volley.NoConnectionError
import com.android.volley.RequestQueue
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
import com.obvodor.auth.signIn
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.navigator.data.models.FragmentNavigator
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.obvodor.R
import com.obvodor.obvodor.onboarding.ui.viewmodels.AppStartupViewModel
import com.obvodor.payments.data.apis.WalletApi
import com.obvodor.payments.data.recharge.RechargeDetailsModel
import com.obvodor.payments.data.recharge.RechargePackModel
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner

/** The screen the splash moves to: onboarding when signed out; for a signed-in user without a wallet, the language choice until a language is saved, then home. */
@RunWith(AppTestRunner::class)
class AppStartupRouteTest {

    /** Runs the splash decision over the stand-ins and returns the navigation id it asks for. */
    @Before
    fun stayOnThisMachine() {
        // Nothing leaves this machine: the backend socket and any SDK request go to a closed local port.
        System.setProperty("obvodor.backend.url", "http://127.0.0.1:9")
        // Both schemes are covered because the JVM reads separate proxy properties for http and
        // https.
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", "127.0.0.1")
            System.setProperty("$scheme.proxyPort", "9")
        }
    }

    /**
     * Builds the chain in order: analytics into the connection repository, both into the wallet
     * repository, then the wallet into the view model and the new-user features. All of them share
     * kit's scope and local storage, and only the wallet's iwe flag varies between tests.
     */
    private fun route(kit: AuthKit, walletExists: Boolean): Int {
        // The Facebook SDK needs an application id and a client token set before sdkInitialize.
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(kit.context)
        val analytics = ObvoDorAnalytics(FirebaseAnalytics.getInstance(kit.context), AppEventsLogger.newLogger(kit.context), kit.locally, kit.firebaseReference)
        val connection = ConnectionRepository(
            kit.authRepository, FirebaseFunctions.getInstance(),
            RequestQueue(NoCache()) { throw NoConnectionError() }, kit.scope, analytics, FirebaseDatabase.getInstance(),
        )
        // Answers every wallet lookup with a wallet map whose iwe is walletExists and whose bal is
        // 0, plus empty cd and pw maps. Both recharge calls succeed with null.
        val walletApi = object : WalletApi {
            override suspend fun getThisUserWallet(userKey: String): Result<HashMap<String, Any>?> = Result.success(
                hashMapOf("wallet" to hashMapOf<String, Any?>("iwe" to walletExists, "bal" to 0), "cd" to hashMapOf<String, Any?>(), "pw" to hashMapOf<String, Any?>())
            )
            override suspend fun getRechargeDetailsForThisRechargePack(userKey: String, selectedRechargePackID: String, selectedCouponId: String?): Result<RechargeDetailsModel?> = Result.success(null)
            override suspend fun getAvailableRechargePackModels(userKey: String): Result<List<RechargePackModel>?> = Result.success(null)
        }
        val wallet = UserWalletRepository(kit.authRepository, ObvoDorCrashlyticsImpl(FirebaseCrashlytics.getInstance()), analytics, kit.locally, walletApi, kit.scope, connection)
        val viewModel = AppStartupViewModel(kit.authRepository, kit.locally, analytics, wallet, kit.scope, FeaturesForNewUserRepository(wallet, kit.locally, kit.scope))
        val navigator = AppNavigatorRepository()
        // Set before navigateToNextFragment, so the decision is emitted into this repository's
        // mainNavFlow.
        viewModel.appNavigatorRepository = navigator
        // The first emission is awaited for up to 20 s. The cast fails the test if the splash
        // emits a different navigator type.
        return runBlocking {
            viewModel.navigateToNextFragment()
            withTimeout(20_000) { (navigator.mainNavFlow.first() as FragmentNavigator).navigationId }
        }
    }

    private fun signedInKit(uid: String): AuthKit {
        signIn(uid, "+919999")
        // The AuthKit map carries sts SUCCESS with empty result and sd maps, against sts FAILED in
        // the signed-out test.
        val kit = AuthKit(hashMapOf("sts" to "SUCCESS", "result" to hashMapOf<String, Any>(), "sd" to hashMapOf<String, Any>()))
        // Waits until the user resource is Success, so that routing never reads a user that has
        // not loaded yet.
        idleUntil { kit.authRepository.currentAppUserFlow.value is ObvoDorUserResource.Success }
        return kit
    }

    @Test
    fun signedOutUserGoesToOnboarding() {
        // Signs out first, because Firebase auth is shared by all tests in the JVM.
        FirebaseAuth.getInstance().signOut()
        assertEquals(R.id.navigate_to_onBoarding_graph, route(AuthKit(hashMapOf("sts" to "FAILED")), walletExists = false))
    }

    @Test
    fun newUserWithoutLanguageChoosesOne() {
        val kit = signedInKit("u-start-1")
        // Removing the saved language is what sends a signed-in user without a wallet to the
        // language choice.
        kit.locally.removeKeyFromAppSharedPreferences(kit.locally.obvoDorSharedPrefKeys.userLanguage)
        assertEquals(R.id.action_appStartupFragment_to_chooseLanguageFragment, route(kit, walletExists = false))
    }

    @Test
    fun newUserWithLanguageGoesHome() {
        val kit = signedInKit("u-start-2")
        kit.locally.saveToObvoDorSharedPreferences(kit.locally.obvoDorSharedPrefKeys.userLanguage, "ENGLISH")
        // Waits until the saved language reads back, so that routing cannot run before the save is
        // visible.
        idleUntil { kit.locally.getFromObvoDorSharedPreferences(kit.locally.obvoDorSharedPrefKeys.userLanguage) != null }
        assertEquals(R.id.navigate_to_home_graph, route(kit, walletExists = false))
    }
}
