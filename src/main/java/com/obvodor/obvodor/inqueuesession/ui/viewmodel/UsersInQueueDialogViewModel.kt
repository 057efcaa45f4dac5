/*
 * Backs the dialog in which a listener sees the healees waiting in queue and sends one of them a
 * call or chat request. The loading flag is read from the repository's user state flow. Both
 * request methods pass straight through to the repository, and its
 * UserStateNotAllowedToSendRequest reaches the caller.
 */
package com.obvodor.obvodor.inqueuesession.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateNotAllowedToSendRequest
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.obvodor.inqueuesession.data.models.InQueueHealeeUserModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UsersInQueueDialogViewModel @Inject constructor(
    private val userStateRepository: UserStateRepository
): ViewModel() {
    companion object{
        private const val TAG = "UsersInQueueDialogVM"
    }

    private val showUsersInQueueMutableLiveData = MutableLiveData<InQueueHealeeUserModel>()
    val showUsersInQueueLiveData: LiveData<InQueueHealeeUserModel> get() = showUsersInQueueMutableLiveData

    /**
     * The getter builds a new LiveData on each access, so observe one instance.
     * distinctUntilChanged drops repeated equal states, but two different non-Changing states both
     * still map to false.
     */
    val isCurrentUserStateIsLoading: LiveData<Boolean>
        get() = userStateRepository.currentUserStateFlow.asLiveData().distinctUntilChanged()
            .map { it is UserStateModel.Changing }

    @Throws(UserStateNotAllowedToSendRequest::class)
    suspend fun sendCallRequestToThisHealee(healeeKey: String, healeeName: String) {
        userStateRepository.sendCallRequestToHealee(healeeKey, healeeName)
    }

    @Throws(UserStateNotAllowedToSendRequest::class)
    suspend fun sendChatRequestToThisHealee(healeeKey: String, healeeName: String) {
        userStateRepository.sendChatRequestToHealee(healeeKey, healeeName)
    }

}
