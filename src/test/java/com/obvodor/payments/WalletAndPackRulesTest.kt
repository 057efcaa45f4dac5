/*
 * Builds wallet, recharge-pack and paywall models from maps shaped like server answers. It checks
 * how each field is read, including the fallbacks for missing or unreadable values.
 */
package com.obvodor.payments

import com.obvodor.payments.data.payments.models.ObvoDorUserWalletModel
import com.obvodor.payments.data.payments.models.PayWallModel
import com.obvodor.payments.data.recharge.RechargePackModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Balances and pack prices as the wallet and paywall read them from the server's maps. */
class WalletAndPackRulesTest {

    /**
     * A wallet answer with the wallet, the currency and an empty paywall map under their keys.
     */
    private fun walletMap(wallet: HashMap<String, Any?>, currency: HashMap<String, Any?> = hashMapOf()) =
        hashMapOf<String, Any>("wallet" to wallet, "cd" to currency, "pw" to hashMapOf<String, Any?>())

    @Test
    fun balanceIsReadInPaiseAndAnUnreadableBalanceIsZero() {
        val wallet = ObvoDorUserWalletModel.createObvoDorUserWallet(
            "u1", walletMap(hashMapOf("bal" to 12345), hashMapOf("curs" to "$", "curId" to "USD", "cc" to "1a"))
        )
        assertEquals(12345L, wallet.balInPaise)
        assertEquals("USD", wallet.currencyId)
        // A non-numeric country code comes out as 91.
        assertEquals("91", wallet.countryCode)
        // a missing "iwe" reads as an existing wallet; redeem stays off
        assertTrue(wallet.isWalletExist)
        assertEquals(false, wallet.isRedeemAllowed)

        // A balance sent as a string is not parsed: it reads as 0.
        assertEquals(0L, ObvoDorUserWalletModel.createObvoDorUserWallet("u1", walletMap(hashMapOf("bal" to "12.5"))).balInPaise)
    }

    @Test
    fun rechargePackAmountIsTruncatedToWholeUnits() {
        val pack = RechargePackModel.create(mapOf("uid" to "p1", "ttl" to "Gold", "amt" to 499.9, "isd" to "TRUE"))
        // 499.9 becomes 499, so the fraction is dropped, not rounded.
        assertEquals(499, pack.amount)
        // An isd of "TRUE" in capitals marks the default pack.
        assertTrue(pack.isDefaultPack)
    }

    @Test
    fun paywallPacksKeepTheirPricesAndCoupon() {
        val model = PayWallModel.create(hashMapOf("t" to null, "lop" to listOf(
            hashMapOf<String, Any?>("uid" to "p1", "ttl" to "Starter", "amt" to 99, "ap" to "₹79", "cid" to "c1", "curId" to "INR")
        )))
        val pack = model.listOfPacks.single()
        assertEquals(99, pack.amount)
        // The payable price stays the display string from ap, separate from the numeric amt.
        assertEquals("₹79", pack.amountPayable)
        assertEquals("c1", pack.couponId)
        assertEquals("INR", pack.currencyName)
        // An answer without lop gives an empty pack list rather than failing.
        assertTrue(PayWallModel.create(hashMapOf()).listOfPacks.isEmpty())
    }
}
