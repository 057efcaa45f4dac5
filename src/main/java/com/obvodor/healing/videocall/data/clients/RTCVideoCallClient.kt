/*
 * Runs a two-party WebRTC video call that uses a Firebase Realtime Database node as the signaling
 * channel. Each side writes its SDP and ICE candidates under its own role name and listens under
 * the other role's name. initialize() builds the factory, local sources and tracks, then fetches
 * ICE servers and calls initializePeerConnection(). startSendingDataToOtherUser() attaches the
 * signaling listeners and, on the offering side, sends the first offer. hangup() detaches the
 * listeners, releases native objects on a background thread and reports the end. Calls must follow
 * that order, because the signaling callbacks dereference peerConnection with !!.
 */
package com.obvodor.healing.videocall.data.clients

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.firebase.data.FirebaseShardedDatabaseReference
import com.obvodor.healing.call.data.audio.CallRecordingClient
import com.obvodor.healing.call.data.clients.HealingSessionCallClient
import com.obvodor.healing.call.data.clients.RTCAudioSamplesReadyCallBack
import com.obvodor.healing.call.data.clients.ObvoDorAudioDeviceModule
import com.obvodor.healing.call.data.rtc.NetworkCallback
import com.obvodor.healing.call.data.rtc.api.NTSTokenApi
import com.obvodor.healing.call.data.rtc.models.DataModel
import com.obvodor.healing.call.data.rtc.models.Example
import com.obvodor.healing.call.data.rtc.models.IceCandidateModel
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.clients.CallAudioManagerClient
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.AudioDeviceModule

/**
 * Call client shared by the concrete call types, which receive lifecycle hooks such as
 * callClientFactoryCreated, onHealingSessionCallClientStarted, onHealingSessionCallStarted,
 * onHealingSessionCallEnded and onHealingSessionClientStopped at fixed points in that flow.
 */
abstract class RTCVideoCallClient(
    firebaseShardedDatabaseReference: FirebaseShardedDatabaseReference,
    private val callRecordingClientFactory: CallRecordingClient.Factory,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val ntsTokenApi: NTSTokenApi,
    private val externalCoroutineScope: CoroutineScope,
    private val obvoDorVideoCapturer: ObvoDorVideoCapturer,
    final override val callAudioManagerClient: CallAudioManagerClient,
    final override val context: Context,
    final override val sessionKey: String,
    final override val inSessionUserType: InSessionUserType,
    final override val isCallInitiator: Boolean,
    private val isRecordingAllowed: Boolean
) : HealingSessionCallClient, NetworkCallback {


    companion object {
        private const val TAG = "RTCVideoCallClient"

        /**
         * A single EGL context lives in the companion, so it is created once per process and
         * shared by every instance. The texture helper, encoder and decoder factories all use it
         * so they can pass camera frames as textures.
         */
        val sharedContext: EglBase.Context = EglBase.create().eglBaseContext
    }

    // region Client Data

    private val meetingDatabaseReference =
        firebaseShardedDatabaseReference.getThisCallSessionConnectionRef(sessionKey = sessionKey)
    /**
     * Own signaling node name, for example "HEALER"; every local SDP, candidate and renegotiation
     * flag is written under it.
     */
    private val username = inSessionUserType.name
    /**
     * Node of the other party that the listeners read. A HEALEE reads "HEALER", and every other
     * user type reads "HEALEE".
     */
    private val callingTo = when (inSessionUserType) {
        InSessionUserType.HEALEE -> "HEALER"
        else -> "HEALEE"
    }

    private val mediaConstraints = MediaConstraints()
    /**
     * The side that did not initiate the call creates offers. The initiator only answers, and it
     * asks the other side to renegotiate when it needs to.
     */
    private val canCreatedOffer = !isCallInitiator

    private val _remoteVideoMutableStateFlow: MutableStateFlow<VideoTrack?> = MutableStateFlow(null)
    private val _localVideoMutableStateFlow: MutableStateFlow<VideoTrack?> = MutableStateFlow(null)

    /**
     * Holds the latest call-status text. A MutableStateFlow keeps only the newest value, so
     * tryEmit never fails and collectors see only the current state.
     */
    internal val callConnectionStabilityMutableStateFlow: MutableStateFlow<String?> =
        MutableStateFlow(null)

    /**
     * The lazy chain of recording client, sample callback and audio device module is built only
     * when first touched. That happens in initialize() when recording is allowed, and in
     * stopCallClient().
     */
    private val callRecordingClient by lazy {
        CallRecordingClient.provideCallRecordingClient(
            callRecordingClientFactory, sessionKey = sessionKey, inSessionUserType = inSessionUserType
        )
    }

    /**
     * Sends the audio samples captured by the custom audio module to the recording client's
     * listener.
     */
    private val rctAudioSamplesReadyCallback by lazy {
        RTCAudioSamplesReadyCallBack(
            rtcAudioSamplesListener = callRecordingClient.rtcAudioSamplesListener
        )
    }

    private val obvoDorAudioDeviceModule: AudioDeviceModule? by lazy {
        ObvoDorAudioDeviceModule(rtcAudioSamplesReadyCallback = rctAudioSamplesReadyCallback)
            .createAudioDeviceModule(context = context)
    }
    /**
     * May be null, so every later use goes through a safe call and becomes a no-op without a
     * camera.
     */
    private val videoCapturer = obvoDorVideoCapturer.videoCapturer
    /**
     * Created with the instance on its own named thread; hangup() disposes of it last in the
     * release sequence.
     */
    private val surfaceTextureHelper =
        SurfaceTextureHelper.create("SurfaceTextureHelperThread", sharedContext)
    /**
     * The two flags turn on the Intel VP8 encoder and H.264 High Profile.
     */
    private val encoderFactory = DefaultVideoEncoderFactory(sharedContext, true, true)

    private val decoderFactory = DefaultVideoDecoderFactory(sharedContext)

    /**
     * Receives peer-connection events on WebRTC's callback thread and turns them into database
     * writes and flow updates.
     */
    private var peerConnectionObserver: PeerConnection.Observer = object : PeerConnection.Observer {
        // Each locally gathered candidate gets a unique push key under the own iceCandidates list.
        // The peer's candidateICEListener then receives it through onChildAdded.
        override fun onIceCandidate(iceCandidate: IceCandidate) {
            val iceCandidateModel = IceCandidateModel(
                type = "candidate",
                sdpMLineIndex = iceCandidate.sdpMLineIndex,
                sdpMid = iceCandidate.sdpMid,
                candidate = iceCandidate.sdp
            )

            meetingDatabaseReference.child(username).child("iceCandidates").push()
                .setValue(iceCandidateModel)
        }

        override fun onAddStream(mediaStream: MediaStream) {
            mediaStream.audioTracks.onEach {
                it.id()
                it.kind()
                it.enabled()
                it.state()
            }

            // Every remote video track is stored and published, so if a stream carries several,
            // the last one wins.
            mediaStream.videoTracks.onEach { iterVideoTrack ->
                if (iterVideoTrack.kind() == "video") {
                    remoteVideoTrack = iterVideoTrack

                    _remoteVideoMutableStateFlow.value = remoteVideoTrack
                }
            }
        }

        // Of all the signaling states, only CLOSED has an effect: it emits "Call Ended" from a
        // coroutine on the external scope.
        override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {
            val signalingStates = signalingState.name

            externalCoroutineScope.launch {
                when (signalingState) {
                    PeerConnection.SignalingState.STABLE -> Unit
                    PeerConnection.SignalingState.HAVE_LOCAL_OFFER -> Unit
                    PeerConnection.SignalingState.HAVE_LOCAL_PRANSWER -> Unit
                    PeerConnection.SignalingState.HAVE_REMOTE_OFFER -> Unit
                    PeerConnection.SignalingState.HAVE_REMOTE_PRANSWER -> Unit
                    PeerConnection.SignalingState.CLOSED -> {
                        callConnectionStabilityMutableStateFlow.emit("Call Ended")
                    }

                    else -> Unit
                }
            }
        }

        override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
            val iceConnectionStates = iceConnectionState.name

            // Maps ICE states to status text: NEW, CHECKING and CLOSED show "Checking...",
            // CONNECTED and COMPLETED show "Connected", and FAILED and DISCONNECTED show
            // "Reconnecting...".
            // set on the callback's own thread, in the order the states come
            run {
                // Equal values in a row are merged by the StateFlow. For example, NEW followed by
                // CHECKING gives collectors a single "Checking...".
                when (iceConnectionState) {
                    PeerConnection.IceConnectionState.NEW -> {
                        callConnectionStabilityMutableStateFlow.tryEmit("Checking...")
                    }

                    PeerConnection.IceConnectionState.CHECKING -> {
                        callConnectionStabilityMutableStateFlow.tryEmit("Checking...")
                    }

                    PeerConnection.IceConnectionState.CONNECTED -> {
                        callConnectionStabilityMutableStateFlow.tryEmit("Connected")
                    }

                    PeerConnection.IceConnectionState.COMPLETED -> {
                        callConnectionStabilityMutableStateFlow.tryEmit("Connected")
                    }

                    PeerConnection.IceConnectionState.FAILED -> {
                        callConnectionStabilityMutableStateFlow.tryEmit("Reconnecting...")
                    }

                    PeerConnection.IceConnectionState.DISCONNECTED -> {
                        callConnectionStabilityMutableStateFlow.tryEmit("Reconnecting...")
                    }

                    PeerConnection.IceConnectionState.CLOSED -> {
                        callConnectionStabilityMutableStateFlow.tryEmit("Checking...")
                    }

                    else -> Unit
                }
            }
        }

        override fun onIceConnectionReceivingChange(b: Boolean) {
        }

        override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
            val iceGatheringStates = iceGatheringState.name
        }

        override fun onIceCandidatesRemoved(p0: Array<out IceCandidate>?) {
        }

        override fun onAddTrack(p0: RtpReceiver?, p1: Array<out MediaStream>?) {
        }

        override fun onDataChannel(dataChannel1: DataChannel) {
        }

        // Only the non-offering side writes here. It pushes a true flag, and the offering side's
        // renegotiationNeededListener reacts to it by creating a new offer.
        override fun onRenegotiationNeeded() {
            if (!canCreatedOffer)
                meetingDatabaseReference.child(username).child("renegotiationNeeded")
                    .push()
                    .setValue(true)
        }

        override fun onRemoveStream(mediaStream: MediaStream) {
        }

    }

    /**
     * Restarts capture with the same 480x720 at 30 fps used at call start, but only once the call
     * has started and the capturer reports that the camera was closed.
     */
    fun checkIfCameraHasBeClosed() {
        if (isCallStarted && obvoDorVideoCapturer.checkIfCameraHasBeClosed()) {
            externalCoroutineScope.launch {
                videoCapturer?.startCapture(480, 720, 30)
            }
        }
    }

    /**
     * Only OfferToReceiveAudio is set explicitly. The !! throws if initializePeerConnection has
     * not run yet.
     */
    private fun createOffer() {
        val offerConstraints = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        }

        peerConnection!!.createOffer(sdpObserver, offerConstraints)
    }

    /**
     * One observer serves creating both offers and answers and setting both descriptions, so the
     * create and set callbacks below cover every SDP step.
     */
    var sdpObserver: SdpObserver = object : SdpObserver {
        override fun onCreateSuccess(sessionDescription: SessionDescription) {
            // The local description is set with this same observer. The SDP is then written with
            // setValue, which overwrites the own dataModel node instead of appending to it. Type
            // OFFER becomes "offer", which the other side parses with fromCanonicalForm.
            peerConnection!!.setLocalDescription(this, sessionDescription)
            val dataModel = DataModel(
                sdp = sessionDescription.description,
                type = sessionDescription.type.toString().lowercase(Locale.getDefault())
            )

            meetingDatabaseReference.child(username).child("dataModel")
                .setValue(dataModel)
        }

        // A successful set needs no follow-up; the next step is driven by the database listeners.
        override fun onSetSuccess() {
        }

        // Failures are only recorded. No retry happens, and the call keeps whatever state it had.
        override fun onCreateFailure(s: String) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException("RTCVideoCallClient SdpObserver onCreateFailure: for $sessionKey, $inSessionUserType, message: $s")
            )
        }

        override fun onSetFailure(s: String) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException("RTCVideoCallClient SdpObserver onSetFailure: for $sessionKey, $inSessionUserType, message: $s")
            )
        }
    }

    // Retries twice, one second apart, before reporting the failure
    private suspend fun fetchNTSToken(retry: Int = 0) {
        // The network call and the resulting initializePeerConnection() run on the IO dispatcher,
        // and initialize() suspends until they finish.
        withContext(Dispatchers.IO) {
            ntsTokenApi.requestNTSToken().onSuccess {
                initializePeerConnection(it)
            }.onFailure {
                if (retry < 2) {
                    delay(1.toDuration(DurationUnit.SECONDS))
                    // Trace with every attempt failing: retry 0 fails and waits one second, retry
                    // 1 fails and waits one second, then retry 2 fails and is recorded. That is
                    // three requests in all.
                    fetchNTSToken(retry + 1)
                } else {
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(it)
                }
            }
        }
    }

    /**
     * Firebase calls onChildAdded for every child already present when the listener is attached,
     * as well as for new ones. Flags pushed before the call started therefore each trigger an
     * offer on attach.
     */
    private val renegotiationNeededListener = object : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            if (canCreatedOffer)
                createOffer()
        }

        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
        }

        override fun onChildRemoved(snapshot: DataSnapshot) {

        }

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
        }

        override fun onCancelled(error: DatabaseError) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException("RTCVideoCallClient renegotiationNeededListener onCancelled: $sessionKey, $inSessionUserType, message: ${error.message}")
            )
        }
    }

    /**
     * Uses the same listener instances that setupListeners() attached. hangup() calls this first,
     * so no late SDP or candidate reaches a connection that is closing.
     */
    private fun removeListeners() {
        meetingDatabaseReference.child(callingTo).child("dataModel")
            .removeEventListener(candidateDataModelListener)
        meetingDatabaseReference.child(callingTo).child("iceCandidates")
            .removeEventListener(candidateICEListener)
        meetingDatabaseReference.child(callingTo).child("renegotiationNeeded")
            .removeEventListener(renegotiationNeededListener)
    }

    /**
     * Called only from startSendingDataToOtherUser(), which the isCallStarted guard limits to a
     * single call. The SDP node uses a value listener because it holds one overwritten entry. The
     * candidate and flag nodes use child listeners because they are push lists.
     */
    private fun setupListeners() {
        meetingDatabaseReference.child(callingTo).child("dataModel")
            .addValueEventListener(candidateDataModelListener)

        meetingDatabaseReference.child(callingTo).child("iceCandidates")
            .addChildEventListener(candidateICEListener)

        meetingDatabaseReference.child(callingTo).child("renegotiationNeeded")
            .addChildEventListener(renegotiationNeededListener)
    }

    /**
     * Fires with the current value on attach and again on every overwrite by the peer. The
     * offering side receives answers here, and the answering side receives offers.
     */
    private var candidateDataModelListener: ValueEventListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val remoteDataModel = dataSnapshot.getValue(DataModel::class.java)
            remoteDataModel?.let {
                val sessionDescription = SessionDescription(
                    /* type = */ SessionDescription.Type.fromCanonicalForm(remoteDataModel.type),
                    /* description = */ remoteDataModel.sdp
                )

                // Throws if the peer connection has not been created yet.
                peerConnection!!.setRemoteDescription(sdpObserver, sessionDescription)

                //Answer
                if (!canCreatedOffer) peerConnection!!.createAnswer(sdpObserver, mediaConstraints)
            } ?: run {
                dataSnapshot.exists()
                peerConnection?.signalingState()
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException("RTCVideoCallClient candidateDataModelListener onCancelled: $sessionKey, $inSessionUserType, message: ${databaseError.message}")
            )
        }
    }

    /**
     * Each pushed child is rebuilt into an IceCandidate in sdpMid, sdpMLineIndex, candidate order.
     * Candidates already stored are replayed when the listener is attached. The !! throws on a
     * child that does not parse into the model.
     */
    private val candidateICEListener = object : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            val remoteIceCandidate = snapshot.getValue(IceCandidateModel::class.java)!!

            val iceCandidate = IceCandidate(
                remoteIceCandidate.sdpMid,
                remoteIceCandidate.sdpMLineIndex,
                remoteIceCandidate.candidate
            )
            peerConnection!!.addIceCandidate(iceCandidate)
        }

        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {

        }

        override fun onChildRemoved(snapshot: DataSnapshot) {

        }

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {

        }

        override fun onCancelled(error: DatabaseError) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException("RTCVideoCallClient candidateICEListener onCancelled: $sessionKey, $inSessionUserType, message: ${error.message}")
            )
        }
    }

    // endregion

    // region RTC Data
    val localVideoFlow: StateFlow<VideoTrack?> get() = _localVideoMutableStateFlow

    /**
     * These are set in initialize(), except localMediaStream, which initializePeerConnection()
     * sets. hangup() checks isInitialized before disposing of each one, because it may run before
     * either step.
     */
    private lateinit var peerConnectionFactory: PeerConnectionFactory

    private lateinit var localAudioSource: AudioSource
    private lateinit var localVideoSource: VideoSource

    private lateinit var localAudioTrack: AudioTrack
    private lateinit var localVideoTrack: VideoTrack

    private lateinit var localMediaStream: MediaStream
    /**
     * Assigned only in onAddStream; everything else reads the remote track through
     * remoteVideoFlow.
     */
    private lateinit var remoteVideoTrack: VideoTrack
    val remoteVideoFlow: StateFlow<VideoTrack?> get() = _remoteVideoMutableStateFlow

    /**
     * Stays null until initializePeerConnection(); after that, the signaling paths dereference it
     * with !!.
     */
    private var peerConnection: PeerConnection? = null

    private val localMediaStreamIsEnabledMutableLiveData = MutableLiveData<Boolean>()

    /**
     * Posts whether the first local video track is enabled, or false if there is none. postValue
     * lets this run off the main thread.
     */
    private fun checkIfLocalMediaStreamIsDisable() {
        localMediaStreamIsEnabledMutableLiveData.postValue(localMediaStream.videoTracks.firstOrNull()?.enabled() ?: false)
    }

    // endregion

    // region Call stats data
    final override var isHangingUp = false

    /**
     * Blocks a second startSendingDataToOtherUser() and keeps the camera restart from acting
     * before the call begins.
     */
    private var isCallStarted = false

    val cameraErrorFlow get() = obvoDorVideoCapturer.cameraErrorFlow

    /**
     * Stays null until the call starts, so a hangup before that reports a duration of 0.
     */
    private var callStartTimeStamp: Long? = null

    val callConnectionStabilityFlow: Flow<String?> get() = callConnectionStabilityMutableStateFlow

    val localMediaStreamIsEnabledLiveData: LiveData<Boolean> get() = localMediaStreamIsEnabledMutableLiveData

    // endregion

    private fun stopCallClient(
        callEndTimeStamp: Long,
        sessionDuration: Long,
        callEndCause: EndCause,
        extraValues: Map<String, Any?>?
    ) {
        // The work is posted to the main looper. A Cancelled end skips the stop report but still
        // stops recording when recording is allowed. For example, a start at 1000 and an end at
        // 61000 report callDuration 60000 under "trns". Extras are merged after it, so an extra
        // key "trns" would replace that entry.
        Handler(context.mainLooper).post {
            if (callEndCause !is EndCause.Cancelled) {
                externalCoroutineScope.launch(Dispatchers.IO) {
                    val callEndValues = HashMap<String, Any?>()
                    callEndValues["trns"] = mapOf(
                        Pair("callEndTime", callEndTimeStamp),
                        Pair("callDuration", sessionDuration)
                    )
                    if (extraValues.isNullOrEmpty().not()) callEndValues.putAll(extraValues!!)
                    onHealingSessionClientStopped(
                        callStoppedCause = callEndCause,
                        extraValues = callEndValues
                    )
                }
            }
            if (isRecordingAllowed) {
                callRecordingClient.callRecordingManager.stopCallRecording()
            }
        }
    }

    override suspend fun hangup(callEndCause: EndCause, extraValues: Map<String, Any?>?) {
        // The flag makes hangup run once; later calls return immediately, even with a different
        // cause.
        if (isHangingUp) return
        isHangingUp = true
        removeListeners()
        val callEndTimeStamp = System.currentTimeMillis()
        val sessionDuration = callStartTimeStamp?.let {
            callEndTimeStamp - it
        } ?: 0L
        // The ended hook runs before any release work, using the same timestamp and duration that
        // stopCallClient() later reports.
        onHealingSessionCallEnded(callEndTimeStamp, sessionDuration, callEndCause)
        // Releases the capturer, media sources, local stream and connection on a separate thread
        val hangUpThread = Runnable {
            // Release order matters: capture stops before its source is disposed, the stream is
            // removed before it is disposed, and the connection is closed and disposed before the
            // factory that created it.
            videoCapturer?.stopCapture()
            videoCapturer?.dispose()
            if (::localVideoSource.isInitialized) localVideoSource.dispose()
            if (::localAudioSource.isInitialized) localAudioSource.dispose()

            if (::localMediaStream.isInitialized) {
                peerConnection?.removeStream(localMediaStream)
                localMediaStream.dispose()
            }
            peerConnection?.close()
            peerConnection?.dispose()
            if (::peerConnectionFactory.isInitialized) peerConnectionFactory.dispose()
            surfaceTextureHelper.dispose()
        }

        // Runs alongside the rest of hangup(), so stopCallClient() and the flow resets do not wait
        // for native cleanup.
        Thread(hangUpThread).start()

        stopCallClient(callEndTimeStamp, sessionDuration, callEndCause, extraValues)

        // Clearing both flows tells renderers to detach from the tracks being disposed.
        _localVideoMutableStateFlow.emit(null)
        _remoteVideoMutableStateFlow.emit(null)
    }

    /**
     * Order: global WebRTC initialization, then the factory, then the audio and video sources and
     * tracks, then the factory-created hook. The last step suspends in fetchNTSToken() until the
     * peer connection exists or every attempt has failed.
     */
    final override suspend fun initialize() {
        // Initialize PeerConnectionFactory globals.
        val initializationOptions = PeerConnectionFactory.InitializationOptions
            .builder(context)
            .setEnableInternalTracer(false)
            .createInitializationOptions()
        PeerConnectionFactory.initialize(initializationOptions)
        // Create a new PeerConnectionFactory instance - using Hardware encoder and decoder.
        if (isRecordingAllowed) {
            peerConnectionFactory =
                PeerConnectionFactory.builder().setVideoDecoderFactory(decoderFactory)
                    .setVideoEncoderFactory(encoderFactory).setAudioDeviceModule(
                        obvoDorAudioDeviceModule
                    ).setOptions(PeerConnectionFactory.Options()).createPeerConnectionFactory()
            // The factory was handed the module during creation, and this instance's own reference
            // to it is released right afterwards.
            obvoDorAudioDeviceModule?.release()
        } else {
            peerConnectionFactory =
                PeerConnectionFactory.builder().setVideoDecoderFactory(decoderFactory)
                    .setVideoEncoderFactory(encoderFactory).setOptions(PeerConnectionFactory.Options())
                    .createPeerConnectionFactory()
        }

        localAudioSource = peerConnectionFactory.createAudioSource(mediaConstraints)
        // Not a screencast, and timestamps are not aligned. The capturer only gets the source's
        // observer here; frames start flowing when startCapture runs in
        // startSendingDataToOtherUser().
        val videoSource = peerConnectionFactory.createVideoSource(false, false)
        videoCapturer?.initialize(
            surfaceTextureHelper,
            context,
            videoSource.capturerObserver
        )

        localVideoSource = videoSource
        // The track and stream IDs are fixed strings, so they are the same for every call.
        localAudioTrack =
            peerConnectionFactory.createAudioTrack("101_Audio_Track_Android", localAudioSource)
        localVideoTrack = peerConnectionFactory.createVideoTrack(
            "101_Video_Track_Android",
            localVideoSource
        )

        callClientFactoryCreated()

        fetchNTSToken()
    }

    // createPeerConnection
    final override fun initializePeerConnection(example: Example?) {
        val iceServers = LinkedList<PeerConnection.IceServer>()

        if (example != null && example.iceServers.isNullOrEmpty().not()) {
            // Server entries are tried in order. A non-empty username means url plus credentials.
            // Otherwise a non-empty urls list is used, then a bare url. An entry with none of
            // these is dropped. For example, username "" with two urls yields one server built
            // from those urls.
            example.iceServers?.mapNotNull { iceServer ->
                when {
                    iceServer.username.isNotEmpty() -> {
                        PeerConnection.IceServer.builder(iceServer.url).apply {
                            setUsername(iceServer.username)
                            setPassword(iceServer.credential)
                        }.createIceServer()
                    }

                    iceServer.urls.isNotEmpty() -> {
                        PeerConnection.IceServer.builder(iceServer.urls).createIceServer()
                    }

                    iceServer.url.isNotEmpty() -> {
                        PeerConnection.IceServer.builder(iceServer.url).createIceServer()
                    }

                    else -> {
                        null
                    }
                }
            }?.let { iceServers.addAll(it) }
        }

        if (iceServers.isEmpty()) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException(
                    "createPeerConnection Failed: iceServers is empty"
                )
            )
        }

        // TCP candidates are off, and all media shares one bundled, RTCP-muxed transport.
        // Continual gathering keeps producing candidates after network changes, and each new one
        // is pushed through onIceCandidate.
        val rtcConfiguration = PeerConnection.RTCConfiguration(iceServers).apply {
            tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
            bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
            rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
            continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
            keyType = PeerConnection.KeyType.ECDSA
            combinedAudioVideoBwe = true
            allowCodecSwitching = true
        }


        val mediaStream = peerConnectionFactory.createLocalMediaStream("101_Media_Stream_Android")
        mediaStream.addTrack(localAudioTrack)
        mediaStream.addTrack(localVideoTrack)

        // The local track is published before the peer connection exists, so the preview can show
        // right away.
        _localVideoMutableStateFlow.value = localVideoTrack

        localMediaStream = mediaStream
        // Throws if the factory cannot create the connection.
        peerConnection =
            peerConnectionFactory.createPeerConnection(rtcConfiguration, peerConnectionObserver)!!

        peerConnection?.addStream(localMediaStream)
        externalCoroutineScope.launch(Dispatchers.IO) {
            onHealingSessionCallClientStarted()
        }

        // Adjust the state of the video track based on the user's role
        if (inSessionUserType == InSessionUserType.HEALEE) {
            localVideoTrack.setEnabled(false)
            // Posts the disabled state so the UI shows the HEALEE starting with the camera off.
            checkIfLocalMediaStreamIsDisable()
        }
    }

    /**
     * Only the first call has any effect. The offering side sends an offer right away, while the
     * other side waits for it through the dataModel listener. Requires initializePeerConnection()
     * to have run, since createOffer uses peerConnection!!.
     */
    fun startSendingDataToOtherUser() {
        if (isCallStarted) return
        isCallStarted = true
        callStartTimeStamp = System.currentTimeMillis()
        setupListeners()

        if (canCreatedOffer) {
            createOffer()
        }

        // Capture begins only here, at 480x720 and 30 fps, even though the capturer was
        // initialized earlier.
        videoCapturer?.startCapture(480, 720, 30)

        externalCoroutineScope.launch(Dispatchers.IO) {
            onHealingSessionCallStarted(callStartTimeStamp)
        }
    }

    /**
     * Flips the first local video track. It does nothing before the stream exists. With no video
     * track it changes nothing and still posts false.
     */
    fun toggleLocalVideo() {
        if (::localMediaStream.isInitialized) localMediaStream.let {
            if (it.videoTracks.firstOrNull()?.enabled() == true) {
                it.videoTracks.firstOrNull()?.setEnabled(false)
            } else {
                if (it.videoTracks.firstOrNull()?.enabled() == false) {
                    it.videoTracks.firstOrNull()?.setEnabled(true)
                }
            }
            checkIfLocalMediaStreamIsDisable()
        }
    }

}
