/*
 * Gives the call session screen its state and actions, mostly by passing them straight through to
 * SessionRepository. User actions (accept, exit, dismiss, toggles) are forwarded to the
 * repository, some inside coroutines. Repository state flows are exposed either as raw
 * Flow/StateFlow or as LiveData, usually after dropping nulls and repeated values. Most properties
 * are getters, so each read builds a new LiveData or flow chain, and observers should read them
 * once and keep the result. The loading indicator is the exception: it is built once when the
 * object is created and also takes input from the user state repository.
 */
package com.obvodor.healing.call.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.repos.InSessionStatusUiState
import com.obvodor.healing.session.data.repos.SessionRepository
import com.obvodor.healing.userstate.data.models.KYCNotCompletedError
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class CallSessionActivityViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val externalCoroutineScope: CoroutineScope,
    userStateRepository: UserStateRepository,
) : ViewModel() {

    companion object {
        private const val TAG = "CallSessionActivityVM"
    }

    /**
     * The function suspends nothing itself; it starts the accept call on the IO dispatcher in
     * viewModelScope and returns at once with the Job. Because it runs in viewModelScope, the call
     * is cancelled if the ViewModel is cleared before it finishes.
     */
    suspend fun acceptIncomingHealingRequest(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            sessionRepository.acceptIncomingHealingRequest()
        }

    /**
     * Nulls are skipped, so collectors receive only actual KYCNotCompletedError values.
     */
    val askForUserKYCFlow: Flow<KYCNotCompletedError>
        get() = sessionRepository.askForUserKYCStateFlow.filterNotNull()

    fun cancelSessionAutoExitCountDownTimer() =
        sessionRepository.cancelSessionAutoExitCountDownTimer()

    val changeUserChatStateRequestErrorFlow
        get() =
            sessionRepository.changeUserSessionStateRequestErrorStateFlow

    fun clearChangeUserSessionStateRequestErrorLiveData() =
        sessionRepository.clearChangeUserSessionStateRequestErrorLiveData()

    /**
     * Nulls are dropped first, and distinctUntilChanged then stops the same status string from
     * reaching observers twice in a row.
     */
    val currentOutGoingRequestStatusStringLiveData: LiveData<String>
        get() =
            sessionRepository.currentOutGoingRequestStatusStringStateFlow.filterNotNull().asLiveData()
                .distinctUntilChanged()

    val currentOutputFlow
        get() = sessionRepository.currentOutputFlow

    /**
     * Runs in viewModelScope on its default main dispatcher, so the dismissal is cancelled along
     * with the ViewModel.
     */
    fun dismissDialogIfPresent() = viewModelScope.launch {
        sessionRepository.dismissDialogIfPresent()
    }

    /**
     * Uses the injected external scope rather than viewModelScope, so clearing this ViewModel (for
     * example when the activity finishes) does not cancel the exit. Null is passed as the
     * repository's second argument.
     */
    fun exitThisOngoingCallSession(exitCause: EndCause.Exited) = externalCoroutineScope.launch(Dispatchers.IO) {
        sessionRepository.exitThisOngoingSession(exitCause, null)
    }

    /**
     * The two recharge-related properties below combine with this value, so neither emits until
     * the session model is non-null.
     */
    val inSessionUserTypeLiveData: LiveData<InSessionUserType>
        get() = sessionModelStateFlow.filterNotNull().asLiveData().map {
            it.inSessionUserType
        }

    val otherUserDescriptionLiveData: LiveData<String>
        get() =
            otherUserProfileDetailsStateFlow.filterNotNull().asLiveData().map {
                // Joins all expertise values in the map's iteration order, for example "Anxiety"
                // and "Sleep" become "Anxiety - Sleep". An empty map gives an empty string.
                it.expertiseHashMap.values.joinToString(" - ")
            }

    /**
     * Reads the image URL cached in the session model. The other profile picture property below
     * reads the separately loaded profile details instead.
     */
    val otherUserProfilePictureUriCacheLiveData: LiveData<String?>
        get() =
            sessionModelStateFlow.filterNotNull().asLiveData().map { it.otherUserImageUrl }

    val otherUserNameCacheLiveData: LiveData<String>
        get() =
            sessionModelStateFlow.filterNotNull().asLiveData().map { it.otherUserName }

    val otherUserInSessionStatusUiStateLiveData: LiveData<InSessionStatusUiState>
        get() =
            sessionRepository.otherUserInSessionStatusUiStateStateFlow.filterNotNull().asLiveData()

    val otherUserNameLiveData: LiveData<String>
        get() =
            otherUserProfileDetailsStateFlow.filterNotNull()
                .asLiveData().map { it.userName }

    val otherUserProfileDetailsStateFlow
        get() =
            sessionRepository.otherUserProfileDetailsStateFlow

    val otherUserProfilePictureUriLiveData: LiveData<String?>
        get() =
            otherUserProfileDetailsStateFlow.filterNotNull()
                .asLiveData().map { it.userProfilePictureUri }

    val otherUserSessionStatusTextLiveData
        get() =
            sessionRepository.otherUserSessionStatusTextStateFlow.filterNotNull().asLiveData()
                .distinctUntilChanged()

    val sessionIsAutoExitingCountDownFlow
        get() =
            sessionRepository.sessionIsAutoExitingCountDownStateFlow.filterNotNull()

    /**
     * Exposed as a StateFlow so the current Bluetooth availability can be read at any time without
     * collecting.
     */
    val isBluetoothHeadsetAvailableStateFlow: StateFlow<Boolean>
        get() = sessionRepository.isBluetoothHeadsetAvailableStateFlow

    val isCallConnectionStableLiveData: LiveData<String>
        get() =
            sessionRepository.callConnectionStabilityStateFlow.filterNotNull()
                .asLiveData().distinctUntilChanged()

    val isCallOnMuteStateFlow: StateFlow<Boolean>
        get() = sessionRepository.isCallOnMuteStateFlow

    val isInitiatorLiveData
        get() =
            sessionModelStateFlow.filterNotNull().asLiveData().map { it.isInitiator }

    val sessionModelStateFlow
        get() =
            sessionRepository.sessionModelStateFlow

    /**
     * Built once at construction, unlike the getters, and emits only after both sources have
     * produced a value. For example, with loading false and the user in Reconnecting whose
     * beforeState is Changing, it emits true. With Reconnecting from any other state, it emits
     * false.
     */
    val showLoadingFlow: Flow<Boolean> = combine(
        sessionRepository.isSessionStateIsLoadingStateFlow,
        userStateRepository.currentUserStateFlow
    ) { isLoadingState, currentUserState ->

        return@combine when {
            isLoadingState -> true
            currentUserState is UserStateModel.Changing -> true
            // A reconnect that interrupted a state change keeps the spinner visible; other
            // reconnects do not show it.
            currentUserState is UserStateModel.Reconnecting -> {
                currentUserState.beforeState is UserStateModel.Changing
            }

            else -> false
        }
    }


    val sessionRequestStateUiStateLiveData
        get() = sessionRepository.healingSessionStatusUiStateStateFlow
            .filterNotNull().asLiveData()
            .distinctUntilChanged()

    val showNotConnectedToClarityServer
        get() =
            sessionRepository.showNotConnectedToClarityServerStateFlow
                .filterNotNull().asLiveData().distinctUntilChanged()

    val showSessionEndTimerLiveData: LiveData<Boolean>
        get() =
            sessionRepository.showSessionEndTimerStateFlow.filterNotNull().asLiveData()
                .distinctUntilChanged()

    val showSessionEndedByHealeeDialogLiveData: LiveData<Boolean>
        get() =
            sessionRepository.showSessionEndedByHealeeDialogStateFlow
                .filterNotNull().asLiveData().distinctUntilChanged()

    /**
     * get current time left for ongoing session
     */
    val timeLeftInSessionTimerLiveData: LiveData<String?>
        get() =
            sessionRepository.timeLeftInSessionTimerStateFlow.asLiveData()
                .distinctUntilChanged()

    /**
     * Each emission pairs the recharge flag with the user type, so observers can decide on the
     * warning per role. distinctUntilChanged suppresses equal pairs.
     */
    val triggerLowBalanceWarning
        get() = combine(
            sessionRepository.showRechargeOptionsStateFlow,
            inSessionUserTypeLiveData.asFlow()
        ) { showRechargeOptions, inSessionUserType ->
            Pair(showRechargeOptions, inSessionUserType)
        }.asLiveData().distinctUntilChanged()

    /**
     * Emits true only when recharge options are shown and the local user is HEALEE. For example,
     * true with HEALEE gives true, and true with any other type gives false.
     */
    val showAutoPaymentOptionsForHealeeLiveData
        get() =
            combine(
                sessionRepository.showRechargeOptionsStateFlow,
                inSessionUserTypeLiveData.asFlow()
            ) { showRechargeOptions, inSessionUserType ->
                return@combine showRechargeOptions && inSessionUserType == InSessionUserType.HEALEE
            }.filterNotNull().asLiveData().distinctUntilChanged()

    /**
     * Unlike most properties here, nulls are not filtered, so observers must handle a null model.
     */
    val userNicknameAvatarModelLiveData
        get() =
            sessionRepository.userNicknameAvatarModelStateFlow
                .asLiveData().distinctUntilChanged()

    /**
     * text to show in waiting fragment while waiting for the other user
     */
    val waitingFragmentPleaseWaitTextLiveData
        get() =
            sessionRepository.waitingFragmentPleaseWaitTextStateFlow.asLiveData().distinctUntilChanged()


    /**
     * timer text to show in waiting fragment while waiting for the other user to join
     */
    val waitingForOtherUserToJoinTimerLiveData
        get() = sessionRepository.waitingForOtherUserToJoinTimerStateFlow
            .filterNotNull().asLiveData().distinctUntilChanged()

    /**
     * Runs synchronously on the caller's thread with no coroutine; the resulting state comes back
     * through the repository's flows.
     */
    fun toggleBluetoothButton() {
        sessionRepository.toggleBluetooth()
    }

    /**
     * Delegates directly; the new mute state is published through isCallOnMuteStateFlow.
     */
    fun toggleCallMic() {
        sessionRepository.toggleCallMic()
    }

    /**
     * Delegates directly on the caller's thread with no coroutine.
     */
    fun toggleSpeaker() {
        sessionRepository.toggleSpeaker()
    }
}
