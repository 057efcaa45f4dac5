/*
 * Drives the app from its start on a 411x891 dp, xxhdpi screen into the inbox, a conversation, the
 * chat and call request alerts, and the chat and call session screens. Each step waits with
 * runUntil for visible text or a navigation destination, then checks ids through assertLaidOut.
 * requestFromProfile opens an expert's profile, taps a button and goes through the dialing alert
 * and the optional policy dialog. startedSession then takes the activity the app asked to start
 * and builds it with Robolectric. The dialogs helper walks fragment managers recursively so nested
 * dialogs are found.
 */
package com.obvodor.healing

import android.Manifest
import android.app.KeyguardManager
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.obvodor.auth.LocalBackend
import com.obvodor.backend.ObvoDorBackend
import com.obvodor.healing.call.ui.activities.CallBaseActivity
import com.obvodor.healing.chat.ui.activities.ChatBaseActivity
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.obvodor.app.texts
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The inbox and session screens as a user reaches them from the app's start, on a phone-sized
 * screen: the views each job uses are shown, have a size and lie inside the screen (a flat
 * layout piles them up at 0x0 or pushes them off it).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class InboxAndSessionScreensLaidOutTest {

    @Test
    fun aHealeeSeesTheInboxAConversationTheChatDialingAlertAndTheRequestingChatLaidOut() {
        val backend = LocalBackend.use()
        // This is the phone number the test later signs in with, given here with its country
        // prefix, so the seeded inbox belongs to the signed-in user.
        val me = backend.state.userForPhone("+919710000010")
        val expert = backend.seedExpert("Mira Listener")
        val inbox = backend.state.getOrCreateInbox(me.key, expert)
        // Seeds one message so the inbox row has a known last-message text to wait for.
        inbox.messages["m1"] = mutableMapOf("mk" to "m1", "ik" to inbox.key, "ct" to backend.state.now(), "tct" to "Hello from Mira", "up" to mapOf("uk" to expert))
        inbox.lastAt = backend.state.now()
        // Gives the user a balance so the chat request later in the test can go ahead.
        backend.state.credit(me, 10_000, "Recharge")
        val navHost = startApp()
        navHost.signIn(backend, "9710000010")
        val window = navHost.requireActivity().window.decorView

        // the inbox list: a row with the other user's picture, name, last message and time
        navHost.openInboxTab()
        runUntil { texts(window).contains("Hello from Mira") }
        // findViewById returns the first match, which is the only seeded row.
        val row = window.findViewById<View>(R.id.feed_element_user_wise_inbox_root)!!
        assertLaidOut(window, row, R.id.user_image_view, R.id.user_name_tv, R.id.last_message_textview, R.id.user_last_message_time_stamp_tv)

        // the conversation: its toolbar with the other user, the message list and the input row
        row.performClick()
        runUntil { navHost.navController.currentDestination?.id == R.id.anyUserInboxFragment }
        // A lambda, because the toolbar exists only once the conversation fragment has inflated.
        // It is looked up again on each check.
        val conversation = { window.findViewById<View>(R.id.toolbar_inbox) }
        runUntil { conversation()?.let { texts(it).contains("Mira Listener") } == true }
        assertLaidOut(window, window, R.id.toolbar_inbox, R.id.user_thumbnail_iv, R.id.user_name_tv, R.id.loadMoreView,
            R.id.type_message_edit_text, R.id.send_message_button)
        // Returns to the previous destination before opening the expert's profile.
        navHost.navController.popBackStack()

        // the chat dialing alert from the expert's profile, the user policy, then the chat screen while requesting
        navHost.requestFromProfile(backend, expert, "Chat")
        val chat = navHost.startedSession(ChatBaseActivity::class.java)
        runUntil { texts(chat.window.decorView).contains("Requesting...") }
        assertLaidOut(chat.window.decorView, chat.window.decorView, R.id.other_user_profile_picture, R.id.otherUserName_waiting,
            R.id.call_waiting_status, R.id.please_wait_text)
    }

    @Test
    fun aHealeeSeesTheCallScreenRingingLaidOut() {
        val backend = LocalBackend.use()
        backend.state.credit(backend.state.userForPhone("+919710000011"), 10_000, "Recharge")
        val expert = backend.seedExpert("Kiran Listener")
        // Granted before the app starts, so the call path finds these permissions already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
        val navHost = startApp()
        navHost.signIn(backend, "9710000011")
        // A freshly signed-in user may land on the language chooser or on home. Either is enough
        // here, because requestFromProfile navigates directly to the profile.
        runUntil { navHost.navController.currentDestination?.id == R.id.homeBaseFragment || navHost.navController.currentDestination?.id == R.id.chooseLanguageFragment }

        navHost.requestFromProfile(backend, expert, "Call")
        val call = navHost.startedSession(CallBaseActivity::class.java)
        val screen = call.window.decorView
        runUntil { texts(screen).contains("Ringing...") }
        assertLaidOut(screen, screen, R.id.other_user_profile_picture, R.id.otherUserName_waiting, R.id.session_status,
            R.id.toggle_bt_call_on_speaker, R.id.toggle_bt_call_on_mute, R.id.toggle_bt_call_on_bluetooth, R.id.hangUpCall_bt)
    }

    /** Each view is shown, has a size and lies inside [screen] (a window's decor view). */
    private fun assertLaidOut(screen: View, under: View, vararg ids: Int) {
        // In pixels of the screen's own window. On this screen, 411 dp by 891 dp at xxhdpi (3x)
        // gives about 1233 by 2673 px.
        val bounds = Rect(0, 0, screen.width, screen.height)
        for (id in ids) {
            val name = screen.resources.getResourceEntryName(id)
            val view = under.findViewById<View>(id) ?: throw AssertionError("$name is missing")
            // isShown is false if the view or any ancestor is not visible or the view is detached.
            assertTrue("$name is not shown", view.isShown)
            // getLocationInWindow measures from the same window as bounds, so screen must be the
            // decor view of the window holding the view.
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            assertTrue("$name has no size", view.width > 0 && view.height > 0)
            // Rect.contains needs the whole view inside. With a screen 1233 px wide, a view at
            // x=1200 that is 100 px wide ends at 1300 and fails.
            assertTrue("$name lies outside the screen", bounds.contains(Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)))
        }
    }

    private fun NavHostFragment.openInboxTab() {
        val window = requireActivity().window.decorView
        runUntil { navController.currentDestination?.id == R.id.homeBaseFragment || navController.currentDestination?.id == R.id.chooseLanguageFragment }
        // The language chooser appears only on some starts. Tapping the view tagged "OTHER" leaves
        // it for home.
        if (navController.currentDestination?.id == R.id.chooseLanguageFragment) {
            runUntil { window.findViewWithTag<View>("OTHER") != null }
            window.findViewWithTag<View>("OTHER").performClick()
            runUntil { navController.currentDestination?.id == R.id.homeBaseFragment }
        }
        // The tab is matched by its trimmed text, and the lookup repeats until the tab layout
        // exists and has that tab.
        val tab = { window.findViewById<TabLayout>(R.id.fragment_tab_layout)?.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!! }.firstOrNull { it.text?.trim() == "Inbox" } } }
        runUntil { tab() != null }
        tab()!!.select()
        // the tab starts the pager's smooth scroll, whose animation does not run under Robolectric: end it on the page
        window.findViewById<ViewPager2>(R.id.multi_tab_fragment_view_pager)!!.let { it.setCurrentItem(it.currentItem, false) }
    }

    /** Opens the expert's profile, taps its [button] and goes ahead on the dialing alert (agreeing to the user policy when asked); gives the alert's window. */
    private fun NavHostFragment.requestFromProfile(backend: ObvoDorBackend, expert: String, button: String) {
        val activity = requireActivity()
        navController.navigate(R.id.navigate_to_user_profile_graph, bundleOf("selectedUserKey" to expert))
        // Gives an empty list until the profile's button container is inflated, so runUntil can
        // simply poll it.
        val buttons = { activity.window.decorView.findViewById<ViewGroup>(R.id.fab_bt_container)?.let { f -> (0 until f.childCount).map { f.getChildAt(it) } }.orEmpty() }
        // Matches by prefix, so a button whose text begins with the wanted word but carries more
        // text still counts.
        runUntil { buttons().any { texts(it).any { t -> t.startsWith(button) } } }
        buttons().first { texts(it).any { t -> t.startsWith(button) } }.performClick()
        var alert: DialogFragment? = null
        // Only a dialog whose positive button already has a click listener counts, which skips a
        // dialog that is inflated but not yet wired.
        runUntil { alert = dialogs(activity.supportFragmentManager).firstOrNull { it.dialog?.findViewById<View>(R.id.dialog_positive_bt)?.hasOnClickListeners() == true }; alert != null }
        val window = alert!!.dialog!!.window!!.decorView
        // the alert laid out as the user first sees it (its words set, a frame drawn), before going ahead closes it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertLaidOut(window, window, R.id.dialog_textView, R.id.dialogDurationTextView, R.id.dialog_negative_bt, R.id.dialog_positive_bt)
        val goAhead = window.findViewById<View>(R.id.dialog_positive_bt)!!
        goAhead.performClick()
        // a user who has not yet agreed to the user policy gets it first, and then goes ahead again
        var policy: View? = null
        runUntil {
            policy = dialogs(activity.supportFragmentManager).firstNotNullOfOrNull { it.dialog?.window?.decorView?.takeIf { d -> d.findViewById<View>(R.id.accept_policy_checkbox) != null } }
            // Either outcome ends the wait: the policy dialog, or a started activity.
            // peekNextStartedActivity leaves the intent queued for startedSession.
            policy != null || shadowOf(activity).peekNextStartedActivity() != null
        }
        policy?.let {
            assertLaidOut(it, it, R.id.heading_tv, R.id.accept_policy_checkbox, R.id.i_agree_button)
            it.findViewById<CheckBox>(R.id.accept_policy_checkbox)!!.isChecked = true
            it.findViewById<View>(R.id.i_agree_button)!!.performClick()
            // Waits for the policy dialog to go before tapping the alert's go-ahead button again.
            runUntil { dialogs(activity.supportFragmentManager).none { d -> d.dialog?.findViewById<View>(R.id.accept_policy_checkbox) != null } }
            goAhead.performClick()
        }
    }

    /** The session screen the app starts for the request, as the system would start it. */
    private fun <A : FragmentActivity> NavHostFragment.startedSession(screen: Class<A>): A {
        val activity = requireActivity()
        var intent: android.content.Intent? = null
        // Consumes started intents one by one until one targets the wanted screen. Intents for
        // other screens are dropped, and the sequence ends at the first null.
        runUntil { intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }; intent != null }
        // the session screens ask to dismiss the keyguard with no callback, which Robolectric's keyguard answers only when locked
        shadowOf(activity.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // setup() takes the activity through create, start and resume with the captured intent.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Recurses into each fragment's child manager, so dialogs shown from fragments nested in the
     * nav host are also found.
     */
    private fun dialogs(fm: FragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { f -> listOfNotNull(f as? DialogFragment) + dialogs(f.childFragmentManager) }
}
