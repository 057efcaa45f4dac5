/*
 * Reads a currency name and symbol from a loosely typed map, using each value's string form.
 */
package com.obvodor.payments.data.currency.model

import java.util.HashMap

@Deprecated("not in use")
data class CurrencyModel(
    val currencyName: String,
    val currencySymbol: String,
) {
    companion object {
        private const val TAG = "CurrencyModel"
        fun create(hashmap: HashMap<String, Any>): CurrencyModel {
            // A missing or null "curId" falls back to "INR", and a missing or null "curs" falls
            // back to "₹".
            val currencyName = hashmap["curId"]?.toString().let {
                it
            } ?: "INR"
            val currencySymbol = hashmap["curs"]?.toString().let {
                it
            } ?: "₹"
            return CurrencyModel(currencyName, currencySymbol)
        }
    }
}
