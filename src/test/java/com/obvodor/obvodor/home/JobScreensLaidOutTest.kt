/*
 * Checks, on a fixed phone-sized screen, that the views used by home, the side menu, search and an
 * expert's profile are shown, have a size and lie fully inside the screen. laidOut makes that
 * check from screen coordinates, and withText finds a TextView by its exact text. The test seeds
 * an expert with chat and call rates and a user with credit, signs in, then visits each screen in
 * turn. It returns to home before the next one, so each part starts from home.
 */
package com.obvodor.obvodor.home

import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.auth.LocalBackend
import com.obvodor.backend.Session
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.screen
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.obvodor.app.texts
import com.obvodor.obvodor.app.waitFor
import com.obvodor.userprofile.ui.fragments.AnyUserProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a phone-sized screen, the views the home, side menu, search and expert profile jobs use are
 * shown with a size and lie inside the screen (a flat layout piles them up at 0x0 or off it); the side
 * menu's Settings shows its rows whole and its Usage says what a session cost.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class JobScreensLaidOutTest {

    /**
     * A view piled at 0x0 fails the size check, and one pushed past an edge fails the bounds
     * check. Example: w411dp at xxhdpi is 1233 px wide, so a view at x 1200 that is 50 px wide
     * ends at 1250 and fails.
     */
    private fun laidOut(view: View?, what: String) {
        assertTrue("$what is missing", view != null)
        assertTrue("$what is not shown", view!!.isShown)
        assertTrue("$what has no size", view.width > 0 && view.height > 0)
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val screen = view.rootView
        assertTrue(
            "$what lies outside the screen",
            at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= screen.width && at[1] + view.height <= screen.height
        )
    }

    /**
     * Searches depth-first in child order and returns the first exact match, or null when none is
     * found.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun homeSideMenuSearchAndAnExpertsProfileShowTheirViewsInsideTheScreen() {
        val backend = LocalBackend.use()
        val expertKey = backend.seedExpert("Asha Rao", availability = "CHAT,CALL", ratesPerMinute = mapOf("CHAT" to 8L, "CALL" to 12L))
        // A credit of 10_000 shows in the wallet below as 100.00.
        backend.state.credit(backend.state.userForPhone("+919700000012"), 10_000, "Recharge")
        val navHost = startApp()
        navHost.signIn(backend, "9700000012")
        navHost.waitFor(R.id.homeBaseFragment)

        // home: menu, search and wallet in the top bar, the tabs and the experts' cards
        val home = navHost.screen()
        runUntil { texts(home).contains("Asha Rao") }
        laidOut(home.findViewById(R.id.side_nav_icon), "menu button")
        laidOut(home.findViewById(R.id.search_bt), "search button")
        laidOut(home.findViewById(R.id.linearWallet), "wallet button")
        assertEquals("\u20b9 100.00", home.findViewById<TextView>(R.id.wallet_layout_amount)!!.text.toString())
        laidOut(home.findViewById(R.id.wallet_layout_amount), "wallet amount")
        laidOut(home.findViewById(R.id.fragment_tab_layout), "tabs")
        val name = home.withText("Asha Rao")
        laidOut(name, "expert's name")
        var card = name!!
        // Climbs from the name up to the direct child of the RecyclerView, which is the expert's
        // whole card.
        while (card.parent !is RecyclerView) card = card.parent as View
        laidOut(card, "expert's card")
        laidOut(card.findViewById(R.id.profile_user_image), "expert's picture")
        laidOut(card.findViewById(R.id.btnTalkNow), "talk now button")

        // side menu
        home.findViewById<View>(R.id.side_nav_icon)!!.performClick()
        val drawer = home as DrawerLayout
        // nothing draws frames here, so the drawer's slide is stepped as each frame would
        runUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        val menu = home.findViewById<View>(R.id.nav_view)!!
        laidOut(menu, "side menu")
        laidOut(menu.withText("Your profile"), "your profile item")
        laidOut(menu.withText("Logout"), "logout item")
        laidOut(menu.withText("Settings"), "settings item")
        laidOut(home.findViewById(R.id.navDraw_view_appVersion), "app version")

        // Settings opens its rows whole inside the list; its Usage lists a session the user had, with what it cost
        val st = backend.state
        // The session started 90_000 ms ago at rate 8. Usage later shows it as 2 min costing ₹16,
        // so the 90 seconds count as two whole minutes.
        val session = Session("s_usage", "CHAT", st.userForPhone("+919700000012").key, expertKey, 8, null, st.now() - 90_000).apply { startedAt = createdAt }
        st.sessions[session.uid] = session
        st.endSession(session, "ENDED")
        val settings = home.findViewById<ExpandableListView>(R.id.side_menu_expandable_lv)!!
        // A click on group 0 expands the Settings group.
        settings.performItemClick(settings.getChildAt(0), 0, settings.getItemIdAtPosition(0))
        // It also waits for layout to finish, so the rows' positions are final before they are
        // measured.
        runUntil { settings.isGroupExpanded(0) && !settings.isLayoutRequested }
        assertEquals(3, settings.childCount)
        listOf("Settings", "Delete Account", "Usage").forEachIndexed { i, row ->
            val item = settings.getChildAt(i)
            laidOut(item.withText(row), row)
            // height * 160 >= 48 * densityDpi means at least 48 dp tall; at xxhdpi (480 dpi) that
            // is 144 px.
            assertTrue("$row is cut", item.top >= 0 && item.bottom <= settings.height && item.height * 160 >= 48 * item.resources.displayMetrics.densityDpi)
        }
        // Row 2 is Usage.
        settings.performItemClick(settings.getChildAt(2), 2, settings.getItemIdAtPosition(2))
        navHost.waitFor(R.id.usageFragment)
        runUntil { navHost.screen().findViewById<TextView>(R.id.history_primary_text_tv)?.text?.toString() == "Chat session" }
        assertEquals("\u20b916 for 2 min", navHost.screen().findViewById<TextView>(R.id.history_secondary_text_tv)!!.text.toString())
        navHost.navController.popBackStack()
        navHost.waitFor(R.id.homeBaseFragment)

        // search opens on find-my-listener
        navHost.screen().findViewById<View>(R.id.search_bt)!!.performClick()
        navHost.waitFor(R.id.searchBaseFragment)
        val search = navHost.screen()
        laidOut(search.findViewById(R.id.fragment_base_search_search_view), "search field")
        laidOut(search.findViewById(R.id.female_chip), "female chip")
        laidOut(search.findViewById(R.id.male_chip), "male chip")
        navHost.navController.popBackStack()
        navHost.waitFor(R.id.homeBaseFragment)

        // an expert's profile: name, rates, the session buttons and the story / reviews tabs
        navHost.navController.navigate(R.id.navigate_to_user_profile_graph, bundleOf("selectedUserKey" to expertKey))
        runUntil { navHost.childFragmentManager.fragments.lastOrNull() is AnyUserProfileFragment }
        val profile = navHost.childFragmentManager.fragments.last() as AnyUserProfileFragment
        // The three session buttons are added after the profile loads.
        runUntil { profile.binding.fabBtContainer.childCount == 3 }
        val view = profile.requireView()
        laidOut(view.findViewById(R.id.userNameTextView), "expert's name")
        laidOut(view.findViewById(R.id.tv_charges_rupees_per_minute), "rates")
        laidOut(view.findViewById(R.id.fragment_tab_layout), "story and reviews tabs")
        for (i in 0 until 3) {
            val button = profile.binding.fabBtContainer.getChildAt(i) as TextView
            laidOut(button, "session button $i")
            // A line count of 1 means the button's word did not wrap.
            assertEquals("session button $i wraps its word", 1, button.lineCount)
        }
        // The texts are compared in upper case, so the check ignores how the buttons capitalise
        // their words.
        assertEquals(listOf("CALL", "CHAT", "VIDEO CALL"), texts(profile.binding.fabBtContainer).map { it.uppercase() })
    }
}
