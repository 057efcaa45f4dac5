/*
 * Builds a display-ready wallet redemption summary from a loosely typed map. create reads status,
 * UPI ID and message from the top level of the map. It reads balance, redeemable amount, currency
 * symbol and expiry from a nested extras map. Amounts are divided by 100 and prefixed with the
 * symbol, and the expiry long is formatted as dd-MMM, hh:mm a.
 */
package com.obvodor.payments.data.payments.models

import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import com.obvodor.utilities.data.toTwoDigitAfterDecimal
import java.util.Objects

data class RedeemWalletDetailsModel(
    val redeemStatus : String,
    val currentBalance: String,
    val redeemableAmount :String,
    val currentUpiId : String?,
    val expiryTime : String? = null,
    val message: String? = null
){

    companion object{
        private const val TAG = "RedeemWalletDetailsMode"
        private const val REDEEM_STATUS = "status"
        private const val CURRENT_BALANCE = "currentBalance"
        private const val REDEEMABLE_AMOUNT = "redeemAmount"
        private const val CURRENT_UPI_ID = "upiId"
        private const val EXTRAS = "extras"
        private const val EXPIRY_TIME = "expiryTime"
        private const val MESSAGE = "msg"
        private const val CURRENCY_SYMBOL = "curs"

        @Suppress("UNCHECKED_CAST")
        fun create(map: Map<String, Any>): RedeemWalletDetailsModel{
            Objects.toString(map)
            // If extras is missing or is not a map, an empty map is used, so every extras field
            // below takes its default.
            val extras = (map[EXTRAS] as? Map<String, *> ?: emptyMap<String, Any>())
            val currencySymbol = extras[CURRENCY_SYMBOL]?.toString() ?: ""
            // toLong throws NumberFormatException on a non-integer string such as "12.5", and a
            // missing key gives 0. Example: 12345 with symbol "₹" becomes 123.45 before
            // toTwoDigitAfterDecimal and then gets the ₹ prefix.
            val currentBalance = "$currencySymbol${(extras[CURRENT_BALANCE]?.toString()?.toLong()?:0L).div(100.0).toTwoDigitAfterDecimal()}"
            val redeemableAmount = "$currencySymbol${(extras[REDEEMABLE_AMOUNT]?.toString()?.toLong()?:0L).div(100.0).toTwoDigitAfterDecimal()}"
            // Stays null when extras has no expiry, so the formatter only receives a real value.
            val expiryTime = extras[EXPIRY_TIME]?.toString()?.toLong()?.let {
                ObvoDorHelpfulFunctions.convertLongTimeToDateAndTimeFormat(it, "dd-MMM, hh:mm a")
            }
            // A missing status becomes the string "null", not null, because toString is called on
            // a nullable value.
            return RedeemWalletDetailsModel(
                redeemStatus = map[REDEEM_STATUS].toString(),
                currentBalance = currentBalance,
                redeemableAmount = redeemableAmount,
                currentUpiId = map[CURRENT_UPI_ID]?.toString(),
                expiryTime = expiryTime,
                message = map[MESSAGE]?.toString()
            )
        }
    }
}
