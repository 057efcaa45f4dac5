/*
 * Pairs a coupon error code with an optional message text.
 */
package com.obvodor.payments.data.coupons.model

import com.obvodor.payments.data.coupons.enums.CouponErrorCode

data class CouponErrorModel(
    val couponErrorCode: CouponErrorCode,
    val couponErrorMessage: String?
)
