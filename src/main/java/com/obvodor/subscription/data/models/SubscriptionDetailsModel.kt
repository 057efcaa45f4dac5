/*
 * Pairs a user's current subscription status with the list of available plans. Gson reads it
 * through the short serialized keys, and it can be passed between Android components as a
 * Parcelable.
 */
package com.obvodor.subscription.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionDetailsModel(

    @SerializedName("csd")
    val subscriptionStatusModel: SubscriptionStatusModel,

    @SerializedName("spl")
    val subscriptionPlansList: List<SubscriptionPlanModel>

): Parcelable{

    companion object {

        private const val TAG = "SubscriptionDetailsMode"

        /**
         * Builds the model from raw maps by delegating to SubscriptionStatusModel.create and
         * SubscriptionPlanModel.createPlanList, for callers holding parsed maps instead of Gson
         * output.
         */
        fun create(
            currentSubscriptionMap: HashMap<String, Any?>,
            subscriptionPlansList: List<HashMap<String, Any?>>
        ): SubscriptionDetailsModel {
            return SubscriptionDetailsModel(
                SubscriptionStatusModel.create(currentSubscriptionMap),
                SubscriptionPlanModel.createPlanList(subscriptionPlansList)
            )
        }
    }
}
