/*
 * Connects the base RTC video call client's lifecycle hooks to a healing session. Each hook logs a
 * client-state event through healingEventsApi, tagged with this instance's hash code, and some
 * hooks also write role-prefixed timing fields to the session transaction node or invoke the
 * callbacks the caller supplied. From call start until call end, a self-restarting timer writes a
 * small message to the session messages node every 15 seconds. The audio-change receiver is
 * registered when the client factory is created and the audio manager is released when the call
 * ends. Instances come from Dagger assisted injection: Hilt supplies shared services and the
 * Factory supplies the session references, model and callbacks.
 */
package com.obvodor.healing.session.data.clients

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.google.firebase.database.DatabaseReference
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.firebase.data.FirebaseShardedDatabaseReference
import com.obvodor.healing.call.data.audio.CallRecordingClient
import com.obvodor.healing.call.data.clients.ClientStateChangedEvent
import com.obvodor.healing.call.data.rtc.api.NTSTokenApi
import com.obvodor.healing.healing.data.apis.HealingEventsApi
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.models.SessionModel
import com.obvodor.healing.videocall.data.clients.RTCVideoCallClient
import com.obvodor.healing.videocall.data.clients.ObvoDorVideoCapturer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A [RTCVideoCallClient] for video call calls.
 */
class WebRTCVideoCallClient @AssistedInject constructor(
    firebaseShardedDatabaseReference: FirebaseShardedDatabaseReference,
    callRecordingClientFactory: CallRecordingClient.Factory,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    ntsTokenApi: NTSTokenApi,
    private val externalCoroutineScope: CoroutineScope,
    callAudioManagerClient: CallAudioManagerClient,
    obvoDorVideoCapturer: ObvoDorVideoCapturer,
    @ApplicationContext applicationContext: Context,
    private val healingEventsApi: HealingEventsApi,
    @Assisted("callSessionTransactionReference")
    private val callSessionTransactionReference: DatabaseReference,
    @Assisted("callSessionMessagesReference")
    private val callSessionMessagesReference: DatabaseReference,
    @Assisted("sessionModel")
    private val sessionModel: SessionModel,
    @Assisted("makeThisUserStateAsAccepted")
    private val makeThisUserStateAsAccepted: () -> Unit,
    @Assisted("makeThisUserStateAsOnline")
    private val makeThisUserStateAsOnline: () -> Unit,
    @Assisted("cancelThisHealingSessionRequest")
    private val cancelThisHealingSessionRequest: (cause: EndCause.Cancelled) -> Unit,
    @Assisted("exitThisOngoingHealingSession")
    private val exitThisOngoingHealingSession: (cause: EndCause, extraValues: Map<String, Any?>?) -> Unit,
) : RTCVideoCallClient(
    firebaseShardedDatabaseReference,
    callRecordingClientFactory,
    obvoDorCrashlytics,
    ntsTokenApi,
    externalCoroutineScope,
    obvoDorVideoCapturer,
    callAudioManagerClient,
    applicationContext,
    sessionModel.sessionKey,
    sessionModel.inSessionUserType,
    sessionModel.isInitiator,
    sessionModel.isRecordingAllowed,
) {

    /**
     * A [CountDownTimer] that sends a dummy message to the server every 15 seconds
     * and then restarts itself.
     */
    private val sendDummyMessageTimer: CountDownTimer by lazy {
        // Both durations are 15 s, so onFinish fires once after 15 s and the restart in onFinish
        // makes it repeat. Every access to this property in the class sits inside a main-looper
        // post, so the lazy initialiser, and the Handler that CountDownTimer creates, run on the
        // main thread.
        object : CountDownTimer(
            /* millisInFuture = */15 * 1000L,
            /* countDownInterval = */ 15 * 1000L,
        ) {
            /**
             * Each tick covers the whole period, so there is no per-tick work.
             */
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                sendDummyMessageToServer()
                // Referring to the lazy property from inside its own initialiser works at runtime
                // because onFinish can only run after initialisation has finished and start has
                // been called.
                sendDummyMessageTimer.start()
            }
        }
    }

    // Reserves a new child under the messages node with push(), which creates a unique,
    // time-ordered key on the client. It then writes the current user key and the current
    // wall-clock time under that child, so each call adds a new entry rather than overwriting an
    // old one.
    private fun sendDummyMessageToServer() {
        val currentAppUserKey = sessionModel.currentAppUserKey
        callSessionMessagesReference
            .push()
            .key
            .also { newMessageKey ->
                val messageItem = hashMapOf<String, Any?>(
                    "uk" to currentAppUserKey,
                    "ct" to System.currentTimeMillis()
                )
                // The push key is nullable, so toString turns it into a path segment for child().
                callSessionMessagesReference.child(newMessageKey.toString())
                    .setValue(messageItem)
                    .addOnSuccessListener {}
                    .addOnCanceledListener {}
                    .addOnFailureListener { it.message }
            }
    }

    // Logs CLIENT_FACTORY_CREATED, then launches the audio receiver registration on the IO
    // dispatcher in the external scope, so this suspend function returns without waiting for it.
    // The audio mode is initialised only when registration succeeds; a failure is reported to
    // Crashlytics with its message.
    override suspend fun callClientFactoryCreated() {
        val state = ClientStateChangedEvent.CLIENT_FACTORY_CREATED
        healingEventsApi.logClientStateChangeEvent(
            System.currentTimeMillis(),
            sessionModel.currentAppUserKey,
            sessionModel.sessionKey,
            mapOf(
                "clientId" to this.hashCode(),
                "state" to state.code,
                "stateName" to "CLIENT_FACTORY_CREATED",
            )
        )
        externalCoroutineScope.launch(Dispatchers.IO) {
            // Registering audio change receiver
            callAudioManagerClient.registerAudioChangeBroadcastReceiver()
                .onSuccess {
                    callAudioManagerClient.initWithCorrectAudioMode(0)
                }
                .onFailure {
                    val message = "WebRTCVideoCallClient registerAudioChangeBroadcastReceiver Error ${it.message}"
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(message))
                }
        }
    }

    // Logs CLIENT_STARTED and then marks the current user as accepted through the injected
    // callback.
    override suspend fun onHealingSessionCallClientStarted() {
        val state = ClientStateChangedEvent.CLIENT_STARTED
        healingEventsApi.logClientStateChangeEvent(
            System.currentTimeMillis(),
            sessionModel.currentAppUserKey,
            sessionModel.sessionKey,
            mapOf(
                "clientId" to this.hashCode(),
                "state" to state.code,
                "stateName" to "CLIENT_STARTED",
            )
        )
        makeThisUserStateAsAccepted()
    }

    // Runs in a fixed order: log CALL_ENDED, write this role's end fields, cancel the
    // dummy-message timer, cancel the session request when the cause is Cancelled, and release the
    // audio manager. A failure to release is recorded but not rethrown.
    override suspend fun onHealingSessionCallEnded(
        callEndTime: Long?,
        callDuration: Long?,
        callEndCause: EndCause,
    ) {
        val state = ClientStateChangedEvent.CALL_ENDED
        healingEventsApi.logClientStateChangeEvent(
            System.currentTimeMillis(),
            sessionModel.currentAppUserKey,
            sessionModel.sessionKey,
            mapOf(
                "clientId" to this.hashCode(),
                "state" to state.code,
                "stateName" to "CALL_ENDED",
                "ext" to mapOf(
                    "callEndTime" to callEndTime,
                    "callDuration" to callDuration,
                    "callEndCause" to callEndCause.message,
                ),
            )
        )
        val values = hashMapOf<String, Any?>()

        // Example: a HEALEE ending with callEndTime 5000 and callDuration 60 gives
        // {heCallEndTime=5000, heCallDuration=60, heCallEndCause=<cause message>}. Any other user
        // type leaves the map empty.
        when (inSessionUserType) {
            InSessionUserType.HEALEE -> {
                values["heCallEndTime"] = callEndTime
                values["heCallDuration"] = callDuration
                values["heCallEndCause"] = callEndCause.message
            }

            InSessionUserType.HEALER -> {
                values["hrCallEndTime"] = callEndTime
                values["hrCallDuration"] = callDuration
                values["hrCallEndCause"] = callEndCause.message
            }

            else -> {}
        }
        // updateChildren merges only these keys into the transaction node, so the healer's and
        // healee's fields live side by side without replacing each other. Failure and cancellation
        // are reported with the session key and the attempted values.
        callSessionTransactionReference.updateChildren(values)
            .addOnSuccessListener {}
            .addOnFailureListener { exception ->
                obvoDorCrashlytics.recordRunTimeExceptionCrash(
                    RuntimeException("WebRTCVideoCallClient onCallEndedHashMap FAILED: ${exception.message} || for sessionKey $sessionKey, $values")
                )
            }
            .addOnCanceledListener {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(
                    RuntimeException("WebRTCVideoCallClient onCallEndedHashMap CANCELLED: || for sessionKey $sessionKey, $values")
                )
            }
        // Posted to the main looper, the thread that also starts the timer in
        // onHealingSessionCallStarted, so the start and cancel calls are serialised there.
        Handler(Looper.getMainLooper())
            .post {
                try {
                    sendDummyMessageTimer.cancel()
                } catch (e: Exception) {
                    e.message
                }
            }
        // Only a Cancelled end cause triggers the request-cancellation callback. Other causes end
        // the call without it.
        if (callEndCause is EndCause.Cancelled) {
            cancelThisHealingSessionRequest(callEndCause)
        }

        // Releasing audio manager
        callAudioManagerClient
            .releaseAudioManager()
            .onFailure {
                val msg = "WebRTCVideoCallClient releaseAudioManager Error: ${it.message}"
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(msg))
            }
    }

    // Logs CALL_STARTED, records this role's start time in the transaction node, marks the user
    // online, and starts the periodic dummy messages.
    override suspend fun onHealingSessionCallStarted(callStartTime: Long?) {
        val state = ClientStateChangedEvent.CALL_STARTED
        healingEventsApi.logClientStateChangeEvent(
            System.currentTimeMillis(),
            sessionModel.currentAppUserKey,
            sessionModel.sessionKey,
            mapOf(
                "clientId" to this.hashCode(),
                "state" to state.code,
                "stateName" to "CALL_STARTED",
                "ext" to mapOf(
                    "callStartTime" to callStartTime,
                ),
            )
        )
        val values = hashMapOf<String, Any?>()

        // A HEALEE writes heCallStartTime and a HEALER writes hrCallStartTime. Other user types
        // send an empty update.
        when (inSessionUserType) {
            InSessionUserType.HEALEE -> {
                values["heCallStartTime"] = callStartTime
            }

            InSessionUserType.HEALER -> {
                values["hrCallStartTime"] = callStartTime
            }

            else -> {}
        }
        callSessionTransactionReference.updateChildren(values)
            .addOnSuccessListener {
                values.toString()
            }
            .addOnFailureListener { exception ->
                obvoDorCrashlytics.recordRunTimeExceptionCrash(
                    RuntimeException("WebRTCVideoCallClient onCallStartedHashMap FAILED: ${exception.message} || for sessionKey $sessionKey, $values")
                )
            }
            .addOnCanceledListener {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(
                    RuntimeException("WebRTCVideoCallClient onCallStartedHashMap CANCELLED: || for sessionKey $sessionKey, $values")
                )
            }
        // One message is sent at once, and the timer then schedules the next one 15 s later,
        // followed by one every 15 s after that.
        makeThisUserStateAsOnline()
        sendDummyMessageToServer()
        Handler(Looper.getMainLooper())
            .post {
                try {
                    // Cancelling before start resets any countdown already running, so a repeated
                    // call-start event does not leave two countdowns in flight.
                    sendDummyMessageTimer.cancel()
                } catch (e: Exception) {
                    e.toString()
                }
                sendDummyMessageTimer.start()
            }
    }

    // Logs CLIENT_STOPPED with an ext map holding the stop cause's message plus any extra values.
    // It then hands the original cause and extraValues to the exit callback.
    override suspend fun onHealingSessionClientStopped(
        callStoppedCause: EndCause,
        extraValues: Map<String, Any?>?,
    ) {
        // Example: extraValues null gives ext = {callStoppedCause=<message>}. Because putAll runs
        // after put, an extraValues entry keyed callStoppedCause replaces the cause message.
        val ext = HashMap<String, Any?>().apply {
            put("callStoppedCause", callStoppedCause.message)
            if (extraValues.isNullOrEmpty().not()) {
                // The non-null assertion holds because the check above excludes both null and
                // empty maps.
                putAll(extraValues!!)
            }
        }
        val state = ClientStateChangedEvent.CLIENT_STOPPED
        healingEventsApi.logClientStateChangeEvent(
            System.currentTimeMillis(),
            sessionModel.currentAppUserKey,
            sessionModel.sessionKey,
            mapOf(
                "clientId" to this.hashCode(),
                "state" to state.code,
                "stateName" to "CLIENT_STOPPED",
                "ext" to ext,
            )
        )
        exitThisOngoingHealingSession(callStoppedCause, extraValues)
    }

    companion object {
        private const val TAG = "WebRTCVideoCallClient"

        /**
         * Forwards its arguments to Factory.create in the same order and returns the new client.
         */
        fun provideWebRTCallClientFactory(
            factory: Factory,
            callSessionTransactionReference: DatabaseReference,
            callSessionMessagesReference: DatabaseReference,
            sessionModel: SessionModel,
            makeThisUserStateAsAccepted: () -> Unit,
            makeThisUserStateAsOnline: () -> Unit,
            cancelThisHealingSessionRequest: (cause: EndCause.Cancelled) -> Unit,
            exitThisOngoingHealingSession: (cause: EndCause, extraValues: Map<String, Any?>?) -> Unit,
        ): WebRTCVideoCallClient {
            return factory.create(
                callSessionTransactionReference,
                callSessionMessagesReference,
                sessionModel,
                makeThisUserStateAsAccepted,
                makeThisUserStateAsOnline,
                cancelThisHealingSessionRequest,
                exitThisOngoingHealingSession
            )
        }
    }

    // Dagger pairs each create parameter with the constructor parameter that has the same
    // @Assisted name, not by position or parameter name. This is why
    // videoCallSessionMessagesReference binds to callSessionMessagesReference, and why the names
    // must stay identical on both sides.
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("callSessionTransactionReference")
            callSessionTransactionReference: DatabaseReference,
            @Assisted("callSessionMessagesReference")
            videoCallSessionMessagesReference: DatabaseReference,
            @Assisted("sessionModel")
            sessionModel: SessionModel,
            @Assisted("makeThisUserStateAsAccepted")
            makeThisUserStateAsAccepted: () -> Unit,
            @Assisted("makeThisUserStateAsOnline")
            makeThisUserStateAsOnline: () -> Unit,
            @Assisted("cancelThisHealingSessionRequest")
            cancelThisHealingSessionRequest: (cause: EndCause.Cancelled) -> Unit,
            @Assisted("exitThisOngoingHealingSession")
            exitThisOngoingHealingSession: (cause: EndCause, extraValues: Map<String, Any?>?) -> Unit,
        ): WebRTCVideoCallClient
    }
}
