package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.healing.userstate.data.models.UserStateModel
import kotlinx.coroutines.CoroutineScope

/**
 * Resets the internal user state by marking it as offline, passing `true` as the
 * third argument of makeUserStateAsOffline.
 *
 * @param viewModel The instance of `MainActivityViewModel` used to manage user states.
 * @param currentAppUserStateModel The current user state model holding relevant user information.
 */
internal class ResetUserHealingSessionState7(
    private val viewModel: MainActivityViewModel,
    private val currentAppUserStateModel: UserStateModel
) : suspend CoroutineScope.() -> Unit {
    /**
     * The only difference from the other reset variants is the explicit third argument true passed
     * to makeUserStateAsOffline; the scope is unused.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Local availability is fetched fresh on each invocation, and the user key comes from the
        // model captured at construction, which may be stale by then.
        viewModel.userStateRepository.makeUserStateAsOffline(
            currentAppUserStateModel.userKey,
            viewModel.userStateRepository.getAvailabilityFromLocal(),
            true
        )
    }
}
