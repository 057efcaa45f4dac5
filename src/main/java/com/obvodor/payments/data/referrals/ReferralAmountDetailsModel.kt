/*
 * Builds display strings for a referral payout from a Firebase snapshot, giving each amount
 * divided by 100 and prefixed with a currency symbol.
 */
package com.obvodor.payments.data.referrals

import com.google.firebase.database.DataSnapshot

data class ReferralAmountDetailsModel(
    val referralPrice: String,
    val installationPrice: String,
    val totalReferralPrice: String,
) {
    companion object {
        fun create(
            dataSnapshot: DataSnapshot,
            currencySymbol: String,
        ): ReferralAmountDetailsModel {
            // Reads "ramt" as a whole number and divides by 100, so 1250 becomes 12.5; a missing
            // or non-integer value yields 0.0.
            val referralAmount =
                dataSnapshot.child("ramt").value?.toString()?.toLongOrNull()?.toDouble()
                    ?.div(100.0)
                    ?: 0.0
            val installationAmount =
                dataSnapshot.child("piamt").value?.toString()?.toLongOrNull()?.toDouble()?.div(100.0) ?: 0.0
            val totalReferralAmount = referralAmount + installationAmount
            // The total carries no currency prefix, so 12.5 plus 3.0 gives "15.5".
            return ReferralAmountDetailsModel(
                "$currencySymbol $referralAmount",
                "$currencySymbol $installationAmount", totalReferralAmount.toString()
            )
        }
    }
}
