/*
 * Drives the whole app under Robolectric against a local backend to check the paywall journeys. A
 * user with no wallet walks from the language choice and the intro dialogs to the home paywall,
 * which a Razorpay checkout then pays. A Rs 10 user gets the paywall from an expert's chat button.
 * Each test seeds the backend first, then starts the app and signs in, and steers Razorpay by
 * setting Checkout's next outcome, which the @After method clears. Payment states are collected
 * from the main view model, so states that have already been replaced can still be checked.
 */
package com.obvodor.payments

import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth
import com.obvodor.auth.LocalBackend
import com.obvodor.healing.session.tap
import com.obvodor.obvodor.wallet.newOrderAfter
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.closeActivities
import com.obvodor.obvodor.app.leaveAndReturnToApp
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.obvodor.app.texts
import com.obvodor.obvodor.app.waitFor
import com.obvodor.obvodor.home.ui.viewmodels.MainActivityViewModel
import com.obvodor.payments.data.payments.enums.ObvoDorPaymentState
import com.obvodor.userprofile.ui.fragments.AnyUserProfileFragment
import com.razorpay.Checkout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A user without a wallet (never recharged) gets the new-user screens from the app's start: the sign-up video,
 * the home paywall, which pays through Razorpay and then stops showing; a user short of talk time gets the
 * paywall from an expert's profile.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NewUserPaywallJobTest {

    /**
     * Runs after each test. With the next outcome back to null, a test that sets none gets a
     * cancelled checkout rather than the previous test's paid one.
     */
    @After
    fun closeAndResetCheckout() {
        closeActivities()
        Checkout.setNextOutcomeForTest(null)
    }

    /** The window of the dialog the nav host shows on top. */
    private fun NavHostFragment.dialogWindow(): View = (childFragmentManager.fragments.last() as DialogFragment).requireDialog().window!!.decorView

    /**
     * Presses back on the top dialog, which must be a DialogFragment, then idles the main looper
     * so the dismissal and the navigation pop have run before the next check.
     */
    private fun NavHostFragment.cancelDialog() {
        (childFragmentManager.fragments.last() as DialogFragment).requireDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Asserts the view is shown, has a size and has some area visible on screen, then returns it
     * so a click can follow; performClick alone would also fire on a hidden view.
     */
    private fun View.onScreen(): View = also {
        assertTrue("$this is not on the screen", isShown && width > 0 && height > 0 && getGlobalVisibleRect(Rect()))
    }

    @Test
    fun aNewUserSeesTheSignUpVideoThenTheHomePaywallWhichPaysAndThenStopsShowing() {
        val backend = LocalBackend.use()
        // a listener online, whom the intro offers a first chat with
        backend.seedExpert("Nila Das", phoneNumber = "9800000002")
        val navHost = startApp()
        val states = mutableListOf<ObvoDorPaymentState>()
        // Registered before sign-in and kept for the whole test, it stores every state's first
        // element, so a state such as RAZOR_PAY_PAYMENT_FAILED can be checked after IDLE has
        // replaced it.
        ViewModelProvider(navHost.requireActivity())[MainActivityViewModel::class.java].obvoDorPaymentStateLiveData.observeForever { states += it.first }
        navHost.signIn(backend, "9800000001")
        // The backend's record of the signed-in user; the later balance and wallet checks read
        // this same object.
        val me = backend.state.user(FirebaseAuth.getInstance().currentUser!!.uid)!!
        val home = navHost.requireActivity().window.decorView

        // no wallet: the language choice, then home with the sign-up video (its player cannot play here)
        navHost.waitFor(R.id.chooseLanguageFragment)
        // Waits for the language option tagged OTHER to be laid out before clicking it.
        runUntil { home.findViewWithTag<View>("OTHER") != null }
        home.findViewWithTag<View>("OTHER").performClick()
        navHost.waitFor(R.id.infoVideoForNewUserDialog)
        // The close button must be visible in the dialog's window, not just present, before it is
        // clicked.
        navHost.dialogWindow().findViewById<View>(com.obvodor.userprofile.R.id.close_iv)!!.onScreen().performClick()
        // then the chat to try with a listener online; the user goes back from it
        navHost.waitFor(R.id.demoChatWindowDialog)
        navHost.cancelDialog()
        // the wallet button offers the paywall
        home.findViewById<View>(R.id.linearWallet)!!.performClick()
        navHost.waitFor(R.id.payWallDialogFragment)
        navHost.cancelDialog()
        navHost.waitFor(R.id.homeBaseFragment)

        // back in the app after leaving it, home shows the paywall with the first pack
        navHost.leaveAndReturnToApp()
        navHost.waitFor(R.id.payWallWithVideoDialog)
        val paywall = navHost.dialogWindow()
        // with the offer's countdown
        runUntil { texts(paywall).containsAll(listOf("Offer for a limited time", "Add talk time", "Rs 50")) && texts(paywall).any { it.matches(Regex("0[0-4]:[0-5][0-9]")) } }
        val addTalkTime = paywall.findViewById<View>(com.obvodor.payments.R.id.add_talk_time_bt)!!.onScreen()

        // Razorpay answers cancelled: still no wallet, the paywall stays
        addTalkTime.performClick()
        // No outcome is set, so the checkout comes back cancelled; the run settles when the last
        // state is IDLE and a failure was seen on the way.
        runUntil { states.lastOrNull() == ObvoDorPaymentState.IDLE && ObvoDorPaymentState.RAZOR_PAY_PAYMENT_FAILED in states }
        assertFalse(me.hasWallet)
        assertEquals(R.id.payWallWithVideoDialog, navHost.navController.currentDestination?.id)

        // paid: the pack is credited, the wallet exists and the paywall closes
        val ordersBefore = backend.state.orders.keys.toSet()
        addTalkTime.performClick()
        val orderId = backend.newOrderAfter(ordersBefore)
        // The signature is made over the new order's id and the payment id, so the outcome can
        // only be set once newOrderAfter has found that order.
        Checkout.setNextOutcomeForTest(Checkout.Outcome.paid("pay_n1", backend.razorpaySignature(orderId, "pay_n1")))
        runUntil { ObvoDorPaymentState.WE_HEAL_PAYMENT_SUCCESS in states }
        // 5_000 paise is the Rs 50 pack the paywall offered.
        assertEquals(5_000L, me.balance)
        assertTrue(me.hasWallet)
        navHost.waitFor(R.id.homeBaseFragment)

        // back in the app again: no paywall, and the wallet button opens the wallet
        navHost.leaveAndReturnToApp()
        // Three seconds of main-looper time give a paywall that would come back on return the
        // chance to show before home is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(R.id.homeBaseFragment, navHost.navController.currentDestination?.id)
        home.findViewById<View>(R.id.linearWallet)!!.performClick()
        navHost.waitFor(R.id.thisUserWalletFragment)
    }

    @Test
    fun aUserWithTenRupeesWhoAsksForAChatAtOneFiftyAMinuteGetsThePaywallWithTheirTalkTime() {
        val backend = LocalBackend.use()
        // 1_000 paise, a Rs 10 wallet, credited before the app starts so the first wallet read
        // already has it.
        backend.state.credit(backend.state.userForPhone("+919800000003"), 1_000, "Recharge")
        val expert = backend.seedExpert("Leela Menon", phoneNumber = "9800000004", availability = "CHAT", ratesPerMinute = mapOf("CHAT" to 150L))
        val navHost = startApp()
        navHost.signIn(backend, "9800000003")
        // home, under the low-balance sheet that a Rs 10 wallet brings
        navHost.waitFor(R.id.lowBalanceDialog)
        navHost.cancelDialog()
        navHost.waitFor(R.id.homeBaseFragment)
        navHost.navController.navigate(R.id.navigate_to_user_profile_graph, bundleOf("selectedUserKey" to expert))
        // Waits until the profile's view model holds the chat button state, which is then used to
        // find the chat button view.
        runUntil { (navHost.childFragmentManager.fragments.lastOrNull() as? AnyUserProfileFragment)?.anyUserFragmentViewModel?.selectedUserModelLiveData?.value?.showChatButton != null }
        val profile = navHost.childFragmentManager.fragments.last() as AnyUserProfileFragment

        val chat = profile.anyUserFragmentViewModel.selectedUserModelLiveData.value!!.showChatButton
        // The chat button view carries that state object as its tag.
        runUntil { profile.binding.fabBtContainer.findViewWithTag<View>(chat) != null }
        profile.binding.fabBtContainer.findViewWithTag<View>(chat).onScreen().performClick()
        navHost.waitFor(R.id.payWallDialogFragment)
        val paywall = navHost.dialogWindow()
        // The paywall opened from the profile shows the current talk time and the shortfall for a
        // chat at this rate, beside its packs.
        runUntil { texts(paywall).containsAll(listOf("Your talk time: ₹ 10.00", "Need more than ₹885.00 of Talktime for chat", "Rs 50", "Rs 500")) }

        // Rs 200 paid (a minute of chat): Chat on the same profile now leads to the dialing alert
        val ordersBefore = backend.state.orders.keys.toSet()
        // Tapping the pack's text starts an order; as in the first test, the paid outcome is set
        // once that order is found.
        navHost.requireActivity().tap("Rs 200")
        val orderId = backend.newOrderAfter(ordersBefore)
        Checkout.setNextOutcomeForTest(Checkout.Outcome.paid("pay_p1", backend.razorpaySignature(orderId, "pay_p1")))
        // Chat tapped as soon as the paywall has gone and the payment is taken, before the wallet's event has the
        // profile loaded again
        navHost.waitFor(R.id.anyUserProfileFragment)
        // The toast shows the payment was taken; Chat is tapped right away, so the profile must
        // already allow the chat with the new balance.
        runUntil { ShadowToast.showedToast("Payment was successful") }
        navHost.requireActivity().tap("Chat")
        navHost.waitFor(R.id.dialingAlertDialogFragmentForChat)
    }
}
