package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.healing.userstate.data.models.UserStateModel
import kotlinx.coroutines.CoroutineScope

/**
 * Resets the internal user state.
 *
 * It triggers an operation to update the user's internal state to offline in the repository.
 *
 * @param viewModel The instance of `MainActivityViewModel` used to manage user states.
 * @param currentAppUserStateModel The current user state model holding relevant user information.
 */
internal class ResetUserHealingSessionState8(
    private val viewModel: MainActivityViewModel,
    private val currentAppUserStateModel: UserStateModel
) : suspend CoroutineScope.() -> Unit {

    /**
     * The scope is unused; the update runs in the invoking coroutine and is abandoned if that
     * coroutine is cancelled.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Uses the default third argument of makeUserStateAsOffline, unlike the variant that
        // passes true explicitly.
        viewModel.userStateRepository.makeUserStateAsOffline(
            currentAppUserStateModel.userKey,
            viewModel.userStateRepository.getAvailabilityFromLocal()
        )
    }

}
