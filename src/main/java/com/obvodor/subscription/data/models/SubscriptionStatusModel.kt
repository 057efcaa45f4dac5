package com.obvodor.subscription.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Represents the subscription status information.
 *
 * @param status The status of the subscription.
 * @param offerInfo Additional information about the offer or promotion (if available).
 * @param endingTime The time when the subscription is ending (if applicable).
 * @param walletBalance The current balance in the user's wallet.
 */
@Parcelize
data class SubscriptionStatusModel(

    @SerializedName(SUBSCRIPTION_STATUS)
    val status: SubscriptionStatus,

    @SerializedName(OFFER_INFO)
    val offerInfo: String?,

    @SerializedName(ENDING_IN_TIME)
    val endingTime: String? = null,

    @SerializedName(WALLET_BALANCE)
    val walletBalance: String
): Parcelable{
    companion object{
        private const val TAG = "SubscriptionStatusModel"

        /**
         * Property key constants for convenience.
         */
        private const val SUBSCRIPTION_STATUS = "ss"
        /**
         * These keys are shared by create and by the serialized names, so both must change
         * together.
         */
        private const val OFFER_INFO = "info"
        private const val ENDING_IN_TIME = "ein"
        private const val WALLET_BALANCE = "wb"


        /**
         * Creates a SubscriptionStatusModel from a HashMap containing subscription status information.
         *
         * @param hashMap The HashMap containing subscription status details.
         * @return A new SubscriptionStatusModel instance.
         */
        fun create(hashMap: HashMap<String, Any?>): SubscriptionStatusModel {
            // The value is turned into text before matching, so a null or missing key reaches
            // valueOfString as null and becomes UNKNOWN.
            val status = SubscriptionStatus.valueOfString(hashMap[SUBSCRIPTION_STATUS]?.toString())
            // Absent keys stay null here, matching the nullable fields.
            val offerInfo = hashMap[OFFER_INFO]?.toString()
            val endingTime = hashMap[ENDING_IN_TIME]?.toString()
            // Unlike the other fields, a missing balance becomes the text "null" instead of null,
            // since walletBalance is non-nullable.
            val walletBalance = hashMap[WALLET_BALANCE].toString()

            return SubscriptionStatusModel(
                status, offerInfo, endingTime, walletBalance
            )
        }
    }
}
