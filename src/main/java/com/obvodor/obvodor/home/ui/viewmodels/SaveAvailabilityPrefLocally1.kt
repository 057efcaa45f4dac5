/*
 * Saves the expert availability list to shared preferences, then asks the auth repository to fetch
 * the updated availability.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.enums.Availability

internal class SaveAvailabilityPrefLocally1(
    private val viewModel: HomePageHidingLayoutViewModel,
    private val availability: List<Availability>
) {

    suspend operator fun invoke() {
        viewModel.obvoDorLocally.saveToObvoDorSharedPreferences(
            key = viewModel.obvoDorSharedPrefKeys.expertAvailabilityList,
            value = availability
        )
        // Runs only after the save call has returned.
        viewModel.authRepository.fetchUpdatedAvailability()
    }
}
