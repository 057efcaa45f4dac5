/*
 * Maps each user-state update to a UI state and pushes it into the given MediatorLiveData; as a
 * plain function type it can be passed directly as an observer callback. Online and Offline
 * results carry action objects bound to the view model and the current state. Offline and in-queue
 * states are shown only when the logged-in user is an expert; otherwise they become Gone.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.MediatorLiveData
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.ui.uistates.UserStateUiState

internal class UserStateUiStateUpdater(
    private val data: MediatorLiveData<UserStateUiState>,
    private val viewModel: HomePageHidingLayoutViewModel,
) : (UserStateModel?) -> Unit {
    override fun invoke(userState: UserStateModel?) {
        val newData =
            when {
                userState is UserStateModel.Online ->
                    UserStateUiState.Online(
                        availability = userState.availability,
                        goOffline = SwitchToOfflineClickAction(viewModel, userState),
                        changeAvailability = ChangeOnlineAvailabilityAction(viewModel, userState),
                    )

                userState is UserStateModel.Offline -> {
                    // Reads the current user snapshot from the auth flow; a null user counts as a
                    // non-expert and yields Gone.
                    val loggedInUser = viewModel.authRepository.currentAppUserFlow.value.data
                    if (loggedInUser?.isExpert == true) {
                        UserStateUiState.Offline(
                            userKey = userState.userKey,
                            errorReason = userState.reason,
                            availability = userState.availability,
                            onError = offlineFlowPlaceholder,
                            changeAvailability = SwitchToOfflineWithAvailabilityAction(viewModel, userState),
                            goOnline = onlineFlowPlaceholder,
                        )
                    } else {
                        UserStateUiState.Gone
                    }
                }

                userState is UserStateModel.InQueueAsHealee -> {
                    val loggedInUser = viewModel.authRepository.currentAppUserFlow.value.data
                    if (loggedInUser?.isExpert == true) {
                        UserStateUiState.InQueue(
                            openQueueFragment = navigationPlaceholder,
                        )
                    } else {
                        UserStateUiState.Gone
                    }
                }

                // Null, reconnecting and changing states all show loading; any state not matched
                // above falls through to Busy.
                userState is UserStateModel.Reconnecting ||
                    userState is UserStateModel.Changing ||
                    userState == null -> UserStateUiState.Loading

                else ->
                    UserStateUiState.Busy(
                        openSession = LoadingResetAction(data, viewModel),
                    )
            }

        // LiveData.value must be set on the main thread, so invoke must be called there.
        data.value = newData
    }
}
