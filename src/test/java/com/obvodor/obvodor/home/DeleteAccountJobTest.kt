package com.obvodor.obvodor.home

import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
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
 * A user deletes her account from the side menu's Settings: she is signed out and the app closes, even when she
 * closes the dialogs with back while she waits.
 */
@RunWith(AppTestRunner::class)
class DeleteAccountJobTest {

    @Test
    fun aUserWhoClosesTheDeleteDialogWhileSheWaitsIsSignedOutAndTheAppCloses() {
        val backend = LocalBackend.use()
        backend.state.credit(backend.state.userForPhone("+919700000041"), 10_000, "Recharge")
        val navHost = startApp()
        navHost.signIn(backend, "9700000041")
        navHost.waitFor(R.id.homeBaseFragment)

        // side menu, Settings, Delete Account
        val home = navHost.screen()
        home.findViewById<View>(R.id.side_nav_icon)!!.performClick()
        val drawer = home as DrawerLayout
        runUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        val settings = home.findViewById<ExpandableListView>(R.id.side_menu_expandable_lv)!!
        settings.performItemClick(settings.getChildAt(0), 0, settings.getItemIdAtPosition(0))
        runUntil { settings.isGroupExpanded(0) && !settings.isLayoutRequested }
        settings.performItemClick(settings.getChildAt(1), 1, settings.getItemIdAtPosition(1))
        navHost.waitFor(R.id.deleteAccountDialogFragment)

        // she deletes, then presses back twice while she waits: the please-wait dialog closes, then the delete dialog
        val dialog = navHost.childFragmentManager.fragments.last() as DialogFragment
        dialog.requireView().findViewById<View>(R.id.positiveButton)!!.performClick()
        ShadowDialog.getLatestDialog().onBackPressed()
        dialog.requireDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        val activity = navHost.requireActivity()
        runUntil { activity.isFinishing }
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
