package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.healing.userstate.data.models.UserStateModel

/**
 * Resets the internal user state by marking it as offline, with saveToCache set to true.
 *
 * @param viewModel The view model holding the user state repository.
 * @param currentAppUserStateModel The current user state model holding relevant user information.
 */
internal class ResetUserHealingSessionState7(
    private val viewModel: HomePageHidingLayoutViewModel,
    private val currentAppUserStateModel: UserStateModel
) {

    suspend operator fun invoke() {
        // Same offline reset as the other variants.
        viewModel.userStateRepository.makeUserStateAsOffline(
            userKey = currentAppUserStateModel.userKey,
            availability = viewModel.userStateRepository.getAvailabilityFromLocal()
        )
    }
}
