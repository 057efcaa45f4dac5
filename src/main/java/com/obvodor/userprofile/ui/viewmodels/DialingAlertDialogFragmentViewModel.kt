/*
 * Backs a dialog where the app user asks one selected user, identified by an assisted key, for a
 * call, chat or video call. It exposes that user's detailed model as LiveData and starts a
 * repository load for it in init. It then combines the model with a remote-config map from
 * expertise keys to disclaimer texts, which decides whether a checkbox shows and what text it
 * carries. Wallet checks read the wallet flow's current value synchronously, so they see only what
 * has already loaded. The request methods suspend, may throw UserStateNotAllowedToSendRequest, and
 * clear a stored last-profile key after the send returns.
 */
package com.obvodor.userprofile.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.obvodor.content.data.models.user.DetailedUserModel
import com.obvodor.firebase.data.RemoteConfigRepository
import com.obvodor.healing.userstate.data.repos.UserStateNotAllowedToSendRequest
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.floor

class DialingAlertDialogFragmentViewModel @AssistedInject constructor(
    private val obvoDorUserDataRepo: ObvoDorUserDataRepository,
    private val userWalletRepository: UserWalletRepository,
    private val userStateRepository: UserStateRepository,
    private val obvoDorLocally: ObvoDorLocally,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys,
    @Assisted private val selectedUserKey: String,
): ViewModel() {

    /**
     * The nullable cast turns absent data into null, but data of any other non-null type throws
     * ClassCastException when a value is mapped.
     */
    val selectedUserDetailedModelLiveData =
        obvoDorUserDataRepo.getSelectedUserDataModelLiveData(selectedUserKey, null).map {
            it.data as DetailedUserModel?
        }

    /**
     * Each call goes back to the remote config repository, and the mediators below call it again
     * inside their loops, reading only its current value.
     */
    fun getExpertiseForCheckBoxLiveData(): LiveData<MutableMap<String, String>> {
        return remoteConfigRepository.getExpertiseForCheckBoxLiveData()
    }

    init {
        // Runs on viewModelScope, so the work is cancelled when the ViewModel is cleared; the
        // returned value is discarded, and this class reads user data only through
        // selectedUserDetailedModelLiveData.
        viewModelScope.launch {
            obvoDorUserDataRepo.getDetailedUserModelForThisUserLiveData(selectedUserKey, null)
        }
    }

    fun getMaxChatDurationAllowed(perMinChatRate: Long): Double {

        val userWalletLiveDataValue = userWalletRepository.currentAppUserWalletFlow.value.data

        return if (userWalletLiveDataValue != null) {
            // Gives whole minutes the balance covers, rounded down: 1250 paise at 300 per minute
            // gives floor(4.1667) = 4.0. A rate of zero gives Infinity, or NaN for a zero balance,
            // instead of throwing.
            floor(userWalletLiveDataValue.balInPaise * 1.0 / perMinChatRate)

        } else {
            // With no wallet data loaded yet, no chat time is granted.
            0.0 // 0-minutes
        }
    }

    /** As home reads it: the wallet counts as existing until its data arrives. */
    fun isUserWalletExist(): Boolean = userWalletRepository.currentAppUserWalletFlow.value.data?.isWalletExist ?: true

    // minimum balance allowed to chat: five minutes at the given rate
    fun getMinimumBalanceAllowedToChat(perMinChatRate: Long): Long {
        // For example, a rate of 300 paise per minute gives 1500.
        return (5 * perMinChatRate)
    }

    fun hasMinimumBalanceAllowedToChat(perMinChatRate: Long): Boolean {

        val userWalletLiveDataValue = userWalletRepository.currentAppUserWalletFlow.value.data

        return if (userWalletLiveDataValue != null) {
            // At a rate of 300, a balance of 1500 passes and 1499 fails.
            userWalletLiveDataValue.balInPaise >= getMinimumBalanceAllowedToChat(perMinChatRate)
        } else {
            // An unloaded wallet fails this check, whereas isUserWalletExist treats the same state
            // as true.
            false
        }
    }

    fun getSetDisclaimerTextLiveData(): LiveData<String>{

        // Each call builds a new mediator, so observers do not share it. A matching expertise
        // overwrites the value, so when several match, the last one in the map's iteration order
        // wins. If none match, nothing is emitted and the previous text stays.
        val setDisclaimerTextMediatorLiveData = MediatorLiveData<String>()
        val selectedUserLiveData = selectedUserDetailedModelLiveData
        // Fires when the user model changes. The config value may still be null at that point, and
        // the second source then fills the text in when the config arrives.
        setDisclaimerTextMediatorLiveData.addSource(selectedUserLiveData){ selectedUserLiveDataValue ->
            if (selectedUserLiveDataValue != null && selectedUserLiveDataValue.expertiseHashMap.isNotEmpty()){
                val expertiseHashMap = selectedUserLiveDataValue.expertiseHashMap

                for (i in expertiseHashMap) {
                    val key = i.key
                    val value = getExpertiseForCheckBoxLiveData().value
                    if (value != null && value.keys.contains(key)) {
                        setDisclaimerTextMediatorLiveData.value = getExpertiseForCheckBoxLiveData().value!!.get(key)
                    }
                }
            }
        }

        val getExpertiseForCheckBoxLiveData = getExpertiseForCheckBoxLiveData()
        // Mirrors the first source for the case where the config arrives after the user model, so
        // the text comes out the same whichever of the two loads first.
        setDisclaimerTextMediatorLiveData.addSource(getExpertiseForCheckBoxLiveData){ getExpertiseForCheckBoxLiveDataValue ->
            if (getExpertiseForCheckBoxLiveDataValue != null){
                val selectedUserLiveDataValue = selectedUserLiveData.value
                if (selectedUserLiveDataValue != null){
                    val expertiseHashMap = selectedUserLiveDataValue.expertiseHashMap
                    for(i in expertiseHashMap){
                        val key = i.key
                        if (getExpertiseForCheckBoxLiveDataValue.containsKey(key)){
                            setDisclaimerTextMediatorLiveData.value = getExpertiseForCheckBoxLiveDataValue[key]
                        }
                    }
                }
            }
        }

        return setDisclaimerTextMediatorLiveData
    }

    // true when any expertise of the selected user has a checkbox configured
    fun getShowCheckBoxLiveData(): LiveData<Boolean>{

        // Unlike the disclaimer mediator, the user source emits false outright when the model is
        // null or has no expertise, so the box hides instead of keeping a stale value.
        val showCheckBoxMediatorLiveData = MediatorLiveData<Boolean>()
        val selectedUserLiveData = selectedUserDetailedModelLiveData
        showCheckBoxMediatorLiveData.addSource(selectedUserLiveData){ selectedUserLiveDataValue ->
            if (selectedUserLiveDataValue != null && selectedUserLiveDataValue.expertiseHashMap.isNotEmpty()){
                val expertiseHashMap = selectedUserLiveDataValue.expertiseHashMap
                var showCheckBox = false
                for (i in expertiseHashMap) {
                    val key = i.key
                    val value = getExpertiseForCheckBoxLiveData().value
                    if (value != null && value.keys.contains(key)) {
                        showCheckBox = true
                    }
                }
                showCheckBoxMediatorLiveData.value = showCheckBox
            } else {
                showCheckBoxMediatorLiveData.value = false
            }
        }

        val getExpertiseForCheckBoxLiveData = getExpertiseForCheckBoxLiveData()
        showCheckBoxMediatorLiveData.addSource(getExpertiseForCheckBoxLiveData){ getExpertiseForCheckBoxLiveDataValue ->
            if (getExpertiseForCheckBoxLiveDataValue != null){
                val selectedUserLiveDataValue = selectedUserLiveData.value
                var showCheckBox = false
                if (selectedUserLiveDataValue != null){
                    val expertiseHashMap = selectedUserLiveDataValue.expertiseHashMap
                    for(i in expertiseHashMap){
                        val key = i.key
                        if (getExpertiseForCheckBoxLiveDataValue.containsKey(key)){
                            showCheckBox = true
                        }
                    }
                }
                showCheckBoxMediatorLiveData.value = showCheckBox
            }
        }

        return showCheckBoxMediatorLiveData
    }

    fun isAppUserWalletInitialized():Boolean{
       // Returns true only when the flow holds a Success resource; any other resource state gives
       // false.
       return (userWalletRepository.currentAppUserWalletFlow.value
                    is ObvoDorPaymentsResource.Success)
    }

    @Throws(UserStateNotAllowedToSendRequest::class)
    suspend fun requestForCall(requestHealerKey: String,listenerName:String){
        // The picture URI comes from the model's current value and is null if the model has not
        // loaded.
        userStateRepository.sendCallRequestToHealer(requestHealerKey,listenerName,selectedUserDetailedModelLiveData.value?.userProfilePictureUri)
        // This line runs only if the send returned normally; when it throws, the stored key
        // remains.
        obvoDorLocally.removeKeyFromAppSharedPreferences(obvoDorSharedPrefKeys.LAST_USER_PROFILE_UID)
    }

    @Throws(UserStateNotAllowedToSendRequest::class)
    suspend fun requestForChat(requestHealerKey: String,listenerName:String){
        userStateRepository.sendChatRequestToHealer(requestHealerKey,listenerName,selectedUserDetailedModelLiveData.value?.userProfilePictureUri)
        obvoDorLocally.removeKeyFromAppSharedPreferences(obvoDorSharedPrefKeys.LAST_USER_PROFILE_UID)
    }

    @Throws(UserStateNotAllowedToSendRequest::class)
    suspend fun requestForVideoCall(requestHealerKey: String,listenerName:String){
        userStateRepository.sendVideoCallRequestToHealer(requestHealerKey,listenerName,selectedUserDetailedModelLiveData.value?.userProfilePictureUri)
        obvoDorLocally.removeKeyFromAppSharedPreferences(obvoDorSharedPrefKeys.LAST_USER_PROFILE_UID)
    }

    suspend fun showUserPolicy():Boolean{
        // The block runs in viewModelScope's context, including its Job, so it is cancelled if the
        // ViewModel is cleared. The result is negated, so true means the policy has not been shown
        // yet.
        return withContext(viewModelScope.coroutineContext){
            !(obvoDorLocally.getUserPolicyShownStatus())
        }
    }

    companion object {

        private const val TAG = "DialingAlert_DFrag_VM"
        fun provideViewModelFactory(
            factory: DialingAlertDialogFragmentViewModel.Factory,
            selectedUserKey: String
        ): ViewModelProvider.Factory {

            // Lets ViewModelProvider build this class with the assisted key. The requested
            // modelClass is ignored and the cast is unchecked, so this factory only fits requests
            // for this class.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(selectedUserKey) as T
                }
            }
        }

    }
    @AssistedFactory
    interface Factory{
        fun create(selectedUserKey:String):DialingAlertDialogFragmentViewModel
    }
}
