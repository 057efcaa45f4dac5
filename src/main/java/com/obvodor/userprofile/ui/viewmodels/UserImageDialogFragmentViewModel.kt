/*
 * Backs a dialog that shows one user's image, keyed by a user key passed in at creation through an
 * assisted factory. It exposes that user's detailed model as LiveData read from the user data
 * repository. On creation it asks the repository for the detailed model on the IO dispatcher, but
 * only when the auth repository reports a signed-in user. Back presses clear the shared back-press
 * flow state and then navigate up, and a separate call changes the new-user paywall setting.
 */
package com.obvodor.userprofile.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.models.user.DetailedUserModel
import com.obvodor.navigator.data.navigation.OnBackPressedInterface
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.navigator.data.repository.OnBackPressedRepository
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

class UserImageDialogFragmentViewModel @AssistedInject constructor(
    private val obvoDorUserDataRepository: ObvoDorUserDataRepository,
    private val appNavigatorRepository: AppNavigatorRepository,
    private val onBackPressedRepository: OnBackPressedRepository,
    private val authRepository: AuthRepository,
    private val featuresForNewUserRepository: FeaturesForNewUserRepository,
    @Assisted("selectedUserKey") private val selectedUserKey: String,
) : ViewModel(), OnBackPressedInterface {


    companion object {

        private const val TAG = "UserImageDialogFragment"

        /**
         * Adapts the assisted factory to ViewModelProvider; every create call ignores modelClass
         * and builds a new instance bound to the same key.
         */
        fun provideUserImageDialogViewModelFactory(
            factory: UserImageDialogFragmentViewModel.Factory,
            selectedUserKey: String,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked, so callers must request this ViewModel type.
                    return factory.create(selectedUserKey) as T
                }
            }
        }
    }


    /**
     * Unwraps the repository's wrapper to its data field, so observers receive null whenever that
     * field is null.
     */
    val selectedUserDetailedModelLiveData: LiveData<DetailedUserModel?> =
        obvoDorUserDataRepository.getSelectedUserDataModelLiveData(selectedUserKey, null)
            .map {
                it.data
            }

    init {
        // Refresh the selected user's detailed model only for signed-in users
        viewModelScope.launch(Dispatchers.IO) {
            // The sign-in check runs on the IO thread; signed-out users see only what the LiveData
            // already holds.
            if (isUserSignedIn()) {
                obvoDorUserDataRepository.getDetailedUserModelForThisUser(selectedUserKey, null)
            }
        }
    }


    /**
     * Returns the Job so callers can wait for or cancel the update, which runs on viewModelScope's
     * main dispatcher.
     */
    fun changePaywallAtHomeForNewUserNotAllowed(): Job {
        return viewModelScope.launch {
            featuresForNewUserRepository.changePaywallAtHomeForNewUserNotAllowed()
        }
    }


    override fun clearBackStack() = onBackPressedRepository.clearOnBackPressedFlowState()

    override val onBackPressedFlow: Flow<Boolean>
        get() = onBackPressedRepository.onBackPressedFlow


    /**
     * UserAuthCheck methods
     * */
    fun isUserSignedIn(): Boolean {
        return authRepository.isUserSignedIn()
    }

    /**
     * Clears the flow state before navigating up, and returns true to mark the press as handled.
     */
    override suspend fun onBackPressed(): Boolean {
        onBackPressedRepository.clearOnBackPressedFlowState()
        appNavigatorRepository.navigateUp()

        return true
    }

    /**
     * Assisted factory class for assisted injectable view model
     * */
    @AssistedFactory
    interface Factory {

        /**
         * The assisted name must match the constructor's qualifier for Dagger to bind the key.
         */
        fun create(@Assisted("selectedUserKey") selectedUserKey: String): UserImageDialogFragmentViewModel
    }
}
