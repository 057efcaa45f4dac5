/*
 * Suspend contract for creating a subscription, returning the raw response map wrapped in Result.
 */
package com.obvodor.subscription.data.api

internal interface SubscriptionApi {

    suspend fun subscribeToThisListener(
        currentAppUserKey: String,
        expertsList: List<String>,
        subscriberPlanKey: String
    ): Result<HashMap<String, Any>>
}
