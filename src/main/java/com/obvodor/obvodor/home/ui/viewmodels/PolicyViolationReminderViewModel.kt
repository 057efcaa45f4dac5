/*
 * Copies each user state from the repository flow into a field and lets the UI switch an offline
 * user back online with an optional new reminder string. switchToOnline must not run before the
 * collector has stored a first state, since reading an unset lateinit field throws.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class PolicyViolationReminderViewModel @Inject constructor(
    private val userStateRepository: UserStateRepository
) : ViewModel(){

    // Latest user state emitted by the repository
    private lateinit var currentAppUserStateModel: UserStateModel

    init {
        viewModelScope.launch{
            // collectLatest overwrites the field with each newer emission, so the field holds the
            // latest state received so far.
            userStateRepository.currentUserStateFlow.collectLatest {
                currentAppUserStateModel = it
            }
        }
    }

    fun switchToOnline(newReminderString: String?) {
        // Any state other than Offline throws here, before any repository call, so callers must
        // catch and retry.
        if(currentAppUserStateModel !is UserStateModel.Offline) {
            throw Exception("State changing not allowed: Wait and Retry")
        }
        val userOfflineModel = currentAppUserStateModel as UserStateModel.Offline
        // The update runs in a coroutine, so this method returns before it finishes and its
        // failures never reach the caller.
        viewModelScope.launch {
            userStateRepository.makeUserStateAsOnline(
                userKey = userOfflineModel.userKey,
                availability = userOfflineModel.availability,
                newReminderString
            )
        }
    }

}
