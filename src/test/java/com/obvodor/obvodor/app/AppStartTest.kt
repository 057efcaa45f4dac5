/*
 * Provides the shared Robolectric helpers that tests use to start MainActivity, step through
 * screens and wait, along with two tests of the app's start and sign-in. Every wait goes through
 * runUntil, which moves the main looper's clock forward 100 ms per round under a 20 second
 * wall-clock limit, because the app's splash and loading steps are timed on that looper. Each
 * activity launched here is recorded in openActivities. The next startMainActivity tears those
 * activities down first, and leaveAndReturnToApp finds its controller in the same list.
 */
package com.obvodor.obvodor.app

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.work.WorkManager
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth
import com.obvodor.auth.LocalBackend
import com.obvodor.backend.ObvoDorBackend
import com.obvodor.obvodor.R
import com.obvodor.obvodor.home.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment

/** Starts the app on MainActivity and waits past the splash; gives the nav host. */
internal fun startApp(intent: Intent? = null): NavHostFragment {
    // Robolectric gives each test a fresh install; the Auth stand-in's signed-in user is kept in the JVM, so it goes too
    FirebaseAuth.getInstance().signOut()
    // startApp gives only the nav host; callers who need lifecycle steps use startMainActivity,
    // which returns the controller.
    return startMainActivity(intent).get().navHost
}

/** Starts the app on MainActivity, as the launcher does or with the system's [intent], and waits past the splash. */
internal fun startMainActivity(intent: Intent? = null): ActivityController<MainActivity> {
    // an earlier test's windows and timers do not run on into this one
    closeActivities()
    val app = RuntimeEnvironment.getApplication()
    // Checks that the application's start-up ran: the application is MyApplication, has created
    // notification channels and has scheduled the fetch_notification work. Other tests rely on
    // that work existing.
    assertTrue(app is MyApplication)
    assertTrue(app.getSystemService(NotificationManager::class.java)!!.notificationChannels.isNotEmpty())
    assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("fetch_notification").get().isNotEmpty())
    val controller = launchMainActivity(intent)
    // Right after setup, before the looper's clock moves on, the activity shows the splash
    // destination.
    assertEquals(R.id.appStartupFragment, controller.get().navHost.navController.currentDestination?.id)
    // the splash stays up for its set time before it moves on
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    return controller
}

/**
 * A top-level list shared by every test in the JVM; launchMainActivity adds to it and
 * closeActivities empties it.
 */
private val openActivities = mutableListOf<ActivityController<MainActivity>>()

/** Creates MainActivity as the system does; closeActivities() destroys it after the test. */
internal fun launchMainActivity(intent: Intent? = null): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { openActivities += it }

/** Destroys the activities a test opened, so their windows and timers do not run on into the next test. */
internal fun closeActivities() {
    // The list is copied and cleared before teardown, so a failing step cannot leave controllers
    // behind for the next call.
    val open = openActivities.toList().also { openActivities.clear() }
    // Activities that are already destroyed are skipped.
    open.filterNot { it.get().isDestroyed }.forEach {
        // a dialog whose view cannot be built fails again on each step down; each step is taken regardless
        for (step in listOf(it::pause, it::stop, it::destroy)) runCatching { step() }
    }
}

/** The user switches to another app and back to this one. */
internal fun NavHostFragment.leaveAndReturnToApp() {
    // single fails unless exactly one recorded controller holds this activity, so an activity
    // started any other way cannot use this helper.
    openActivities.single { it.get() === requireActivity() }.pause().stop().restart().resume()
    shadowOf(Looper.getMainLooper()).idle()
}

internal val MainActivity.navHost: NavHostFragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment

internal fun NavHostFragment.waitFor(destination: Int) {
    runUntil { navController.currentDestination?.id == destination }
    // After the destination is reached, the looper is idled so the new screen's posted work runs.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Like idleUntil, but lets the main looper's clock run, for the app's own delays. */
internal fun runUntil(check: () -> Boolean) {
    // The limit is wall-clock time, while the looper's clock moves 100 ms per round, so a 5 second
    // app delay needs about 50 rounds.
    val end = System.currentTimeMillis() + 20_000
    while (!check()) {
        // On timeout, check throws IllegalStateException with "timed out", which seeing turns into
        // an AssertionError.
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The short sleep gives work on other threads time to run between rounds.
        Thread.sleep(10)
    }
}

/** The texts a user sees under [view], in layout order. */
internal fun texts(view: View): List<String> = when {
    // A view that is not VISIBLE gives nothing, and neither do its children, so an INVISIBLE group
    // hides all of its texts.
    view.visibility != View.VISIBLE -> emptyList()
    // Any TextView counts, subclasses such as buttons included; blank texts are dropped.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    // Children are visited in index order. For example, a group holding a TextView "Hi" and a GONE
    // TextView "Bye" gives [Hi].
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Takes the last fragment added to the nav host as the current screen; requireView throws if that
 * fragment has no view.
 */
internal fun NavHostFragment.screen(): View =
    childFragmentManager.fragments.last().requireView()

/** Waits until the nav host shows a [T] (a screen or dialog) with its view; gives it. */
internal inline fun <reified T : Fragment> NavHostFragment.waitForScreen(): T {
    // Waits for the last fragment to be a T with its view built, whether T is a screen or a
    // dialog.
    runUntil { (childFragmentManager.fragments.lastOrNull() as? T)?.view != null }
    shadowOf(Looper.getMainLooper()).idle()
    return childFragmentManager.fragments.last() as T
}

/** The system back button. */
internal fun NavHostFragment.pressBack() {
    // Goes through the activity's OnBackPressedDispatcher, so any callback the screens registered
    // handles the press first.
    requireActivity().onBackPressedDispatcher.onBackPressed()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Signs in as a user does, from onboarding: the Indian [phoneNumber] and the code the backend texted. */
internal fun NavHostFragment.signIn(backend: ObvoDorBackend, phoneNumber: String) {
    // the user allows notifications, so the onboarding page asks nothing on top of itself
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    waitFor(R.id.onBoardingFirstPageFragment)
    // Picks phone sign-in on the first onboarding page.
    screen().findViewById<View>(R.id.continue_via_phone_bt)!!.performClick()
    waitFor(R.id.phoneAuthFragment)

    // The country code and the number go into separate fields.
    screen().findViewById<TextView>(R.id.country_code_et)!!.text = "91"
    screen().findViewById<TextView>(R.id.phone_number_et)!!.text = phoneNumber
    screen().findViewById<View>(R.id.generate_otp_button)!!.performClick()
    waitFor(R.id.verifyOtpFragment)

    // The backend keeps the code under 91 followed by the number with no plus sign; !! fails if no
    // code was sent.
    val otp = backend.lastOtp("91$phoneNumber")!!
    screen().findViewById<TextView>(R.id.otp_et)!!.text = otp
    screen().findViewById<View>(R.id.verify_otp_bt)!!.performClick()
    // the app waits on the main looper, in steps of its clock, until the user and the wallet are loaded
    runUntil { navController.currentDestination?.id != R.id.verifyOtpFragment }
    // Leaving the code screen counts as success only if the app did not go back to phone entry.
    assertTrue(navController.currentDestination?.id != R.id.phoneAuthFragment)
}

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

        // Prints the backend's address, the first screen's label and its visible texts, one per
        // line.
        println("ObvoDor started against ${backend.url}")
        println("First screen: ${navHost.navController.currentDestination?.label}")
        texts(navHost.screen()).forEach { println("  $it") }
    }

    @Test
    fun aUserSignsInWithTheTextedCodeAndTheAppOpensItsSocketToTheBackend() {
        val backend = LocalBackend.use()
        val navHost = startApp()
        navHost.signIn(backend, "9812345670")
        // The uid that FirebaseAuth holds for the signed-in user is the key under which the
        // backend's realtime side tracks connections.
        val userKey = FirebaseAuth.getInstance().currentUser!!.uid
        // Waits until the backend reports an open connection for that user.
        runUntil { backend.realtime.isConnected(userKey) }
    }
}
