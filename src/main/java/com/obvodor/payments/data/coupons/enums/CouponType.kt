/*
 * Lists the four coupon kinds: fixed or percent, add or discount.
 */
package com.obvodor.payments.data.coupons.enums

enum class CouponType {
    ADD_FIXED, DISCOUNT_FIXED, ADD_PERCENT, DISCOUNT_PERCENT
}
