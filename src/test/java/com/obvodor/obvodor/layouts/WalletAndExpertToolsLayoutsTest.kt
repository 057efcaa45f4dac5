/*
 * Walks a signed-in expert from home through the availability dialog, the leaves dashboard, the
 * side menu's chat templates, custom coupon and listener care screens, then the wallet and the
 * paywall. At each stop it checks that the listed views are shown, have a size and sit inside the
 * screen. The id-based assertLaidOut resolves each id under a root, names it by its resource entry
 * and hands the view to the view-based overload. Each stop returns to home with backHome before
 * the next one opens, because the lookups on home assume home is showing. Dialogs are checked
 * under their own window's decor view, which dialogView waits for, because they do not sit under
 * the host's screen view.
 */
package com.obvodor.obvodor.layouts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationView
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Issue 20: the wallet, payments, expert tools and listener care screens are laid out for use. An
 * expert walks them from the app's start; every view these jobs use is shown, has a size and lies
 * inside the screen (a flat layout piles them at the top-left with lists and icons of no size); the coupon's message
 * suggestions read whole.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WalletAndExpertToolsLayoutsTest {

    /**
     * Passes only if the view is shown, has a positive width and height, and its on-screen box
     * fits the display. On the configured w411dp-h891dp-xxhdpi device the display is 1233 by 2673
     * pixels (density 3). A 400-pixel-wide view at x = 900 ends at 1300 and fails the last check,
     * while a view at 0,0 with zero height fails the size check instead.
     */
    private fun assertLaidOut(view: View, name: String) {
        val screen = view.resources.displayMetrics
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name has no size", view.width > 0 && view.height > 0)
        assertTrue("$name lies outside the screen at ${at.toList()} ${view.width}x${view.height}",
            at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= screen.widthPixels && at[1] + view.height <= screen.heightPixels)
    }

    /**
     * A missing view fails with its resource entry name rather than with a null-pointer error, and
     * the same name labels any later failure for that view.
     */
    private fun assertLaidOut(root: View, vararg ids: Int) = ids.forEach { id ->
        val name = root.resources.getResourceEntryName(id)
        assertLaidOut(root.findViewById<View>(id) ?: throw AssertionError("$name is missing"), name)
    }

    /**
     * Waits until the host's newest child fragment is a DialogFragment whose window decor view has
     * been laid out; only then are the non-null assertions on the return line sure to hold. The
     * decor view is the dialog's own root, outside the host's screen view.
     */
    private fun NavHostFragment.dialogView(): View {
        runUntil { (childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog?.window?.decorView?.isLaidOut == true }
        return (childFragmentManager.fragments.last() as DialogFragment).dialog!!.window!!.decorView
    }

    /**
     * Pops one destination at a time until home is current, so a dialog and a page opened over
     * another page both close, then waits for home to be showing.
     */
    private fun NavHostFragment.backHome() {
        while (navController.currentDestination?.id != R.id.homeBaseFragment) navController.popBackStack()
        waitFor(R.id.homeBaseFragment)
    }

    /**
     * Fires the drawer menu item as if it had been tapped, then waits only until the destination
     * is no longer home; callers that need a particular screen still wait for it themselves.
     */
    private fun NavHostFragment.openFromSideMenu(item: Int) {
        screen().findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(item, 0)
        runUntil { navController.currentDestination?.id != R.id.homeBaseFragment }
    }

    @Test
    fun anExpertFindsTheWalletPaymentsToolsAndListenerCareLaidOut() {
        val backend = LocalBackend.use()
        backend.seedExpert("Meera Iyer", phoneNumber = "+919720000001")
        val expert = backend.state.userForPhone("+919720000001")
        expert.upiId = "meera@upi"
        backend.state.credit(expert, 50_000, "Session earning")
        val navHost = startApp()
        navHost.signIn(backend, "9720000001")
        navHost.waitFor(R.id.homeBaseFragment)

        // Home: the availability and the day's listening hours open the availability dialog and the leaves dashboard.
        runUntil { navHost.screen().findViewById<TextView>(R.id.listener_availability_tv)?.text?.isNotEmpty() == true }
        assertLaidOut(navHost.screen(), R.id.listener_availability_tv, R.id.daily_total_healing_hours_tv)
        navHost.screen().findViewById<View>(R.id.listener_availability_tv)!!.performClick()
        navHost.waitFor(R.id.setAvailabilityDialogFragment)
        assertLaidOut(navHost.dialogView(), R.id.set_availability_tv, R.id.chat_check, R.id.audio_call_check, R.id.video_call_check, R.id.save_bt)
        navHost.backHome()

        navHost.screen().findViewById<View>(R.id.daily_total_healing_hours_tv)!!.performClick()
        navHost.waitFor(R.id.expertsLeavesDashboardFragment)
        // Waits for the dashboard's main container to be shown, so the views inside it are not
        // measured while it is still hidden.
        runUntil { navHost.screen().findViewById<View>(R.id.dashboard_main_ll)!!.isShown }
        assertLaidOut(navHost.screen(), R.id.current_date_tv, R.id.daily_total_healing_hours, R.id.linearProgressIndicator,
            R.id.total_leaves_count_tv, R.id.leaves_lefts_count_tv, R.id.total_missed_call_count_tv, R.id.total_penalty_amount_tv,
            R.id.leave_condition_tv, R.id.date_wise_leave_details_ll)
        navHost.backHome()

        // Side menu: chat templates, the custom coupon and listener care.
        navHost.openFromSideMenu(R.id.navigation_my_chat_templates)
        val templates = navHost.dialogView()
        // Waiting for the instruction list to gain children keeps an empty, not yet filled list
        // from failing the size check.
        runUntil { templates.findViewById<View>(R.id.my_message_et)?.isShown == true && (templates.findViewById<ViewGroup>(R.id.instruction_ll)?.childCount ?: 0) > 0 }
        assertLaidOut(templates, R.id.textview_upper, R.id.instruction_ll, R.id.my_message_et, R.id.fab)
        // image-only controls read their word: the templates' round button, the coupon's share, the care categories
        assertTrue(texts(templates).contains("Next"))
        navHost.backHome()

        navHost.openFromSideMenu(R.id.navigation_my_custom_coupon)
        navHost.waitFor(R.id.expertCustomCoupon)
        assertLaidOut(navHost.screen(), R.id.user_image_iv, R.id.username_tv, R.id.my_coupon_code_tv, R.id.custom_coupon_input,
            R.id.your_message_input, R.id.suggestion_tv_button, R.id.share_my_custom_coupon)
        assertTrue(texts(navHost.screen()).contains("Share coupon"))
        // Its message suggestions: each message reads whole, on a line or two, inside the dialog.
        navHost.screen().findViewById<View>(R.id.suggestion_tv_button)!!.performClick()
        // The suggestions dialog belongs to the coupon page's own fragment manager and is found by
        // tag, so dialogView on the host cannot reach it. The local function looks it up afresh on
        // each call because it does not exist until the click takes effect.
        val couponPage = navHost.childFragmentManager.fragments.last()
        fun suggestionsDialog() = couponPage.childFragmentManager.findFragmentByTag("CustomMessageSug_DF") as? DialogFragment
        // The dialog counts as ready once the suggestion list holds exactly one child and its view
        // has been laid out.
        runUntil { suggestionsDialog()?.view?.findViewById<ViewGroup>(R.id.suggestion_layout)?.childCount == 1 && suggestionsDialog()!!.view!!.isLaidOut }
        val suggestions = suggestionsDialog()!!.dialog!!.window!!.decorView
        for (message in listOf("Talk to me, I am here to listen", "Use my code for extra talk time on your recharge")) {
            // findViewsWithText matches views whose text contains the message, ignoring case.
            // single() then requires exactly one match, so a missing or duplicated suggestion
            // fails here.
            val found = ArrayList<View>().also { suggestions.findViewsWithText(it, message, View.FIND_VIEWS_WITH_TEXT) }
            val text = found.single() as TextView
            assertLaidOut(text, message)
            assertTrue("'$message' takes ${text.lineCount} lines", text.lineCount <= 2)
        }
        navHost.backHome()

        navHost.openFromSideMenu(R.id.navigation_listener_care)
        navHost.waitFor(R.id.listenerCareHomeFragment)
        assertLaidOut(navHost.screen(), R.id.previous_query_tv, R.id.redeem_bt, R.id.penalty_bt, R.id.profile_bt, R.id.resign_bt,
            R.id.android_bt, R.id.leaves_bt, R.id.others_bt, R.id.feedback_bt)
        // The two category lists are read in order and flattened, so both the wording and the
        // order of the seven labels are checked. feedback_bt is measured above but is not among
        // these labels.
        assertEquals(listOf("Redeem", "Penalty", "Profile", "Resign", "App problem", "Leaves", "Others"),
            listOf(R.id.category_list_1, R.id.category_list_2).flatMap { texts(navHost.screen().findViewById(it)!!) })
        navHost.screen().findViewById<View>(R.id.leaves_bt)!!.performClick()
        navHost.waitFor(R.id.listenerCareCategoryWiseFragment)
        assertLaidOut(navHost.screen(), R.id.category_title, R.id.category_description_tv, R.id.load_more_view, R.id.report_bt)
        navHost.backHome()

        // The wallet: packs, the chosen pack's bill, the coupon and redeem cards; then the history rows.
        navHost.screen().findViewById<View>(R.id.linearWallet)!!.performClick()
        navHost.waitFor(R.id.thisUserWalletFragment)
        val wallet = navHost.screen()
        runUntil { wallet.findViewById<ChipGroup>(R.id.recharge_chip_group)?.childCount == 4 && wallet.findViewById<View>(R.id.amount_to_be_paid_amount) != null }
        runUntil { wallet.findViewById<View>(R.id.redeem_wallet_card_view)!!.isShown }
        assertLaidOut(wallet, R.id.wallet_total_value, R.id.redeem_wallet_card_view, R.id.recharge_chip_group, R.id.total_talk_time_amount,
            R.id.amount_to_be_paid_amount, R.id.applyCouponCardView, R.id.txtCoupons)
        // Each pack chip is checked on its own and named by its label.
        wallet.findViewById<ChipGroup>(R.id.recharge_chip_group)!!.children.forEach { assertLaidOut(it, (it as TextView).text.toString()) }
        // Tab index 1 is the history list; the first row's date is measured once it is shown.
        wallet.findViewById<TabLayout>(R.id.fragment_tab_layout)!!.getTabAt(1)!!.select()
        runUntil { navHost.screen().findViewById<View>(R.id.history_date_time_tv)?.isShown == true }
        assertLaidOut(navHost.screen(), R.id.history_date_time_tv)
        navHost.backHome()

        // The paywall a user with too little talk time sees: its packs and the button that pays.
        navHost.navController.navigate(R.id.payWallDialogFragment)
        val paywall = navHost.dialogView()
        runUntil { paywall.findViewById<ViewGroup>(R.id.recharge_packs_grid)?.childCount == 4 }
        assertLaidOut(paywall, R.id.low_talk_time_tv, R.id.your_talk_time_tv, R.id.recharge_packs_grid, R.id.add_talk_time_bt)
    }
}
