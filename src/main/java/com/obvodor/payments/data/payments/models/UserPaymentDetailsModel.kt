/*
 * Reads the user's currency ID, currency symbol and country code from a hash map and fills a
 * default for each missing key.
 */
package com.obvodor.payments.data.payments.models

import java.util.Objects

@Deprecated(message = "merged in ObvoDorUserWalletModel", replaceWith = ReplaceWith("", "com.obvodor.payments.data.payments.models"))
data class UserPaymentDetailsModel(
    val countryCodeKey : String,
    val currencyName : String,
    val currencySymbol : String
){
    companion object{
        private const val TAG = "UserPaymentDetails"
        const val USER_PAYMENT_DETAILS = "userPaymentDetails"
        const val FK_CURRENCY_SYMBOL = "curs"
        const val FK_CURRENCY_ID = "curId"
        private const val FK_COUNTRY_CODE = "cc"

        /**
         * The defaults are INR, ₹ and 91 for an absent currency ID, symbol and country code.
         */
        fun create(hashmap: HashMap<String, Any>):UserPaymentDetailsModel {
            Objects.toString(hashmap)
            val currencyName = hashmap[FK_CURRENCY_ID]?.toString() ?: "INR"
            val currencySymbol = hashmap[FK_CURRENCY_SYMBOL]?.toString() ?: "₹"
            // The round trip through Int turns "091" into "91", and a non-numeric code such as
            // "abc" also falls back to "91".
            val countryCodeKey = hashmap[FK_COUNTRY_CODE]?.toString()?.toIntOrNull()?.toString() ?: "91"
            return UserPaymentDetailsModel(
                countryCodeKey = countryCodeKey,
                currencyName = currencyName,
                currencySymbol = currencySymbol
            )
        }

    }
}
