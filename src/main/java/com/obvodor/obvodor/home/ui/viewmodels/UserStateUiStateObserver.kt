/*
 * Meets the LiveData observer contract by holding one UserStateUiStateUpdater, built when the
 * observer is built, and calling it like a function on each emission.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.ui.uistates.UserStateUiState

/**
 * Feeds every user-state update of the repository into the home page's UI-state mediator.
 */
internal class UserStateUiStateObserver(
    data: MediatorLiveData<UserStateUiState>,
    viewModel: HomePageHidingLayoutViewModel,
) : Observer<UserStateModel?> {
    private val userStateUiStateUpdater = UserStateUiStateUpdater(data, viewModel)

    /**
     * A null model reaches the updater unchanged, so any null handling is left to the updater.
     */
    override fun onChanged(value: UserStateModel?) = userStateUiStateUpdater(value)
}
