package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.healing.userstate.data.models.UserStateModel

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
