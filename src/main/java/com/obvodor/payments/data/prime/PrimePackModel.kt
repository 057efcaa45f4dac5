/*
 * Turns a map of short-keyed fields into a display-ready prime pack record through a single
 * factory. Most text fields fall back to placeholder strings when missing, the recharge amount
 * falls back to 0, and the membership end time is formatted as a day/month/year date. The joined
 * flag is supplied by the caller rather than read from the map.
 */
package com.obvodor.payments.data.prime

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every field except effectiveRechargeAmount and isPrimeJoined holds display text, and only
 * primePackID may be null.
 */
data class PrimePackModel(
    val primePackID: String?,
    val packTitle: String,
    val packValidity: String,
    val packOriginalPrice: String,
    val packPriceAfterDiscount: String,
    val packDiscountAmount: String,
    val effectiveRechargeAmount: Int,
    val membershipEndTime: String,
    val primePackCost: String,
    val currentWalletBal: String,
    val rechargeableAmount: String,
    val primeButtonText: String,
    val isPrimeJoined: Boolean = false,
){
    companion object {
        fun create(
            hashMap: HashMap<String, Any>,
            isPrimeJoined: Boolean
        ): PrimePackModel {
            // The id is left null when absent, while the other text fields get placeholders.
            val primePackId = hashMap["pmpId"]?.toString()
            val packTitle = hashMap["dft"]?.toString() ?: ""
            val packValidity = hashMap["v"]?.toString() ?: "-"
            val packOriginalPrice = hashMap["ov"]?.toString() ?: "-"
            val packPriceAfterDiscount = hashMap["dp"]?.toString() ?: "-"
            val packDiscountAmount = hashMap["s"]?.toString() ?: "-"
            // Parsing through the string form accepts a number or a numeric string; a decimal such
            // as "99.5" or any non-integer text yields 0.
            val effectiveRechargeAmount = hashMap["eamt"]?.toString()?.toIntOrNull() ?: 0

            // The value is read as epoch milliseconds, since Date(Long) takes milliseconds; a
            // missing or unparsable value shows "-".
            val membershipEndTime = hashMap["me"]?.toString()
                ?.toLongOrNull()?.let {
                    // The formatter uses the device's default locale and time zone, so the shown
                    // date can differ between devices.
                    SimpleDateFormat("dd/MM/yyyy").format(Date(it))
                } ?: "-"
            // These three fields fall back to " - " with spaces, unlike the "-" used above.
            val primePackCost = hashMap["c"]?.toString() ?: " - "
            val currentWalletBal = hashMap["wb"]?.toString() ?: " - "
            val rechargeableAmount = hashMap["r"]?.toString() ?: " - "
            val primeButtonText = hashMap["btxt"]?.toString() ?: "Join"

            return PrimePackModel(
                primePackID = primePackId,
                packTitle = packTitle,
                packValidity = packValidity,
                packOriginalPrice = packOriginalPrice,
                packPriceAfterDiscount = packPriceAfterDiscount,
                packDiscountAmount = packDiscountAmount,
                effectiveRechargeAmount = effectiveRechargeAmount,
                membershipEndTime = membershipEndTime,
                primePackCost = primePackCost,
                currentWalletBal = currentWalletBal,
                rechargeableAmount = rechargeableAmount,
                primeButtonText = primeButtonText,
                isPrimeJoined = isPrimeJoined
            )
        }
    }
}
