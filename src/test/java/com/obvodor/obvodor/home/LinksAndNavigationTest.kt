/*
 * Delivers links and notification taps to MainActivity as the system would: in the intent an app
 * starts with, or by pausing a running activity, handing it a new intent and resuming it.
 * profileOf is the common end check: it waits until the top fragment is a profile showing the
 * expected name. Further tests cover Back on the splash, onboarding and language picker, and the
 * notification rationale. The last test scans each destination's source file for navigate calls
 * and checks that every target id is reachable. The After hook closes the activities so that none
 * carry over into the next test.
 */
package com.obvodor.obvodor.home

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.obvodor.auth.LocalBackend
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.closeActivities
import com.obvodor.obvodor.app.launchMainActivity
import com.obvodor.obvodor.app.navHost
import com.obvodor.obvodor.app.pressBack
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.obvodor.app.startMainActivity
import com.obvodor.obvodor.app.texts
import com.obvodor.obvodor.app.waitFor
import com.obvodor.obvodor.home.data.notification.MyFirebaseMessagingService
import com.obvodor.obvodor.home.ui.activity.MainActivity
import com.obvodor.userprofile.ui.fragments.AnyUserProfileFragment
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Links and notification taps as the system delivers them to MainActivity, and screens the app
 * navigates to by id from where it navigates: the notification-permission rationale on onboarding,
 * the paywall on a profile; Back on the first pages, which have nothing below them.
 */
@RunWith(AppTestRunner::class)
class LinksAndNavigationTest {

    @After
    fun closeTheScreens() {
        closeActivities()
    }

    /**
     * An ACTION_VIEW intent in the BROWSABLE category, the shape a browser sends for a tapped
     * link.
     */
    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)

    /** Waits for the profile screen showing [name]; gives it. */
    private fun NavHostFragment.profileOf(name: String): AnyUserProfileFragment {
        // It matches on the shown name, so a profile still loading, or one for another user, does
        // not pass.
        runUntil {
            (childFragmentManager.fragments.lastOrNull() as? AnyUserProfileFragment)
                ?.view?.findViewById<TextView>(com.obvodor.userprofile.R.id.userNameTextView)?.text?.toString() == name
        }
        return childFragmentManager.fragments.last() as AnyUserProfileFragment
    }

    @Test
    fun aSignedOutUserOpensAProfileLinkSignsInAndLandsOnThatProfile() {
        val backend = LocalBackend.use()
        val expert = backend.seedExpert("Kavya Iyer", availability = "CHAT", ratesPerMinute = mapOf("CHAT" to 6L))
        val profileLink = link("https://share.example/profile/${backend.state.user(expert)!!.handle}")
        // the manifest's filter resolves the link to MainActivity
        val app = RuntimeEnvironment.getApplication()
        // single requires the link to resolve to exactly one activity.
        val resolved = app.packageManager.queryIntentActivities(profileLink, 0).single().activityInfo
        assertEquals(MainActivity::class.java.name, resolved.name)

        backend.state.credit(backend.state.userForPhone("+919730000004"), 10_000, "Recharge")
        // setClassName makes the link explicit to the resolved activity before the app starts with
        // it.
        val navHost = startApp(profileLink.setClassName(app, resolved.name))
        navHost.signIn(backend, "9730000004")
        val profile = navHost.profileOf("Kavya Iyer")
        // The seeded chat rate of 6 shows as ₹6.0/min.
        assertEquals("\u20b96.0/min", profile.requireView().findViewById<TextView>(com.obvodor.userprofile.R.id.tv_charges_rupees_per_minute)!!.text.toString())
    }

    @Test
    fun userKeyAndProfileLinksDeliveredToTheRunningAppOpenTheProfileEveryTime() {
        val backend = LocalBackend.use()
        val asha = backend.seedExpert("Asha Kulkarni")
        val devHandle = backend.state.user(backend.seedExpert("Dev Sharma"))!!.handle
        backend.state.credit(backend.state.userForPhone("+919730000005"), 10_000, "Recharge")
        val controller = startMainActivity()
        val navHost = controller.get().navHost
        navHost.signIn(backend, "9730000005")
        navHost.waitFor(R.id.homeBaseFragment)

        // Three rounds alternate a userKey query link with a handle path link, so each new intent
        // must open its profile again, not only the first one.
        repeat(3) {
            for ((url, name) in listOf("https://share.example/dlink?userKey=$asha" to "Asha Kulkarni", "https://share.example/profile/$devHandle" to "Dev Sharma")) {
                // the system pauses the activity, hands it the new intent and resumes it
                controller.pause().newIntent(link(url)).resume()
                navHost.profileOf(name)
                controller.get().onBackPressedDispatcher.onBackPressed()
                navHost.waitFor(R.id.homeBaseFragment)
            }
        }
        // a handle the backend does not know: the app says so and goes back
        controller.pause().newIntent(link("https://share.example/profile/nobody_here")).resume()
        runUntil { ShadowToast.getTextOfLatestToast() == "Profile could not be loaded: User not found" }
        navHost.waitFor(R.id.homeBaseFragment)
    }

    @Test
    fun twoNotificationsOfDifferentKindsEachOpenTheirOwnScreenTheOlderFirst() {
        val backend = LocalBackend.use()
        val asha = backend.seedExpert("Asha Kulkarni")
        backend.state.credit(backend.state.userForPhone("+919735000001"), 10_000, "Recharge")
        val controller = startMainActivity()
        val navHost = controller.get().navHost
        navHost.signIn(backend, "9735000001")
        navHost.waitFor(R.id.homeBaseFragment)

        // FCM delivers a tip (a listener to see), then an offer (go to recharge)
        val app = RuntimeEnvironment.getApplication()
        // Builds the messaging service and starts it with a MESSAGING_EVENT intent; key is also
        // the startId, and pi carries the JSON payload that chooses the screen.
        fun push(key: Int, pi: String) = Robolectric.buildService(MyFirebaseMessagingService::class.java,
            Intent("com.google.firebase.MESSAGING_EVENT").putExtra("key", "$key").putExtra("title", "Notification $key").putExtra("pi", pi))
            .create().startCommand(0, key)
        push(1, """{"t":"VIEW_USER","uk":"$asha"}""")
        push(2, """{"t":"NAVIGATE_TO_FRAGMENT","extras":{"fn":"RECHARGE_FRAGMENT"}}""")
        // The shadow NotificationManager gives the posted notifications by id.
        val tray = shadowOf(app.getSystemService(NotificationManager::class.java))
        // a tap sends the notification's intent; the system hands it to the running MainActivity
        fun tap(key: Int) {
            // Sending the content intent starts an activity; Robolectric records it, and
            // nextStartedActivity hands that intent on to the running activity.
            tray.getNotification(key).contentIntent.send()
            controller.pause().newIntent(shadowOf(app).nextStartedActivity).resume()
        }
        // Notification 1, the older one, is tapped first.
        tap(1)
        navHost.profileOf("Asha Kulkarni")
        navHost.pressBack()
        navHost.waitFor(R.id.homeBaseFragment)
        tap(2)
        navHost.waitFor(R.id.thisUserWalletFragment)
    }

    @Test
    fun backOnTheSplashOnboardingAndTheLanguagePickerGoesToThePageNeverBackToTheSplashOrSignIn() {
        val backend = LocalBackend.use()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Back a second into the splash: it still leads on to onboarding
        val navHost = launchMainActivity().get().navHost
        // After one second of idling the splash is still the current destination.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.appStartupFragment, navHost.navController.currentDestination?.id)
        navHost.pressBack()
        navHost.waitFor(R.id.onBoardingFirstPageFragment)

        // Back on onboarding: the page's own prompt, and no splash
        val exit = app.getString(R.string.please_click_back_again_to_exit)
        navHost.pressBack()
        runUntil { ShadowToast.getTextOfLatestToast() == exit }
        assertEquals(R.id.onBoardingFirstPageFragment, navHost.navController.currentDestination?.id)

        // a new user, just signed in, on the language picker: Back asks again, it does not return to the code page
        navHost.signIn(backend, "9730000006")
        navHost.waitFor(R.id.chooseLanguageFragment)
        // Toasts are counted before Back because the onboarding prompt had the same text, so only
        // a new toast proves that Back asked again.
        val toasts = ShadowToast.shownToastCount()
        navHost.pressBack()
        runUntil { ShadowToast.shownToastCount() > toasts }
        assertEquals(exit, ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.chooseLanguageFragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun theOnboardingPageShowsTheNotificationPermissionRationale() {
        // Unlike the Back test, no notification permission is granted here, so onboarding asks for
        // it.
        LocalBackend.use()
        // notifications not allowed yet: two seconds after the page opens it asks, with its reason
        val navHost = startApp()
        navHost.waitFor(R.id.onBoardingFirstPageFragment)
        // The rationale is a navigation destination, so it is awaited by id.
        navHost.waitFor(R.id.askNotificationPermissionDialog)
        val rationale = navHost.childFragmentManager.fragments.last() as DialogFragment
        runUntil { rationale.dialog?.isShowing == true }
        assertTrue(texts(rationale.requireDialog().window!!.decorView).isNotEmpty())
    }

    /** Each id a destination's own class navigates to is one of its actions or a destination its graphs hold. */
    @Test
    fun everyIdADestinationNavigatesToIsReachableFromIt() {
        LocalBackend.use()
        val navHost = startApp()
        // Flattens the graph recursively, keeping each nested graph as well as its destinations.
        fun all(graph: NavGraph): List<NavDestination> = graph.flatMap { if (it is NavGraph) all(it) + it else listOf(it) }
        // Matches navigate or any navigate-prefixed call whose first argument is R.id.name,
        // optionally written as resId =, with spaces allowed around the dots.
        val call = Regex("""navigate\w*\(\s*(?:resId\s*=\s*)?R\s*\.\s*id\s*\.\s*(\w+)""")
        val calls = all(navHost.navController.graph).flatMap { destination ->
            val className = (destination as? FragmentNavigator.Destination)?.className
                ?: (destination as? DialogFragmentNavigator.Destination)?.className ?: return@flatMap emptyList()
            // The path is relative to the working directory; a class with no such file gives empty
            // text and so no calls.
            val source = File("src/main/java/${className.replace('.', '/')}.kt").takeIf { it.exists() }?.readText().orEmpty()
            call.findAll(source).map { destination to it.groupValues[1] }.toList()
        }
        // Requires more than 50 calls, so an empty scan cannot pass.
        assertTrue(calls.size > 50)
        val unreachable = calls.filter { (destination, name) ->
            val id = navHost.resources.getIdentifier(name, "id", "com.obvodor.obvodor")
            // An action id stands for its destination; any other id must be a node of the graph
            // holding the destination or of one enclosing it.
            destination.parent!!.findNode(destination.getAction(id)?.destinationId ?: id) == null
        }.map { (destination, name) -> "${destination.label} -> $name" }
        assertEquals(emptyList<String>(), unreachable)
    }
}
