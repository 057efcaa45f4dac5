/*
 * Formats an amount in paise as text by dividing by 100.0. Each factory fills one field and leaves
 * the other at its "-" default.
 */
package com.obvodor.payments.data.currency.model

data class AmountInLocalCurrencyFormatModel(
    val amountWithCurrencySymbol: String?  = "-",
    val amountWithCurrencyName: String? = "-"
){
    companion object{
        private const val TAG = "AmountInLocalCurrencyF"

        /**
         * With "INR", 12345 paise gives "123.45 INR" and 1000 paise gives "10.0 INR".
         */
        fun convertLongAmountWithCurrencyName(currencyName: String,amountInPaise: Long): AmountInLocalCurrencyFormatModel {
            return AmountInLocalCurrencyFormatModel(
                 amountWithCurrencyName = "${amountInPaise / 100.0} $currencyName"
            )
        }

        /**
         * The symbol goes first with no space between it and the number, as in "₹123.45".
         */
        fun convertLongAmountWithCurrencySymbol(currencySymbol: String,amountInPaise: Long): AmountInLocalCurrencyFormatModel {
            return AmountInLocalCurrencyFormatModel(
              amountWithCurrencySymbol =  "$currencySymbol${amountInPaise / 100.0}"
            )
        }
    }
}
