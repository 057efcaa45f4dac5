package com.obvodor.obvodor.app

import android.app.NotificationManager
import android.os.Looper
import androidx.work.WorkManager
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth
import com.obvodor.auth.LocalBackend
import com.obvodor.backend.ObvoDorBackend
import com.obvodor.auth.idleUntil
import com.obvodor.obvodor.R
import com.obvodor.obvodor.home.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The app as a user starts it: Robolectric creates MyApplication from the manifest, MainActivity
 * opens on the splash, and a signed-out user is led to onboarding. Prints what that first screen
 * shows (the README's start command runs this test).
 */
@RunWith(AppTestRunner::class)
class AppStartTest {

    @Test
    fun aSignedOutUserIsLedFromTheSplashToOnboarding() {
        val backend = LocalBackend.use()
        val navHost = startApp()
        navHost.waitFor(R.id.onBoardingFirstPageFragment)

        val texts = mutableListOf<String>()
        collectTexts(navHost.screen(), texts)
        println("ObvoDor started against ${backend.url}")
        println("First screen: ${navHost.navController.currentDestination?.label}")
        texts.forEach { println("  $it") }
    }

    @Test
    fun aUserSignsInWithTheTextedCodeAndTheAppOpensItsSocketToTheBackend() {
        val backend = LocalBackend.use()
        val navHost = startApp()
        navHost.waitFor(R.id.onBoardingFirstPageFragment)
        signInThroughOnboarding(backend, navHost, "9812345670")
        val userKey = FirebaseAuth.getInstance().currentUser!!.uid
        runUntil { backend.realtime.isConnected(userKey) }
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}

/** Starts the app on MainActivity and waits past the splash; gives the nav host. */
internal fun startApp(): NavHostFragment {
    val app = RuntimeEnvironment.getApplication()
    assertTrue(app is MyApplication)
    assertTrue(app.getSystemService(NotificationManager::class.java)!!.notificationChannels.isNotEmpty())
    assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("fetch_notification").get().isNotEmpty())
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
    assertEquals(R.id.appStartupFragment, navHost.navController.currentDestination?.id)
    // the splash stays up for its set time before it moves on
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    return navHost
}

internal fun NavHostFragment.waitFor(destination: Int) {
    idleUntil { navController.currentDestination?.id == destination }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Like idleUntil, but lets the main looper's clock run, for the app's own delays. */
internal fun runUntil(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!check()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}

internal fun NavHostFragment.screen(): View =
    childFragmentManager.fragments.last().requireView()

/** Signs a new user in with [phone] through the onboarding screens, with the OTP the backend texted. */
internal fun signInThroughOnboarding(backend: ObvoDorBackend, navHost: NavHostFragment, phone: String) {
    navHost.screen().findViewById<View>(R.id.continue_via_phone_bt)!!.performClick()
    navHost.waitFor(R.id.phoneAuthFragment)

    navHost.screen().findViewById<TextView>(R.id.country_code_et)!!.text = "91"
    navHost.screen().findViewById<TextView>(R.id.phone_number_et)!!.text = phone
    navHost.screen().findViewById<View>(R.id.generate_otp_button)!!.performClick()
    navHost.waitFor(R.id.verifyOtpFragment)

    val otp = backend.lastOtp("91$phone")!!
    navHost.screen().findViewById<TextView>(R.id.otp_et)!!.text = otp
    navHost.screen().findViewById<View>(R.id.verify_otp_bt)!!.performClick()
    // the app waits on the main looper, in steps of its clock, until the user and the wallet are loaded
    runUntil { navHost.navController.currentDestination?.id != R.id.verifyOtpFragment }
    assertTrue(navHost.navController.currentDestination?.id != R.id.phoneAuthFragment)
}
