/*
 * Pays for a recharge pack twice through the running app. The first attempt has no checkout
 * outcome queued, so the checkout answers cancelled. The second has a paid outcome signed for the
 * order the app created. signInReturningUser collects the payment states from the activity's view
 * model, and newOrderAfter finds the order the app posts to the backend. Balances count a hundred
 * units per rupee, so 20_000 shows as ₹ 200.00.
 */
package com.obvodor.obvodor.wallet

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.ChipGroup
import com.google.firebase.auth.FirebaseAuth
import androidx.navigation.fragment.NavHostFragment
import com.obvodor.auth.LocalBackend
import com.obvodor.backend.ObvoDorBackend
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.screen
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.obvodor.app.waitFor
import com.obvodor.obvodor.home.ui.viewmodels.MainActivityViewModel
import com.obvodor.payments.data.payments.enums.ObvoDorPaymentState
import com.razorpay.Checkout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J16/J17 through the running app: home → wallet → pick a pack → Razorpay (cancelled, then paid). */
@RunWith(AppTestRunner::class)
class RechargeThisUserWalletTest {

    /**
     * Clears any queued checkout outcome after each test so it cannot reach a later one.
     */
    @After
    fun resetCheckout() = Checkout.setNextOutcomeForTest(null)

    @Test
    fun aCancelledCheckoutLeavesTheBalanceAndAPaidOneRaisesItByThePack() {
        val backend = LocalBackend.use()
        val (navHost, states) = backend.signInReturningUser("9812345674")
        val userKey = FirebaseAuth.getInstance().currentUser!!.uid
        runUntil { navHost.screen().findViewById<TextView>(R.id.wallet_layout_amount)!!.text.toString() == "₹ 0.00" }

        // The wallet button opens the wallet; its recharge tab lists the packs and the picked one's bill.
        navHost.screen().findViewById<View>(R.id.linearWallet)!!.performClick()
        navHost.waitFor(R.id.thisUserWalletFragment)
        val wallet = navHost.screen()
        runUntil { wallet.findViewById<ChipGroup>(R.id.recharge_chip_group)?.childCount == 4 }
        assertEquals("₹ 0.00/-", wallet.findViewById<TextView>(R.id.wallet_total_value)!!.text.toString())
        // the default pack's bill first, before another pack is picked
        runUntil { wallet.findViewById<TextView>(R.id.amount_to_be_paid_amount)?.text?.toString() == "₹ 100.00" }
        wallet.findViewById<ChipGroup>(R.id.recharge_chip_group)!!.findViewWithTag<View>("rp200")!!.performClick()
        runUntil { wallet.findViewById<TextView>(R.id.amount_to_be_paid_amount)?.text?.toString() == "₹ 200.00" }
        val pay = wallet.findViewById<View>(R.id.primary_action_fab)!!
        assertEquals(View.VISIBLE, pay.visibility)

        // The stand-in checkout answers cancelled: the payment fails, nothing is credited, the wallet stays open.
        pay.performClick()
        // IDLE as the latest state marks the failed attempt as over; only then is the list checked
        // for exactly one failure.
        runUntil { states.lastOrNull()?.first == ObvoDorPaymentState.IDLE }
        val failed = states.single { it.first == ObvoDorPaymentState.RAZOR_PAY_PAYMENT_FAILED }
        assertEquals("Payment cancelled by user", (failed.second as Exception).message)
        assertEquals(0L, backend.balanceOf(userKey))
        assertEquals(R.id.thisUserWalletFragment, navHost.navController.currentDestination?.id)
        assertEquals("₹ 0.00/-", wallet.findViewById<TextView>(R.id.wallet_total_value)!!.text.toString())

        // Paid and signed for the order the app creates: the server verifies it and credits the pack.
        val ordersBefore = backend.state.orders.keys.toSet()
        pay.performClick()
        val orderId = backend.newOrderAfter(ordersBefore)
        // The signature covers the new order's id and the payment id, so the paid outcome can be
        // queued only after newOrderAfter returns that id.
        Checkout.setNextOutcomeForTest(Checkout.Outcome.paid("pay_w1", backend.razorpaySignature(orderId, "pay_w1")))
        runUntil { states.any { it.first == ObvoDorPaymentState.WE_HEAL_PAYMENT_SUCCESS } }
        assertEquals(20_000L, backend.balanceOf(userKey))
        // The app closes the wallet once Razorpay succeeds; home shows the new balance.
        navHost.waitFor(R.id.homeBaseFragment)
        runUntil { navHost.screen().findViewById<TextView>(R.id.wallet_layout_amount)!!.text.toString() == "₹ 200.00" }
        assertTrue(states.none { it.first == ObvoDorPaymentState.WE_HEAL_PAYMENT_FAILED })
    }
}

/** A returning user (the wallet of an earlier recharge, now empty) signed in with [phone] on home, and the app's payment states as they come. */
internal fun ObvoDorBackend.signInReturningUser(phone: String): Pair<NavHostFragment, List<Pair<ObvoDorPaymentState, Any?>>> {
    // hasWallet is set before the app starts, and the observer is attached before signIn, so no
    // payment state emitted from sign-in onwards is missed.
    state.userForPhone("+91$phone").hasWallet = true
    val navHost = startApp()
    val states = mutableListOf<Pair<ObvoDorPaymentState, Any?>>()
    // ViewModelProvider on the activity returns the activity-scoped instance. observeForever needs
    // no lifecycle owner, and the list returned is this same list, so callers also see states that
    // arrive later.
    ViewModelProvider(navHost.requireActivity())[MainActivityViewModel::class.java].obvoDorPaymentStateLiveData.observeForever { states += it }
    // an existing wallet leads to home
    navHost.signIn(this, phone)
    navHost.waitFor(R.id.homeBaseFragment)
    return navHost to states
}

/** The key of the order the app makes after the orders [before]. */
internal fun ObvoDorBackend.newOrderAfter(before: Set<String>): String {
    // Polls every 10 ms for up to 10 seconds, and check throws IllegalStateException once the
    // deadline passes. With before = {a} and orders {a, b}, it returns b; two new orders make
    // single() fail.
    val end = System.currentTimeMillis() + 10_000
    while (state.orders.keys.none { it !in before }) { check(System.currentTimeMillis() < end); Thread.sleep(10) }
    return state.orders.keys.single { it !in before }
}
