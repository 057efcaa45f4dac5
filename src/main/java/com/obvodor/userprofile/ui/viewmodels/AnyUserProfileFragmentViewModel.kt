/*
 * Backs one user's profile screen. The profile id is split once into a key or a handle. That pair
 * drives both the loads sent to the shared repository and the filter on what the repository
 * publishes back. loadProfile only starts a fetch, and results reach observers through the
 * LiveData chain down to the session buttons. A balance watcher started in init repeats the load
 * when the balance moves, and reloadedProfile lets a caller await the answer to a fresh load.
 */
package com.obvodor.userprofile.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obvodor.content.data.models.user.DetailedUserModel
import com.obvodor.content.data.models.user.SessionButton
import com.obvodor.healing.userstate.data.models.CanHoldErrorStateReason
import com.obvodor.healing.userstate.data.models.StateReason
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import com.obvodor.userprofile.R
import com.obvodor.userprofile.data.apis.GetOrCreateInboxApi
import com.obvodor.userprofile.data.models.UserProfileResource
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * View model of the profile screen of one user. profileId is the selected user's key, or "@handle"
 * for a profile opened by its handle (a profile link); source names where the screen was opened
 * from; both come from the fragment's arguments through the factory.
 */
class AnyUserProfileFragmentViewModel @AssistedInject constructor(
    private val userStateRepository: UserStateRepository,
    private val obvoDorUserDataRepository: ObvoDorUserDataRepository,
    private val obvoDorLocally: ObvoDorLocally,
    private val userWalletRepository: UserWalletRepository,
    private val getOrCreateInboxApi: GetOrCreateInboxApi,
    private val featuresForNewUserRepository: FeaturesForNewUserRepository,
    @Assisted("profileId") val profileId: String,
    @Assisted("source") val source: String,
) : NavigatorViewModel() {

    @AssistedFactory
    interface AnyUserProfileViewModelFactory {
        fun create(
            @Assisted("profileId") profileId: String,
            @Assisted("source") source: String
        ): AnyUserProfileFragmentViewModel
    }

    // The profile API takes either the key or the handle ("whndl").
    private val profileHandle: String? = profileId.takeIf { it.startsWith("@") }?.substring(1)
    private val profileKey: String? = profileId.takeIf { profileHandle == null }

    /**
     * Obtained once at construction; loads started later by loadProfile publish their results here
     * instead of returning them.
     */
    val selectedUserDetailedModelLiveData: LiveData<UserProfileResource<DetailedUserModel>> =
        obvoDorUserDataRepository.getSelectedUserDataModelLiveData(profileKey, profileHandle)

    // The shared repository stream also carries other users' profiles; only this profile's model
    // is passed on.
    val selectedUserModelLiveData: LiveData<DetailedUserModel?> =
        selectedUserDetailedModelLiveData.map { resource ->
            resource.data?.takeIf { it.userKey == profileKey || (profileHandle != null && it.obvoDorHandle == profileHandle) }
        }

    /**
     * Empty list when the model is null: before any load, on an answer without data, or while the
     * stream holds another user's profile.
     */
    val sessionButtonsLiveData: LiveData<List<SessionButton>> =
        selectedUserModelLiveData.map { model -> model?.let { getSessionButtons(it) } ?: emptyList() }

    val showVideoAfterSignUpFlow: Flow<Boolean> = featuresForNewUserRepository.showVideoAfterSignUpFlow

    val showFourthVideoEnabledToShowFlow: Flow<Boolean> =
        featuresForNewUserRepository.showFourthVideoEnabledToShowFlow

    val rechargeOfferTillTimeFlow: Flow<String?> = featuresForNewUserRepository.rechargeOfferTillTimeFlow

    val showPaywallAtHomeForNewUserEnabledFlow: Flow<Boolean?> =
        featuresForNewUserRepository.showPaywallAtHomeForNewUserEnabledFlow

    // The reason a session request from this screen did not go through, as the user state carries it.
    val stateReasonFlow: Flow<StateReason> = userStateRepository.currentUserStateFlow
        .mapNotNull { (it as? CanHoldErrorStateReason)?.reason }

    /**
     * loadProfile runs before the balance watcher starts, so the first load never waits on the
     * wallet.
     */
    init {
        loadProfile()
        // Whether this user may ask for a session ("atr") comes with the profile and rests on the
        // balance: a later change of balance, such as a recharge from the paywall, loads it again.
        viewModelScope.launch {
            // The first balance seen is skipped because the load above covers it. For balances
            // 500, 500, 1200, the repeated 500 is filtered out and only 1200 reloads. Wallet
            // states without data are dropped, so loading or error states never reload.
            userWalletRepository.currentAppUserWalletFlow.mapNotNull { it.data?.balInPaise }
                .distinctUntilChanged().drop(1).collect { loadProfile() }
        }
    }

    /**
     * Each call starts its own coroutine, which stops when the view model is cleared; the answer
     * arrives through selectedUserDetailedModelLiveData, not as a return value.
     */
    fun loadProfile() {
        viewModelScope.launch {
            obvoDorUserDataRepository.getDetailedUserModelForThisUser(profileKey, profileHandle)
        }
    }

    /** Asks the server for this profile again and gives its answer's model (null for an error). */
    suspend fun reloadedProfile(): DetailedUserModel? {
        // Kept by identity, so the wait below ends only once the repository sets a different
        // resource object, even one equal in content.
        val kept = selectedUserDetailedModelLiveData.value
        loadProfile()
        // The predicate tests the resource, not the emitted model. The result is therefore the
        // filtered model of the new resource, null if it has no data or belongs to another user.
        // If no new resource is ever set, this suspends until cancelled.
        return selectedUserModelLiveData.asFlow().first { selectedUserDetailedModelLiveData.value !== kept }
    }

    /**
     * Reads the wallet's current state without suspending; loading or error states give false.
     */
    fun isAppUserWalletInitialized(): Boolean =
        userWalletRepository.currentAppUserWalletFlow.value is ObvoDorPaymentsResource.Success

    /**
     * The server says per button whether this user may ask for that session ("atr"); a button that
     * is not allowed leads to the paywall instead of the dialing alert.
     */
    fun isAllowedToRequest(sessionButton: SessionButton?): Boolean = when (sessionButton) {
        is SessionButton.CallNowButton -> sessionButton.isUserAllowedToSendRequest
        is SessionButton.ChatNowButton -> sessionButton.isUserAllowedToSendRequest
        is SessionButton.VideoCallButton -> sessionButton.isUserAllowedToSendRequest
        else -> false
    }

    /**
     * True while the stored status says the policy has not been shown yet.
     */
    suspend fun showUserPolicy(): Boolean = !obvoDorLocally.getUserPolicyShownStatus()

    companion object {
        private const val TAG = "AnyUserProfileFragVM"

        /**
         * Buttons in the order they are shown: call, chat, video call, then notify me when the
         * profile asks for it.
         */
        fun getSessionButtons(model: DetailedUserModel): List<SessionButton> {
            // Null buttons in the model are skipped, so the list may be empty; call and video
            // present, chat null and the notify flag off give [call, video].
            val buttons = ArrayList<SessionButton>()
            model.showCallButton?.let { buttons.add(it) }
            model.showChatButton?.let { buttons.add(it) }
            model.showVideoCallButton?.let { buttons.add(it) }
            // The model carries only a flag for this button, so it is built here with fixed text
            // and icon.
            if (model.showNotifyMeButton) {
                buttons.add(
                    SessionButton.NotifyMeButton(
                        nameResId = R.string.notify,
                        iconResId = R.drawable.ic_notification_bell_selected,
                        isVisible = true
                    )
                )
            }
            return buttons
        }

        // The returned factory ignores modelClass and always builds this view model from the
        // captured arguments, so it must only be asked for AnyUserProfileFragmentViewModel.
        fun provideFactory(
            factory: AnyUserProfileViewModelFactory,
            profileId: String,
            source: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(profileId, source) as T
        }
    }
}
