/*
 * Builds a pending-recharge offer from an untyped map with short keys, passing the shared offer
 * fields to the OfferModel constructor and keeping recharge count, highest pending recharge and
 * discount percent alongside them. create reads each key through toString and falls back to a
 * fixed default where a key is absent.
 */
package com.obvodor.payments.data.offers.models

import com.obvodor.payments.data.offers.enums.OfferType

data class PendingRechargeOffersModel(
    override val offerId: String,
    override val offerTitle: String,
    override val couponCode: String,
    override var offerType: OfferType?,
    // Custom Parameters
    val numberOfRechargesDone: Int,
    val pendingHighestRecharge: Long,
    val discountPercent: String,


    ) : OfferModel(offerId, offerTitle, couponCode, offerType) {

    companion object {
        fun create(pendingRechargeHashMap: HashMap<String, Any?>): PendingRechargeOffersModel {
            val offerId = pendingRechargeHashMap["uid"].toString()
            val title = pendingRechargeHashMap["title"]?.toString() ?: ""
            val couponCode = pendingRechargeHashMap["cid"]?.toString() ?: "NOT_FOUND"
            // count is converted with toInt, so a value that is present but not numeric throws
            // NumberFormatException instead of falling back to 0.
            val numberOfRechargesDone = pendingRechargeHashMap["count"]?.toString()?.toInt() ?: 0

            // Unlike count, hr uses toLongOrNull, so a missing value and an unparsable one both
            // become 50000.
            val pendingHighestRecharge =
                pendingRechargeHashMap["hr"]?.toString()?.toLongOrNull() ?: 50000
            val discountPercent = pendingRechargeHashMap["dp"]?.toString() ?: "10"
            val offerTypeString = pendingRechargeHashMap["ot"]?.toString()
            // valueOf needs the exact constant name, such as "NONE", and any other string throws
            // IllegalArgumentException; only a missing ot key gives OfferType.NONE.
            val offerType = if (offerTypeString != null) OfferType.valueOf(offerTypeString)
            else OfferType.NONE

            return PendingRechargeOffersModel(
                offerId,
                title,
                couponCode,
                offerType,

                numberOfRechargesDone,
                pendingHighestRecharge,
                discountPercent
            )
        }
    }

}
