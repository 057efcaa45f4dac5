/*
 * Runs one video call inside a healing session. It extends the shared healing-session repository
 * and, in its initializer, builds a WebRTC call client whose callbacks write call start and end
 * data under this session's Firebase transaction node, update the user's state and manage audio.
 * Cancel and exit requests go to the client's hangup first, and reach the base class only once the
 * client is already hanging up. After the call starts, a self-restarting 15-second timer writes a
 * small message under the session's messages node. Status and metadata updates from the base class
 * start data flow to the other user, end the call or publish the value under "en", and UI state is
 * exposed as LiveData and StateFlow.
 */
package com.obvodor.healing.videocall.data.repos

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import com.google.firebase.database.FirebaseDatabase
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.firebase.data.FirebaseKeys
import com.obvodor.firebase.data.FirebaseShardedDatabaseReference
import com.obvodor.healing.call.data.audio.CallAudioManager
import com.obvodor.healing.call.data.audio.CallRecordingClient
import com.obvodor.healing.call.data.clients.HealingSessionCallClient
import com.obvodor.healing.call.data.rtc.NTSTokenAsyncTask
import com.obvodor.healing.call.data.rtc.NetworkCallback
import com.obvodor.healing.call.data.rtc.api.NTSTokenApi
import com.obvodor.healing.call.data.rtc.models.Example
import com.obvodor.healing.healing.data.enums.OutputPort
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import com.obvodor.healing.session.data.clients.CallAudioManagerClient
import com.obvodor.healing.videocall.data.clients.ObvoDorVideoCapturer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.filterNotNull
import com.obvodor.healing.chat.data.apis.ModerationApi
import com.obvodor.healing.healing.data.ObvoDorHealing
import com.obvodor.healing.healing.data.apis.OtherUserDetailsOfThisSessionApi
import com.obvodor.healing.healing.data.apis.ReportAnySessionApi
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.healing.data.repositories.HealingSessionPreferenceRepository
import com.obvodor.healing.healing.data.repositories.HealingSessionRepository
import com.obvodor.healing.userstate.data.apis.InSessionUserStateApi
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus
import com.obvodor.healing.videocall.data.clients.RTCVideoCallClient
import com.obvodor.healing.videocall.data.models.VideoCallSessionType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import org.webrtc.VideoTrack

/**
 * Session-specific values come through the assisted factory below, and everything else comes from
 * the injection graph. The sharded database reference, recording factory and token factory are
 * used only to build the call client in the initializer.
 */
class VideoCallSessionRepository @AssistedInject constructor(
    @ApplicationContext applicationContext: Context,
    override val otherUserDetailsOfThisSessionApi: OtherUserDetailsOfThisSessionApi,
    override val inSessionUserStateApi: InSessionUserStateApi,
    override val reportAnySessionApi: ReportAnySessionApi,
    override val moderationApi: ModerationApi,
    override val obvoDorAnalytics: ObvoDorAnalytics,
    override val obvoDorCrashlytics: ObvoDorCrashlytics,
    override val obvoDorHealing: ObvoDorHealing,
    override val authRepository: AuthRepository,
    override val healingSessionPreferenceRepository: HealingSessionPreferenceRepository,
    val callAudioManager: CallAudioManager,
    firebaseShardedDatabaseReference: FirebaseShardedDatabaseReference,
    private val callRecordingClientFactory: CallRecordingClient.Factory,
    private val ntsTokenAsyncTaskFactory: NTSTokenAsyncTask.Factory,
    firebaseKeys: FirebaseKeys,
    @Assisted("userKey") currentAppUserKey: String,
    @Assisted("inSessionUserType") inSessionUserType: InSessionUserType,
    @Assisted("videoCallSessionKey") private val videoCallSessionKey: String,
    @Assisted("otherUserName")
    otherUserName: String,
    @Assisted("contentTitle")
    contentTitle: String?,
    @Assisted("isInitiator")
    isInitiator: Boolean,
    @Assisted("videoCallSessionType") val videoCallSessionType: VideoCallSessionType,
    @Assisted("isRecordingAllowed") private val isRecordingAllowed: Boolean,
    @Assisted("externalCoroutineScope") externalCoroutineScope: CoroutineScope
) : HealingSessionRepository(
    applicationContext,
    currentAppUserKey,
    inSessionUserType,
    videoCallSessionKey,
    otherUserName,
    contentTitle,
    isInitiator,
    externalCoroutineScope,
    firebaseKeys
) {

    companion object {
        private const val TAG = "VideoCallSessionRepo"

        /**
         * Builds a repository through the assisted factory. When no nickname is given, "Anonymous"
         * becomes the other user's name, and the nickname is passed on as otherUserName.
         */
        fun createInstance(
            factory: VideoCallSessionRepository.Factory,
            currentAppUserKey: String,
            inSessionUserType: InSessionUserType,
            videoCallSessionKey: String,
            healeeNickname: String = "Anonymous",
            contentTitle: String? = null,
            isCallInitiator: Boolean,
            videoCallSessionType: VideoCallSessionType,
            isRecordingAllowed: Boolean,
            externalCoroutineScope: CoroutineScope
        ): VideoCallSessionRepository {
            return factory.create(
                currentAppUserKey,
                inSessionUserType,
                videoCallSessionKey,
                healeeNickname,
                contentTitle,
                isCallInitiator,
                videoCallSessionType,
                isRecordingAllowed,
                externalCoroutineScope
            )
        }
    }


    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("userKey") currentAppUserKey: String,
            @Assisted("inSessionUserType") inSessionUserType: InSessionUserType,
            @Assisted("videoCallSessionKey") videoCallSessionKey: String,
            @Assisted("otherUserName") otherUserName: String,
            @Assisted("contentTitle") contentTitle: String?,
            @Assisted("isInitiator") isInitiator: Boolean,
            @Assisted("videoCallSessionType") videoCallSessionType: VideoCallSessionType,
            @Assisted("isRecordingAllowed") isRecordingAllowed: Boolean,
            @Assisted("externalCoroutineScope") externalCoroutineScope: CoroutineScope
        ): VideoCallSessionRepository
    }

    override val healingSessionType: HealingSessionType = HealingSessionType.VIDEO_CALL

    // Points at the default Firebase instance under HEALING_SESSIONS/<videoCallSessionKey>. The
    // call client instead receives the sharded reference.
    private val thisSessionDatabaseReference =
        FirebaseDatabase.getInstance().reference.child(firebaseKeys.HEALING_SESSIONS)
            .child(videoCallSessionKey)
    // Per-role call start and end fields are written here by the client callbacks in the
    // initializer.
    internal val callSessionTransactionReference =
        thisSessionDatabaseReference.child(firebaseKeys.TRANSACTION)
    // Target of the keep-alive messages written by sendDummyMessageToServer.
    private val callSessionMessagesReference =
        thisSessionDatabaseReference.child(firebaseKeys.MESSAGES)
    // Assigned exactly once in the initializer. Because only WebRTC sessions exist, it always
    // holds an RTCVideoCallClient, which is why the casts further down succeed.
    private val healingSessionCallClient: HealingSessionCallClient
    // Logs a "reject" analytics event and then ends the call through the client's hangup. If the
    // client is already hanging up, the base class cancel runs instead, so that a second hangup is
    // not started.
    override suspend fun cancelThisHealingSessionRequest(cancelCause: EndCause.Cancelled) {
        cancelCause.message
        obvoDorAnalytics.logAcceptRejectIncomingCallRequest(
            currentAppUserKey,
            "reject",
            videoCallSessionType.name,
            inSessionUserType.name
        )
        when (videoCallSessionType) {
            VideoCallSessionType.WEBRTC -> {
                if (!healingSessionCallClient.isHangingUp)
                    healingSessionCallClient.hangup(cancelCause, null)
                else super.cancelThisHealingSessionRequest(cancelCause)
            }
        }
    }

    // Follows the same rule as the cancel path. A live client is hung up with the exit cause, and
    // once hangup is under way the base class performs the exit.
    override suspend fun exitThisOngoingHealingSession(exitCause: EndCause) {
        when (videoCallSessionType) {
            VideoCallSessionType.WEBRTC -> {
                if (!healingSessionCallClient.isHangingUp)
                    healingSessionCallClient.hangup(exitCause, null)
                else super.exitThisOngoingHealingSession(exitCause)
            }
        }
    }

    // Set before initialize is awaited, so a second call made while initialization is suspended
    // does nothing. The flag is never reset, so if initialize throws, later calls still skip it.
    private var isCallClientInitialized = false

    suspend fun makeThisUserReadyToAcceptCall() {
        if (!isCallClientInitialized) {
            isCallClientInitialized = true
            healingSessionCallClient.initialize()
        }
    }

    private val serverNumberMutableLiveData = MutableLiveData<String>()
    // A plain copy of the remote-video flag. postValue delivers the value later, so the LiveData
    // can lag behind, and toggleRemoteVideo reads this field to get the current state at once.
    private var isRemoteVideoIsEnabled = true
    private val isRemoteVideoEnabledMutableLiveData = MutableLiveData(isRemoteVideoIsEnabled)
    private fun setRemoteVideoIsEnabled(value: Boolean) {
        isRemoteVideoIsEnabled = value
        isRemoteVideoEnabledMutableLiveData.postValue(value)
    }

    val isRemoteVideoEnabledLiveData: LiveData<Boolean> =
        isRemoteVideoEnabledMutableLiveData

    private var serverPhoneNumber: String? = null
    // The field is stored even when the value is null, but only non-null values reach the
    // LiveData, so observers keep the last number they saw.
    private fun setServerPhoneNumber(value: String?) {
        this.serverPhoneNumber = value
        if (value != null) {
            serverNumberMutableLiveData.postValue(value)
        }
    }

    init {
        // This when is used as a value, so it must cover every VideoCallSessionType. Adding a
        // session type therefore needs a new branch here and in the other when blocks on the type.
        healingSessionCallClient = when (videoCallSessionType) {
            VideoCallSessionType.WEBRTC ->
                object : RTCVideoCallClient(
                    firebaseShardedDatabaseReference,
                    callRecordingClientFactory,
                    obvoDorCrashlytics,
                    object : NTSTokenApi {
                        // Turns the callback-based token task into a suspend call. The coroutine
                        // resumes when initializePeerConnection fires and stays suspended until it
                        // does.
                        override suspend fun requestNTSToken(): Result<Example> = suspendCoroutine { continuation ->
                            ntsTokenAsyncTaskFactory.create(object : NetworkCallback {
                                // A null token result becomes a default Example wrapped in
                                // success, so the caller never receives a failure from this path.
                                override fun initializePeerConnection(example: Example?) = continuation.resume(Result.success(example ?: Example()))
                            }).execute()
                        }
                    },
                    externalCoroutineScope,
                    ObvoDorVideoCapturer(applicationContext, obvoDorCrashlytics),
                    CallAudioManagerClient(
                        ObvoDorVibratorManager(applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator), callAudioManager
                    ),
                    applicationContext,
                    videoCallSessionKey,
                    inSessionUserType,
                    isInitiator,
                    isRecordingAllowed
                ) {
                    override suspend fun callClientFactoryCreated() {}
                    // Records this user's end time, duration and cause under role-prefixed keys:
                    // "he" for healee and "hr" for healer. Any other user type writes an empty
                    // map. The callback then stops the keep-alive timer. A Cancelled cause also
                    // cancels the session request and releases the audio manager.
                    override suspend fun onHealingSessionCallEnded(
                        callEndTime: Long?,
                        callDuration: Long?,
                        callEndCause: EndCause
                    ) {
                        val callRemarksUpdateMap: MutableMap<String, Any?> = hashMapOf()
                        when (inSessionUserType) {
                            InSessionUserType.HEALEE -> {
                                callRemarksUpdateMap["heCallEndTime"] = callEndTime
                                callRemarksUpdateMap["heCallDuration"] = callDuration
                                callRemarksUpdateMap["heCallEndCause"] = callEndCause.message

                            }

                            InSessionUserType.HEALER -> {
                                callRemarksUpdateMap["hrCallEndTime"] = callEndTime
                                callRemarksUpdateMap["hrCallDuration"] = callDuration
                                callRemarksUpdateMap["hrCallEndCause"] = callEndCause.message

                            }

                            else -> {}
                        }
                        callRemarksUpdateMap.toString()
                        // In a Firebase updateChildren call, a null value removes that child, so a
                        // null end time or duration clears any earlier value.
                        callSessionTransactionReference.updateChildren(callRemarksUpdateMap)
                            .addOnSuccessListener { }
                            .addOnFailureListener { exception -> exception.message }
                            .addOnCanceledListener { }
                        try {
                            sendDummyMessageTimer.cancel()
                        } catch (exp: Exception) {
                            exp.message
                        }


                        // Only a Cancelled end is turned into a request cancel here. Other endings
                        // are handled through onHealingSessionClientStopped.
                        if (callEndCause is EndCause.Cancelled) {
                            cancelThisHealingSessionRequest(callEndCause)
                            releaseAudioManager()
                        }
                    }

                    // Writes this user's start time under a role-prefixed key, marks the user
                    // online, and sends one keep-alive message right away. The timer's first
                    // message then follows 15 seconds later.
                    override suspend fun onHealingSessionCallStarted(callStartTime: Long?) {
                        val onCallStartedHashMap = hashMapOf<String, Any?>()
                        when (inSessionUserType) {
                            InSessionUserType.HEALEE -> {
                                onCallStartedHashMap["heCallStartTime"] = callStartTime

                            }

                            InSessionUserType.HEALER -> {
                                onCallStartedHashMap["hrCallStartTime"] = callStartTime

                            }

                            else -> {}
                        }
                        onCallStartedHashMap.toString()
                        callSessionTransactionReference.updateChildren(onCallStartedHashMap)
                            .addOnSuccessListener {
                                onCallStartedHashMap.toString()
                            }
                            .addOnFailureListener { it.message }
                            .addOnCanceledListener { }
                        makeThisUserStateAsOnline()
                        sendDummyMessageToServer()
                        // Posting to the main looper makes cancel and start run on the main thread
                        // whichever thread this suspend callback resumed on.
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.post {
                            // restart the keep-alive timer from zero
                            try {
                                sendDummyMessageTimer.cancel()
                            } catch (exp: Exception) {
                                exp.toString()
                            }
                            sendDummyMessageTimer.start()
                        }
                    }

                    // When the client starts, the user is marked as having accepted. From then on,
                    // the audio manager listens for audio output changes until releaseAudioManager
                    // unregisters it.
                    override suspend fun onHealingSessionCallClientStarted() {
                        makeThisUserStateAsAccepted()
                        callAudioManager.registerAudioChangeBroadcastReceiver()
                    }

                    // A stopped client exits the session with the same cause, then releases the
                    // audio resources registered when the client started.
                    override suspend fun onHealingSessionClientStopped(callStoppedCause: EndCause, extraValues: Map<String, Any?>?) {
                        exitThisOngoingHealingSession(callStoppedCause)
                        releaseAudioManager()
                    }

                }
        }
        // Output is switched to the speaker as the repository is built, and only when it is not
        // already there.
        if (callAudioManager.getCurrentOutputFlow().value != OutputPort.SPEAKER) callAudioManager.setOutputPort(OutputPort.SPEAKER)
    }

    // Undoes the receiver registration from onHealingSessionCallClientStarted and then resets the
    // audio manager. It is called on both the cancelled-end and stopped paths.
    private fun releaseAudioManager() {
        callAudioManager.unRegisterAudioChangeBroadcastReceiver()
        callAudioManager.resetAudioManager()
    }

    // Writes a message holding the user key ("uk") and the current time in milliseconds ("ct").
    // The message goes under a fresh push key, so repeated calls never overwrite each other.
    internal fun sendDummyMessageToServer() {
        val currentAppUserKey: String = currentAppUserKey
        val newMessageKey: String = callSessionMessagesReference.push().key.toString()
        val messageObject: HashMap<String, Any?> = hashMapOf("uk" to currentAppUserKey)
        messageObject["ct"] = System.currentTimeMillis()
        callSessionMessagesReference.child(newMessageKey).setValue(messageObject)
            .addOnSuccessListener { }
            .addOnCanceledListener { }
            .addOnFailureListener { it.message }

    }

    // Created lazily on first use. Because the object only exists once the lazy value is set,
    // onFinish can refer to the property itself.
    internal val sendDummyMessageTimer: CountDownTimer by lazy {
        // The total time and the tick interval are both 15000 ms, so onTick does no work and each
        // cycle ends in onFinish.
        object : CountDownTimer(15000, 15000) {

            override fun onTick(millisUntilFinished: Long) {}


            /**
             * Sends a message and starts the same timer again, which repeats every 15 seconds
             * until a call-end callback cancels it.
             */
            override fun onFinish() {
                sendDummyMessageToServer()
                sendDummyMessageTimer.start()
            }


        }
    }

    val serverPhoneNumberLiveData: LiveData<String> =
        serverNumberMutableLiveData

    // Null stability values are dropped, and repeats of the same value are not passed on to
    // observers.
    fun isCallConnectionStableLiveData(): LiveData<String> =
        (healingSessionCallClient as RTCVideoCallClient).callConnectionStabilityFlow.filterNotNull().asLiveData().distinctUntilChanged()

    // Both track getters read the client's flows each time they are accessed, and emit null while
    // no track exists.
    val remoteVideoTrack: StateFlow<VideoTrack?>
        get() = (healingSessionCallClient as RTCVideoCallClient).remoteVideoFlow
    val localVideoTrack: StateFlow<VideoTrack?>
        get() = (healingSessionCallClient as RTCVideoCallClient).localVideoFlow

    // If the client were ever not an RTCVideoCallClient, each call would return a new LiveData
    // that holds false.
    fun isLocalVideoEnabledLiveData(): LiveData<Boolean> =
        if (healingSessionCallClient is RTCVideoCallClient)
            (healingSessionCallClient).localMediaStreamIsEnabledLiveData
        else MutableLiveData(false)


    /** The call options give way to the loading view once this user's part of the session is over. */
    fun hideOptionsAndShowLoading() = isSessionStateIsLoadingMutableLiveData.postValue(true)

    /** The call options come back (the loading view goes) once the other user is in the call. */
    fun showOptions() = isSessionStateIsLoadingMutableLiveData.postValue(false)

    // Local video is switched by the client itself, and the client's own LiveData reports the
    // change.
    fun toggleLocalVideo() {
        if (healingSessionCallClient is RTCVideoCallClient)
            healingSessionCallClient.toggleLocalVideo()

    }

    // Changes only the flag seen by the UI, and nothing is sent to the call client. For example,
    // true becomes false, and the next call sets it back to true.
    fun toggleRemoteVideo() {
        setRemoteVideoIsEnabled(
            if (isRemoteVideoIsEnabled) false
            else true
        )
    }

    // Keys other than "en" get only the base class handling. value.toString() turns a null value
    // into the text "null", which is then stored and posted like any other value.
    override fun onMetadataKeyValueAdded(key: String, value: Any?) {
        super.onMetadataKeyValueAdded(key, value)
        when (key) {
            "en" -> {
                setServerPhoneNumber(value.toString())

            }

        }
    }

    // Follows the same "en" handling as onMetadataKeyValueAdded, so a changed value replaces the
    // published number.
    override fun onMetadataKeyValueChanged(key: String, value: Any?) {
        super.onMetadataKeyValueChanged(key, value)
        when (key) {
            "en" -> {
                setServerPhoneNumber(value.toString())

            }

        }

    }

    // Runs the base class handling first. When the session becomes ONGOING, the client starts
    // sending data to the other user, and other statuses add nothing here.
    override fun onSetHealingSessionStatus(value: HealingSessionStatus) {
        super.onSetHealingSessionStatus(value)
        value.toString()
        when (value) {
            HealingSessionStatus.ONGOING -> when (videoCallSessionType) {
                VideoCallSessionType.WEBRTC -> {
                    (healingSessionCallClient as RTCVideoCallClient).startSendingDataToOtherUser()
                }
            }

            else -> {}
        }
    }

    // After the base class handling, status -3 hangs up with an Expired cause and status 4 with an
    // Exited cause. The isHangingUp checks keep a repeated status from starting a second hangup.
    override suspend fun onSetThisUserInSessionStatus(value: Int) {
        super.onSetThisUserInSessionStatus(value)
        when (value) {
            -3 -> {
                if (!healingSessionCallClient.isHangingUp)
                    healingSessionCallClient.hangup(
                        EndCause.Expired("Expired by the system"), null
                    )
            }

            4 -> {
                if (!healingSessionCallClient.isHangingUp)
                    healingSessionCallClient.hangup(
                        EndCause.Exited("Exited by the system"), null
                    )
            }
        }
    }

}
