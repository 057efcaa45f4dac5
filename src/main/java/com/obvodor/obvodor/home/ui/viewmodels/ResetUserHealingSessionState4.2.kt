package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.healing.userstate.data.models.UserStateModel
import kotlinx.coroutines.CoroutineScope

/**
 * Resets the user's healing session state by updating the user state as offline in the repository,
 * using the current user's key and the local availability status.
 *
 * @param viewModel The MainActivityViewModel instance containing the repository for user state.
 * @param currentAppUserStateModel The current model representing the user's state within the app.
 */
internal class ResetUserHealingSessionState4(
    private val viewModel: MainActivityViewModel,
    private val currentAppUserStateModel: UserStateModel
) : suspend CoroutineScope.() -> Unit {
    /**
     * The scope argument is ignored; the repository call suspends in the caller's coroutine and is
     * cancelled with it.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Both the user key and the local availability are read at invocation, so a later change
        // to local availability is reflected in the offline update.
        viewModel.userStateRepository.makeUserStateAsOffline(
            currentAppUserStateModel.userKey,
            viewModel.userStateRepository.getAvailabilityFromLocal()
        )
    }
}
