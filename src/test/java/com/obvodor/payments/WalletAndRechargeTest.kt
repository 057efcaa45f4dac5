/*
 * Signs a fresh user in through the kit and checks the wallet and recharge flow at the repository
 * level. It covers the balance and pack list after sign-in, a cancelled checkout, and a paid one
 * that the backend verifies and credits. Payments go through orderAndPayDefaultPack, which orders
 * the default pack, sets Razorpay's next outcome and opens a Checkout on RazorpayResultActivity.
 * Results are read from the payment state LiveData and the backend's balance.
 */
package com.obvodor.payments

import com.obvodor.auth.idleUntil
import com.obvodor.payments.data.payments.enums.ObvoDorPaymentState
import com.obvodor.payments.data.payments.models.ObvoDorUserWalletModel
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.recharge.RechargePackModel
import com.razorpay.Checkout
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.obvodor.obvodor.app.AppTestRunner

/** J16 and J17 against the backend stand-in, through the repositories wired as the app wires them. */
@RunWith(AppTestRunner::class)
class WalletAndRechargeTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own kit, scope and signed-out
     * user.
     */
    private val kit = PaymentsKit()

    /**
     * Clears the checkout outcome, closes the socket and cancels the kit's scope, so nothing from
     * this test keeps running into the next.
     */
    @After
    fun tearDown() {
        Checkout.setNextOutcomeForTest(null)
        kit.connectionRepository.mSocket?.close()
        kit.scope.cancel()
    }

    /**
     * Reads the wallet flow's current value without waiting; it is null while the wallet is still
     * loading.
     */
    private fun wallet(): ObvoDorUserWalletModel? = kit.userWalletRepository.currentAppUserWalletFlow.value.data

    private fun packs(): List<RechargePackModel> = kit.await {
        // Waits past Loading; data!! then fails the test if the packs failed to load.
        kit.userWalletRepository.availableRechargePackModelsFlow.first { it !is ObvoDorPaymentsResource.Loading }
    }.data!!

    private fun paymentState() = kit.paymentsRepository.obvoDorPaymentStateLiveData.value

    /** Orders the default pack and opens Razorpay's checkout for it as MainActivity.startRazorPayPayment does. */
    private fun orderAndPayDefaultPack(outcome: (orderId: String) -> Checkout.Outcome?) {
        // The wallet is waited for before any order is placed.
        idleUntil { wallet() != null }
        val pack = packs().first { it.isDefaultPack }
        kit.await { kit.paymentsRepository.createAnOrder(pack.amount, pack.uid, "INR") }
        idleUntil { paymentState()?.first == ObvoDorPaymentState.ORDER_SUCCESSFUL }
        // The order map that comes with ORDER_SUCCESSFUL carries the id, key and amount the
        // checkout is opened with.
        @Suppress("UNCHECKED_CAST") val order = paymentState()!!.second as HashMap<String, Any>
        // The outcome is chosen from the order id because a paid outcome's signature must be made
        // over it; null gives a cancelled checkout.
        Checkout.setNextOutcomeForTest(outcome(order["id"].toString()))
        val activity = Robolectric.buildActivity(RazorpayResultActivity::class.java).setup().get().also { it.kit = kit }
        // The amount is read through Double, so it converts whether the order map holds it as a
        // decimal number or as text.
        Checkout().apply { setKeyID(order["rpKey"].toString()) }.open(activity, JSONObject(mapOf(
            "currency" to "INR", "order_id" to order["id"].toString(), "amount" to order["amount"].toString().toDouble().toInt(),
        )))
    }

    @Test
    fun aSignedInUserSeesTheWalletBalanceAndTheRechargePacks() {
        val userKey = kit.signInWithOtp("9876500001")
        idleUntil { wallet() != null }
        assertEquals(0L, wallet()!!.balInPaise)
        assertEquals("INR", wallet()!!.currencyId)
        // Packs come back in price order, and the default is rp100.
        assertEquals(listOf("rp50" to 50, "rp100" to 100, "rp200" to 200, "rp500" to 500), packs().map { it.uid to it.amount })
        assertEquals("rp100", packs().single { it.isDefaultPack }.uid)

        // Money credited elsewhere shows after a wallet refresh.
        kit.backend.state.credit(kit.backend.state.user(userKey)!!, 2_500, "Welcome credit")
        kit.userWalletRepository.reinitialize()
        // 2_500 paise, Rs 25, shows only after reinitialize makes the repository read the wallet
        // again.
        idleUntil { wallet()?.balInPaise == 2_500L }
    }

    @Test
    fun aCancelledRazorpayCheckoutFailsThePaymentAndCreditsNothing() {
        val userKey = kit.signInWithOtp("9876500002")
        orderAndPayDefaultPack { null }
        idleUntil { paymentState()?.first == ObvoDorPaymentState.RAZOR_PAY_PAYMENT_FAILED }
        assertEquals("Payment cancelled by user", (paymentState()!!.second as Exception).message)
        assertEquals(0L, kit.backend.balanceOf(userKey))
    }

    @Test
    fun aPaidAndSignedRazorpayCheckoutIsVerifiedAndCreditsThePack() {
        val userKey = kit.signInWithOtp("9876500003")
        orderAndPayDefaultPack { orderId -> Checkout.Outcome.paid("pay_1", kit.backend.razorpaySignature(orderId, "pay_1")) }
        idleUntil { paymentState()?.first == ObvoDorPaymentState.WE_HEAL_PAYMENT_SUCCESS }
        // The default pack is rp100, so Rs 100 is credited as 10_000 paise.
        assertEquals(10_000L, kit.backend.balanceOf(userKey))
        // The repository refreshes the wallet once the server has accepted the payment.
        idleUntil { wallet()?.balInPaise == 10_000L }
    }
}
