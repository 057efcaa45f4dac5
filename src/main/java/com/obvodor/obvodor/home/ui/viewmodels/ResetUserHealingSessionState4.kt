package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.healing.userstate.data.models.UserStateModel

/**
 * Resets the user's healing session state by updating the user state as offline in the repository,
 * using the current user's key and the local availability status.
 *
 * @param viewModel The view model holding the user state repository.
 * @param currentAppUserStateModel The current model representing the user's state within the app.
 */
internal class ResetUserHealingSessionState4(
    private val viewModel: HomePageHidingLayoutViewModel,
    private val currentAppUserStateModel: UserStateModel
) {

    suspend operator fun invoke() {
        // Availability comes from local storage, not from the model, so it reflects whatever was
        // last saved on this device.
        viewModel.userStateRepository.makeUserStateAsOffline(
            userKey = currentAppUserStateModel.userKey,
            availability = viewModel.userStateRepository.getAvailabilityFromLocal()
        )
    }
}
