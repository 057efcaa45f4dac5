/*
 * Resets the user's healing session by setting the shared user-state LiveData to Loading, then
 * running the view model's suspending reset in its coroutine scope.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.obvodor.healing.userstate.ui.uistates.UserStateUiState
import kotlinx.coroutines.launch

internal class LoadingResetAction(
    private val userStateLiveData: MediatorLiveData<UserStateUiState>,
    private val model: HomePageHidingLayoutViewModel
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // Set before the launch so observers see Loading while the reset is still running.
        userStateLiveData.value = UserStateUiState.Loading
        model.viewModelScope.launch {
            model.resetUserHealingSessionState(context)
        }
    }
}
