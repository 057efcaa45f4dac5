/*
 * Backs the connect-back screen with Hilt-injected repositories. It loads the earning rates for
 * one healing session into a LiveData, retrying network failures, and forwards video call, voice
 * call and chat requests to the last session's user. It also clears the connect-back prompt and
 * reports whether the user policy still needs showing. The earning LiveData is the only state it
 * holds, and it is written from IO-dispatcher coroutines.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.obvodor.auth.data.models.EarningDetailsModel
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.healing.data.ObvoDorHealing
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.inbox.data.api.EarningInfoApi
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.obvodor.wallet.data.models.ObvoDorWalletResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ConnectBackWithUserViewModel @Inject constructor(private val authRepository: AuthRepository,
                                                       private val userStateRepository: UserStateRepository,
                                                       private val obvoDorLocally: ObvoDorLocally,private val obvoDorHealing: ObvoDorHealing,private val earningInfoApi: EarningInfoApi):ViewModel(){
    companion object{
        private const val TAG = "ConnectBackWithUserView"
    }
    /**
     * Starts as Loading, so observers see a loading state until a Success or Error is posted. If
     * no user key is available, it stays Loading.
     */
    private val earningDetailsMutableLiveData =
        MutableLiveData<ObvoDorWalletResource<EarningDetailsModel>>(ObvoDorWalletResource.Loading())
    val earningDetailsLiveData: LiveData<ObvoDorWalletResource<EarningDetailsModel>> get() = earningDetailsMutableLiveData

    /**
     * Reads the current value of the auth user flow once, with no subscription. It yields null
     * when the flow's data is null.
     */
    private fun getCurrentAppUserKey(): String? {
        return (authRepository.currentAppUserFlow.value.data as ObvoDorUser?)?.userKey
    }

    fun clearAskForConnectBackToUserFlow() = viewModelScope.launch {
        obvoDorHealing.clearAskForConnectBackToUserFlow()
    }

    /**
     * Each retry launches a fresh coroutine in viewModelScope with retryCount raised by one.
     * Example: attempts with 0 and 1 fail with a network error and are retried; a third failure at
     * 2 posts the error. That makes at most three attempts.
     */
    fun getEarningRatesForThisSession(sessionKey: String, retryCount: Int = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            val userKey = getCurrentAppUserKey() ?: return@launch
            val result = earningInfoApi.getEarningRatesForThisSession(sessionKey, userKey)
            result.onSuccess {
                // postValue is used because this runs on Dispatchers.IO. The raw result is cast to
                // a string-keyed map before EarningDetailsModel.create builds the model.
                earningDetailsMutableLiveData.postValue(ObvoDorWalletResource.Success(EarningDetailsModel.create(@Suppress("UNCHECKED_CAST") (it as HashMap<String, Any>))))
            }.onFailure {
                // Only network and timeout failures are retried, after a one second pause
                when (it) {
                    is NetworkError, is TimeoutError -> {
                        // Reaching the limit ends retrying with a user-facing error instead of
                        // another delayed call.
                        if (retryCount >= 2) {
                            earningDetailsMutableLiveData.postValue(ObvoDorWalletResource.Error("Oops! Server Error"))
                        } else {
                            delay(1000L)
                            getEarningRatesForThisSession(sessionKey, retryCount + 1)
                        }
                    }
                    else -> {
                        // Any other failure type is reported at once, with no retry.
                        earningDetailsMutableLiveData.postValue(ObvoDorWalletResource.Error("Server Error"))
                    }
                }
            }
        }
    }

    /**
     * These three request methods pass HEALER as the in-session user type. The only difference
     * between them is which repository send method they call.
     */
    suspend fun requestVideoCall(healingSessionKey:String,otherUserName:String,otherUserImageUri:String?){
        userStateRepository.sendVideoCallRequestToLastSessionUser(sessionKey = healingSessionKey,otherUserName = otherUserName,inSessionUserType = InSessionUserType.HEALER, otherUserImageUri = otherUserImageUri)
    }

    suspend fun sendCallRequest(healingSessionKey:String,otherUserName:String,otherUserImageUri:String?){
        userStateRepository.sendCallRequestToLastSessionUser(sessionKey = healingSessionKey,otherUserName = otherUserName,inSessionUserType = InSessionUserType.HEALER, otherUserImageUri = otherUserImageUri)
    }

    suspend fun sendChatRequest(healingSessionKey:String,otherUserName:String,otherUserImageUri:String?){
        userStateRepository.sendChatRequestToLastSessionUser(sessionKey = healingSessionKey,otherUserName = otherUserName,inSessionUserType = InSessionUserType.HEALER, otherUserImageUri = otherUserImageUri)
    }
    /**
     * Returns true when the locally stored policy-shown flag is false, so the caller should show
     * the policy.
     */
    suspend fun showUserPolicy() = withContext(viewModelScope.coroutineContext){
        !obvoDorLocally.getUserPolicyShownStatus()
    }

}
