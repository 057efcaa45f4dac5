/*
 * Loads the avatar list and sends nickname updates through the API, posting each call's Loading,
 * Success or Error state to LiveData that observers read. Both calls take the current app user key
 * from the auth repository at call time. If that key is null, only Loading is posted and the state
 * stays there. A successful update posts a fixed message to the nickname state and the returned
 * model to the avatar model LiveData, and the clear methods post null so old results are not shown
 * again.
 */
package com.obvodor.healing.healing.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.healing.data.ObvoDorHealingResource
import com.obvodor.healing.healing.data.apis.UpdateNicknameApi
import com.obvodor.healing.healing.data.models.insessionuser.UserAvatarModel
import com.obvodor.healing.healing.data.models.insessionuser.UserNicknameDataModel
import javax.inject.Inject

class UpdateUserNicknameRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val updateUserNicknameApi: UpdateNicknameApi,
) {
    private val allAvatarModelListMutableLiveData =
        MutableLiveData<ObvoDorHealingResource<List<UserAvatarModel>>>()

    private val userAvatarModelMutableLiveData =
        MutableLiveData<ObvoDorHealingResource<UserNicknameDataModel>?>()

    private val setUserNicknameStateMutableLiveData =
        MutableLiveData<ObvoDorHealingResource<String>?>()

    /**
     * Reads the flow's current value once. It gives null when there is no user data or no key.
     */
    private fun getCurrentAppUserKey(): String? {
        return authRepository.currentAppUserFlow.value.data?.userKey
    }

    /**
     * Resets only the nickname update state. The avatar list and the avatar model keep their
     * values.
     */
    fun clearAvatarModelLiveData() {
        setUserNicknameStateMutableLiveData.postValue(null)
    }

    /**
     * Also drops the last updated model. The avatar list stays as it is.
     */
    fun clearRepository() {
        clearAvatarModelLiveData()
        userAvatarModelMutableLiveData.postValue(null)
    }

    val allAvatarModelListLiveData: LiveData<ObvoDorHealingResource<List<UserAvatarModel>>> =
        allAvatarModelListMutableLiveData

    suspend fun getAllUserAvatars() {
        // postValue lets these suspend functions run off the main thread. If several values are
        // posted before dispatch, observers get only the last one.
        allAvatarModelListMutableLiveData.postValue(
            ObvoDorHealingResource.Loading(
                message = "Loading..."
            )
        )
        val otherUserKey = getCurrentAppUserKey()
        // With no key the API is never called, so observers stay at Loading.
        if (otherUserKey != null) {
            val result = updateUserNicknameApi.getAllUserAvatars(currentAppUserKey = otherUserKey)
            result.onSuccess {
                allAvatarModelListMutableLiveData.postValue(
                    ObvoDorHealingResource.Success(data = it)
                )
            }
            result.onFailure {
                allAvatarModelListMutableLiveData.postValue(
                    ObvoDorHealingResource.Error(
                        message = it.message ?: "Unknown Error"
                    )
                )
            }
        }
    }

    val setUserNicknameStateLiveData: LiveData<ObvoDorHealingResource<String>?> =
        setUserNicknameStateMutableLiveData

    val userAvatarModelLiveData: MutableLiveData<ObvoDorHealingResource<UserNicknameDataModel>?> =
        userAvatarModelMutableLiveData

    suspend fun updateUserNickname(
        userNicknameDataModel: UserNicknameDataModel,
        otherUserKey: String
    ) {
        setUserNicknameStateMutableLiveData.postValue(
            ObvoDorHealingResource.Loading(
                message = "Loading..."
            )
        )
        val appUserName = getCurrentAppUserKey()
        if (appUserName != null) {
            val result = updateUserNicknameApi.updateUserNickname(
                currentAppUserKey = appUserName, userNicknameDataModel, otherUserKey
            )
            result.onSuccess {
                setUserNicknameStateMutableLiveData.postValue(
                    ObvoDorHealingResource.Success(data = "Nickname Successfully updated")
                )
                // The model returned by the API replaces the avatar model value. On failure that
                // value is left unchanged.
                userAvatarModelMutableLiveData.postValue(
                    ObvoDorHealingResource.Success(data = it)
                )
            }

            // Failure posts only to the nickname state, using "Unknown Error" when the throwable
            // has no message.
            result.onFailure {
                setUserNicknameStateMutableLiveData.postValue(
                    ObvoDorHealingResource.Error(
                        message = it.message ?: "Unknown Error"
                    )
                )
            }

        }
    }
}
