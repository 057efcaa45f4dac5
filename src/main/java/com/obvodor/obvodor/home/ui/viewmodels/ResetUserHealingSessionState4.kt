package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.healing.userstate.data.models.UserStateModel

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
