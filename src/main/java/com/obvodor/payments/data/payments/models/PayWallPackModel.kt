/*
 * Holds one purchasable paywall pack parsed from a map with short keys, and is Parcelable through
 * kotlinx.parcelize so it can travel in a Bundle or Intent. createFromList runs each map through
 * create and keeps the input order.
 */
package com.obvodor.payments.data.payments.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayWallPackModel(
    val packId: String,
    val tittle: String,
    val amount: Int,
    val isDefault: Boolean,
    val description: String?,
    val amountPayable: String?,
    val couponId: String?,
    val currencyName: String
) : Parcelable {
    companion object {
        private const val TAG = "PayWallPackModel"

        fun create(hashmap: HashMap<String, Any?>): PayWallPackModel {
            val packId = hashmap["uid"].toString()
            val tittle = hashmap["ttl"].toString()
            // amt has no fallback, so a missing key, which becomes "null", or text that is not an
            // integer throws NumberFormatException.
            val amount = hashmap["amt"].toString().toInt()
            // toBoolean gives true only for "true" in any letter case, so any other text gives
            // false, and so does a missing key.
            val isDefault = hashmap["isd"]?.toString()?.toBoolean() ?: false
            val description = hashmap["dsc"]?.toString()
            val amountPayable = hashmap["ap"]?.toString()
            val couponId = hashmap["cid"]?.toString()
            // curId is stored as currencyName, and a missing key gives the string "null"; uid and
            // ttl above behave the same way.
            val currencyId = hashmap["curId"].toString()
            return PayWallPackModel(
                packId,
                tittle,
                amount,
                isDefault,
                description,
                amountPayable,
                couponId,
                currencyId
            )
        }

        fun createFromList(hashMaps: List<HashMap<String, Any?>>): List<PayWallPackModel> {
            return hashMaps.map { create(it) }
        }
    }
}
