/*
 * Loads the onboarding users once from the repository on an IO coroutine at construction, splits
 * them into groups of six and publishes the first group through LiveData. getNewUser hands out
 * single users in order and wraps to the start. getNewUsersGroup posts a Loading state, waits one
 * second, then publishes the next group and advances the group index. The lists and both indexes
 * are written from background coroutines.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvodor.content.data.models.user.OnBoardingUserModel
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.obvodor.home.data.codecontrol.ObvoDorContentResource
import com.obvodor.obvodor.onboarding.data.repos.OnBoardingLikeChatRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class OnBoardingLikeChatViewModel @Inject constructor(
    private val onBoardingLikeChatRepository: OnBoardingLikeChatRepository
) : NavigatorViewModel() {
    /**
     * Position of the next user that getNewUser returns; it is reset to 0 once it reaches the list
     * size.
     */
    private var currentUserIndex: Int = 0
    private var currentUsersGroupIndex: Int = 0

    private var userList: List<OnBoardingUserModel> = emptyList()
    /**
     * Filled in init; until that coroutine finishes, both lists are empty and getNewUser returns
     * null.
     */
    private var listOf6UsersGroups: List<List<OnBoardingUserModel>> = listOf()

    private val first6UsersListMutableLiveData =
        MutableLiveData<ObvoDorContentResource<List<OnBoardingUserModel>>>()
    val first6UsersListLiveData: LiveData<ObvoDorContentResource<List<OnBoardingUserModel>>>
        get() = first6UsersListMutableLiveData

    init {
        viewModelScope.launch(Dispatchers.IO) {
            userList = onBoardingLikeChatRepository.getUsersList()
            // chunked keeps any remainder as a smaller last group, so 13 users become groups of 6,
            // 6 and 1.
            listOf6UsersGroups = userList.chunked(6)
            setCurrentUsersGroupIndex(0)
        }
    }

    private fun setCurrentUsersGroupIndex(index: Int) {
        // The index is stored even when it is out of range, so getNewUsersGroup can see the end on
        // its next call and reset the index to 0.
        currentUsersGroupIndex = index
        if (index < listOf6UsersGroups.size)
            // postValue is needed because every caller runs on an IO coroutine, not on the main
            // thread.
            first6UsersListMutableLiveData.postValue(
                ObvoDorContentResource.Success(
                    listOf6UsersGroups[index]
                )
            )
        else {
            // An index past the end wraps to the first group; an empty group is posted when the list
            // yields no groups.
            first6UsersListMutableLiveData.postValue(ObvoDorContentResource.Success(listOf6UsersGroups.firstOrNull() ?: emptyList()))
        }
    }

    fun getNewUser(): OnBoardingUserModel? {
        val user: OnBoardingUserModel?
        if (userList.isNotEmpty()) {
            if (currentUserIndex < userList.size) {
                user = userList[currentUserIndex]
                currentUserIndex++
            } else {
                currentUserIndex = 0
                user = userList[currentUserIndex]
            }
        } else
            user = null
        return user
    }

    /**
     * With three groups and the index at 0, successive calls post group 1, then group 2, then
     * group 0 through the wrap in setCurrentUsersGroupIndex.
     */
    fun getNewUsersGroup() {
        viewModelScope.launch(Dispatchers.IO) {
            var usersGroup: List<OnBoardingUserModel>? = null
            first6UsersListMutableLiveData.postValue(ObvoDorContentResource.Loading("loading.."))
            delay(1.seconds)
            if (this@OnBoardingLikeChatViewModel.listOf6UsersGroups.isNotEmpty()) {

                if (currentUsersGroupIndex < listOf6UsersGroups.size) {
                    usersGroup = listOf6UsersGroups[currentUsersGroupIndex]
                    setCurrentUsersGroupIndex(currentUsersGroupIndex + 1)
                } else {
                    setCurrentUsersGroupIndex(0)
                    usersGroup = listOf6UsersGroups[currentUsersGroupIndex]
                }
            }
        }
    }
}
