package com.obvodor.inbox

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.obvodor.auth.LocalBackend
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.screen
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.obvodor.app.texts
import com.obvodor.obvodor.app.waitFor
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
        val me = backend.state.userForPhone("+919812345672")
        val expert = backend.seedExpert("Asha Listener")
        val inbox = backend.state.getOrCreateInbox(me.key, expert)
        val sentAt = backend.state.now()
        inbox.messages["m1"] = mutableMapOf("mk" to "m1", "ik" to inbox.key, "ct" to sentAt, "tct" to "Hello from Asha", "up" to mapOf("uk" to expert))
        inbox.lastAt = sentAt

        val navHost = startApp()
        navHost.signIn(backend, "9812345672")
        val at = { navHost.navController.currentDestination?.id }
        val window = navHost.requireActivity().window.decorView
        seeing("home or the language choice", window, at) { at() == R.id.homeBaseFragment || at() == R.id.chooseLanguageFragment }
        if (at() == R.id.chooseLanguageFragment) {
            runUntil { window.findViewWithTag<View>("OTHER") != null }
            window.findViewWithTag<View>("OTHER").performClick()
            seeing("home", window, at) { at() == R.id.homeBaseFragment }
        }

        val inboxTab = { window.findViewById<TabLayout>(R.id.fragment_tab_layout)?.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!! }.firstOrNull { it.text?.trim() == "Inbox" } } }
        seeing("the Inbox tab", window, at) { inboxTab() != null }
        inboxTab()!!.select()
        // the tab starts the pager's smooth scroll, whose animation does not run under Robolectric: end it on the page
        window.findViewById<ViewPager2>(R.id.multi_tab_fragment_view_pager)!!.let { it.setCurrentItem(it.currentItem, false) }

        seeing("the conversation", window, at) { texts(window).containsAll(listOf("Asha Listener", "Hello from Asha")) }
    }

    private fun seeing(what: String, window: View, at: () -> Int?, check: () -> Boolean) =
        runCatching { runUntil(check) }.getOrElse { throw AssertionError("no $what; on ${runCatching { window.resources.getResourceEntryName(at()!!) }.getOrNull()} showing ${texts(window)}", it) }
}
