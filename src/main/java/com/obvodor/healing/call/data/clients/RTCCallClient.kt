/*
 * Runs an audio-only WebRTC call between a healee and a healer, using a Firebase session node as
 * the signaling channel. initialize builds the peer connection factory and the local audio track,
 * then fetches ICE server settings and creates the peer connection. startSendingDataToOtherUser
 * then attaches database listeners and, on the offering side, sends the first offer. Each side
 * writes its SDP, ICE candidates and renegotiation flags under its own role name and reads the
 * other side's under the peer's role name. ICE and signaling states become short status strings in
 * a StateFlow, and hangup detaches the listeners, disposes WebRTC objects on a background thread
 * and reports the end on the main thread.
 */
package com.obvodor.healing.call.data.clients

import android.content.Context
import android.os.Handler
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.firebase.data.FirebaseShardedDatabaseReference
import com.obvodor.healing.call.data.audio.CallRecordingClient
import com.obvodor.healing.call.data.rtc.NetworkCallback
import com.obvodor.healing.call.data.rtc.api.NTSTokenApi
import com.obvodor.healing.call.data.rtc.models.DataModel
import com.obvodor.healing.call.data.rtc.models.Example
import com.obvodor.healing.call.data.rtc.models.IceCandidateModel
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.clients.CallAudioManagerClient
import java.util.LinkedList
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.audio.AudioDeviceModule

/**
 * Base for a call client whose role is fixed at construction: inSessionUserType picks the local
 * and peer database paths, and isCallInitiator picks who offers and who answers. The calls come in
 * this order: initialize, then startSendingDataToOtherUser, then hangup. The database listeners
 * dereference peerConnection with !!, so signaling must not start before initializePeerConnection
 * has run.
 */
abstract class RTCCallClient(
    firebaseShardedDatabaseReference: FirebaseShardedDatabaseReference,
    private val callRecordingClientFactory: CallRecordingClient.Factory,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val ntsTokenApi: NTSTokenApi,
    private val externalCoroutineScope: CoroutineScope,
    final override val callAudioManagerClient: CallAudioManagerClient,
    final override val context: Context,
    final override val sessionKey: String,
    final override val inSessionUserType: InSessionUserType,
    final override val isCallInitiator: Boolean,
    private val isRecordingAllowed: Boolean,
) : HealingSessionCallClient,
    NetworkCallback {

    companion object {
        private const val TAG = "RTCCallClient"
    }

    /**
     * Set only by startSendingDataToOtherUser; it stays null when hangup comes before the call
     * started, which makes the reported duration 0.
     */
    private var callStartTimeStamp: Long? = null
    /**
     * Guard that lets startSendingDataToOtherUser run its body at most once.
     */
    private var isCallStarted = false
    /**
     * Set by the first hangup call, so any later call returns at once.
     */
    final override var isHangingUp = false

    /**
     * Lazy chain: this client, the samples callback and the audio device module are built only
     * when read, and this class reads them only when isRecordingAllowed is true, in initialize and
     * in stopCallClient.
     */
    private val callRecordingClient: CallRecordingClient by lazy {
        CallRecordingClient.provideCallRecordingClient(
            factory = callRecordingClientFactory,
            sessionKey = sessionKey,
            inSessionUserType = inSessionUserType
        )
    }

    /**
     * Passes audio samples from the device module to the recording client's listener.
     */
    private val rctAudioSamplesReadyCallback by lazy {
        RTCAudioSamplesReadyCallBack(callRecordingClient.rtcAudioSamplesListener)
    }

    /**
     * Audio device module used only by the recording-enabled factory; it is built with
     * rctAudioSamplesReadyCallback attached.
     */
    private val obvoDorAudioDeviceModule: AudioDeviceModule? by lazy {
        ObvoDorAudioDeviceModule(
            rtcAudioSamplesReadyCallback = rctAudioSamplesReadyCallback
        ).createAudioDeviceModule(context)
    }

    /**
     * Holds the latest status string and is null until the first state change. As a StateFlow it
     * drops an emission equal to the current value, so NEW followed by CHECKING reaches collectors
     * as a single "Checking...".
     */
    private val callConnectionStabilityMutableStateFlow: MutableStateFlow<String?> =
        MutableStateFlow(null)

    private lateinit var localMediaStream: MediaStream
    private var peerConnection: PeerConnection? = null
    private lateinit var localAudioSource: AudioSource
    private lateinit var localAudioTrack: AudioTrack
    private lateinit var peerConnectionFactory: PeerConnectionFactory
    /**
     * True on the side that is not the call initiator; that side creates every offer, and the
     * initiator only answers.
     */
    private val canCreatedOffer = !isCallInitiator
    /**
     * Session node shared by both participants; each one writes under its own role name and reads
     * under the other's.
     */
    private val meetingDatabaseReference =
        firebaseShardedDatabaseReference.getThisCallSessionConnectionRef(sessionKey)
    private val username = inSessionUserType.name
    /**
     * Peer's role name: a HEALEE listens under HEALER, and any other type listens under HEALEE.
     */
    private val callingTo = when (inSessionUserType) {
        InSessionUserType.HEALEE -> InSessionUserType.HEALER.name
        else -> InSessionUserType.HEALEE.name
    }
    /**
     * Empty constraints, shared by the audio source and createAnswer.
     */
    private val mediaConstraints = MediaConstraints()
    /**
     * Observer given to createPeerConnection; only the signaling, ICE state, renegotiation and
     * candidate callbacks act, and the rest are empty.
     */
    private var peerConnectionObserver: PeerConnection.Observer = object : PeerConnection.Observer {
        override fun onAddStream(mediaStream: MediaStream) {
        }

        override fun onAddTrack(receiver: RtpReceiver?, mediaStreams: Array<out MediaStream>?) {
        }

        override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {
            // Launched on the external scope; every signaling state except CLOSED leaves the
            // status unchanged.
            externalCoroutineScope.launch {
                when (signalingState) {
                    PeerConnection.SignalingState.CLOSED -> {
                        callConnectionStabilityMutableStateFlow.emit("Call Ended")
                    }

                    else -> {
                        //ignore
                    }
                }
            }
        }

        override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
            // Set on the callback's own thread, in the order the states come: one coroutine per state could
            // land them out of order (a late "Checking..." over "Connected").
            run {
                // NEW and CHECKING show "Checking...", CONNECTED and COMPLETED show "Connected",
                // and FAILED and DISCONNECTED show "Reconnecting..."; states that reach the else
                // branch leave the value unchanged.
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
                        callConnectionStabilityMutableStateFlow.tryEmit(
                            "Reconnecting..."
                        )
                    }

                    PeerConnection.IceConnectionState.CLOSED -> {
                        callConnectionStabilityMutableStateFlow.tryEmit("Checking...")
                    }

                    else -> {
                        //ignore
                    }
                }
            }
        }

        override fun onRemoveStream(mediaStream: MediaStream) {
        }

        override fun onDataChannel(dataChannel1: DataChannel) {
        }

        override fun onRenegotiationNeeded() {
            // Only the initiator, the answering side, asks for renegotiation. The offering side
            // hears the request through renegotiationNeededListener and makes a new offer, so
            // offers come from one side only.
            if (!canCreatedOffer) {
                // push creates a new child for each request, so the peer gets a fresh child event
                // even though the value is always true.
                meetingDatabaseReference
                    .child(username)
                    .child("renegotiationNeeded")
                    .push()
                    .setValue(true)
            }
        }

        override fun onIceCandidate(iceCandidate: IceCandidate) {
            // Each local candidate is pushed as a new child under this user's iceCandidates, where
            // the peer's candidateICEListener applies it.
            val candidate = IceCandidateModel(
                "candidate",
                iceCandidate.sdpMLineIndex,
                iceCandidate.sdpMid,
                iceCandidate.sdp
            )
            meetingDatabaseReference
                .child(username)
                .child("iceCandidates")
                .push()
                .setValue(candidate)
        }

        override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {
        }

        override fun onIceConnectionReceivingChange(receiving: Boolean) {
        }

        override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
        }
    }
    /**
     * The same observer serves createOffer, createAnswer, setLocalDescription and
     * setRemoteDescription, so its callbacks fire for all four operations.
     */
    var sdpObserver: SdpObserver = object : SdpObserver {
        override fun onCreateSuccess(sessionDescription: SessionDescription) {
            // A newly created offer or answer becomes the local description. It is then published
            // as a DataModel under this user's dataModel node, replacing the previous one, with
            // its type lowercased so fromCanonicalForm can parse it on the other side; for
            // example, OFFER becomes "offer".
            peerConnection!!.setLocalDescription(
                this,
                sessionDescription
            )
            val dataModel = DataModel(
                sessionDescription.description,
                sessionDescription.type.toString().lowercase(Locale.getDefault())
            )
            meetingDatabaseReference.child(username)
                .child("dataModel").setValue(dataModel)
        }

        override fun onSetSuccess() {
        }

        override fun onCreateFailure(s: String) {
            // Failures are only recorded, with the session key and role; nothing retries the
            // operation.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException(
                    "RTCCallClient SdpObserver onCreateFailure: " +
                            "for ${sessionKey}, ${inSessionUserType}, message: $s"
                )
            )
        }

        override fun onSetFailure(s: String) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException(
                    "RTCCallClient SdpObserver onSetFailure: " +
                            "for ${sessionKey}, ${inSessionUserType}, message: $s"
                )
            )
        }
    }
    /**
     * Attached to the peer's renegotiationNeeded node. Firebase calls onChildAdded for each child
     * already there when the listener is attached and for each new push, and on the offering side
     * each call makes a new offer.
     */
    private val renegotiationNeededListener = object : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            if (canCreatedOffer) {
                createOffer()
            }
        }

        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
        }

        override fun onChildRemoved(snapshot: DataSnapshot) {
        }

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
        }

        override fun onCancelled(error: DatabaseError) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException(
                    "RTCCallClient renegotiationNeededListener onCancelled: " +
                            "${sessionKey}, ${inSessionUserType}, message: ${error.message}"
                )
            )
        }
    }

    /**
     * Watches the peer's dataModel value. Firebase delivers the current value on attach and again
     * on each change; a null value, when nothing has been written yet, is skipped.
     */
    private var candidateDataModelListener: ValueEventListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val model = dataSnapshot.getValue(DataModel::class.java)
            if (model != null) {
                val session = SessionDescription(
                    SessionDescription.Type.fromCanonicalForm(model.type),
                    model.sdp
                )
                peerConnection!!.setRemoteDescription(
                    sdpObserver,
                    session
                )
                // The initiator answers each remote description it receives; the offering side
                // only applies the incoming answer.
                if (!canCreatedOffer) {
                    peerConnection!!.createAnswer(
                        sdpObserver,
                        mediaConstraints
                    )
                }
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException(
                    "RTCCallClient candidateDataModelListener onCancelled: " +
                            "${sessionKey}, ${inSessionUserType}, message: ${databaseError.message}"
                )
            )
        }
    }

    /**
     * Applies each candidate the peer pushes, in the order the children arrive.
     */
    private val candidateICEListener = object : ChildEventListener {
        override fun onCancelled(error: DatabaseError) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException(
                    "RTCCallClient candidateICEListener onCancelled: " +
                            "${sessionKey}, ${inSessionUserType}, message: ${error.message}"
                )
            )
        }

        override fun onChildAdded(
            snapshot: DataSnapshot,
            previousChildName: String?
        ) {
            // Each child must deserialize to IceCandidateModel, or the !! below throws.
            val model = snapshot.getValue(IceCandidateModel::class.java)
            val candidate = IceCandidate(model!!.sdpMid, model.sdpMLineIndex, model.candidate)
            peerConnection!!.addIceCandidate(candidate)
        }

        override fun onChildChanged(
            snapshot: DataSnapshot,
            previousChildName: String?
        ) {
        }

        override fun onChildRemoved(
            snapshot: DataSnapshot
        ) {
        }

        override fun onChildMoved(
            snapshot: DataSnapshot,
            previousChildName: String?
        ) {
        }
    }

    /**
     * Read-only view of the status; as with any StateFlow, a new collector gets the current value
     * first.
     */
    fun getCallConnectionStabilityFlow(): Flow<String?> {
        return callConnectionStabilityMutableStateFlow
    }

    /**
     * Asks for an offer that receives audio; the result arrives in sdpObserver.onCreateSuccess,
     * which publishes it.
     */
    private fun createOffer() {
        val sdpMediaConstraints = MediaConstraints()
        sdpMediaConstraints.mandatory.add(
            MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true")
        )
        peerConnection!!.createOffer(sdpObserver, sdpMediaConstraints)
    }

    /**
     * Requests ICE server settings on the IO dispatcher and builds the peer connection from them.
     * On failure it waits one second and calls itself with retry + 1 while retry is below 2, so it
     * makes at most three requests (retry 0, 1 and 2), and the third failure is recorded. A
     * success whose value is null does nothing, and peerConnection stays null.
     */
    private suspend fun fetchNTSToken(retry: Int = 0) {
        withContext(Dispatchers.IO) {
            val result = ntsTokenApi.requestNTSToken()
            if (result.isSuccess) {
                result.getOrNull()?.let {
                    initializePeerConnection(it)
                }
            }
            result.exceptionOrNull()?.let {
                if (retry < 2) {
                    delay(1.seconds)
                    fetchNTSToken(retry + 1)
                } else {
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(
                        RuntimeException(
                            "$TAG,fetchNTSToken failure for $sessionKey, $inSessionUserType, msg: ${it.message} "
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs first: it sets up WebRTC globally, builds the factory (with the recording audio module
     * only when recording is allowed), creates the local audio track and calls
     * callClientFactoryCreated. It then suspends until the ICE settings fetch and its retries
     * finish.
     */
    final override suspend fun initialize() {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory
                .InitializationOptions
                .builder(context)
                .setEnableInternalTracer(false)
                .createInitializationOptions()
        )
        peerConnectionFactory = if (isRecordingAllowed) {
            PeerConnectionFactory
                .builder()
                .setAudioDeviceModule(obvoDorAudioDeviceModule)
                .setOptions(PeerConnectionFactory.Options())
                .createPeerConnectionFactory().also {
                    // The module is released as soon as the factory has been built with it.
                    obvoDorAudioDeviceModule?.release()
                }

        } else {
            PeerConnectionFactory
                .builder()
                .setOptions(PeerConnectionFactory.Options())
                .createPeerConnectionFactory()
        }
        // The local source and track must exist before initializePeerConnection, which adds the
        // track to the stream.
        localAudioSource = peerConnectionFactory.createAudioSource(mediaConstraints)
        localAudioTrack = peerConnectionFactory.createAudioTrack(
            "101_Audio_Track_Android",
            localAudioSource
        )
        callClientFactoryCreated()
        fetchNTSToken()
    }

    /**
     * Turns the fetched ICE server list into WebRTC servers, choosing per entry: a non-empty
     * username gives url with username and credential; otherwise a non-empty urls list is used;
     * otherwise a non-empty url. Entries with none of these are dropped. A null or empty result is
     * recorded, but the connection is still built with that list.
     */
    final override fun initializePeerConnection(example: Example?) {
        val iceServers = LinkedList<PeerConnection.IceServer>()
        example?.iceServers?.takeIf {
            it.isNotEmpty()
        }?.forEach { iceServer ->
            if (iceServer.username.isNotEmpty()) {
                val pcIceServer = PeerConnection.IceServer.builder(iceServer.url)
                    .setUsername(iceServer.username)
                    .setPassword(iceServer.credential)
                    .createIceServer()
                iceServers.add(pcIceServer)
            } else if (iceServer.urls.isNotEmpty()) {
                val pcIceServer = PeerConnection.IceServer.builder(iceServer.urls)
                    .createIceServer()
                iceServers.add(pcIceServer)
            } else if (iceServer.url.isNotEmpty()) {
                val pcIceServer = PeerConnection.IceServer.builder(iceServer.url)
                    .createIceServer()
                iceServers.add(pcIceServer)
            }
        }
        if (iceServers.isEmpty()) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException(
                    "createPeerConnection Failed: iceServers is empty"
                )
            )
        }
        val rtcConfig = PeerConnection.RTCConfiguration(iceServers)
        // No TCP candidates, one bundled transport with RTCP multiplexed onto it, continual
        // candidate gathering so new network paths keep being signaled, and ECDSA certificates.
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
        rtcConfig.continualGatheringPolicy =
            PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA
        // The local audio track travels in a single stream added to the connection; hangup removes
        // and disposes this same stream.
        localMediaStream = peerConnectionFactory.createLocalMediaStream("101_Media_Stream_Android").apply {
            addTrack(localAudioTrack)
        }
        peerConnection = peerConnectionFactory.createPeerConnection(
            rtcConfig,
            peerConnectionObserver
        )
        peerConnection!!.addStream(localMediaStream)
        // Reports that the client started from the IO dispatcher, not from the calling thread.
        externalCoroutineScope.launch(Dispatchers.IO) {
            onHealingSessionCallClientStarted()
        }
    }

    /**
     * Starts signaling at most once: it records the start time, attaches the peer listeners, sends
     * the first offer on the offering side, then reports the start with that time.
     */
    fun startSendingDataToOtherUser() {
        if (isCallStarted) {
            return
        }
        isCallStarted = true
        callStartTimeStamp = System.currentTimeMillis()
        setupListeners()
        if (canCreatedOffer) { // i.e. isCallInitiator is false
            createOffer()
        }
        externalCoroutineScope.launch(Dispatchers.IO) {
            onHealingSessionCallStarted(callStartTimeStamp)
        }
    }

    /**
     * Ends the call at most once. It stops listening so peer writes no longer reach the
     * connection, reports the end with its duration, disposes WebRTC objects on a new thread, then
     * posts the stop report. Example: started at 1,000 ms and hung up at 61,000 ms gives
     * callDuration 60,000; a call that never started gives 0.
     */
    override suspend fun hangup(
        callEndCause: EndCause,
        extraValues: Map<String, Any?>?,
    ) {
        if (isHangingUp) {
            return
        }
        isHangingUp = true

        removeListeners()

        val callEndTime = System.currentTimeMillis()
        val callDuration = callStartTimeStamp?.let { startTime ->
            callEndTime - startTime
        } ?: 0L

        onHealingSessionCallEnded(
            callEndTime = callEndTime,
            callDuration = callDuration,
            callEndCause = callEndCause
        )

        // Disposal runs on its own thread. Each lateinit is checked because hangup can come before
        // initialize or the token fetch has finished. The stream is removed before it is disposed,
        // the connection is closed before it is disposed, and the factory is disposed last, after
        // the objects it created.
        Thread {
            if (::localMediaStream.isInitialized) {
                peerConnection?.removeStream(localMediaStream)
                localMediaStream.dispose()
            }
            peerConnection?.close()
            peerConnection?.dispose()
            if (::localAudioSource.isInitialized) {
                localAudioSource.dispose()
            }
            if (::peerConnectionFactory.isInitialized) {
                peerConnectionFactory.dispose()
            }
        }.start()

        stopCallClient(
            callEndTimeStamp = callEndTime,
            sessionDuration = callDuration,
            callEndCause = callEndCause,
            extraValues = extraValues
        )
    }

    /**
     * Removes the same listener instances from the same child paths that setupListeners attached
     * them to.
     */
    private fun removeListeners() {
        meetingDatabaseReference.child(callingTo).child("dataModel")
            .removeEventListener(candidateDataModelListener)
        meetingDatabaseReference.child(callingTo).child("iceCandidates")
            .removeEventListener(candidateICEListener)
        meetingDatabaseReference.child(callingTo).child("renegotiationNeeded")
            .removeEventListener(renegotiationNeededListener)
    }

    //only will be called once when we have to establish the call
    private fun setupListeners() {
        // The three listeners react to the peer's remote SDP, remote candidates and renegotiation
        // requests, respectively.
        meetingDatabaseReference
            .child(callingTo)
            .child("dataModel")
            .addValueEventListener(candidateDataModelListener)
        meetingDatabaseReference
            .child(callingTo)
            .child("iceCandidates")
            .addChildEventListener(candidateICEListener)
        meetingDatabaseReference
            .child(callingTo)
            .child("renegotiationNeeded")
            .addChildEventListener(renegotiationNeededListener)
    }

    /**
     * Posts to the main thread. For any cause other than Cancelled it reports the stop on IO, with
     * extra values holding a "trns" map of end time and duration merged with extraValues. putAll
     * runs after put, so an extraValues entry keyed "trns" replaces that map.
     */
    private fun stopCallClient(
        callEndTimeStamp: Long,
        sessionDuration: Long,
        callEndCause: EndCause,
        extraValues: Map<String, Any?>?
    ) {
        val mainHandler = Handler(context.mainLooper)
        mainHandler.post {
            // Cancelled sessions are not reported as stopped
            if (callEndCause !is EndCause.Cancelled) {
                externalCoroutineScope.launch(Dispatchers.IO) {
                    val transactionMap = mapOf(
                        "callEndTime" to callEndTimeStamp,
                        "callDuration" to sessionDuration
                    )
                    val finalExtraValues = HashMap<String, Any?>().apply {
                        put("trns", transactionMap)
                        if (extraValues != null && extraValues.isNotEmpty()) {
                            putAll(extraValues)
                        }
                    }
                    onHealingSessionClientStopped(
                        callEndCause,
                        finalExtraValues,
                    )
                }
            }
            // Runs whether or not the cause is Cancelled; the guard means the lazy recording
            // client is never built just to stop it.
            if (isRecordingAllowed) {
                callRecordingClient.callRecordingManager.stopCallRecording()
            }
        }
    }
}
