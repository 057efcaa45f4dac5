package com.obvodor.subscription.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
/**
 * Subscription plan model with the serialized field names of the plan data
 */
data class SubscriptionPlanModel(
    @SerializedName(PLAN_KEY)
    val planKey: String,

    @SerializedName(PLAN_COST)
    val planCost: String,

    @SerializedName(ORIGINAL_PRICE)
    val originalPrice: String?,

    @SerializedName(SAVINGS)
    val savings: String,

    @SerializedName(AMOUNT_PAYABLE)
    val amountPayable: String,

    @SerializedName(VALIDITY)
    val validity: String,

    @SerializedName(IS_POPULAR_PLAN)
    val isPopularPlan: Boolean
): Parcelable{
    companion object{
        private const val TAG = "SubscriptionPlanModel"

        /**
         * These short keys must match the keys in the incoming map and the serialized names;
         * changing one breaks both parsing paths.
         */
        private const val PLAN_KEY = "pk"
        private const val PLAN_COST = "pc"
        private const val ORIGINAL_PRICE = "op"
        private const val SAVINGS = "sv"
        private const val VALIDITY = "vdt"
        private const val AMOUNT_PAYABLE = "ap"
        private const val IS_POPULAR_PLAN = "isP"


        /**
         * This function is creating the SubscriptionPlanModel Object
         *
         * @param hashMap map holding the plan fields
         */
        fun create(hashMap: HashMap<String, Any?>): SubscriptionPlanModel{
            // A missing or null key yields the text "null" rather than failing, so every non-null
            // String field may hold "null".
            val planKey = hashMap[PLAN_KEY].toString()
            val planCost = hashMap[PLAN_COST].toString()
            // Only this field stays null when absent, keeping the model's nullable type
            // meaningful.
            val originalPrice = hashMap[ORIGINAL_PRICE]?.toString()
            val savings = hashMap[SAVINGS].toString()
            val amountPayable = hashMap[AMOUNT_PAYABLE].toString()
            val validity = hashMap[VALIDITY].toString()
            // Any value other than a case-insensitive "true", including a missing key, gives
            // false.
            val isPopularPlan = hashMap[IS_POPULAR_PLAN]?.toString()?.toBoolean() ?: false

            return SubscriptionPlanModel(
                planKey = planKey,
                planCost = planCost,
                originalPrice = originalPrice,
                savings = savings,
                amountPayable = amountPayable,
                validity = validity,
                isPopularPlan = isPopularPlan
            )
        }

        /**
         * This function is creating the List of SubscriptionPlanModel object by iterating list of
         * hashMap
         *
         * @param listOfMaps list of maps holding the plan fields
         */
        fun createPlanList(listOfMaps: List<HashMap<String, Any?>>): List<SubscriptionPlanModel> {
            // Mapping an empty list already returns an empty list, so both branches give the same
            // result.
            return if (listOfMaps.isNotEmpty()){
                listOfMaps.map { create(it) }
            }else{
                emptyList()
            }
        }

    }
}
