/*
 * Checks what a returning signed-in user meets when the app starts again, and what a forced update
 * does, against a local backend. Each test picks LocalBackend.use, seeds experts and credits, then
 * starts MainActivity through shared helpers. showsOnHome polls with runUntil until home is the
 * current destination and some AllExpertsFeedFragment's view model lists the named expert. The
 * After step closes all activities and clears the remote-config test values so that the next test
 * starts clean.
 */
package com.obvodor.obvodor.home

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obvodor.auth.LocalBackend
import com.obvodor.content.data.models.user.VerySmallUserProfileModel
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.closeActivities
import com.obvodor.obvodor.app.launchMainActivity
import com.obvodor.obvodor.app.navHost
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startMainActivity
import com.obvodor.obvodor.app.texts
import com.obvodor.obvodor.app.waitFor
import com.obvodor.obvodor.home.ui.activity.MainActivity
import com.obvodor.obvodor.home.ui.fragments.AllExpertsFeedFragment
import com.obvodor.obvodor.home.ui.viewmodels.AllExpertFeedViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A signed-in user opens the app again: the splash leads home within its own time, with the feed;
 * and a config server asking for a newer version stops the app at the forced update.
 */
@RunWith(AppTestRunner::class)
class AppRestartTest {

    @After
    fun closeTheScreensAndClearConfig() {
        closeActivities()
        // Null removes the server values set by the forced-update test, so a later test does not
        // inherit its latest_version_code.
        FirebaseRemoteConfig.setServerValuesForTest(null)
    }

    /** Home holds the experts' feed with [name] (the feed page's list is not laid out yet: see the report). */
    private fun MainActivity.showsOnHome(name: String) = runCatching {
        // Retried until both conditions hold. A page whose view model lookup throws counts as an
        // empty list. A final failure is rethrown as an AssertionError that names the destination
        // and the texts on screen.
        runUntil {
            navHost.navController.currentDestination?.id == R.id.homeBaseFragment &&
                fragments(supportFragmentManager).filterIsInstance<AllExpertsFeedFragment>().any { page ->
                    // the page's own view model, once the page has made it
                    runCatching { ViewModelProvider(page)[AllExpertFeedViewModel::class.java].getFeedItemList() }
                        .getOrNull().orEmpty().any { (it as? VerySmallUserProfileModel)?.userName == name }
                }
        }
    }.getOrElse { throw AssertionError("no $name in the feed; on ${navHost.navController.currentDestination?.label} showing ${texts(window.decorView)}", it) }

    /**
     * Walks the fragment tree depth first, each fragment followed by its children, so a feed page
     * nested at any depth under the activity is found.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Wall time from [start] to home stays within the splash's 3.7 s and the loading of the user. */
    private fun assertHomeInTime(start: Long) = assertTrue(System.currentTimeMillis() - start < 3_700 + 2_500)

    @Test
    fun aSignedInUserWhoseMainActivityIsCreatedAgainIsLedHomeAndStaysThereOnRecreate() {
        val backend = LocalBackend.use()
        backend.seedExpert("Meera Nair")
        // Credits 10,000 to the user for that phone number before sign-in, so home opens for an
        // account with a balance.
        backend.state.credit(backend.state.userForPhone("+919730000001"), 10_000, "Recharge")
        val first = startMainActivity()
        first.get().navHost.signIn(backend, "9730000001")
        first.get().showsOnHome("Meera Nair")
        // Takes the first activity all the way to destroyed, so the next launch creates a new
        // MainActivity while the user stays signed in.
        first.pause().stop().destroy()

        // Timing starts just before the second launch, so assertHomeInTime measures only that
        // start. The bound is 3,700 + 2,500 = 6,200 ms.
        val start = System.currentTimeMillis()
        val again = launchMainActivity()
        again.get().navHost.waitFor(R.id.homeBaseFragment)
        assertHomeInTime(start)
        again.get().showsOnHome("Meera Nair")

        // a language change or a rotation recreates MainActivity: the user stays on home
        again.recreate()
        // Advances the main looper's clock by five seconds, so work posted with a delay after the
        // recreate runs before the destination is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(R.id.homeBaseFragment, again.get().navHost.navController.currentDestination?.id)
        again.get().showsOnHome("Meera Nair")
    }

    // the app is created when the test starts it, after the test has set up what it starts with
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @Test
    fun aSignedInUserStartingTheAppProcessAgainIsLedHomeWithTheFeed() {
        val backend = LocalBackend.use()
        backend.seedExpert("Ravi Menon")
        // the process starts with the Auth stand-in still holding the user signed in before
        val me = backend.state.userForPhone("+919730000002")
        backend.state.credit(me, 10_000, "Recharge")
        // Signs in at the auth layer directly, before any activity exists, so the process starts
        // with a user already signed in.
        com.obvodor.auth.signIn(me.key, me.phone)
        val start = System.currentTimeMillis()
        // With LazyApplication on, this call is what creates the application, and it does so after
        // the sign-in above.
        val navHost = startMainActivity().get().navHost
        navHost.waitFor(R.id.homeBaseFragment)
        assertHomeInTime(start)
        (navHost.requireActivity() as MainActivity).showsOnHome("Ravi Menon")
    }

    @LazyApplication(LazyApplication.LazyLoad.ON)
    @Test
    fun aLatestVersionAboveTheAppsShowsTheForcedUpdateWhoseButtonOpensTheStore() {
        LocalBackend.use()
        // Serves latest_version_code 259 from the config server, which the test expects to be
        // above the app's own version, so the forced-update dialog must open.
        FirebaseRemoteConfig.setServerValuesForTest(mapOf("latest_version_code" to 259))
        val activity = startMainActivity().get()
        // A lambda, so each call repeats the lookup, because the dialog fragment is added only
        // after the config arrives.
        val dialog = { activity.supportFragmentManager.findFragmentByTag("ForcefulAppUpdateDialog") as DialogFragment? }
        runUntil { dialog()?.dialog?.isShowing == true }
        assertTrue(texts(dialog()!!.requireDialog().window!!.decorView).isNotEmpty())

        // update_bt sits in the fragment's own view. The click should start a view intent to the
        // Play Store listing for the package com.obvodor.obvodor.
        dialog()!!.requireView().findViewById<View>(R.id.update_bt)!!.performClick()
        // nextStartedActivity returns the intent the activity started. The asserts then check its
        // action, its host and its id parameter.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("play.google.com", store.data!!.host)
        assertEquals("com.obvodor.obvodor", store.data!!.getQueryParameter("id"))
    }
}
