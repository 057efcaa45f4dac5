/*
 * Holds a referral status and message read from a result map.
 */
package com.obvodor.payments.data.referrals

import java.util.HashMap

data class ReferralModel (
    val referralStatus: String,
    val referralMessage: String
) {
    companion object{
        /**
         * Missing keys become the string "null" because toString runs on null.
         */
        fun create(referralCodeHashMap: HashMap<String, Any>): ReferralModel =
            ReferralModel(
                referralCodeHashMap["sts"].toString(),
                referralCodeHashMap["msg"].toString()
            )
    }
}
