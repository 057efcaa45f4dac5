/*
 * Checks the Refer and earn page for a returning healee. The code shown is the one the backend
 * generated for her, the amounts come from the database, Copy puts the code on the clipboard, and
 * Share starts a chooser around an ACTION_SEND intent. The current user's backend record is looked
 * up through the signed-in Firebase user's uid, so the test can compare against the code the
 * backend stores for her.
 */
package com.obvodor.obvodor.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.obvodor.auth.LocalBackend
import com.obvodor.obvodor.wallet.signInReturningUser
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.screen
import com.obvodor.obvodor.app.waitForScreen
import com.obvodor.obvodor.home.ui.fragments.ThisUserReferralFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A healee opens Refer and earn from the side menu: the code the backend made, the amounts, copy and share. */
@RunWith(AppTestRunner::class)
class ReferAndEarnJobTest {

    @Test
    fun theReferralCodeIsCopiedAndShared() {
        val backend = LocalBackend.use()
        // signInReturningUser returns a pair, and only its first part, the nav host, is used here.
        val navHost = backend.signInReturningUser("9760000020").first
        val me = backend.state.user(FirebaseAuth.getInstance().currentUser!!.uid)!!

        navHost.screen().findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.navigation_refer_and_earn, 0)
        val page = navHost.waitForScreen<ThisUserReferralFragment>().requireView()
        val code = page.findViewById<TextView>(R.id.user_coupon_code)!!
        // The backend may create the code after the page opens, so the wait holds until the record
        // has a code and the page shows that same code.
        runUntil { me.referralCode != null && code.text.toString() == me.referralCode }
        // the amounts per country the app reads from the database
        runUntil { page.findViewById<TextView>(R.id.total_amount_tv)!!.text.toString() == "25.0" }
        // Both sentences use the same 25.0 that total_amount_tv shows, in the rupee format the
        // page builds.
        assertEquals("₹ 25.0 Off", page.findViewById<TextView>(R.id.other_user_off_amount_tv)!!.text.toString())
        assertEquals("You will receive ₹ 25.0 when your friend makes their first recharge. Your friend gets ₹ 25.0 off on their first recharge.",
            page.findViewById<TextView>(R.id.ans2_tv)!!.text.toString())

        page.findViewById<View>(R.id.copy_coupon_code)!!.performClick()
        val clipboard = navHost.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard comes from the app context, so it is the one the page's copy button wrote
        // to.
        assertEquals(me.referralCode, clipboard.primaryClip!!.getItemAt(0).text.toString())

        page.findViewById<View>(R.id.share_coupon_code)!!.performClick()
        // Share goes through Intent.createChooser, so the started intent is the chooser, and the
        // real send intent is its EXTRA_INTENT.
        val chooser = shadowOf(navHost.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text wraps the code in asterisks, and the check matches that exact fragment.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Code - *${me.referralCode}*"))
    }
}
