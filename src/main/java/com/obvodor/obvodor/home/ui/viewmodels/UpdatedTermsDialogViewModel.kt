/*
 * Caches the latest user state from UserStateRepository and uses it to switch an offline user
 * online with an accepted policy id. The init block collects currentUserStateFlow for the
 * ViewModel's lifetime to keep the field current. switchToOnline reads that field, so calling it
 * before the first emission hits the uninitialized lateinit field and throws.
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
class UpdatedTermsDialogViewModel @Inject constructor(
    private val userStateRepository: UserStateRepository
) : ViewModel() {

    private lateinit var currentAppUserStateModel: UserStateModel

    init {
        viewModelScope.launch {
            userStateRepository.currentUserStateFlow.collectLatest {
                currentAppUserStateModel = it
            }
        }
    }

    fun switchToOnline(updatedPolicyId: String) {
        // Only an Offline state is switched, using its userKey and availability. Any other state
        // throws at once, while the repository call itself runs later in a coroutine.
        if (currentAppUserStateModel is UserStateModel.Offline) {
            (currentAppUserStateModel as UserStateModel.Offline).also {
                viewModelScope.launch {
                    userStateRepository.makeUserStateAsOnline(
                        userKey = it.userKey,
                        availability = it.availability,
                        updatedPolicyId = updatedPolicyId
                    )
                }
            }
        } else {
            throw java.lang.IllegalStateException("Switching to online failed, please retry")
        }
    }

    companion object {
        private const val TAG = "UpdatedTermsDialogVM"
    }
}
