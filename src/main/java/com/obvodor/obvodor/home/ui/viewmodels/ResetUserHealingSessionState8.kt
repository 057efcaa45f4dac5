package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.healing.userstate.data.models.UserStateModel

/**
 * Resets the internal user state.
 *
 * It triggers an operation to update the user's internal state to offline in the repository.
 *
 * @param viewModel The view model holding the user state repository.
 * @param currentAppUserStateModel The current user state model holding relevant user information.
 */
internal class ResetUserHealingSessionState8(
    private val viewModel: HomePageHidingLayoutViewModel,
    private val currentAppUserStateModel: UserStateModel
) {

    suspend operator fun invoke() {
        // Availability is read from local storage at call time, so it must be saved before this
        // runs to be current.
        viewModel.userStateRepository.makeUserStateAsOffline(
            userKey = currentAppUserStateModel.userKey,
            availability = viewModel.userStateRepository.getAvailabilityFromLocal()
        )
    }
}
