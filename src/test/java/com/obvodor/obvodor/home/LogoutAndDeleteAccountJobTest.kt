/*
 * Drives the app under Robolectric through its logout and delete-account dialogs and checks that
 * both end the same way. Each test gets a home screen from signedIn, opens one dialog, then hands
 * the NavHostFragment to a shared helper. The helper confirms, presses back, drains the main
 * looper and waits for the activity to finish.
 */
package com.obvodor.obvodor.home

import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.obvodor.auth.LocalBackend
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.screen
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.obvodor.app.waitFor
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A user logs out from the side menu, or deletes her account from its Settings: she is signed out and the app closes,
 * even when she closes the dialogs with back while she waits.
 */
@RunWith(AppTestRunner::class)
class LogoutAndDeleteAccountJobTest {

    @Test
    fun aUserWhoClosesTheLogoutDialogWhileSheWaitsIsSignedOutAndTheAppCloses() {
        val navHost = signedIn("+919700000042")
        navHost.screen().findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.navigation_logout, 0)
        navHost.waitFor(R.id.logoutDialogFragment)
        confirmThenCloseBothDialogsAndSeeTheAppClose(navHost)
    }

    @Test
    fun aUserWhoClosesTheDeleteDialogWhileSheWaitsIsSignedOutAndTheAppCloses() {
        val navHost = signedIn("+919700000041")

        // side menu, Settings, Delete Account
        val home = navHost.screen()
        home.findViewById<View>(R.id.side_nav_icon)!!.performClick()
        val drawer = home as DrawerLayout
        // Calling computeScroll in each poll steps the drawer's slide, so isDrawerOpen can turn
        // true.
        runUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        val settings = home.findViewById<ExpandableListView>(R.id.side_menu_expandable_lv)!!
        settings.performItemClick(settings.getChildAt(0), 0, settings.getItemIdAtPosition(0))
        // The group must be expanded and laid out before position 1, its first child row, has a
        // view to click.
        runUntil { settings.isGroupExpanded(0) && !settings.isLayoutRequested }
        settings.performItemClick(settings.getChildAt(1), 1, settings.getItemIdAtPosition(1))
        navHost.waitFor(R.id.deleteAccountDialogFragment)
        confirmThenCloseBothDialogsAndSeeTheAppClose(navHost)
    }

    private fun signedIn(phone: String): NavHostFragment {
        val backend = LocalBackend.use()
        // Credits 10_000 to the user for this phone before the app starts.
        backend.state.credit(backend.state.userForPhone(phone), 10_000, "Recharge")
        val navHost = startApp()
        // The sign-in screen gets the number without its country prefix, so "+919700000042"
        // becomes "9700000042".
        navHost.signIn(backend, phone.removePrefix("+91"))
        navHost.waitFor(R.id.homeBaseFragment)
        return navHost
    }

    // she confirms, then presses back twice while she waits: the please-wait dialog closes, then the dialog itself
    private fun confirmThenCloseBothDialogsAndSeeTheAppClose(navHost: NavHostFragment) {
        // The dialog opened just before is the last child fragment of the nav host.
        val dialog = navHost.childFragmentManager.fragments.last() as DialogFragment
        dialog.requireView().findViewById<View>(R.id.positiveButton)!!.performClick()
        // The latest dialog is the one shown after the confirm click, so it closes before the
        // confirm dialog on the next line.
        ShadowDialog.getLatestDialog().onBackPressed()
        dialog.requireDialog().onBackPressed()
        // Runs the tasks posted to the main looper by the clicks and back presses.
        shadowOf(Looper.getMainLooper()).idle()

        val activity = navHost.requireActivity()
        runUntil { activity.isFinishing }
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
