/*
 * Runs the app to an expert's profile and checks what it shows from the backend. It then walks the
 * screen's actions in order: a double tap on Call through the system permission request, the
 * dialing alert's Recharge into the wallet, and, back on the profile, a report that blocks the
 * expert. The expert is seeded with rupee rates and the viewer with a credit in paise. The profile
 * model holds rates in paise and allowed time in milliseconds.
 */
package com.obvodor.userprofile

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.obvodor.auth.LocalBackend
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.userprofile.ui.fragments.AnyUserProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.obvodor.healing.session.tap
import com.obvodor.obvodor.app.texts
import com.obvodor.obvodor.app.pressBack
import com.obvodor.obvodor.app.waitFor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A signed-in user opens an expert's profile as the app does (the profile graph with
 * "selectedUserKey"); the screen shows the expert, rates and session buttons the backend gives. A
 * double tap on Call asks for the calling permissions once; the dialing alert's Recharge opens the wallet.
 */
@RunWith(AppTestRunner::class)
class ExpertProfileTest {

    @Test
    fun aSignedInUserSeesTheExpertsProfileRatesAndButtonsFromTheBackend() {
        val backend = LocalBackend.use()
        val expertKey = backend.seedExpert("Asha Rao", availability = "CHAT,CALL", ratesPerMinute = mapOf("CHAT" to 8L, "CALL" to 12L))
        // Rs 100 in the viewer's wallet: 8 minutes of call, 12 of chat
        backend.state.credit(backend.state.userForPhone("+919812345671"), 10_000, "Recharge")
        val navHost = startApp()
        navHost.signIn(backend, "9812345671")
        runUntil { navHost.navController.currentDestination?.id == com.obvodor.obvodor.R.id.homeBaseFragment }

        navHost.navController.navigate(com.obvodor.obvodor.R.id.navigate_to_user_profile_graph, bundleOf("selectedUserKey" to expertKey))
        runUntil { navHost.childFragmentManager.fragments.lastOrNull() is AnyUserProfileFragment }
        val profile = navHost.childFragmentManager.fragments.last() as AnyUserProfileFragment
        // The fragment exists before its data arrives, so the check waits for the expert's name in
        // the view.
        runUntil { profile.view?.findViewById<TextView>(R.id.userNameTextView)?.text?.toString() == "Asha Rao" }
        val screen = profile.requireView()

        assertTrue(screen.findViewById<TextView>(R.id.userObvoDorHandleTextView)!!.text.startsWith("@ashara"))
        // The charge line shows the chat rate of 8 rupees a minute.
        assertEquals("\u20b98.0/min", screen.findViewById<TextView>(R.id.tv_charges_rupees_per_minute)!!.text.toString())
        assertFalse(screen.findViewById<View>(R.id.listener_is_offline)!!.isShown)
        // The edit button stays hidden on another user's profile.
        assertFalse(screen.findViewById<View>(R.id.editUserProfileButton)!!.isShown)

        val model = profile.anyUserFragmentViewModel.selectedUserModelLiveData.value!!
        val call = model.showCallButton!!
        assertTrue(call.isVisible && call.isUserAllowedToSendRequest)
        assertEquals(1200L, call.perMinChatRate)
        // Matches 10_000 paise over 1_200 a minute, which is 8 whole minutes, in milliseconds;
        // chat at 8 rupees gives 12.
        assertEquals(8 * 60_000L, call.maximumTimeAllowed)
        assertEquals(12 * 60_000L, model.showChatButton!!.maximumTimeAllowed)
        assertFalse(model.showVideoCallButton!!.isVisible)
        // call and chat on offer, the video call greyed out; no notify-me while she is online
        assertEquals(3, profile.binding.fabBtContainer.childCount)
        // the charges row lists only what she takes
        assertEquals(listOf("Call", "Chat"), listOf(R.id.tv_with_call_ic, R.id.tv_with_chat_ic, R.id.tv_with_video_call_ic)
            .map { screen.findViewById<TextView>(it)!! }.filter { it.isShown }.map { it.text.toString() })

        // past the app's own sheet about permissions, a double tap on Call, the second before the permission sheet shows:
        // the sheet shows once, and nothing else
        val activity = profile.requireActivity()
        // Dismisses the app's own sheet about permissions that comes up on the profile, so the
        // Call taps reach the button.
        activity.tap("Skip for now")
        // The Call button is the fab child whose texts include Call.
        val callButton = profile.binding.fabBtContainer.let { c -> (0 until c.childCount).map { c.getChildAt(it) }.first { texts(it).contains("Call") } }
        callButton.performClick()
        callButton.performClick()
        // Both clicks run before the looper is idled, so the second lands before any permission
        // request has been shown.
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence drains every activity started for a result; single fails if the
        // permission request was started twice or not at all.
        val sheet = generateSequence { shadowOf(activity).nextStartedActivityForResult }.single { it.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
        val permissionsNeeded = activity.getString(R.string.calling_permissions_needed)
        // The app's own dialog asking for calling permissions must not be left on screen either.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && texts(it.window!!.decorView).contains(permissionsNeeded) })
        // the user allows them there: the dialing alert, whose Recharge opens the wallet
        val names = sheet.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // Granting in the shadow application and then sending a result with every permission
        // granted is what Robolectric passes back to the activity's permission callback.
        shadowOf(activity.application).grantPermissions(*names)
        shadowOf(activity).receiveResult(sheet.intent, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
        // With the permissions granted the dialing alert shows, and its Recharge leads to the
        // wallet screen.
        activity.tap("Recharge")
        navHost.waitFor(com.obvodor.obvodor.R.id.thisUserWalletFragment)

        // back on her profile, the user reports her: the dialog's whole message, then the toast, and the backend blocks her for this user
        navHost.pressBack()
        runUntil { profile.view?.isShown == true }
        profile.requireView().findViewById<View>(R.id.report_this_profile)!!.performClick()
        // The report dialog belongs to the profile fragment's own child fragments, not to the nav
        // host's.
        runUntil { (profile.childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog?.isShowing == true }
        val report = (profile.childFragmentManager.fragments.last() as DialogFragment).requireDialog().window!!.decorView
        assertEquals("The last session between you and Asha Rao will be forwarded to Clarity for review and training.",
            report.findViewById<TextView>(R.id.dialogMessage)!!.text.toString())
        // Clicking the negative button brings the toast at once, while the block reaches the
        // backend later.
        report.findViewById<View>(R.id.negativeButton)!!.performClick()
        assertEquals("Reported and blocked", ShadowToast.getTextOfLatestToast())
        // The block lands on the viewer's record, so the check waits for the loop to deliver it.
        runUntil { expertKey in backend.state.userForPhone("+919812345671").blocked }
    }
}
