/*
 * Runs the call side of a healing session on top of the shared session logic inherited from
 * HealingSessionRepository. It builds either a WebRTC client or a phone-line (POTS) client from
 * callSessionType and reacts to that client's lifecycle callbacks. For WebRTC calls, those
 * callbacks write per-role start and end fields to the session's Firebase transaction node, mark
 * the user accepted or online, manage the audio broadcast receiver and run a 15-second keep-alive
 * that pushes small messages under the session's messages node. Cancel and exit requests first
 * hang the call up, through the client or, for POTS, through a server request, and reach the
 * base-class handling only once the client reports isHangingUp. Metadata key "en" feeds the server
 * phone number LiveData, and callers call makeThisUserReadyToAcceptCall to initialize the client.
 */
package com.obvodor.healing.call.data.repos

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.firebase.data.FirebaseKeys
import com.obvodor.firebase.data.FirebaseShardedDatabaseReference
import com.obvodor.healing.call.data.apis.POTSCallApi
import com.obvodor.healing.call.data.audio.CallAudioManager
import com.obvodor.healing.call.data.audio.CallRecordingClient
import com.obvodor.healing.call.data.clients.HealingSessionCallClient
import com.obvodor.healing.call.data.clients.POTSAirtelCallClient
import com.obvodor.healing.call.data.clients.RTCCallClient
import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.call.data.rtc.NTSTokenAsyncTask
import com.obvodor.healing.call.data.rtc.NetworkCallback
import com.obvodor.healing.call.data.rtc.api.NTSTokenApi
import com.obvodor.healing.call.data.rtc.models.Example
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import com.obvodor.healing.session.data.clients.CallAudioManagerClient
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
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallSessionRepository @AssistedInject constructor(
    @ApplicationContext applicationContext: Context, val callAudioManager: CallAudioManager,
    firebaseShardedDatabaseReference: FirebaseShardedDatabaseReference,
    private val callRecordingClientFactory: CallRecordingClient.Factory,
    private val ntsTokenAsyncTaskFactory: NTSTokenAsyncTask.Factory,
    override val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val potsCallApi: POTSCallApi, override val obvoDorAnalytics: ObvoDorAnalytics,
    override val otherUserDetailsOfThisSessionApi: OtherUserDetailsOfThisSessionApi,
    override val inSessionUserStateApi: InSessionUserStateApi,
    override val reportAnySessionApi: ReportAnySessionApi, override val moderationApi: ModerationApi,
    override val obvoDorHealing: ObvoDorHealing,
    override val authRepository: AuthRepository,
    override val healingSessionPreferenceRepository: HealingSessionPreferenceRepository,
    firebaseKeys: FirebaseKeys,
    @Assisted("userKey") currentAppUserKey: String,
    @Assisted("inSessionUserType") inSessionUserType: InSessionUserType,
    @Assisted("callSessionKey") private val callSessionKey: String,
    @Assisted("otherUserName") otherUserName: String,
    @Assisted("contentTitle") contentTitle: String?,
    @Assisted("isInitiator") isInitiator: Boolean,
    @Assisted("callSessionType") val callSessionType: CallSessionType,
    @Assisted("isRecordingAllowed") private val isRecordingAllowed: Boolean,
    @Assisted("externalCoroutineScope") externalCoroutineScope: CoroutineScope
) : HealingSessionRepository(
    applicationContext,
    currentAppUserKey,
    inSessionUserType,
    callSessionKey,
    otherUserName,
    contentTitle,
    isInitiator,
    externalCoroutineScope,
    firebaseKeys
) {

    companion object {
        private const val TAG = "CallSessionRepository"

        /**
         * Thin wrapper over Factory.create that supplies defaults: the other user's name falls
         * back to "Anonymous" and contentTitle to null. Arguments are passed by position, so
         * healeeNickname becomes otherUserName in the constructor.
         */
        fun createInstance(
            factory: Factory,
            currentAppUserKey: String,
            inSessionUserType: InSessionUserType,
            callSessionKey: String,
            healeeNickname: String = "Anonymous",
            contentTitle: String? = null,
            isCallInitiator: Boolean,
            callSessionType: CallSessionType,
            isRecordingAllowed: Boolean,
            externalCoroutineScope: CoroutineScope
        ): CallSessionRepository {
            return factory.create(
                currentAppUserKey,
                inSessionUserType,
                callSessionKey,
                healeeNickname,
                contentTitle,
                isCallInitiator,
                callSessionType,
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
            @Assisted("callSessionKey") callSessionKey: String,
            @Assisted("otherUserName") otherUserName: String,
            @Assisted("contentTitle") contentTitle: String?,
            @Assisted("isInitiator") isInitiator: Boolean,
            @Assisted("callSessionType") callSessionType: CallSessionType,
            @Assisted("isRecordingAllowed") isRecordingAllowed: Boolean,
            @Assisted("externalCoroutineScope") externalCoroutineScope: CoroutineScope
        ): CallSessionRepository
    }

    override val healingSessionType: HealingSessionType = HealingSessionType.CALL


    // Built from the default FirebaseDatabase instance, not the sharded reference, which only the
    // WebRTC client receives. The path is HEALING_SESSIONS/<callSessionKey>, and the two children
    // below hold the transaction fields and the keep-alive messages.
    private val thisSessionDatabaseReference: DatabaseReference = FirebaseDatabase.getInstance().reference
        .child(firebaseKeys.HEALING_SESSIONS).child(callSessionKey)

    private val callSessionTransactionReference: DatabaseReference =
        thisSessionDatabaseReference.child(firebaseKeys.TRANSACTION)

    private val callSessionMessagesReference: DatabaseReference =
        thisSessionDatabaseReference.child(firebaseKeys.MESSAGES)



    // Must stay declared above healingSessionCallClient: Kotlin runs property initializers in
    // order, and both client branches read this value while being built, so moving it lower would
    // hand them null. The same holds for ntsTokenApi. Whichever client is built shares this one
    // instance.
    private val callAudioManagerClient = CallAudioManagerClient(
        ObvoDorVibratorManager(applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator), callAudioManager
    )

    // The token task's callback, read as the NTSTokenApi the RTC client asks.
    private val ntsTokenApi = object : NTSTokenApi {
        // Suspends until the async task calls initializePeerConnection, then resumes with success.
        // A null Example is replaced by an empty Example(), so this never returns a failure. If
        // the callback never fires, the caller stays suspended, and a second callback would throw
        // because a continuation can resume only once.
        override suspend fun requestNTSToken(): Result<Example> = suspendCoroutine { continuation ->
            ntsTokenAsyncTaskFactory.create(object : NetworkCallback {
                override fun initializePeerConnection(example: Example?) = continuation.resume(Result.success(example ?: Example()))
            }).execute()
        }
    }

    // WEBRTC gets an RTCCallClient; every other CallSessionType falls to the POTSAirtelCallClient
    // branch.
    private val healingSessionCallClient: HealingSessionCallClient = when (callSessionType) {
        CallSessionType.WEBRTC -> {
            object : RTCCallClient(
                firebaseShardedDatabaseReference, callRecordingClientFactory, obvoDorCrashlytics,
                ntsTokenApi, externalCoroutineScope, callAudioManagerClient,
                applicationContext, callSessionKey,
                inSessionUserType, isInitiator, isRecordingAllowed
            ) {
                override suspend fun callClientFactoryCreated() {}

                /**
                 * Writes this user's start time under a role-prefixed key, "he" for HEALEE and
                 * "hr" for HEALER; any other user type sends an empty update. In Firebase
                 * updateChildren a null value deletes that child, so a null callStartTime clears
                 * the field rather than storing null. It then marks the user online and sends one
                 * keep-alive message at once, before the timer takes over.
                 */
                override suspend fun onHealingSessionCallStarted(callStartTime: Long?) {

                    val callLatestTransactionDataHashMap: HashMap<String, Any?> =
                        hashMapOf<String, Any?>()

                    when (inSessionUserType) {
                        InSessionUserType.HEALEE -> {


                            callLatestTransactionDataHashMap["heCallStartTime"] =
                                callStartTime
                        }

                        InSessionUserType.HEALER -> {


                            callLatestTransactionDataHashMap["hrCallStartTime"] =
                                callStartTime
                        }


                        else -> {}
                    }

                    callLatestTransactionDataHashMap.toString()

                    callSessionTransactionReference.updateChildren(
                        callLatestTransactionDataHashMap
                    ).addOnSuccessListener { Objects.toString(callLatestTransactionDataHashMap) }
                        .addOnFailureListener {
                            it.message
                        }.addOnCanceledListener {

                        }

                    makeThisUserStateAsOnline()

                    sendDummyMessageToServer()

                    // Restart the keep-alive timer on the main thread
                    Handler(Looper.getMainLooper()).post {

                        // Cancelling before start makes a repeated call-start begin a fresh 15 s
                        // countdown. Posting to the main looper also means the lazily built timer
                        // is first created on the main thread when this is its first use.
                        try {
                            this@CallSessionRepository.hashCode()
                            sendDummyMessageTimer.cancel()
                        } catch (ex: Exception) {
                            ex.toString()
                        }
                        sendDummyMessageTimer.start()
                    }

                }

                /**
                 * Mirrors the start write with end time, duration and the end cause's message
                 * under the he/hr keys, with the same null-deletes rule, then stops the
                 * keep-alive. Only a Cancelled cause goes on to cancel the session request and
                 * release audio; other causes take no further step in this callback.
                 */
                override suspend fun onHealingSessionCallEnded(
                    callEndTime: Long?,
                    callDuration: Long?,
                    callEndCause: EndCause
                ) {

                    val callLatestTransactionDataHashMap: HashMap<String, Any?> =
                        hashMapOf<String, Any?>()

                    when (inSessionUserType) {
                        InSessionUserType.HEALEE -> {


                            callLatestTransactionDataHashMap["heCallEndTime"] =
                                callEndTime
                            callLatestTransactionDataHashMap["heCallDuration"] =
                                callDuration

                            callLatestTransactionDataHashMap["heCallEndCause"] =
                                callEndCause.message

                        }

                        InSessionUserType.HEALER -> {


                            callLatestTransactionDataHashMap["hrCallEndTime"] =
                                callEndTime
                            callLatestTransactionDataHashMap["hrCallDuration"] =
                                callDuration

                            callLatestTransactionDataHashMap["hrCallEndCause"] =
                                callEndCause.message

                        }


                        else -> {}
                    }

                    callLatestTransactionDataHashMap.toString()

                    callSessionTransactionReference.updateChildren(
                        callLatestTransactionDataHashMap
                    ).addOnSuccessListener {
                    }
                        .addOnFailureListener { exception ->
                            exception.message
                        }.addOnCanceledListener {
                        }

                    // Any exception from the cancel is caught here, so the Cancelled branch below
                    // still runs.
                    try {
                        this@CallSessionRepository.hashCode()
                        sendDummyMessageTimer.hashCode()
                        sendDummyMessageTimer.cancel()
                    } catch (ex: Exception) {
                        ex.message
                    }

                    if (callEndCause is EndCause.Cancelled) {
                        cancelThisHealingSessionRequest(callEndCause)
                        releaseAudioManager()
                    }

                }

                /**
                 * Pairs with releaseAudioManager: the audio-change receiver registered here is
                 * unregistered when the client stops or a call ends as Cancelled.
                 */
                override suspend fun onHealingSessionCallClientStarted() {

                    makeThisUserStateAsAccepted()
                    callAudioManager.registerAudioChangeBroadcastReceiver()
                }

                /**
                 * Goes through this class's exitThisOngoingHealingSession, so a client not yet
                 * hanging up is hung up first, while one already hanging up lets the base class
                 * handle the exit.
                 */
                override suspend fun onHealingSessionClientStopped(callStoppedCause: EndCause, extraValues: Map<String, Any?>?) {

                    exitThisOngoingHealingSession(callStoppedCause)

                    releaseAudioManager()
                }


            }
        }

        else -> {

            // For phone-line calls, no transaction times, keep-alive messages or audio receiver
            // are handled in these callbacks. The client drives only the accepted state and the
            // session exit.
            object : POTSAirtelCallClient(
                applicationContext,
                callSessionKey,
                inSessionUserType,
                isInitiator
            ) {
                /**
                 * Reuses the repository's instance, so both branches share one vibrator and audio
                 * manager wrapper.
                 */
                override val callAudioManagerClient = this@CallSessionRepository.callAudioManagerClient
                override suspend fun callClientFactoryCreated() {}
                override suspend fun onHealingSessionCallStarted(callStartTime: Long?) {
                }

                override suspend fun onHealingSessionCallClientStarted() {

                    makeThisUserStateAsAccepted()
                }

                override suspend fun onHealingSessionClientStopped(callStoppedCause: EndCause, extraValues: Map<String, Any?>?) {

                    exitThisOngoingHealingSession(callStoppedCause)
                }

                override suspend fun onHealingSessionCallEnded(
                    callEndTime: Long?,
                    callDuration: Long?,
                    callEndCause: EndCause
                ) {


                }


            }
        }
    }


    // Unregisters the receiver registered in onHealingSessionCallClientStarted, then resets the
    // audio manager.
    private fun releaseAudioManager() {
        callAudioManager.unRegisterAudioChangeBroadcastReceiver()
        callAudioManager.resetAudioManager()
    }

    // Backing store for the number read from metadata key "en", exposed read-only below.
    private val serverNumberMutableLiveData = MutableLiveData<String>()
    val serverPhoneNumberLiveData: LiveData<String>
        get() {
            return serverNumberMutableLiveData
        }

    // Holds the server's reply to the hang-up request, or an error text when the request fails.
    private val pOTSCallHangUpStatusMutableLiveData = MutableLiveData<String>()

    val pOTSCallHangUpStatusLiveData: LiveData<String>
        get() = pOTSCallHangUpStatusMutableLiveData

    // Valid only for WEBRTC sessions; for any other type the cast to RTCCallClient throws
    // ClassCastException. Nulls from the flow are dropped and repeats of the same text are
    // skipped. Each read of this property builds a new LiveData, so an observer should read it
    // once and keep it.
    val isCallConnectionStableLiveData: LiveData<String>
        get() = (healingSessionCallClient as RTCCallClient).getCallConnectionStabilityFlow().filterNotNull()
            .asLiveData().distinctUntilChanged()

    private var isCallClientInitialized: Boolean = false

    // Initializes the client once per repository. The flag is set before the suspending
    // initialize, so a call arriving while it is suspended returns without initializing again. If
    // initialize throws, the flag stays true and later calls do nothing.
    suspend fun makeThisUserReadyToAcceptCall() {

        if (!isCallClientInitialized) {
            isCallClientInitialized = true
            healingSessionCallClient.initialize()
        }
    }

    // Setting null stores it but posts nothing. postValue lets the metadata callbacks set it from
    // any thread; the LiveData receives the value later on the main thread, and several quick sets
    // may deliver only the last one.
    private var serverPhoneNumber: String? = null
        set(serverPhoneNumber) {
            field = serverPhoneNumber
            if (serverPhoneNumber != null)
                serverNumberMutableLiveData.postValue(serverPhoneNumber!!)

        }

    // Key "en" carries the server phone number. value.toString() turns a null value into the text
    // "null", so the LiveData receives "null" rather than skipping the update.
    override fun onMetadataKeyValueAdded(key: String, value: Any?) {
        super.onMetadataKeyValueAdded(key, value)

        when (key) {

            "en" -> {
                serverPhoneNumber = value.toString()
            }
            else -> {
            }
        }
    }

    // Same handling as the added case, so a later change of "en" replaces the posted number.
    override fun onMetadataKeyValueChanged(key: String, value: Any?) {
        super.onMetadataKeyValueChanged(key, value)

        when (key) {

            "en" -> {
                serverPhoneNumber = value.toString()
            }
            else -> {
            }
        }
    }

    // Built lazily on first use. Both the length and the interval are 15000 ms, so ticks do
    // nothing and onFinish does the work. It sends one message and starts the timer again, giving
    // a message every 15 s until onHealingSessionCallEnded cancels it.
    private val sendDummyMessageTimer: CountDownTimer by lazy {
        object : CountDownTimer(15000L, 15000L) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {

                sendDummyMessageToServer()
                this@CallSessionRepository.hashCode()
                sendDummyMessageTimer.hashCode()
                sendDummyMessageTimer.start()
            }
        }
    }


    // Sends a keep-alive message. push() makes a fresh unique child key under the messages node,
    // and the value holds the sender's user key under "uk" and the client clock in milliseconds
    // under "ct". Failures are not retried; the next timer round sends a new message.
    private fun sendDummyMessageToServer() {

        val newMessageKey = "${callSessionMessagesReference.push().key}"

        val messageHashMap: HashMap<String, Any> = hashMapOf("uk" to currentAppUserKey)

        messageHashMap["ct"] = System.currentTimeMillis()

        callSessionMessagesReference.child(newMessageKey)
            .setValue(messageHashMap)
            .addOnSuccessListener {
            }
            .addOnCanceledListener {
            }
            .addOnFailureListener {
                it.message
            }
    }

    // The base class handles the status first. On ONGOING, only WebRTC calls start sending data to
    // the other user; the type check keeps the RTCCallClient cast from running for phone-line
    // calls.
    override fun onSetHealingSessionStatus(healingSessionStatus: HealingSessionStatus) {
        super.onSetHealingSessionStatus(healingSessionStatus)

        healingSessionStatus.toString()

        when (healingSessionStatus) {

            HealingSessionStatus.ONGOING -> {
                if (callSessionType == CallSessionType.WEBRTC)
                    (healingSessionCallClient as RTCCallClient).startSendingDataToOtherUser()

            }
            else -> {

            }
        }
    }


    // Logs a "reject" analytics event with the call type and user type names, then ends the call.
    // While the client is not hanging up, WebRTC hangs up through the client and phone-line calls
    // through the server request. Once isHangingUp is true, the base class cancels the request.
    // The event is logged on each invocation, whichever branch follows.
    override suspend fun cancelThisHealingSessionRequest(cancelCause: EndCause.Cancelled) {

        cancelCause.message

        obvoDorAnalytics.logAcceptRejectIncomingCallRequest(
            this.currentAppUserKey,
            "reject",
            callSessionType.name,
            inSessionUserType.name
        )

        when (callSessionType) {

            CallSessionType.WEBRTC -> {
                if (!healingSessionCallClient.isHangingUp)
                    healingSessionCallClient.hangup(cancelCause, null)
                else
                    super.cancelThisHealingSessionRequest(cancelCause)
            }
            else -> {
                if (!healingSessionCallClient.isHangingUp)
                    sendPostRequestToHangupThisCall(cancelCause)
                else
                    super.cancelThisHealingSessionRequest(cancelCause)
            }
        }

    }


    // Uses the same split as cancel, without the analytics event. An active call is hung up first,
    // and the base-class exit runs only when the client already reports isHangingUp.
    override suspend fun exitThisOngoingHealingSession(exitCause: EndCause) {

        when (callSessionType) {

            CallSessionType.WEBRTC -> {
                if (!healingSessionCallClient.isHangingUp)
                    healingSessionCallClient.hangup(exitCause, null)
                else {
                    super.exitThisOngoingHealingSession(exitCause)
                }

            }
            else -> {
                if (!healingSessionCallClient.isHangingUp)
                    sendPostRequestToHangupThisCall(exitCause)
                else {
                    super.exitThisOngoingHealingSession(exitCause)
                }
            }
        }
    }

    // Runs on Dispatchers.IO in the external scope, so it returns at once. On success the server's
    // reply is posted and only then is the client hung up. On failure only the error text is
    // posted ("Unknown Error" when the exception has no message), and the client is not hung up.
    private fun sendPostRequestToHangupThisCall(endCause: EndCause) {

        externalCoroutineScope.launch(Dispatchers.IO) {

            potsCallApi.endThisPOTSCall(callSessionKey).onSuccess {
                pOTSCallHangUpStatusMutableLiveData.postValue(it)
                healingSessionCallClient.hangup(endCause, null)
            }.onFailure {
                try {
                    pOTSCallHangUpStatusMutableLiveData.postValue(it.message ?: "Unknown Error")
                } catch (ex: Exception) {

                    pOTSCallHangUpStatusMutableLiveData.postValue("Something went wrong")
                }
            }
        }
    }


    // Base handling runs first. Each isHangingUp check keeps a hang-up already in progress from
    // being started again.
    override suspend fun onSetThisUserInSessionStatus(inSessionUserState: Int) {

        super.onSetThisUserInSessionStatus(inSessionUserState)

        // -3 ends the call as expired, 4 ends it as exited
        when (inSessionUserState) {

            -3 -> {

                if (!healingSessionCallClient.isHangingUp) {

                    healingSessionCallClient.hangup(EndCause.Expired("Expired by the system"), null)

                }
            }

            4 -> {
                if (!healingSessionCallClient.isHangingUp) {

                    healingSessionCallClient.hangup(EndCause.Exited("Exited by the system"), null)

                }
            }

            else -> {

            }
        }
    }
}
