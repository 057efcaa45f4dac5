/*
 * Pairs the coupon list with the offer list so both travel as one value.
 */
package com.obvodor.obvodor.wallet.data.models

import com.obvodor.payments.data.coupons.model.CouponModel
import com.obvodor.payments.data.offers.models.OfferModel

data class OffersDataModel(
    val coupons: List<CouponModel>,
    val offersList: List<OfferModel>
)
