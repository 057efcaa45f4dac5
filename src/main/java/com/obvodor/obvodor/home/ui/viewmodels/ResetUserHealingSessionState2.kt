package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.healing.userstate.data.models.UserStateModel
import kotlinx.coroutines.CoroutineScope

/**
 * Resets the user's healing session state by marking the user state as offline,
 * using the user's key and the locally stored availability.
 *
 * @param viewModel The ViewModel instance containing the repository for user state management.
 * @param currentAppUserStateModel The current user state model holding the relevant user information.
 */
internal class ResetUserHealingSessionState2(
    private val viewModel: MainActivityViewModel,
    private val currentAppUserStateModel: UserStateModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The receiver scope is unused; the call runs in whatever coroutine invokes this, so
     * cancelling that coroutine can stop the offline update before it completes.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Availability is read from local storage at call time, not captured at construction, so
        // the offline state carries whatever value is stored when this runs.
        viewModel.userStateRepository.makeUserStateAsOffline(
            currentAppUserStateModel.userKey,
            viewModel.userStateRepository.getAvailabilityFromLocal()
        )
    }
}
