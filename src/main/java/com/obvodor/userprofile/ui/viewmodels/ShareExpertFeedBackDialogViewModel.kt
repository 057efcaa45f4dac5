/*
 * Backs a dialog about a selected user: it exposes that user's name, profile picture URI and
 * handle as LiveData derived from one repository stream, and can change a paywall setting for new
 * users. initialize must run before the three getters, because each getter maps whatever LiveData
 * the field holds at call time. A getter called earlier stays bound to the empty placeholder and
 * never emits. A null model or a null field maps to an empty string.
 */
package com.obvodor.userprofile.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obvodor.content.data.models.user.DetailedUserModel
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ShareExpertFeedBackDialogViewModel @Inject constructor(
    private val obvoDorUserDataRepository: ObvoDorUserDataRepository,
    private val featuresForNewUserRepository: FeaturesForNewUserRepository,
) : ViewModel() {

    companion object {
        private const val TAG = "ShareExpertFeedBackDial"
    }

    /**
     * Starts as a placeholder with no value; initialize replaces the reference rather than setting
     * a value on it.
     */
    private var selectedUserDetailedModelLiveData: LiveData<DetailedUserModel?> = MutableLiveData()

    /**
     * Returns the launched Job so the caller can wait for or cancel the repository update.
     */
    fun changePaywallAtHomeForNewUserNotAllowed(): Job {
        return viewModelScope.launch {
            featuresForNewUserRepository.changePaywallAtHomeForNewUserNotAllowed()
        }

    }

    fun getSelectedUserName(): LiveData<String> {
        // Example: a null model and a model with a null userName both yield an empty string.
        return selectedUserDetailedModelLiveData.map {
            it?.userName ?: ""
        }
    }

    fun getSelectedUserProfilePicUri(): LiveData<String> {
        return selectedUserDetailedModelLiveData.map {
            it?.userProfilePictureUri ?: ""
        }
    }

    fun getSelectedUserObvoDorHandle(): LiveData<String> {
        return selectedUserDetailedModelLiveData.map {
            it?.obvoDorHandle ?: ""
        }
    }

    /**
     * Calling again with another key swaps the field, but LiveData already returned by the getters
     * keeps following the earlier source.
     */
    fun initialize(selectedUserKey: String) {
        selectedUserDetailedModelLiveData =
            obvoDorUserDataRepository.getSelectedUserDataModelLiveData(
                selectedUserKey, null
            ).map {
                // Keeps only the resource's data, which may be null and is then mapped to empty
                // strings by the getters.
                it.data
            }
    }
}
