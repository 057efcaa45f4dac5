/*
 * Backs a screen where the user picks an avatar from a list and submits a nickname for a given
 * inbox. On creation it launches an IO coroutine that loads the avatar list for the current user
 * key and publishes Loading, then Success or Error, through allAvatarModelListLiveData.
 * selectThisAvatar and deSelectThisAvatar set selectedAvatarModel, whose setter posts it to
 * selectedAvatarModeLiveData. setHealeeNicknameAndAvatarImage logs a click, posts Loading, then
 * sends the key, inbox id, nickname and selected avatar uid, mapping the Result the same way. An
 * avatar must be selected by the time that coroutine runs, because its uid is read with a non-null
 * assertion.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.android.volley.toolbox.ObserverWrapper
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.healing.data.models.insessionuser.UserAvatarModel
import com.obvodor.inbox.data.api.InboxUserNickNameApi
import com.obvodor.inbox.data.models.ObvoDorInboxResource
import com.obvodor.navigator.data.navigation.OnBackPressedInterface
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.navigator.data.repository.OnBackPressedRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
internal class InboxHealeeNicknameViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val appNavigatorRepository: AppNavigatorRepository,
    private val onBackPressedRepository: OnBackPressedRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val inboxUserNickNameApi: InboxUserNickNameApi
) : ViewModel(), OnBackPressedInterface {

    /**
     * Backing store written only from the selectedAvatarModel setter, so observers see each
     * distinct selection once.
     */
    private val selectedAvatarModeMutableLiveData = MutableLiveData<UserAvatarModel>()
    val selectedAvatarModeLiveData: MutableLiveData<UserAvatarModel>
        get() = selectedAvatarModeMutableLiveData

    var selectedAvatarModel: UserAvatarModel? = null
        private set(value) {
            // Assigning a value equal by == to the current one returns early, so selecting the
            // same avatar twice posts nothing.
            if (field == value)
                return

            field = value
            // postValue delivers on the main thread later, so the field already holds the new
            // value when observers run.
            selectedAvatarModeLiveData.postValue(value)
        }

    /**
     * Reads the auth flow's current value as a snapshot; null when there is no user data or no
     * userKey.
     */
    private fun getCurrentAppUserKey(): String? =
        authRepository.currentAppUserFlow.value.data?.userKey

    private val allAvatarModelListMutableLiveData =
        MutableLiveData<ObvoDorInboxResource<List<UserAvatarModel>>>()

    val allAvatarModelListLiveData: LiveData<ObvoDorInboxResource<List<UserAvatarModel>>>
        get() = allAvatarModelListMutableLiveData

    /**
     * Runs once per ViewModel instance, so the list loads at creation rather than on each new
     * observer.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            getUserAvatars()
        }
    }


    private suspend fun getUserAvatars() {
        // Loading is posted before the key check, so with a null key observers stay on Loading and
        // no Success or Error follows.
        allAvatarModelListMutableLiveData.postValue(ObvoDorInboxResource.Loading("Loading..."))

        val currentAppUserKey = getCurrentAppUserKey()
        if (currentAppUserKey == null) {
            ObserverWrapper.recordNonFatalException("currentAppUserKey is null", obvoDorCrashlytics)
            return
        }

        val result = inboxUserNickNameApi.getAvatarData(currentAppUserKey)
        // A Result is either success or failure, so exactly one of this Success post or the Error
        // post below happens.
        if (result.isSuccess) {
            allAvatarModelListMutableLiveData.postValue(
                ObvoDorInboxResource.Success(
                    result.getOrThrow()
                )
            )
        }

        // Server errors keep their own message, falling back to fixed text; Volley network and
        // timeout errors and anything else get fixed messages.
        result.exceptionOrNull()?.let { error ->
            when (error) {
                is ObvoDorServerError -> {
                    allAvatarModelListMutableLiveData.postValue(
                        ObvoDorInboxResource.Error(
                            error.message ?: "Server Error"
                        )
                    )
                }

                is NetworkError -> {
                    allAvatarModelListMutableLiveData.postValue(
                        ObvoDorInboxResource.Error(
                            "Network Error: Check and Try"
                        )
                    )
                }

                is TimeoutError -> {
                    allAvatarModelListMutableLiveData.postValue(ObvoDorInboxResource.Error("Timeout: Try again"))
                }

                else -> {
                    allAvatarModelListMutableLiveData.postValue(ObvoDorInboxResource.Error("Something went wrong"))
                }
            }
        }

        return
    }


    override val onBackPressedFlow: Flow<Boolean>
        get() = onBackPressedRepository.onBackPressedFlow


    /**
     * Resets the stored back-press state before navigating up, and returns true to report the
     * press as handled.
     */
    override suspend fun onBackPressed(): Boolean {
        onBackPressedRepository.clearOnBackPressedFlowState()
        appNavigatorRepository.navigateUp()
        return true
    }

    /**
     * Only resets the back-press state; it does not call the navigator.
     */
    override fun clearBackStack() = onBackPressedRepository.clearOnBackPressedFlowState()

    fun selectThisAvatar(avatarModel: UserAvatarModel) {
        selectedAvatarModel = avatarModel
    }

    /**
     * Clears the selection whatever avatar is passed in, and posts null to
     * selectedAvatarModeLiveData.
     */
    fun deSelectThisAvatar(avatarModel: UserAvatarModel) {
        selectedAvatarModel = null
    }

    private val setHealeeNicknameMutableLiveData =
        MutableLiveData<ObvoDorInboxResource<String>>()

    val setHealeeNicknameLiveData: LiveData<ObvoDorInboxResource<String>>
        get() = setHealeeNicknameMutableLiveData

    /**
     * The click is logged with the nickname as item id, and Loading is posted on the caller's
     * thread before the coroutine starts, so the UI can react at once.
     */
    fun setHealeeNicknameAndAvatarImage(selectedInboxId: String, userNickname: String) {

        obvoDorAnalytics.logSpecificClickEvent(
            clickEventName = "submitNickNameBt",
            itemId = userNickname
        )

        setHealeeNicknameMutableLiveData.postValue(ObvoDorInboxResource.Loading("Loading...."))

        viewModelScope.launch(Dispatchers.IO) {
            val currentAppUserKey = getCurrentAppUserKey()
            // With no user key nothing else is posted, so setHealeeNicknameLiveData stays on
            // Loading.
            if (currentAppUserKey == null) {
                ObserverWrapper.recordNonFatalException("currentAppUserKey is null", obvoDorCrashlytics)
                return@launch
            }

            // Sends the uid of the avatar chosen through selectThisAvatar at
            // the time this coroutine runs.
            val result = inboxUserNickNameApi.setHealeeNicknameAndAvatarImage(
                currentAppUserKey,
                selectedInboxId,
                userNickname,
                selectedAvatarModel!!.uid
            )
            // The success text embeds the returned value, for example "Saved : x" when the call
            // returns x.
            if (result.isSuccess) {
                setHealeeNicknameMutableLiveData.postValue(
                    ObvoDorInboxResource.Success(
                        "Saved : ${result.getOrNull()}"
                    )
                )
            }

            result.exceptionOrNull()?.let { error ->
                when (error) {
                    is ObvoDorServerError -> {
                        setHealeeNicknameMutableLiveData.postValue(
                            ObvoDorInboxResource.Error(
                                error.message ?: "Server Error"
                            )
                        )
                    }

                    is NetworkError -> {
                        setHealeeNicknameMutableLiveData.postValue(
                            ObvoDorInboxResource.Error(
                                "Network Error: Check and Try"
                            )
                        )
                    }

                    is TimeoutError -> {
                        setHealeeNicknameMutableLiveData.postValue(
                            ObvoDorInboxResource.Error(
                                "Timeout: Try again"
                            )
                        )
                    }

                    else -> {
                        setHealeeNicknameMutableLiveData.postValue(
                            ObvoDorInboxResource.Error(
                                "Something went wrong"
                            )
                        )
                    }
                }
            }

            return@launch


        }
    }

    companion object {
        private const val TAG = "InboxHealeeNicknameVM"
    }
}
