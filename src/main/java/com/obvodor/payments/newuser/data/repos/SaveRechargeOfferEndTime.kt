/*
 * Saves offerEndTimeMillis under the rechargeOfferTime key, the same key RechargeOfferCollector
 * reads back to start the offer countdown.
 */
package com.obvodor.payments.newuser.data.repos

internal class SaveRechargeOfferEndTime(
    private val repository: FeaturesForNewUserRepository,
    private val offerEndTimeMillis: Long,
) {
    suspend operator fun invoke() {
        repository.obvoDorLocally.saveToObvoDorSharedPreferences(
            repository.obvoDorLocally.obvoDorSharedPrefKeys.rechargeOfferTime,
            offerEndTimeMillis
        )

    }
}
