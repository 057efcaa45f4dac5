/*
 * Holds a WRITE_SENTENCE_OFFER offer and its game text, built from a string-keyed map such as the
 * ones OfferModel.createOfferModel passes in.
 */
package com.obvodor.payments.data.offers.models

import com.obvodor.payments.data.offers.enums.OfferType

import java.util.HashMap

data class GamifiedRechargeOfferModel(
    override val offerId: String,
    override val offerTitle: String,
    override val couponCode: String,
    override val offerType: OfferType?,
    val gameString: String
): OfferModel(offerId, offerTitle, couponCode,offerType) {
    companion object{
        fun create(gameOfferHashmap:HashMap<String,Any>): GamifiedRechargeOfferModel {
            gameOfferHashmap.toString()
           val uid = gameOfferHashmap["uid"].toString()
           val title = gameOfferHashmap["title"]?.toString()?:""
           // A missing "cid" becomes "NOT_FOUND", and a missing "title" becomes an empty string.
           val couponCode = gameOfferHashmap["cid"]?.toString()?: "NOT_FOUND"
           // An "ot" text that names no OfferType makes valueOf throw IllegalArgumentException,
           // while a missing key gives NONE.
           val offerType = gameOfferHashmap["ot"]?.toString()?.let { OfferType.valueOf(it) }?: OfferType.NONE
            val gameString = gameOfferHashmap["str"].toString()

          return  GamifiedRechargeOfferModel(uid, title, couponCode, offerType, gameString)
        }
    }
}
