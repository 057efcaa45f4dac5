package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.healing.userstate.data.models.UserStateModel
import kotlinx.coroutines.CoroutineScope

/**
 * Resets the user's internal state by updating the user state as offline in the repository,
 * using the current user's key and the local availability status.
 *
 * @param viewModel The MainActivityViewModel instance containing the repository for user state.
 * @param currentAppUserStateModel The current model representing the user's state within the app.
 */
internal class ResetUserHealingSessionState15(
    private val viewModel: MainActivityViewModel,
    private val currentAppUserStateModel: UserStateModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is ignored; cancellation of the calling coroutine cancels this offline
     * update.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Availability is looked up from local storage when invoked, not when this object is
        // built, so it reflects the latest stored value.
        viewModel.userStateRepository.makeUserStateAsOffline(
            currentAppUserStateModel.userKey,
            viewModel.userStateRepository.getAvailabilityFromLocal()
        )
    }
}
