package com.obvodor.obvodor.wallet

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.obvodor.auth.LocalBackend
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.screen
import com.obvodor.obvodor.app.texts
import com.obvodor.obvodor.app.waitFor
import com.obvodor.payments.data.payments.enums.ObvoDorPaymentState
import com.razorpay.Checkout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * A healee recharges through the wallet: picks the Rs 200 pack, applies an offer from the offers page, pays for the pack
 * picked, sees the recharge in the wallet history; with a UPI app on the phone the order goes to it as a upi:// link.
 */
@RunWith(AppTestRunner::class)
class WalletCouponHistoryJobTest {

    /**
     * Clears any queued checkout outcome so it cannot leak into another test.
     */
    @After
    fun resetCheckout() = Checkout.setNextOutcomeForTest(null)

    @Test
    fun thePackPickedBeforeTheCouponPageIsOrderedWithTheCouponAndTheRechargeShowsInHistory() {
        val backend = LocalBackend.use()
        val (navHost, states) = backend.signInReturningUser("9760000001")
        val userKey = FirebaseAuth.getInstance().currentUser!!.uid

        navHost.screen().findViewById<View>(R.id.linearWallet)!!.performClick()
        navHost.waitFor(R.id.thisUserWalletFragment)
        var wallet = navHost.screen()
        runUntil { wallet.findViewById<ChipGroup>(R.id.recharge_chip_group)?.childCount == 4 }
        // the default pack's bill first: a pack picked while the backend still answers for the default can be left with the default's bill
        runUntil { wallet.findViewById<TextView>(R.id.amount_to_be_paid_amount)?.text?.toString() == "₹ 100.00" }
        wallet.findViewById<ChipGroup>(R.id.recharge_chip_group)!!.findViewWithTag<View>("rp200")!!.performClick()
        runUntil { wallet.findViewById<TextView>(R.id.amount_to_be_paid_amount)?.text?.toString() == "₹ 200.00" }

        // The offers page lists the backend's coupons; the user applies one and is taken back.
        wallet.findViewById<View>(R.id.applyCouponCardView)!!.performClick()
        navHost.waitFor(R.id.rechargeOffersFragment)
        // The offers grid fills after the page opens, hence the wait for at least one child.
        val grid = navHost.screen().findViewById<ViewGroup>(R.id.coupon_offers_grid)!!
        runUntil { grid.childCount > 0 }
        assertTrue(texts(grid).containsAll(listOf("WELCOME20", "20% extra talk time")))
        // Exactly one coupon card must carry WELCOME20, and its apply chip is the one pressed.
        grid.children.single { it.findViewById<TextView>(R.id.coupon_code_tv)!!.text == "WELCOME20" }
            .findViewById<View>(R.id.coupon_apply_button_chip)!!.performClick()
        navHost.waitFor(R.id.thisUserWalletFragment)
        // The wallet screen is looked up again after coming back, rather than using the earlier
        // view.
        wallet = navHost.screen()
        runUntil { wallet.findViewById<TextView>(R.id.applied_coupon_name)?.text?.toString() == "Applied: WELCOME20" }
        // With the 20% coupon, the Rs 200 pack yields 240.00 talk time.
        runUntil { wallet.findViewById<TextView>(R.id.total_talk_time_amount)?.text?.toString() == "240.00" }
        // still the Rs 200 pack, ticked, and its price to pay
        val chips = wallet.findViewById<ChipGroup>(R.id.recharge_chip_group)!!
        assertTrue(chips.findViewWithTag<Chip>("rp200").isChecked)
        assertFalse(chips.findViewWithTag<Chip>("rp100").isChecked)
        assertEquals("₹ 200.00", wallet.findViewById<TextView>(R.id.amount_to_be_paid_amount)!!.text.toString())

        // Paying orders the Rs 200 pack with the coupon; once paid the backend credits 200 + 20%.
        val ordersBefore = backend.state.orders.keys.toSet()
        wallet.findViewById<View>(R.id.primary_action_fab)!!.performClick()
        // getValue throws if the key is absent; the order's packId and rupees show which pack was
        // billed.
        val order = backend.state.orders.getValue(backend.newOrderAfter(ordersBefore))
        assertEquals("rp200", order.packId)
        assertEquals(200L, order.rupees)
        Checkout.setNextOutcomeForTest(Checkout.Outcome.paid("pay_c1", backend.razorpaySignature(order.id, "pay_c1")))
        runUntil { states.any { it.first == ObvoDorPaymentState.WE_HEAL_PAYMENT_SUCCESS } }
        // 24_000 is 240 rupees at a hundred units per rupee: the 200 paid plus the 20% coupon.
        assertEquals(24_000L, backend.balanceOf(userKey))
        navHost.waitFor(R.id.homeBaseFragment)

        // The history tab shows the recharge with its title and amount.
        navHost.screen().findViewById<View>(R.id.linearWallet)!!.performClick()
        navHost.waitFor(R.id.thisUserWalletFragment)
        wallet = navHost.screen()
        // Tab 1 is the history list; its first row must read Recharge with 240 rupees.
        wallet.findViewById<TabLayout>(R.id.fragment_tab_layout)!!.getTabAt(1)!!.select()
        runUntil { wallet.findViewById<TextView>(R.id.history_primary_text_tv)?.text?.toString() == "Recharge" }
        assertEquals("₹  240.00", wallet.findViewById<TextView>(R.id.history_amount_tv)!!.text.toString())

        // With a UPI app on the phone, paying opens it with the backend's upi:// link for the order.
        val upiApp = ComponentName("com.upi.app", "com.upi.app.Pay")
        // Registers an activity that answers ACTION_VIEW with the upi scheme and the default
        // category, so an implicit upi intent from the app resolves to it.
        shadowOf(navHost.requireContext().packageManager).apply {
            addActivityIfNotPresent(upiApp)
            addIntentFilterForActivity(upiApp, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("upi") })
        }
        // Back on tab 0, the recharge packs. The rp50 chip and the default ₹ 100.00 bill are
        // awaited before picking, for the reason given above.
        wallet.findViewById<TabLayout>(R.id.fragment_tab_layout)!!.getTabAt(0)!!.select()
        runUntil { wallet.findViewById<ChipGroup>(R.id.recharge_chip_group)?.findViewWithTag<View>("rp50") != null }
        runUntil { wallet.findViewById<TextView>(R.id.amount_to_be_paid_amount)?.text?.toString() == "₹ 100.00" }
        wallet.findViewById<ChipGroup>(R.id.recharge_chip_group)!!.findViewWithTag<View>("rp50")!!.performClick()
        runUntil { wallet.findViewById<TextView>(R.id.amount_to_be_paid_amount)?.text?.toString() == "₹ 50.00" }
        val beforeUpi = backend.state.orders.keys.toSet()
        wallet.findViewById<View>(R.id.primary_action_fab)!!.performClick()
        val upiOrder = backend.state.orders.getValue(backend.newOrderAfter(beforeUpi))
        assertEquals("rp50", upiOrder.packId)
        // The app starts the chooser for a result. The chooser's EXTRA_INTENT carries the upi
        // link, and am=50& shows the amount of the rp50 order.
        val activity = shadowOf(navHost.requireActivity() as Activity)
        runUntil { activity.peekNextStartedActivityForResult() != null }
        val chooser = activity.nextStartedActivityForResult.intent
        val link = (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)!!.data.toString()
        assertTrue(link, link.startsWith("upi://pay?") && link.contains("am=50&"))
    }
}
