/*
 * Lets a screen pick an avatar and submit a nickname with it through SessionRepository. Loading of
 * all avatars starts in init on the IO dispatcher, and results reach the UI through the
 * repository's state flows, exposed as LiveData with nulls dropped and repeated values collapsed.
 * The chosen avatar lives in selectedAvatarModel and is mirrored into a LiveData. Submitting reads
 * that choice and does nothing when no avatar is selected.
 */
package com.obvodor.healing.healing.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.obvodor.healing.healing.data.ObvoDorHealingResource
import com.obvodor.healing.healing.data.models.insessionuser.UserAvatarModel
import com.obvodor.healing.healing.data.models.insessionuser.UserNicknameDataModel
import com.obvodor.healing.session.data.repos.SessionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class UserNicknameViewModel @Inject constructor(
    private val sessionRepository: SessionRepository
) :
    ViewModel() {

    companion object {
        private const val TAG = "UserNicknameViewModel"
    }

    var selectedAvatarModel: UserAvatarModel? = null
        /**
         * An equal value returns early so observers get no repeat post. Null is stored but not
         * posted, so the LiveData keeps showing the last avatar after deselection.
         */
        private set(value) {
            if (field == value) return
            field = value
            value?.let {
                // postValue allows the setter to run off the main thread; observers receive the
                // value later on the main thread.
                _selectedAvatarModeMutableLiveData.postValue(value)
            }
        }

    private val _selectedAvatarModeMutableLiveData = MutableLiveData<UserAvatarModel>()
    val selectedAvatarModeLiveData: MutableLiveData<UserAvatarModel> =
        _selectedAvatarModeMutableLiveData

    /**
     * Each read of this getter builds a new LiveData, so observers should keep the instance they
     * get.
     */
    val setUserNicknameStateLiveData: LiveData<ObvoDorHealingResource<String>>
        get() = sessionRepository.setUserNicknameStateStateFlow
            .filterNotNull().asLiveData().distinctUntilChanged()
    val allAvatarModelListLiveData: LiveData<ObvoDorHealingResource<List<UserAvatarModel>>>
        get() = sessionRepository.allAvatarModelListStateFlow
            .filterNotNull().asLiveData().distinctUntilChanged()

    fun clearSetUserNicknameLiveData() {
        sessionRepository.clearAvatarModelLiveData()
    }

    fun selectThisAvatar(avatarModel: UserAvatarModel) {
        selectedAvatarModel = avatarModel
    }

    fun deSelectThisAvatar(avatarModel: UserAvatarModel) {
        selectedAvatarModel = null
    }

    init {
        // The returned value is not used; the avatar list arrives through
        // allAvatarModelListStateFlow instead.
        viewModelScope.launch(Dispatchers.IO) {
            sessionRepository.getAllUserAvatars()
        }
    }

    override fun onCleared() {
        sessionRepository.clearAvatarModelLiveData()
        super.onCleared()
    }

    fun setUserNicknameAndAvatarImage(userNickname: String, otherUserKey: String) {
        viewModelScope.launch {
            // The selection is read once, so a later change does not affect this submission.
            val avatarModel = selectedAvatarModel
                ?: return@launch
            sessionRepository.updateUserNickname(
                UserNicknameDataModel(
                    nickName = userNickname,
                    userAvatar = avatarModel
                ),
                otherUserKey = otherUserKey
            )
        }
    }

}
