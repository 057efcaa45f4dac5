/*
 * Lists coupon error codes and maps an incoming code string to one of them.
 */
package com.obvodor.payments.data.coupons.enums

enum class CouponErrorCode {
    NO_COUPON_SELECTED, COUPON_NOT_EXISTS, COUPON_EXPIRED, COUPON_REDEEMED, COUPON_INVALID;

    companion object {
        /**
         * Matches only the exact constant name, so null or any other string, including a different
         * letter case, falls back to COUPON_INVALID.
         */
        fun valueOfString(value: String?): CouponErrorCode {
            return when(value) {
                COUPON_INVALID.name -> COUPON_INVALID
                COUPON_NOT_EXISTS.name -> COUPON_NOT_EXISTS
                COUPON_EXPIRED.name -> COUPON_EXPIRED
                NO_COUPON_SELECTED.name -> NO_COUPON_SELECTED
                COUPON_REDEEMED.name -> COUPON_REDEEMED
                else -> COUPON_INVALID
            }
        }
    }
}
