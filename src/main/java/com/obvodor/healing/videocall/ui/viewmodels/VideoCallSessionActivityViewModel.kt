/*
 * Passes the session state held by SessionRepository to the video call screens and sends their
 * actions back to it. Nearly every member is a getter, so each read goes through to the
 * repository's current flow. For LiveData members, each read also builds a new LiveData that
 * collects the flow only while it has an active observer. Most state has nulls filtered out, so
 * observers only ever get real values, and distinctUntilChanged drops a value equal to the one
 * before. Work that has to outlive the screen runs in the injected external scope; everything else
 * runs in viewModelScope.
 */
package com.obvodor.healing.videocall.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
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
import com.obvodor.healing.videocall.data.interfaces.VideoSessionStatusListener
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
import org.webrtc.VideoTrack

/**
 * The video call screen's view of [SessionRepository]; the same session path as
 * [com.obvodor.healing.call.ui.viewmodels.CallSessionActivityViewModel] plus the video tracks,
 * camera and screenshots.
 */
@HiltViewModel
class VideoCallSessionActivityViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val externalCoroutineScope: CoroutineScope,
    userStateRepository: UserStateRepository,
) : ViewModel() {

    companion object {
        private const val TAG = "VideoCallSessionActVM"
    }

    /**
     * Although it is marked suspend, it only launches the work and returns the Job at once. The
     * accept runs on the IO dispatcher and is cancelled if the view model is cleared before it
     * finishes.
     */
    suspend fun acceptIncomingHealingRequest(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            sessionRepository.acceptIncomingHealingRequest()
        }

    /**
     * Nulls in the repository's state flow are dropped, so collectors only receive actual KYC
     * errors.
     */
    val askForUserKYCFlow: Flow<KYCNotCompletedError>
        get() = sessionRepository.askForUserKYCStateFlow.filterNotNull()

    fun cancelSessionAutoExitCountDownTimer() =
        sessionRepository.cancelSessionAutoExitCountDownTimer()

    val changeUserChatStateRequestErrorFlow
        get() = sessionRepository.changeUserSessionStateRequestErrorStateFlow

    fun clearChangeUserSessionStateRequestErrorLiveData() =
        sessionRepository.clearChangeUserSessionStateRequestErrorLiveData()

    val currentOutputFlow
        get() = sessionRepository.currentOutputFlow

    /**
     * Launched in viewModelScope, so it is cancelled if the view model is cleared before it runs.
     */
    fun dismissDialogIfPresent() = viewModelScope.launch {
        sessionRepository.dismissDialogIfPresent()
    }

    /** In the external scope, so the exit completes even when the screen closes meanwhile. */
    fun exitThisOngoingCallSession(exitCause: EndCause.Exited) =
        externalCoroutineScope.launch(Dispatchers.IO) {
            sessionRepository.exitThisOngoingSession(exitCause, null)
        }

    /**
     * Nulls are filtered out before the map, so until a session model exists this LiveData and the
     * two below hold no value and their observers are never called.
     */
    val inSessionUserTypeLiveData: LiveData<InSessionUserType>
        get() = sessionModelStateFlow.filterNotNull().asLiveData().map { it.inSessionUserType }

    val otherUserProfilePictureUriCacheLiveData: LiveData<String?>
        get() = sessionModelStateFlow.filterNotNull().asLiveData().map { it.otherUserImageUrl }

    val otherUserNameCacheLiveData: LiveData<String>
        get() = sessionModelStateFlow.filterNotNull().asLiveData().map { it.otherUserName }

    val otherUserInSessionStatusUiStateLiveData: LiveData<InSessionStatusUiState>
        get() = sessionRepository.otherUserInSessionStatusUiStateStateFlow.filterNotNull().asLiveData()

    val otherUserProfileDetailsStateFlow
        get() = sessionRepository.otherUserProfileDetailsStateFlow

    /**
     * Unlike the cache variants, which read the session model, this one and the next read the
     * separately loaded profile details.
     */
    val otherUserNameLiveData: LiveData<String>
        get() = otherUserProfileDetailsStateFlow.filterNotNull().asLiveData().map { it.userName }

    val otherUserProfilePictureUriLiveData: LiveData<String?>
        get() = otherUserProfileDetailsStateFlow.filterNotNull().asLiveData()
            .map { it.userProfilePictureUri }

    val sessionIsAutoExitingCountDownFlow
        get() = sessionRepository.sessionIsAutoExitingCountDownStateFlow.filterNotNull()

    val isBluetoothHeadsetAvailableStateFlow: StateFlow<Boolean>
        get() = sessionRepository.isBluetoothHeadsetAvailableStateFlow

    /**
     * The same string arriving twice in a row reaches observers only once.
     */
    val isCallConnectionStableLiveData: LiveData<String>
        get() = sessionRepository.callConnectionStabilityStateFlow.filterNotNull()
            .asLiveData().distinctUntilChanged()

    val isCallOnMuteStateFlow: StateFlow<Boolean>
        get() = sessionRepository.isCallOnMuteStateFlow

    val sessionModelStateFlow
        get() = sessionRepository.sessionModelStateFlow

    /** As in the voice call: loading while the session loads or the user state is changing. */
    val showLoadingFlow: Flow<Boolean> = combine(
        sessionRepository.isSessionStateIsLoadingStateFlow,
        userStateRepository.currentUserStateFlow
    ) { isLoadingState, currentUserState ->
        when {
            isLoadingState -> true
            currentUserState is UserStateModel.Changing -> true
            // Reconnecting counts as loading only when the state before it was Changing. For
            // example, not loading plus Reconnecting from Changing gives true, while Reconnecting
            // from any other state gives false. combine emits only after both flows have produced
            // a value.
            currentUserState is UserStateModel.Reconnecting ->
                currentUserState.beforeState is UserStateModel.Changing
            else -> false
        }
    }

    val sessionRequestStateUiStateLiveData
        get() = sessionRepository.healingSessionStatusUiStateStateFlow
            .filterNotNull().asLiveData().distinctUntilChanged()

    val showNotConnectedToClarityServer
        get() = sessionRepository.showNotConnectedToClarityServerStateFlow
            .filterNotNull().asLiveData().distinctUntilChanged()

    val showSessionEndedByHealeeDialogLiveData: LiveData<Boolean>
        get() = sessionRepository.showSessionEndedByHealeeDialogStateFlow
            .filterNotNull().asLiveData().distinctUntilChanged()

    val timeLeftInSessionTimerLiveData: LiveData<String>
        get() = sessionRepository.timeLeftInSessionTimerStateFlow.filterNotNull().asLiveData().distinctUntilChanged()

    val waitingFragmentPleaseWaitTextLiveData
        get() = sessionRepository.waitingFragmentPleaseWaitTextStateFlow.asLiveData()
            .distinctUntilChanged()

    val waitingForOtherUserToJoinTimerLiveData
        get() = sessionRepository.waitingForOtherUserToJoinTimerStateFlow
            .filterNotNull().asLiveData().distinctUntilChanged()

    val isLocalVideoEnabledStateFlow: StateFlow<Boolean>
        get() = sessionRepository.isLocalVideoEnabledStateFlow

    val isRemoteVideoEnabledStateFlow: StateFlow<Boolean>
        get() = sessionRepository.isRemoteVideoEnabledStateFlow

    val localVideoTrackStateFlow: StateFlow<VideoTrack?>
        get() = sessionRepository.localVideoTrackStateFlow

    val remoteVideoTrackStateFlow: StateFlow<VideoTrack?>
        get() = sessionRepository.remoteVideoTrackStateFlow

    /**
     * getCameraErrorStateFlow is a call, so every read of this property asks the repository again.
     */
    val cameraErrorFlow: Flow<String>
        get() = sessionRepository.getCameraErrorStateFlow().filterNotNull()

    fun checkIfCameraHasBeClosed() = sessionRepository.checkIfCameraHasBeClosed()

    fun registerVideoSessionStatusListener(videoSessionStatusListener: VideoSessionStatusListener) =
        sessionRepository.registerVideoSessionStatusListener(videoSessionStatusListener)

    /** A screenshot file taken of the local or remote video, kept for upload. */
    fun addScreenshot(filePath: String, fileName: String, isLocal: Boolean) =
        externalCoroutineScope.launch(Dispatchers.IO) {
            sessionRepository.addScreenshot(filePath, fileName, isLocal)
        }

    /**
     * The view model keeps no toggle state of its own; each toggle goes straight to the
     * repository.
     */
    fun toggleLocalVideo() = sessionRepository.toggleLocalVideo()

    fun toggleRemoteVideo() = sessionRepository.toggleRemoteVideo()

    fun toggleBluetoothButton() {
        sessionRepository.toggleBluetooth()
    }

    fun toggleCallMic() {
        sessionRepository.toggleCallMic()
    }

    fun toggleSpeaker() {
        sessionRepository.toggleSpeaker()
    }
}
