/*
 * Drives the real app against a local backend to open each bottom-sheet dialog from its button.
 * The screen is fixed at 411 by 891 dp, xxhdpi, so sheet placement can be measured. Each test
 * starts the app, signs in or walks onboarding, and waits for a destination. It then passes sheet
 * the sheet's root id and the ids a user touches. sheet polls the dialog fragments under the nav
 * host's parent manager until one shows that id with a height. It then asserts where the sheet
 * sits and that each listed view is visible and has size.
 */
package com.obvodor.obvodor.home

import android.Manifest
import android.app.NotificationManager
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The bottom-sheet dialogs open from the app's own buttons, each as an expanded sheet at the foot of
 * the screen holding its content (the view the dialog hands to BottomSheetBehavior.from).
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BottomSheetsTest {

    @Test
    fun aUserWithAnEmptyWalletStaysOnHomeWithTheLowBalanceSheetWhoseRechargeOpensTheWallet() {
        val backend = LocalBackend.use()
        // a returning user: the wallet of an earlier recharge, now empty
        backend.state.userForPhone("+919770000001").hasWallet = true
        val navHost = startApp()
        navHost.signIn(backend, "9770000001")
        navHost.waitFor(R.id.lowBalanceDialog)
        // The image, the message and the recharge button must each be shown, with size, on the
        // expanded sheet.
        val sheet = navHost.sheet(R.id.bottom_sheet, R.id.img_view, R.id.low_balance_tv, R.id.recharge_now_bt)
        assertEquals(
            listOf("Your wallet balance is low. Recharge to keep talking to listeners.", "Recharge now"),
            texts(sheet)
        )
        // the close button shows after two seconds; the user is still on home, under the sheet
        runUntil { sheet.findViewById<View>(R.id.close_dialog)!!.isShown }
        // The sheet is a dialog destination above home, so home is the back-stack entry just below
        // it.
        assertEquals(R.id.homeBaseFragment, navHost.navController.previousBackStackEntry?.destination?.id)

        sheet.findViewById<View>(R.id.recharge_now_bt)!!.performClick()
        // Recharge now must navigate from the sheet to the wallet screen.
        navHost.waitFor(R.id.thisUserWalletFragment)
    }

    @Test
    fun aNumberOutsideIndiaGetsTheComingSoonSheet() {
        LocalBackend.use()
        val navHost = startApp()
        navHost.waitFor(R.id.onBoardingFirstPageFragment)
        navHost.screen().findViewById<View>(R.id.continue_via_phone_bt)!!.performClick()
        navHost.waitFor(R.id.phoneAuthFragment)
        // Country code 1 with a ten-digit number is the outside-India case the test name
        // describes.
        navHost.screen().findViewById<TextView>(R.id.country_code_et)!!.text = "1"
        navHost.screen().findViewById<TextView>(R.id.phone_number_et)!!.text = "9770000003"
        navHost.screen().findViewById<View>(R.id.generate_otp_button)!!.performClick()
        navHost.waitFor(R.id.comingSoonInCountryDialog)
        // Counts the texts of the title, message and coming-soon views without fixing their
        // wording.
        assertEquals(3, texts(navHost.sheet(R.id.bottom_sheet, R.id.dialog_title_tv, R.id.dialog_msg_tv, R.id.coming_soon_msg_tv)).size)
    }

    @Test
    fun anExpertOpensTheNotificationBatteryListenerCareAndReportSheetsFromTheirButtons() {
        val backend = LocalBackend.use()
        // seedExpert returns a key that user resolves to the expert's record. online = false
        // leaves the online switch off for later.
        val expert = backend.state.user(backend.seedExpert("Mira Sen", phoneNumber = "9770000002", online = false))!!
        backend.state.credit(expert, 10_000, "Recharge")
        val app = RuntimeEnvironment.getApplication()
        // notifications are switched off in the system settings
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val navHost = startApp()
        navHost.signIn(backend, "9770000002")
        navHost.waitFor(R.id.homeBaseFragment)
        val home = navHost.requireActivity().window.decorView

        // the home card about notifications opens the notification sheet
        runUntil { home.findViewWithTag<View>("hidingLayoutIfNotHaveNotificationPerm") != null }
        // The card is found by its tag and polled above, because it appears only after home has
        // loaded.
        home.findViewWithTag<View>("hidingLayoutIfNotHaveNotificationPerm")!!.performClick()
        navHost.waitFor(R.id.askNotificationPermissionDialog)
        // Dismisses the sheet with maybe later, and the next wait confirms that this returns to
        // home.
        navHost.sheet(R.id.bottom_sheet, R.id.turn_on_notification_tv, R.id.continue_bt, R.id.may_be_later_bt).findViewById<View>(R.id.may_be_later_bt)!!.performClick()
        navHost.waitFor(R.id.homeBaseFragment)

        // going online with the app under battery optimisation opens the battery sheet
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // Calling permissions are granted only now, so going online passes the permission step.
        // The battery optimisation setting was never changed on the shadow PowerManager.
        runUntil { home.findViewById<View>(R.id.go_online_switch)?.isShown == true }
        home.findViewById<View>(R.id.go_online_switch)!!.performClick()
        navHost.waitFor(R.id.askForBatteryOptimizationPermissionDialog)
        assertTrue(texts(navHost.sheet(R.id.bottom_sheet, R.id.turn_on_notification_tv, R.id.continue_bt)).contains("Continue"))
        // Closes the battery sheet by popping the back stack rather than through its buttons.
        navHost.navController.popBackStack()

        // the side menu's listener care, then its feedback button, opens the query sheet
        home.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.navigation_listener_care, 0)
        navHost.waitFor(R.id.listenerCareHomeFragment)
        navHost.screen().findViewById<View>(R.id.feedback_bt)!!.performClick()
        navHost.waitFor(R.id.listenerCareFeedbackReportDialog)
        assertEquals("Feedback", texts(navHost.sheet(R.id.bottom_sheet, R.id.heading_tv, R.id.container_ll)).first())
        // Pops back to home, removing the listener-care screen and its sheet in one step.
        // Inclusive false keeps home itself.
        navHost.navController.popBackStack(R.id.homeBaseFragment, false)

        // a row of the wallet's history offers a report, which opens the report sheet
        navHost.waitFor(R.id.homeBaseFragment)
        home.findViewById<View>(R.id.linearWallet)!!.performClick()
        navHost.waitFor(R.id.thisUserWalletFragment)
        val tabs = home.findViewById<TabLayout>(R.id.fragment_tab_layout)!!
        // Finds the History tab by its label, which must match exactly one tab, or single throws.
        tabs.getTabAt((0 until tabs.tabCount).single { tabs.getTabAt(it)!!.text == "History" })!!.select()
        // Setting the current item again without smooth scrolling settles the pager on the
        // selected page at once.
        home.findViewById<ViewPager2>(R.id.multi_tab_fragment_view_pager)!!.let { it.setCurrentItem(it.currentItem, false) }
        // Waits for a history row's report label, which needs the history to load and the row to
        // be laid out.
        runUntil { home.findViewById<TextView>(R.id.history_report_tv)?.let { it.isShown && it.text == "Report" } == true }
        home.findViewById<View>(R.id.history_report_tv)!!.performClick()
        assertEquals(
            listOf("What went wrong with this transaction?", "Report no credit", "Report less credit"),
            texts(navHost.sheet(R.id.bottom_sheet, R.id.report_no_credit_bt, R.id.report_less_credit_bt))
        )
    }

    /** The shown sheet [id] of the open dialog: a direct child of its CoordinatorLayout with the behavior, expanded at the foot of the screen, with the views a user [uses] on it. */
    private fun NavHostFragment.sheet(id: Int, vararg uses: Int): View {
        // Recursive walk that collects dialog fragments from every depth of the child managers.
        fun dialogs(fm: FragmentManager): List<DialogFragment> = fm.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }
        // lastOrNull takes the most recently added dialog that shows the id when several are
        // stacked. A lambda, so each poll reads the fragments afresh.
        val shown = { dialogs(parentFragmentManager).lastOrNull { it.dialog?.window?.decorView?.findViewById<View>(id)?.let { v -> v.isShown && v.height > 0 } == true } }
        runUntil { shown() != null }
        val dialog = shown()!!
        val window = dialog.requireDialog().window!!.decorView
        val sheet = window.findViewById<View>(id)!!
        assertTrue(sheet.parent is CoordinatorLayout)
        // BottomSheetBehavior.from throws unless the view's layout params carry a
        // BottomSheetBehavior, so this line also proves the behavior is attached.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)
        val onScreen = Rect()
        // The global visible rect is the part of the sheet inside the window. Equal heights mean
        // nothing is clipped, and a bottom equal to the window's height puts the sheet at the foot
        // of the screen.
        assertTrue(sheet.getGlobalVisibleRect(onScreen))
        assertEquals(sheet.height, onScreen.height())
        assertEquals(window.height, onScreen.bottom)
        for (used in uses) sheet.findViewById<View>(used)!!.let {
            // The failure message names the view by its resource entry name.
            assertTrue("${it.resources.getResourceEntryName(used)} is not on the sheet", it.isShown && it.width > 0 && it.height > 0 && it.getGlobalVisibleRect(Rect()))
        }
        return sheet
    }
}
