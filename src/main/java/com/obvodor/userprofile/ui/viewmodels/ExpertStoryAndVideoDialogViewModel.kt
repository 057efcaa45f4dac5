/*
 * Backs a dialog that shows a selected user's story and video, keyed by selectedUserKey, which is
 * supplied at creation through assisted injection. The user is exposed as the repository's
 * LiveData for that key, reduced to its data payload. On creation, if someone is signed in, an IO
 * coroutine asks the repository for the detailed model and ignores the returned value. Two Boolean
 * LiveData flags, both starting true, let the view follow playback and loading.
 */
package com.obvodor.userprofile.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.models.user.DetailedUserModel
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExpertStoryAndVideoDialogViewModel @AssistedInject constructor(
    private val obvoDorUserDataRepository: ObvoDorUserDataRepository,
    private val authRepository: AuthRepository,
    @Assisted("selectedUserKey") private val selectedUserKey: String,
) :
    NavigatorViewModel() {

    fun isUserSignedIn() = authRepository.isUserSignedIn()

    /**
     * Observers get it.data and never the surrounding wrapper, so they see null whenever the
     * wrapper has no data.
     */
    val selectedUserDetailedModelLiveData: LiveData<DetailedUserModel?> = obvoDorUserDataRepository.getSelectedUserDataModelLiveData(
        userKey = selectedUserKey,
        null
    ).map {
        it.data
    }

    private val isVideoPlayingMutableLiveData = MutableLiveData(true)
    private val isVideoLoadingMutableLiveData = MutableLiveData(true)

    /**
     * The setter copies each assignment into isVideoLoadingMutableLiveData through setValue, so it
     * must be assigned on the main thread.
     */
    var videoIsLoading = true
        set(value) {
            field = value
            isVideoLoadingMutableLiveData.value = value
        }

    init {
        // The call's return value is dropped, and nothing is fetched when no one is signed in.
        viewModelScope.launch(Dispatchers.IO) {
            if (isUserSignedIn()) {
                obvoDorUserDataRepository.getDetailedUserModelForThisUser(
                    userKey = selectedUserKey,
                    userHandle = null,
                )
            }
        }
    }

    fun isVideoLoadingLiveData(): LiveData<Boolean> = isVideoLoadingMutableLiveData


    fun isVideoPlayingLiveData(): LiveData<Boolean> = isVideoPlayingMutableLiveData

    fun pauseThisVideo() {
        isVideoPlayingMutableLiveData.value = false
    }

    fun startThisVideo() {
        isVideoPlayingMutableLiveData.value = true
    }

    companion object {
        private val TAG = "ExpertStoryAndVideoDVM"

        fun provideExpertStoryAndVideoDVMFactory(
            factory: Factory,
            selectedUserKey: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(
                    modelClass: Class<T>
                ): T {
                    // modelClass is never checked, so every request gets this view model built
                    // with selectedUserKey.
                    return (factory.create(selectedUserKey) as T)
                }


            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The "selectedUserKey" identifier has to match the one on the constructor parameter.
         */
        fun create(
            @Assisted("selectedUserKey") selectedUserKey: String,
        ): ExpertStoryAndVideoDialogViewModel
    }


}
