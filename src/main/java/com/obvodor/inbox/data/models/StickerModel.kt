/*
 * Describes a sticker tied to an inbox, built by create from a map. Each of its two prices is kept
 * both as a raw Long and as a display string.
 */
package com.obvodor.inbox.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StickerModel(
    val key: String,
    val url: String,
    val actualPriceInLongValue: Long?,
    val actualPrice: String?,
    val chargeablePriceLongValue: Long?,
    val chargeablePrice: String?,
    val inboxKey: String
) : Parcelable {

    companion object {
        private const val TAG = "StickerModel"
        private const val STICKER_KEY = "stickerKey"
        private const val STICKER_URL = "url"
        private const val CHARGEABLE_STICKER_ACTUAL_PRICE = "amount"
        private const val ACTUAL_STICKER_PRICE = "showingAmount"
        private const val CURRENCY_SYMBOL = "cur"

        /**
         * showingAmount fills actualPrice and amount fills chargeablePrice. Text that is missing
         * or not a whole number gives null for both the Long and its display string.
         */
        fun create(map: Map<String, Any?>, inboxKey: String): StickerModel {
            val currencySymbol = map[CURRENCY_SYMBOL]?.toString() ?: ""
            val actualPrice = map[ACTUAL_STICKER_PRICE]?.toString()?.toLongOrNull()
            val chargeablePrice = map[CHARGEABLE_STICKER_ACTUAL_PRICE]?.toString()?.toLongOrNull()
            // Displayed prices are the raw amounts divided by 100, prefixed with the currency symbol
            val actualPriceWithCurrency = actualPrice?.let { currencySymbol + actualPrice / 100 }
            // Division is integer, so amount 1999 with cur $ shows as $19. Without cur the string
            // is just 19.
            val chargeablePriceWithCurrency =
                chargeablePrice?.let { currencySymbol + chargeablePrice / 100 }
            return StickerModel(
                map[STICKER_KEY].toString(),
                map[STICKER_URL].toString(),
                actualPrice,
                actualPriceWithCurrency,
                chargeablePrice,
                chargeablePriceWithCurrency,
                inboxKey
            )
        }
    }
}
