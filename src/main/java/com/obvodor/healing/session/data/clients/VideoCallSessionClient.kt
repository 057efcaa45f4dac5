/*
 * Runs a video-call healing session on top of SessionClient. It builds a call client from the
 * session's video-call type and hands it four callbacks: accepted, online, cancelled and exited.
 * Each callback launches the matching session-state method on a private IO coroutine. The init
 * block starts three collectors, for the current user state, this user's in-session state and the
 * other user's status; they stay alive until clearHealingSessionRepository cancels the private
 * scope. Cancel and exit requests first ask the call client to hang up and return. Only a later
 * call, made once isHangingUp is true (for example through the exit callback), reaches the
 * superclass logic. Media flows and toggles are passed through from the call client, with fixed
 * fallback values when it is not an RTCVideoCallClient.
 */
package com.obvodor.healing.session.data.clients

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.firebase.data.FirebaseKeys
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.healing.call.data.clients.HealingSessionCallClient
import com.obvodor.healing.chat.data.apis.ModerationApi
import com.obvodor.healing.database.HealingDatabase
import com.obvodor.healing.database.entity.ScreenshotModel
import com.obvodor.healing.healing.data.ObvoDorHealing
import com.obvodor.healing.healing.data.apis.OtherUserDetailsOfThisSessionApi
import com.obvodor.healing.healing.data.apis.ReportAnySessionApi
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.healing.data.repositories.UpdateUserNicknameRepository
import com.obvodor.healing.session.data.models.SessionModel
import com.obvodor.healing.userstate.data.apis.InSessionUserStateApi
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.healing.videocall.data.clients.RTCVideoCallClient
import com.obvodor.healing.videocall.data.interfaces.VideoSessionStatusListener
import com.obvodor.healing.videocall.data.models.VideoCallSessionType
import com.obvodor.healing.worker.ClearSessionDataWorkerManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.webrtc.VideoTrack

/**
 * Built with assisted injection: sessionModel is supplied for each session, and everything else
 * comes from the dependency graph. The overridden properties fill SessionClient's abstract
 * dependencies, while the plain parameters are only forwarded to the superclass or to the call
 * client factory.
 */
class VideoCallSessionClient @AssistedInject constructor(
    override val otherUserDetailsOfThisSessionApi: OtherUserDetailsOfThisSessionApi,
    override val inSessionUserStateApi: InSessionUserStateApi,
    override val reportAnySessionApi: ReportAnySessionApi,
    override val moderationApi: ModerationApi,
    override val obvoDorAnalytics: ObvoDorAnalytics,
    override val obvoDorCrashlytics: ObvoDorCrashlytics,
    override val obvoDorHealing: ObvoDorHealing,
    override val authRepository: AuthRepository,
    override val userStateRepository: UserStateRepository,
    override val updateUserNicknameRepository: UpdateUserNicknameRepository,
    override val connectionRepository: ConnectionRepository,
    override val vibratorManager: ObvoDorVibratorManager,
    override val externalCoroutineScope: CoroutineScope,
    override val clearSessionDataWorkerManager: ClearSessionDataWorkerManager,
    webRTCVideoCallClientFactory: WebRTCVideoCallClient.Factory,
    @ApplicationContext applicationContext: Context,
    firebaseKeys: FirebaseKeys,
    firebaseReference: FirebaseReference,
    healingDatabase: HealingDatabase,
    @Assisted("sessionModel") sessionModel: SessionModel
) : SessionClient(
    applicationContext,
    firebaseKeys,
    firebaseReference,
    sessionModel,
    healingDatabase
) {

    companion object {
        private const val TAG = "VideoCallSessionClient"
    }

    override val healingSessionType = HealingSessionType.VIDEO_CALL

    /**
     * SupervisorJob keeps one failing collector or callback coroutine from cancelling its
     * siblings. This scope is cancelled as a whole in clearHealingSessionRepository.
     */
    private val internalCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The not-null assertion makes construction throw a NullPointerException when the session
     * model has no video-call type, so this client can only be created for video sessions.
     */
    private val videoCallSessionType = sessionModel.videoCallSessionType!!

    /**
     * These two child references, the transaction node and the messages node under this session,
     * are passed into the call client factory below.
     */
    private val callSessionTransactionReference = healingSessionReference.child(firebaseKeys.TRANSACTION)
    private val callSessionMessagesReference = healingSessionReference.child(firebaseKeys.MESSAGES)

    /**
     * Because this when is used as an expression it must be exhaustive. Adding a new
     * VideoCallSessionType entry will therefore fail to compile until a branch is added here.
     */
    private val healingSessionCallClient: HealingSessionCallClient = when (videoCallSessionType) {
        VideoCallSessionType.WEBRTC -> {
            WebRTCVideoCallClient.provideWebRTCallClientFactory(
                webRTCVideoCallClientFactory,
                callSessionTransactionReference,
                callSessionMessagesReference,
                sessionModel,
                {
                    // The callbacks are ordinary lambdas, so each one launches a coroutine in
                    // order to call the suspend session methods. The four lambdas run in this
                    // order: accepted, online, cancelled, and exited with extra values.
                    internalCoroutineScope.launch(Dispatchers.IO) {
                        makeThisUserStateAsAccepted()
                    }
                },
                {
                    internalCoroutineScope.launch(Dispatchers.IO) {
                        makeThisUserStateAsOnline()
                    }
                },
                {
                    internalCoroutineScope.launch(Dispatchers.IO) {
                        cancelThisHealingSessionRequest(it)
                    }
                },
                { endCause, values ->
                    internalCoroutineScope.launch(Dispatchers.IO) {
                        exitThisOngoingHealingSession(endCause, values)
                    }
                }
            )
        }
    }

    /**
     * Held for an external observer and replaced by registerVideoSessionStatusListener; it stays
     * null until that is called.
     */
    internal var videoSessionStatusListener: VideoSessionStatusListener? = null

    /**
     * Exposed directly from the call client's audio manager and also used as the superclass's
     * output flow.
     */
    val currentOutputFlow = healingSessionCallClient.callAudioManagerClient.currentOutputFlow
    override val currentOutputMutableStateFlow get() = currentOutputFlow

    /**
     * Guards makeThisUserReadyToAcceptCall so that initialize runs at most once per client.
     */
    private var isCallClientInitialized = false

    /**
     * A plain copy of the remote-video flag. postValue updates the LiveData asynchronously, so
     * toggleRemoteVideo reads this field rather than the LiveData value.
     */
    private var isRemoteVideoIsEnabled = true
    private val isRemoteVideoEnabledMutableLiveData = MutableLiveData(isRemoteVideoIsEnabled)
    private val isRemoteVideoEnabledLiveData: LiveData<Boolean> = isRemoteVideoEnabledMutableLiveData

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var currentUserStateModel: UserStateModel

    init {
        // The suspending stateIn waits for the first value and returns a StateFlow. Because a
        // StateFlow conflates and skips equal consecutive values, the collector sees only changes.
        internalCoroutineScope.launch {
            userStateRepository.currentUserStateFlow.stateIn(this).collect(
                UserStateCollector(this@VideoCallSessionClient)
            )
        }

        internalCoroutineScope.launch {
            thisUserInSessionStateStateFlow.stateIn(this).collect(
                ThisUserInSessionStateCollector(sessionModel, this@VideoCallSessionClient)
            )
        }

        internalCoroutineScope.launch {
            otherUserInSessionStatusStateFlow.stateIn(this).collect(
                OtherUserInSessionStatusCollector(this@VideoCallSessionClient, sessionModel)
            )
        }
    }

    /**
     * The three exit wrappers launch on the external scope, not the internal one, so cancelling
     * the internal scope does not stop them. The returned Job lets callers wait for the exit to
     * finish.
     */
    internal fun exitThisCancelledCallSession(cancelledCause: EndCause.Exited): Job {
        return externalCoroutineScope.launch(Dispatchers.IO) {
            exitThisOngoingHealingSession(cancelledCause, null)
        }
    }

    internal fun exitThisExpiredCallSession(expiredCause: EndCause.Expired): Job {
        return externalCoroutineScope.launch(Dispatchers.IO) {
            exitThisOngoingHealingSession(expiredCause, null)
        }
    }

    internal fun exitThisOngoingCallSession(exitCause: EndCause.Exited): Job {
        return externalCoroutineScope.launch(Dispatchers.IO) {
            exitThisOngoingHealingSession(exitCause, null)
        }
    }

    /**
     * The flag is set before initialize runs, so an initialize that throws is not retried by a
     * later call.
     */
    internal suspend fun makeThisUserReadyToAcceptCall() {
        if (!isCallClientInitialized) {
            isCallClientInitialized = true
            healingSessionCallClient.initialize()
        }
    }

    fun isCallOnMuteFlow(): Flow<Boolean> {
        return healingSessionCallClient.callAudioManagerClient.isCallOnMuteFlow()
    }

    fun isBluetoothHeadsetAvailableFlow(): Flow<Boolean> {
        return healingSessionCallClient.callAudioManagerClient.isBluetoothHeadsetAvailableFlow()
    }

    /**
     * Only a HEALEE follows the real local stream state. Other user types always get true, and a
     * non-RTC client always gets false. Each fallback is a new LiveData instance on every call.
     */
    fun isLocalVideoEnabledLiveData(): LiveData<Boolean> {
        return if (healingSessionCallClient is RTCVideoCallClient) {
            if (sessionModel.inSessionUserType == InSessionUserType.HEALEE) {
                healingSessionCallClient.localMediaStreamIsEnabledLiveData
            } else {
                MutableLiveData(true)
            }
        } else {
            MutableLiveData(false)
        }
    }

    fun isRemoteVideoEnabledLiveData(): LiveData<Boolean> {
        return isRemoteVideoEnabledLiveData
    }

    /**
     * postValue can be called from any thread; observers receive the value on the main thread.
     */
    private fun setRemoteVideoIsEnabled(isEnabled: Boolean) {
        isRemoteVideoIsEnabled = isEnabled
        isRemoteVideoEnabledMutableLiveData.postValue(isEnabled)
    }

    /**
     * combine emits only after both the other user's status and the connection stability have
     * emitted, then re-runs the transform whenever either one changes.
     */
    fun getCallConnectionStabilityFlow(): Flow<String?> {
        return if (healingSessionCallClient is RTCVideoCallClient) {
            otherUserInSessionStatusStateFlow.combine(
                healingSessionCallClient.callConnectionStabilityFlow,
                CallConnectionStabilityTransform()
            )
        } else {
            // The fallback flows hold null permanently, so collectors see a single null value.
            MutableStateFlow(null)
        }
    }

    fun getCameraErrorFlow(): Flow<String?> {
        return if (healingSessionCallClient is RTCVideoCallClient) {
            healingSessionCallClient.cameraErrorFlow
        } else {
            MutableStateFlow(null)
        }
    }

    fun getLocalVideoTrack(): StateFlow<VideoTrack?> {
        return if (healingSessionCallClient is RTCVideoCallClient) {
            healingSessionCallClient.localVideoFlow
        } else {
            MutableStateFlow(null)
        }
    }

    fun getRemoteVideoTrack(): StateFlow<VideoTrack?> {
        return if (healingSessionCallClient is RTCVideoCallClient) {
            healingSessionCallClient.remoteVideoFlow
        } else {
            MutableStateFlow(null)
        }
    }

    /**
     * Does nothing when the call client is not an RTCVideoCallClient.
     */
    fun checkIfCameraHasBeClosed() {
        if (healingSessionCallClient is RTCVideoCallClient) {
            healingSessionCallClient.checkIfCameraHasBeClosed()
        }
    }

    fun registerVideoSessionStatusListener(videoSessionStatusListener: VideoSessionStatusListener) {
        this.videoSessionStatusListener = videoSessionStatusListener
    }

    fun toggleLocalVideo() {
        (healingSessionCallClient as? RTCVideoCallClient)?.toggleLocalVideo()
    }

    fun toggleCallMic() {
        healingSessionCallClient.callAudioManagerClient.toggleCallMic()
    }

    /**
     * Flips only the local display flag; nothing is sent to the call client or the other user.
     */
    fun toggleRemoteVideo() {
        setRemoteVideoIsEnabled(!isRemoteVideoIsEnabled)
    }

    fun toggleSpeaker() {
        healingSessionCallClient.callAudioManagerClient.toggleSpeaker()
    }

    fun toggleBluetooth() {
        healingSessionCallClient.callAudioManagerClient.toggleBluetooth()
    }

    /**
     * Stores a screenshot row keyed by this session's key and this user's type name, on the IO
     * dispatcher.
     */
    suspend fun addScreenshot(filePath: String, fileName: String, isLocal: Boolean) {
        withContext(Dispatchers.IO) {
            healingDatabase.screenshotDao.insertScreenshotData(
                ScreenshotModel.create(
                    fileName,
                    sessionModel.sessionKey,
                    sessionModel.inSessionUserType.name,
                    filePath,
                    isLocal
                )
            )
        }
    }

    /**
     * Every call stops the ringing and logs a "reject" event. If no hangup is in progress, the
     * call client hangs up with the cause and this returns without reaching the superclass. Only a
     * call made while isHangingUp is true runs the superclass cancel.
     */
    override suspend fun cancelThisHealingSessionRequest(cancelCause: EndCause.Cancelled) {
        stopRingingSound()
        obvoDorAnalytics.logAcceptRejectIncomingCallRequest(
            sessionModel.sessionKey,
            "reject",
            videoCallSessionType.name,
            sessionModel.inSessionUserType.name
        )
        if (!healingSessionCallClient.isHangingUp) {
            healingSessionCallClient.hangup(cancelCause, null)
            return
        }
        super.cancelThisHealingSessionRequest(cancelCause)
    }

    /**
     * Cancelling the internal scope stops the three collectors. Any callback launched on this
     * scope afterwards starts already cancelled, so its body never runs.
     */
    override fun clearHealingSessionRepository() {
        super.clearHealingSessionRepository()
        internalCoroutineScope.cancel()
    }

    override suspend fun exitThisOngoingHealingSession(
        exitCause: EndCause,
        extraValues: Map<String, Any?>?
    ) {
        // Same two-step pattern as cancel: the first call starts the hangup and returns. The
        // superclass exit runs only when this is called again while isHangingUp is true, for
        // example through the exit callback given to the call client.
        if (!healingSessionCallClient.isHangingUp) {
            healingSessionCallClient.hangup(exitCause, extraValues)
            return
        }
        super.exitThisOngoingHealingSession(exitCause, extraValues)
    }

    override fun onSetHealingSessionStatus(value: HealingSessionStatus?) {
        super.onSetHealingSessionStatus(value)

        // Sending to the other user starts each time the status is set to ONGOING. Other statuses
        // only run the superclass handling.
        if (value == HealingSessionStatus.ONGOING) {
            (healingSessionCallClient as? RTCVideoCallClient)?.startSendingDataToOtherUser()
        }
    }

    /**
     * The superclass handling always runs first. Values other than 4 and -3 cause no hangup here,
     * and the isHangingUp check stops a second hangup while one is already in progress.
     */
    override suspend fun onSetThisUserInSessionStatus(value: Int) {
        super.onSetThisUserInSessionStatus(value)

        // 4 ends the call as exited by the system, -3 as expired
        when (value) {
            4 -> {
                if (!healingSessionCallClient.isHangingUp) {
                    healingSessionCallClient.hangup(EndCause.Exited("Exited by the system"), null)
                }
            }

            -3 -> {
                if (!healingSessionCallClient.isHangingUp) {
                    healingSessionCallClient.hangup(EndCause.Expired("Expired by the system"), null)
                }
            }
        }
    }
}
