/*
 * Adapts the RTCCallClient base to a healing session: the session key, user type, initiator and
 * recording flags all come from one SessionModel, and assisted callbacks let the owner react at
 * fixed points in the call. Each lifecycle override logs a client-state event to HealingEventsApi,
 * using the client's hashCode as its id. Call start and call end also write side-specific fields
 * (he for healee, hr for healer) to the session transaction node. While a call runs, a
 * self-restarting 15-second timer pushes keep-alive messages under the messages reference; call
 * start starts it and call end cancels it, both through the main looper. Instances come from the
 * Dagger assisted factory, either directly or through the companion helper.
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
import com.obvodor.healing.call.data.clients.RTCCallClient
import com.obvodor.healing.call.data.rtc.api.NTSTokenApi
import com.obvodor.healing.healing.data.apis.HealingEventsApi
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.models.SessionModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebRTCCallClient @AssistedInject constructor(
    firebaseShardedDatabaseReference: FirebaseShardedDatabaseReference,
    callRecordingClientFactory: CallRecordingClient.Factory,
    internal val obvoDorCrashlytics: ObvoDorCrashlytics,
    ntsTokenApi: NTSTokenApi,
    private val externalCoroutineScope: CoroutineScope,
    callAudioManagerClient: CallAudioManagerClient,
    @ApplicationContext applicationContext: Context,
    private val healingEventsApi: HealingEventsApi,

    // To push actions to firebase call session transaction reference
    @Assisted("callSessionTransactionReference") private val callSessionTransactionReference: DatabaseReference,

    // To push call messages i.e. dummy messages mainly
    @Assisted("callSessionMessagesReference") private val callSessionMessagesReference: DatabaseReference,

    // session model
    @Assisted("sessionModel") private val sessionModel: SessionModel,

    @Assisted("makeThisUserStateAsAccepted") private val makeThisUserStateAsAccepted: () -> Unit,

    @Assisted("makeThisUserStateAsOnline") private val makeThisUserStateAsOnline: () -> Unit,

    @Assisted("cancelThisHealingSessionRequest") private val cancelThisHealingSessionRequest: (EndCause.Cancelled) -> Unit,

    @Assisted("exitThisOngoingHealingSession") private val exitThisOngoingHealingSession: (EndCause, Map<String, Any?>?) -> Unit,
) : RTCCallClient(
    firebaseShardedDatabaseReference = firebaseShardedDatabaseReference,
    callRecordingClientFactory = callRecordingClientFactory,
    obvoDorCrashlytics = obvoDorCrashlytics,
    ntsTokenApi = ntsTokenApi,
    externalCoroutineScope = externalCoroutineScope,
    callAudioManagerClient = callAudioManagerClient,
    context = applicationContext,
    sessionKey = sessionModel.sessionKey,
    inSessionUserType = sessionModel.inSessionUserType,
    isCallInitiator = sessionModel.isInitiator,
    isRecordingAllowed = sessionModel.isRecordingAllowed
) {

    // Dagger generates the implementation; the @Assisted names are what tell apart parameters that
    // share a type, such as the two DatabaseReference values and the two () -> Unit callbacks, and
    // they must match the constructor's names.
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("callSessionTransactionReference") callSessionTransactionReference: DatabaseReference,
            @Assisted("callSessionMessagesReference") callSessionMessagesReference: DatabaseReference,
            @Assisted("sessionModel") sessionModel: SessionModel,
            @Assisted("makeThisUserStateAsAccepted") makeThisUserStateAsAccepted: () -> Unit,
            @Assisted("makeThisUserStateAsOnline") makeThisUserStateAsOnline: () -> Unit,
            @Assisted("cancelThisHealingSessionRequest") cancelThisHealingSessionRequest: (EndCause.Cancelled) -> Unit,
            @Assisted("exitThisOngoingHealingSession") exitThisOngoingHealingSession: (EndCause, Map<String, Any?>?) -> Unit,
        ): WebRTCCallClient
    }

    /**
     * This countdown timer sends a dummy message every 15 seconds and then restarts itself.
     */
    private val sendDummyMessageTimer: CountDownTimer by lazy {
        // Duration and interval are both 15 seconds, so no tick of use fires before onFinish,
        // which is where the work happens.
        object : CountDownTimer(15_000, 15_000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                sendDummyMessageToServer()
                // Restarting from onFinish turns the one-shot countdown into a loop that repeats
                // every 15 seconds until cancel is called; the lazy value already exists by the
                // time onFinish runs, so this self-reference is valid.
                sendDummyMessageTimer.start()
            }
        }
    }

    /**
     * This function should send a message to the server/firebase database whenever called.
     * A message is actually the current time in millis along with the user key.
     */
    private fun sendDummyMessageToServer() {
        // Each message records the user key as "uk" and the send time as "ct".
        val uk = sessionModel.currentAppUserKey
        // push() makes a new child key locally, so every message gets its own node and none
        // overwrites an earlier one.
        val messageKey = callSessionMessagesReference.push().key.toString()
        val map = hashMapOf<String, Any?>("uk" to uk, "ct" to System.currentTimeMillis())
        callSessionMessagesReference
            .child(messageKey)
            .setValue(map)
            .addOnSuccessListener { }
            .addOnCanceledListener {
                // Cancellation and failure are both reported to crash reporting with the session
                // key, the message key and the payload; success needs no action.
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("${TAG} sendDummyMessageToServer: CANCELLED for sessionKey ${sessionKey}, $messageKey, $map"))
            }
            .addOnFailureListener {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("${TAG} sendDummyMessageToServer: FAILED: message: ${it.message} ||  for sessionKey ${sessionKey}, $messageKey, $map"))
            }
    }


    // After logging CLIENT_FACTORY_CREATED, this starts the audio receiver registration in the
    // external scope on the IO dispatcher without waiting for it, so the method can return first;
    // a failed Result is reported, not thrown.
    override suspend fun callClientFactoryCreated() {
        healingEventsApi.logClientStateChangeEvent(
            eventTime = System.currentTimeMillis(),
            currentAppUserKey = sessionModel.currentAppUserKey,
            sessionKey = sessionModel.sessionKey,
            stateParams = mapOf(
                "clientId" to hashCode(),
                "state" to ClientStateChangedEvent.CLIENT_FACTORY_CREATED.code,
                "stateName" to ClientStateChangedEvent.CLIENT_FACTORY_CREATED.name
            )
        )
        externalCoroutineScope.launch(Dispatchers.IO) {
            val result = callAudioManagerClient.registerAudioChangeBroadcastReceiver()
            if (result.isFailure) {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("${TAG} registerAudioChangeBroadcastReceiver Error ${result.exceptionOrNull()?.message}"))
            }
        }
    }

    // Logs CLIENT_STARTED and then marks this user as accepted through the owner's callback.
    override suspend fun onHealingSessionCallClientStarted() {
        healingEventsApi.logClientStateChangeEvent(
            eventTime = System.currentTimeMillis(),
            currentAppUserKey = sessionModel.currentAppUserKey,
            sessionKey = sessionModel.sessionKey,
            stateParams = mapOf(
                "clientId" to hashCode(),
                "state" to ClientStateChangedEvent.CLIENT_STARTED.code,
                "stateName" to ClientStateChangedEvent.CLIENT_STARTED.name
            )
        )
        makeThisUserStateAsAccepted()
    }

    // Logs the end, records this side's end fields, stops the keep-alive timer, forwards
    // cancellations and releases audio, in that order.
    override suspend fun onHealingSessionCallEnded(callEndTime: Long?, callDuration: Long?, callEndCause: EndCause) {
        Objects.toString(callEndCause)
        // Log call Ended event to healing events api
        val eventMap = mapOf(
            "clientId" to hashCode(),
            "state" to ClientStateChangedEvent.CALL_ENDED.code,
            "stateName" to ClientStateChangedEvent.CALL_ENDED.name,
            "ext" to mapOf(
                "callEndTime" to callEndTime,
                "callDuration" to callDuration,
                "callEndCause" to callEndCause.message
            )
        )
        // The event's "ext" map carries the end time, the duration and the cause's message, any of
        // which may be null.
        healingEventsApi.logClientStateChangeEvent(
            eventTime = System.currentTimeMillis(),
            currentAppUserKey = sessionModel.currentAppUserKey,
            sessionKey = sessionModel.sessionKey,
            stateParams = eventMap
        )
        /**
         * Map of things to update in call session/transaction
         */
        val map = hashMapOf<String, Any?>()
        // The field prefix depends on which side this user is on; for example, a HEALER ending
        // with a duration of 60000 writes hrCallDuration = 60000. For any other user type the map
        // stays empty and updateChildren receives no fields.
        if (inSessionUserType == InSessionUserType.HEALEE) {
            map["heCallEndTime"] = callEndTime
            map["heCallDuration"] = callDuration
            map["heCallEndCause"] = callEndCause.message
        } else if (inSessionUserType == InSessionUserType.HEALER) {
            map["hrCallEndTime"] = callEndTime
            map["hrCallDuration"] = callDuration
            map["hrCallEndCause"] = callEndCause.message
        }
        callSessionTransactionReference
            .updateChildren(map)
            .addOnSuccessListener { }
            .addOnFailureListener {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("${TAG} onHealingSessionCallEnded FAILED: ${it.message} || for sessionKey ${sessionKey}, $map"))
            }
            .addOnCanceledListener {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("${TAG} onHealingSessionCallEnded CANCELLED: || for sessionKey ${sessionKey}, $map"))
            }
        // The timer is cancelled through the main looper, the same place it is started in
        // onHealingSessionCallStarted, so the start and cancel posts run in the order they were
        // made. Any exception is swallowed so that ending the call is never blocked.
        Handler(Looper.getMainLooper()).post {
            try {
                sendDummyMessageTimer.cancel()
            } catch (e: Exception) {
                e.message
            }
        }
        // Only a Cancelled cause goes on to cancelThisHealingSessionRequest; other causes are only
        // logged and written to the transaction.
        if (callEndCause is EndCause.Cancelled) {
            cancelThisHealingSessionRequest.invoke(callEndCause)
        }
        // The audio manager is released whatever the end cause; a failed Result is reported rather
        // than thrown.
        val releaseAudioManagerResult = callAudioManagerClient.releaseAudioManager()
        if (releaseAudioManagerResult.isFailure) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("${TAG} releaseAudioManager Error: ${releaseAudioManagerResult.exceptionOrNull()?.message} || for sessionKey $sessionKey"))
        }
    }


    // Logs CALL_STARTED with the start time and records it under this side's key; then it marks
    // the user online and starts the keep-alive cycle.
    override suspend fun onHealingSessionCallStarted(callStartTime: Long?) {
        // Log call started event to HealingEventsApi
        val eventMap = mapOf(
            "clientId" to hashCode(),
            "state" to ClientStateChangedEvent.CALL_STARTED.code,
            "stateName" to ClientStateChangedEvent.CALL_STARTED.name,
            "ext" to mapOf(
                "callStartTime" to callStartTime
            )
        )
        healingEventsApi.logClientStateChangeEvent(
            eventTime = System.currentTimeMillis(),
            currentAppUserKey = sessionModel.currentAppUserKey,
            sessionKey = sessionModel.sessionKey,
            stateParams = eventMap
        )
        val map = hashMapOf<String, Any?>()
        // Healee writes heCallStartTime and healer writes hrCallStartTime; any other type sends an
        // empty update.
        if (inSessionUserType == InSessionUserType.HEALEE) {
            map["heCallStartTime"] = callStartTime
        } else if (inSessionUserType == InSessionUserType.HEALER) {
            map["hrCallStartTime"] = callStartTime
        }
        callSessionTransactionReference
            .updateChildren(map)
            .addOnSuccessListener { Objects.toString(map) }
            .addOnFailureListener {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("${TAG} onCallStartedHashMap FAILED: ${it.message} || for sessionKey $sessionKey, $map"))
            }
            .addOnCanceledListener {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("${TAG} onCallStartedHashMap CANCELLED: || for sessionKey $sessionKey, $map"))
            }
        makeThisUserStateAsOnline()
        // One message goes out right away, so the first keep-alive does not wait the full 15
        // seconds.
        sendDummyMessageToServer()
        // Cancelling countdown timer and restarting it
        Handler(Looper.getMainLooper()).post {
            try {
                // Cancelling before starting makes the 15-second countdown begin again from this
                // moment if a call-start callback arrives more than once.
                sendDummyMessageTimer.cancel()
            } catch (e: Exception) {
                e.message
            }
            sendDummyMessageTimer.start()
        }
    }

    // Builds the "ext" map from the cause message and then the caller's extras; because putAll
    // comes second, an extra keyed "callStoppedCause" replaces the message. Null or empty extras
    // leave just the cause.
    override suspend fun onHealingSessionClientStopped(callStoppedCause: EndCause, extraValues: Map<String, Any?>?) {
        val extMap = hashMapOf<String, Any?>()
        extMap["callStoppedCause"] = callStoppedCause.message
        if (!extraValues.isNullOrEmpty()) {
            extMap.putAll(extraValues)
        }
        val eventMap = mapOf(
            "clientId" to hashCode(),
            "state" to ClientStateChangedEvent.CLIENT_STOPPED.code,
            "stateName" to ClientStateChangedEvent.CLIENT_STOPPED.name,
            "ext" to extMap
        )
        healingEventsApi.logClientStateChangeEvent(
            eventTime = System.currentTimeMillis(),
            currentAppUserKey = sessionModel.currentAppUserKey,
            sessionKey = sessionModel.sessionKey,
            stateParams = eventMap
        )
        // The owner receives the original extraValues and not the merged ext map, so it never sees
        // the cause message added here.
        exitThisOngoingHealingSession(callStoppedCause, extraValues)
    }

    companion object {
        /**
         * Prefix for every crash message this client records.
         */
        private const val TAG = "WebRTCCallClient"

        /**
         * Forwards every argument to factory.create by name, for callers who hold the factory and
         * want one call that builds a client.
         */
        fun provideWebRTCallClientFactory(
            factory: Factory,
            callSessionTransactionReference: DatabaseReference,
            callSessionMessagesReference: DatabaseReference,
            sessionModel: SessionModel,
            makeThisUserStateAsAccepted: () -> Unit,
            makeThisUserStateAsOnline: () -> Unit,
            cancelThisHealingSessionRequest: (EndCause.Cancelled) -> Unit,
            exitThisOngoingHealingSession: (EndCause, Map<String, Any?>?) -> Unit,
        ): WebRTCCallClient {
            return factory.create(
                callSessionTransactionReference = callSessionTransactionReference,
                callSessionMessagesReference = callSessionMessagesReference,
                sessionModel = sessionModel,
                makeThisUserStateAsAccepted = makeThisUserStateAsAccepted,
                makeThisUserStateAsOnline = makeThisUserStateAsOnline,
                cancelThisHealingSessionRequest = cancelThisHealingSessionRequest,
                exitThisOngoingHealingSession = exitThisOngoingHealingSession,
            )
        }
    }
}
