/*
 * Drives the inbox the way a user reaches it. The test seeds the local backend with a user, an
 * expert and one message in their shared inbox, then starts the app, signs in through onboarding
 * and checks that the home screen's inbox tab shows the expert's name and the message text. The
 * helpers below all wait through seeing, which wraps runUntil so that a timeout reports the
 * current destination and every visible text. Most of them return the activity window's decor
 * view, so later lookups search the whole window. openInboxTab calls toHome, and toHome expects
 * the sign-in to have been submitted already.
 */
package com.obvodor.inbox

import android.view.View
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.obvodor.auth.LocalBackend
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.obvodor.app.texts
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Inbox job 1 as a user does it: a healee signs in, opens the Inbox tab on the home screen and sees
 * the conversation the backend holds for them, with the other user's name and the last message.
 */
@RunWith(AppTestRunner::class)
class InboxJobTest {

    @Test
    fun aSignedInUserOpensTheInboxTabAndSeesTheirConversation() {
        val backend = LocalBackend.use()
        // The backend knows the user by the number with its +91 prefix, while signIn below takes
        // it without the prefix, because the form fills the country code separately.
        val me = backend.state.userForPhone("+919812345672")
        val expert = backend.seedExpert("Asha Listener")
        val inbox = backend.state.getOrCreateInbox(me.key, expert)
        val sentAt = backend.state.now()
        // The message is stored under key m1, with the expert as sender under up.uk and its text
        // under tct, using the same keys that the realtime events carry.
        inbox.messages["m1"] = mutableMapOf("mk" to "m1", "ik" to inbox.key, "ct" to sentAt, "tct" to "Hello from Asha", "up" to mapOf("uk" to expert))
        // lastAt is given the same instant as the message's ct, so the inbox's last activity
        // matches its only message.
        inbox.lastAt = sentAt

        val navHost = startApp()
        navHost.signIn(backend, "9812345672")
        val window = navHost.openInboxTab()

        // Polls until both the expert's name and the message text are among the visible texts of
        // the whole window.
        navHost.seeing("the conversation") { texts(window).containsAll(listOf("Asha Listener", "Hello from Asha")) }
    }
}

/** From sign-in to home, past the language choice a new user may get; gives the window. */
internal fun NavHostFragment.toHome(): View {
    // This is a lambda rather than a value, so each check reads the destination at the moment it
    // runs.
    val at = { navController.currentDestination?.id }
    val window = requireActivity().window.decorView
    // A new user may be routed to the language choice before home, so either destination is
    // accepted here.
    seeing("home or the language choice") { at() == R.id.homeBaseFragment || at() == R.id.chooseLanguageFragment }
    if (at() == R.id.chooseLanguageFragment) {
        // The OTHER-tagged option may appear after the screen itself, so the test waits for it
        // before clicking.
        runUntil { window.findViewWithTag<View>("OTHER") != null }
        window.findViewWithTag<View>("OTHER").performClick()
        seeing("home") { at() == R.id.homeBaseFragment }
    }
    return window
}

/** From sign-in or a screen above home, the home screen's inbox tab titled [tab]; gives the window. */
internal fun NavHostFragment.openInboxTab(tab: String = "Inbox"): View {
    val window = toHome()
    // Looks the tab layout up afresh on each call and returns the first tab whose trimmed text
    // equals tab, for example " Inbox " for the default. It returns null while the layout or the
    // tab is not there yet.
    val inboxTab = { window.findViewById<TabLayout>(R.id.fragment_tab_layout)?.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!! }.firstOrNull { it.text?.trim() == tab } } }
    seeing("the $tab tab") { inboxTab() != null }
    inboxTab()!!.select()
    // the tab starts the pager's smooth scroll, whose animation does not run under Robolectric: end it on the page
    window.findViewById<ViewPager2>(R.id.multi_tab_fragment_view_pager)!!.let { it.setCurrentItem(it.currentItem, false) }
    return window
}

/** Waits for the screen of [destination] to show and gives its view. */
internal fun NavHostFragment.screenAt(destination: Int): View {
    // Returns the primary navigation fragment only when the current destination is a fragment
    // destination with this id whose class name is that fragment's class. This keeps a fragment
    // still left from the previous destination from being returned.
    val fragment = {
        childFragmentManager.primaryNavigationFragment?.takeIf { f ->
            (navController.currentDestination as? FragmentNavigator.Destination)?.let { it.id == destination && it.className == f.javaClass.name } == true
        }
    }
    seeing("the screen ${resources.getResourceEntryName(destination)}") { fragment()?.view != null }
    return fragment()!!.requireView()
}

/** runUntil [check], failing with the destination and the texts on screen. */
internal fun NavHostFragment.seeing(what: String, check: () -> Boolean) {
    val window = requireActivity().window.decorView
    // Any failure of runUntil becomes an AssertionError that keeps the original as its cause,
    // whether it is the timeout or an exception thrown by check itself.
    runCatching { runUntil(check) }.getOrElse {
        // The destination name is looked up under runCatching, so a missing destination gives null
        // instead of hiding the original failure.
        val at = runCatching { window.resources.getResourceEntryName(navController.currentDestination!!.id) }.getOrNull()
        throw AssertionError("no $what; on $at showing ${texts(window)}", it)
    }
}
