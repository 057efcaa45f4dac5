/*
 * Builds coupon models from raw key-value maps by reading short keys and converting numbers
 * through their string form. The coupon type decides which key supplies the applied amount.
 */
package com.obvodor.payments.data.coupons.model

import com.obvodor.payments.data.coupons.enums.CouponType

data class CouponModel(
    val couponId: String,
    val couponName: String,
    val couponSubTitle: String?,
    val couponValidity: String,
    val couponAmount: Long? = 0,
    val couponAppliedAmount: Int? = 0,
    val couponType: CouponType?,
) {
    companion object {
        /**
         * A missing "uid" becomes the text "null" instead of failing, but a missing or unknown "t"
         * makes CouponType.valueOf throw IllegalArgumentException.
         */
        fun create(couponHashMap: HashMap<String, Any?>): CouponModel {
            val couponId = couponHashMap["uid"].toString()
            val couponName = couponHashMap["n"]?.toString() ?: ""
            val couponSubTitle = couponHashMap["sn"]?.toString() ?: ""
            val couponValidity = couponHashMap["ct"]?.toString() ?: ""
            // The value is parsed as a double and then truncated, so "12.9" gives 12, while an
            // absent or unparsable value gives null instead of the default 0.
            val couponAmount = couponHashMap["amt"]?.toString()?.toDoubleOrNull()?.toLong()
            val couponType = CouponType.valueOf(couponHashMap["t"].toString())
            // Add types read "crd" and discount types read "dsc". The fraction is dropped, so
            // "7.5" gives 7, and a missing or bad value gives 0.
            val couponAppliedAmount = when (couponType) {
                CouponType.ADD_FIXED -> {
                    couponHashMap["crd"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
                }
                CouponType.ADD_PERCENT -> {
                    couponHashMap["crd"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
                }
                CouponType.DISCOUNT_FIXED -> {
                    couponHashMap["dsc"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
                }
                CouponType.DISCOUNT_PERCENT -> {
                    couponHashMap["dsc"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
                }
            }
            return CouponModel(
                couponId,
                couponName,
                couponSubTitle,
                couponValidity,
                couponAmount,
                couponAppliedAmount,
                couponType,
            )
        }

        /**
         * One bad entry throws and aborts the whole list.
         */
        fun createFromList(list: List<HashMap<String, Any?>>): List<CouponModel> {
            return list.map { create(it) }
        }
    }
}
