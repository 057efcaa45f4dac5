package com.obvodor.healing.userstate.data.repos

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.google.firebase.database.ChildEventListener
import com.google.gson.Gson
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.Availability
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.connectivity.repos.RealtimeConnectionState
import com.obvodor.firebase.data.FirebaseDataAccess
import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.userstate.data.apis.UserStateApi
import com.obvodor.healing.userstate.data.models.CanHoldErrorStateReason
import com.obvodor.healing.userstate.data.models.OutgoingHealingState
import com.obvodor.healing.userstate.data.models.SendSessionRequestException
import com.obvodor.healing.userstate.data.models.SendSessionRequestException.UserStateIsBusyException
import com.obvodor.healing.userstate.data.models.SendSessionRequestException.UserStateIsChangingException
import com.obvodor.healing.userstate.data.models.SendSessionRequestException.UserStateIsReconnectingException
import com.obvodor.healing.userstate.data.models.SendSessionRequestException.UserStateIsUnknownException
import com.obvodor.healing.userstate.data.models.StateReason
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.models.isChanging
import com.obvodor.healing.userstate.data.models.isReconnecting
import com.obvodor.healing.userstate.data.models.isUserAllowedToSendRequest
import com.obvodor.healing.videocall.data.models.VideoCallSessionType
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.notifications.data.models.ObvoDorNotification
import com.obvodor.notifications.data.models.ObvoDorPendingIntent
import com.obvodor.obvodor.home.data.services.MainService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * [Singleton] - Manages the current [com.obvodor.healing.userstate.data.models.UserStateModel] of the app user.
 */
@Singleton
class UserStateRepository @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val authRepository: AuthRepository,
    internal val firebaseDataAccess: FirebaseDataAccess,
    private val obvoDorLocally: ObvoDorLocally,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    internal val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val externalCoroutineScope: CoroutineScope,
    private val userStateApi: UserStateApi,
    private val realtimeConnectionState: RealtimeConnectionState,
) {


    /**
     * Holds at most one incoming request, as its notification and session source, that arrived
     * while the state was Changing or not yet known; a later one overwrites it. The setter replays
     * it once the state lands on Online or Offline without an error reason and the queue is empty,
     * then clears it.
     */
    private var pendingIncomingSessionRequestPair: Pair<ObvoDorNotification, String>? = null

    /**
     * Not Thread Safe
     */
    private var currentAppUserStateModel: UserStateModel? = getCurrentAppUserKey()?.let {
        // The initial value goes straight into the backing field without running the setter, so no
        // analytics, service start or flow emission happens at construction. It is an Offline
        // model with locally saved availability when the auth flow already holds a user, and null
        // otherwise.
        UserStateModel.Offline(
            userKey = it,
            availability = getAvailabilityFromLocal()
        )
    }
        set(value) {
            // Equal values, as judged by the model's equals, return before any side effect, so
            // re-assigning the same state neither logs, nor touches the service, nor re-triggers
            // the queue.
            if (field == value) {
                return
            }
            // The field is written before the side effects so that anything they call, such as
            // changeUserState reading the current model, already sees the new value.
            field = value
            // A null model is logged as 1000 here and in the user property below, so analytics
            // never receives a missing value.
            obvoDorAnalytics.logUserStateAsSpecialEvent(
                state = value?.state ?: 1000,
                fromWhere = TAG
            )
            obvoDorAnalytics.setUserProperty(
                name = "userState",
                value = (value?.state ?: 1000).toString()
            )
            // Records, as a true or false string, whether a change is still in flight, separately
            // from the state number above.
            obvoDorAnalytics.setUserProperty(
                name = "isUserStateChanging",
                value = (value is UserStateModel.Changing).toString()
            )
            if (value != null) {
                // Emission runs in a separate coroutine, so flow collectors see the new model
                // shortly after the field is set rather than synchronously. Null never reaches the
                // flow, so after clearing, collectors keep the last non-null model.
                externalCoroutineScope.launch {
                    currentUserStateMutableStateFlow.emit(value)
                }
                // Service rule: Offline stops MainService, a Changing model starts it unless it is
                // heading to Offline, and every other state starts it. A Changing model heading to
                // Offline leaves the service as it is until the Offline result lands.
                if (value is UserStateModel.Offline) {
                    stopMainService()
                } else if (value is UserStateModel.Changing) {
                    // Start the service only if the upcoming user state is not offline.
                    if (value.upcomingState !is UserStateModel.Offline) {
                        startMainService()
                    }
                } else {
                    startMainService()
                }
                // Only settled Online and Offline numbers are persisted.
                // getLastUserIfOnlineOffline reads this back to choose the fallback after a failed
                // outgoing request, or the state to return to when a request is abandoned.
                val isOnlineOrOffline = value is UserStateModel.Online || value is UserStateModel.Offline
                if (isOnlineOrOffline) {
                    saveLastUserIfOnlineOffline(value.state)
                }
                // The incoming chat-live listener is kept only while Online or InQueueAsHealee.
                // Moving to any other non-null state, including Changing, detaches it, so entries
                // are not delivered while a change is in flight. Re-attaching makes Firebase
                // deliver the current last child again.
                if (value is UserStateModel.Online || value is UserStateModel.InQueueAsHealee) {
                    attachChatLiveNotificationListener(value.userKey)
                } else {
                    removeChatLiveNotificationListener(value.userKey)
                }
                // Follow-up work runs only once a change has settled. It either sends the next
                // queued state or replays a held incoming request, never both in the same pass.
                if (value !is UserStateModel.Changing) {
                    externalCoroutineScope.launch(Dispatchers.IO + getCoroutineExceptionHandler()) {
                        @Suppress("UnnecessaryVariable") val currentUserState = value
                        // Polling one entry and passing it to changeUserState turns the state back
                        // into Changing, so the next entry waits for this request's result and the
                        // queue drains one server round trip at a time. Example: with two queued
                        // states the sequence is settle, send the first, settle, send the second,
                        // settle.
                        if (userStateInQueue.isNotEmpty()) {
                            userStateInQueue.poll()?.let {
                                changeUserState(it)
                            }
                        } else if ((currentUserState is UserStateModel.Offline || currentUserState is UserStateModel.Online) &&
                            (currentUserState as CanHoldErrorStateReason).reason == null
                        ) {
                            pendingIncomingSessionRequestPair?.let {
                                // isPending is true so that, if the state is Changing again by the
                                // time the mutex is taken, showIncomingRequest drops and reports
                                // the request instead of storing it back. The slot is cleared
                                // right away, before that launched check runs.
                                showIncomingRequest(it.first, it.second, true)
                                pendingIncomingSessionRequestPair = null
                            }
                        }
                    }
                }
            }
        }

    /**
     * Any error occurred during the change of [currentAppUserStateModel]
     * will be reflected by the [currentUserStateMutableStateFlow] or
     * [currentUserStateFlow]
     */
    private val currentUserStateMutableStateFlow: MutableStateFlow<UserStateModel?> =
        MutableStateFlow(currentAppUserStateModel)


    /**
     * Thread Safe
     */
    private val mutex = Mutex()

    /**
     * [userStateInQueue]:
     * - States waiting to be applied while a state change is in progress.
     */
    private val userStateInQueue: Queue<UserStateModel> = LinkedList()

    /*
     * Specific [ChildEventListener] related:
     */

    private val incomingRequestChildEventListener: ChildEventListener by lazy {
        // Created once and reused, because Firebase removes a listener by the same instance that
        // was added; attach and remove both go through this one object.
        IncomingRequestChildEventListener(this)
    }

    /**
     * Separate from the state-change mutex. It serializes showIncomingRequest bodies, so two
     * notifications arriving together are judged one after the other against the current state and
     * the single pending slot.
     */
    private val incomingRequestMutex = Mutex()

    init {
        // Collection starts on IO as soon as the singleton is built. collectLatest cancels the
        // collector's work for the previous auth value when a newer one arrives.
        externalCoroutineScope.launch(Dispatchers.IO + getCoroutineExceptionHandler()) {
            authRepository.currentAppUserFlow.collectLatest(CurrentAppUserCollector(this@UserStateRepository))
        }
    }

    /*
    Private and Internal Methods Region
     */

    private fun attachChatLiveNotificationListener(userKey: String) {
        // The query is ordered by key and limited to the last child, so only the entry with the
        // greatest key, and later entries that become the last, reach the listener.
        // keepSynced(true) keeps that query mirrored locally while attached.
        firebaseDataAccess.getUserWiseChatLiveNotification(userKey).orderByKey().limitToLast(1).apply {
            keepSynced(true)
        }.addChildEventListener(incomingRequestChildEventListener)
    }


    /**
     * Changes the [currentAppUserStateModel] to [newUserStateModel]
     */
    internal suspend fun changeUserState(newUserStateModel: UserStateModel) {
        // The property is read once into a local so that every branch works on one snapshot and
        // Kotlin can smart-cast it; the setter may replace the field while this runs.
        when (val currentAppUserStateModel = currentAppUserStateModel) {
            // Mutex is only used when current state is changing.
            is UserStateModel.Changing -> mutex.withLock {
                // Queue rules: an empty queue accepts any state. With one or two entries a new
                // state is added unless it equals the head, and only the head is compared. At
                // three entries, new states are dropped and reported. Example: queue [A] with new
                // A is reported; queue [A, B] with new A is added, giving size 3; a new C is then
                // dropped.
                if (userStateInQueue.isNotEmpty()) {
                    if (userStateInQueue.size < 3) {
                        if (userStateInQueue.peek() != newUserStateModel) {
                            userStateInQueue.add(newUserStateModel)
                        } else {
                            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                                RuntimeException(
                                    "changeUserState: userStateInQueue peek() same as newUserStateModel = $newUserStateModel " +
                                            "currentAppUserStateModel = ${this.currentAppUserStateModel}"
                                )
                            )
                        }
                    } else {
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(
                            RuntimeException(
                                "changeUserState: userStateInQueue is full: newUserStateModel = $newUserStateModel || " +
                                        "currentAppUserStateModel = ${this.currentAppUserStateModel}"
                            )
                        )
                    }
                } else {
                    userStateInQueue.add(newUserStateModel)
                }
            }

            // No state yet, as after clearModule. An Offline model with the new model's key and
            // local availability is used as the current half of the Changing wrapper.
            null -> {
                val offlineModel =
                    UserStateModel.Offline(
                        userKey = newUserStateModel.userKey,
                        availability = getAvailabilityFromLocal()
                    )
                // Changing is set before the request launches, so the setter starts MainService
                // for a non-Offline target and any caller arriving meanwhile takes the queue
                // branch.
                this.currentAppUserStateModel =
                    UserStateModel.Changing(
                        userKey = newUserStateModel.userKey,
                        currentState = offlineModel,
                        upcomingState = newUserStateModel
                    )
                // The server call runs in its own coroutine, so changeUserState returns before the
                // server answers; the outcome arrives later through the setter.
                externalCoroutineScope.launch(Dispatchers.IO + getCoroutineExceptionHandler()) {
                    doApiRequestOnServer(newUserStateModel)
                }
            }

            else -> {
                // If current state and new state is same then disallow state change.
                if (newUserStateModel != currentAppUserStateModel) {
                    // A different target wraps the settled model as currentState, so the previous
                    // state stays reachable while the request is in flight.
                    this.currentAppUserStateModel =
                        UserStateModel.Changing(
                            userKey = currentAppUserStateModel.userKey,
                            currentState = currentAppUserStateModel,
                            upcomingState = newUserStateModel
                        )
                    externalCoroutineScope.launch(Dispatchers.IO + getCoroutineExceptionHandler()) {
                        doApiRequestOnServer(newUserStateModel)
                    }
                } else {
                    // Equality uses the model's equals, so the same kind of state with different
                    // fields, such as another availability list, still counts as a change and does
                    // not land here.
                    val exception = RuntimeException("UserStateRepository changeUserState: changing to same state newUserStateModel $newUserStateModel")
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(exception)
                }
            }
        }
    }

    /**
     * Sends the target state and writes back the outcome, which is what ends a Changing model.
     * retryCount only grows on retries after non-network failures for states that are not outgoing
     * requests. Each retry is a nested suspend call, so the call depth grows by one per retry.
     */
    private suspend fun doApiRequestOnServer(newUserStateModel: UserStateModel, retryCount: Int = 0) {
        userStateApi.changeToUserState(newUserStateModel)
            .onSuccess {
                // The server's returned model, not the requested one, becomes current, so the
                // server can settle on a state different from the target.
                currentAppUserStateModel = it
            }
            .onFailure { exception ->
                val isInternetUnstable = exception is NetworkError
                // Volley's NetworkError and TimeoutError mark connection problems; every other
                // exception type is handled below as a server-side failure.
                val isServerTimeout = exception is TimeoutError
                if (isInternetUnstable || isServerTimeout) {
                    // An outgoing request is never retried. The user drops back to Online when the
                    // saved last state is 1 and to Offline otherwise, with an Error reason whose
                    // message says which connection problem occurred.
                    if (newUserStateModel is OutgoingHealingState) {
                        val data = if (getLastUserIfOnlineOffline() == 1) {
                            UserStateModel.Online(
                                userKey = newUserStateModel.userKey,
                                availability = getAvailabilityFromLocal(),
                                reason = StateReason.Error(
                                    message = when {
                                        isInternetUnstable -> "Network Unstable: Please Retry"
                                        else -> "Server request timeout: Please Retry"
                                    }
                                )
                            )
                        } else {
                            UserStateModel.Offline(
                                userKey = newUserStateModel.userKey,
                                availability = getAvailabilityFromLocal(),
                                reason = StateReason.Error(
                                    message = when {
                                        isInternetUnstable -> "Network Unstable: Please Retry"
                                        else -> "Server request timeout: Please Retry"
                                    }
                                )
                            )
                        }
                        // Writing this fallback ends the Changing state, so the setter sends any
                        // queued state. A held incoming request is not replayed, because the
                        // fallback carries a reason.
                        currentAppUserStateModel = data
                    } else {
                        // Any other state is retried every 500 ms with no upper bound while the
                        // connection problem persists. The counter is reset to 0, so later server
                        // errors again get the full retry budget.
                        delay(500L)
                        // Recursive call
                        doApiRequestOnServer(newUserStateModel, 0)
                    }
                } else if (newUserStateModel is OutgoingHealingState) {
                    // Server-side failure for an outgoing request: the same Online-or-Offline
                    // choice as above, but with a ServerError reason and no retry.
                    val data = if (getLastUserIfOnlineOffline() == 1) {
                        UserStateModel.Online(
                            userKey = newUserStateModel.userKey,
                            availability = getAvailabilityFromLocal(),
                            reason = StateReason.ServerError(
                                message = "Server Error: Please Retry"
                            )
                        )
                    } else {
                        UserStateModel.Offline(
                            userKey = newUserStateModel.userKey,
                            availability = getAvailabilityFromLocal(),
                            reason = StateReason.ServerError(
                                message = "Server Error: Please Retry"
                            )
                        )
                    }
                    // Like the connection fallback, this ends Changing with a reason: queued
                    // states are sent, but a held request stays held.
                    currentAppUserStateModel = data
                } else if (retryCount <= 5) {
                    // Non-outgoing states get retries spaced 2 seconds apart while retryCount is
                    // at most 5. Trace: attempts run with counts 0 through 6, which is 7 attempts
                    // and 6 waits, about 12 seconds of delay, before the branch below gives up.
                    delay(2.toDuration(DurationUnit.SECONDS))

                    // Recursive call
                    doApiRequestOnServer(newUserStateModel, retryCount + 1)
                } else {
                    // Once the retries run out, the failure is reported with the target, the
                    // exception, and its message or cause. The user is then put Offline regardless
                    // of the saved last state.
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(
                        RuntimeException(
                            "changeUserState: $newUserStateModel" +
                                    " onFailure caused by: $exception" +
                                    ", , msg: ${exception.message ?: exception.cause ?: "Unknown error"}"
                        )
                    )
                    // The ServerError reason keeps a held incoming request from being replayed by
                    // the setter.
                    val data = UserStateModel.Offline(
                        userKey = newUserStateModel.userKey,
                        availability = getAvailabilityFromLocal(),
                        reason = StateReason.ServerError(
                            message = "Server Error: Please Retry"
                        )
                    )
                    // Landing on Offline also stops MainService and detaches the chat-live
                    // listener through the setter.
                    currentAppUserStateModel = data
                }
            }

    }


    /*
    Common Methods Region
     */

    private fun getCoroutineExceptionHandler(): CoroutineExceptionHandler = UserStateRepositoryExceptionHandler(this)

    /**
     * Returns null unless the auth flow currently holds a ObvoDorUser.
     */
    internal fun getCurrentAppUserKey(): String? = (authRepository.currentAppUserFlow.value.data as? ObvoDorUser)?.userKey


    /**
     * The private accessor returns the same lazily created listener that attach uses; JvmName only
     * changes the JVM-level method name.
     */
    @JvmName("incomingRequestListener")
    private fun getIncomingRequestChildEventListener() = incomingRequestChildEventListener

    /**
     * Rebuilds an Offline model for userKey and sends it when there is no state, when the state
     * belongs to another user, or when the user is already Offline. A non-Offline state of the
     * same user, including Changing, is kept and only logged. If the current Offline equals the
     * new one, changeUserState reports a same-state change and nothing is sent.
     */
    internal suspend fun initializeFromServer(userKey: String) {
        withContext(Dispatchers.IO) {
            val state = currentAppUserStateModel
            if (state == null || state.userKey != userKey || state is UserStateModel.Offline) {
                changeUserState(
                    UserStateModel.Offline(
                        userKey = userKey,
                        availability = getAvailabilityFromLocal()
                    )
                )
            } else {
                Log.d(TAG, "initializeFromServer: UserState init not allowed, current state ${state::class.java.simpleName}")
            }
        }
    }

    /**
     * Scans every running service reported by ActivityManager for MainService's class name. On
     * current Android versions this call lists only the app's own services, which is all the check
     * needs.
     */
    private fun isMainServiceRunning(): Boolean {
        val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (MAIN_SERVICE_CLASS_NAME == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Builds the outgoing call request for the chosen side and passes it to changeUserState. A
     * missing name becomes "Anonymous" for a healee target and "Listener" for a healer target.
     */
    private suspend fun makeUserHealingStateOutgoingCallRequest(
        userKey: String, otherUserKey: String, asUserType: InSessionUserType, otherUserName: String? = null, otherUserImageUri: String?
    ) = changeUserState(
        if (asUserType == InSessionUserType.HEALER) {
            UserStateModel.OutgoingCallRequestHealer(
                userKey = userKey,
                requestedHealeeKey = otherUserKey,
                healeeNickname = otherUserName ?: "Anonymous",
                otherUserProfileUri = otherUserImageUri
            )
        } else {
            UserStateModel.OutgoingCallRequestHealee(
                userKey = userKey,
                requestedHealerKey = otherUserKey,
                healerName = otherUserName ?: "Listener",
                otherUserProfileUri = otherUserImageUri
            )
        }
    )

    /**
     * The healerKey argument fills requestedHealeeKey when acting as HEALER and requestedHealerKey
     * otherwise; sendChatRequestToHealee passes a healee key here.
     */
    private suspend fun makeUserHealingStateOutgoingChatRequest(
        userKey: String, healerKey: String, inSessionUserType: InSessionUserType, otherUserName: String? = null, otherUserImageUri: String?
    ) = changeUserState(
        if (inSessionUserType == InSessionUserType.HEALER) {
            UserStateModel.OutgoingChatRequestHealer(
                userKey = userKey,
                requestedHealeeKey = healerKey,
                healeeNickname = otherUserName ?: "Anonymous",
                otherUserProfileUri = otherUserImageUri
            )
        } else {
            UserStateModel.OutgoingChatRequestHealee(
                userKey = userKey,
                requestedHealerKey = healerKey,
                healerName = otherUserName ?: "Listener",
                otherUserProfileUri = otherUserImageUri
            )
        }
    )

    /**
     * Same shape as the call variant, producing the video-call request models with the same name
     * defaults.
     */
    private suspend fun makeUserHealingStateOutgoingVideoCallRequest(
        userKey: String, otherUserKey: String, asUserType: InSessionUserType, otherUserName: String? = null, otherUserImageUri: String?,
    ) = changeUserState(
        if (asUserType == InSessionUserType.HEALER) {
            UserStateModel.OutgoingVideoCallRequestHealer(
                userKey = userKey,
                requestedHealeeKey = otherUserKey,
                healeeNickname = otherUserName ?: "Anonymous",
                otherUserProfileUri = otherUserImageUri
            )
        } else {
            UserStateModel.OutgoingVideoCallRequestHealee(
                userKey = userKey,
                requestedHealerKey = otherUserKey,
                healerName = otherUserName ?: "Listener",
                otherUserProfileUri = otherUserImageUri
            )
        }
    )


    /**
     * Builds the same query as attach so that Firebase matches the registration, turns local
     * syncing off for it, and detaches the shared listener.
     */
    private fun removeChatLiveNotificationListener(userKey: String) {
        firebaseDataAccess.getUserWiseChatLiveNotification(userKey).orderByKey().limitToLast(1).apply {
            keepSynced(false)
        }.removeEventListener(getIncomingRequestChildEventListener())
    }

    /**
     * Saves last known Online or Offline state of a user to Sharedpref.
     */
    private fun saveLastUserIfOnlineOffline(state: Int) {
        // The write runs in its own IO coroutine, so a read of the last state right after the
        // setter may still see the previous value.
        externalCoroutineScope.launch(Dispatchers.IO) {
            obvoDorLocally.saveToObvoDorSharedPreferences(
                obvoDorLocally.obvoDorSharedPrefKeys.lastState, state
            )
        }
    }

    /**
     * Posting to the main looper runs the check and startService on the main thread, even when the
     * setter runs on an IO thread.
     */
    private fun startMainService() {
        // Start the service from the main thread.
        Handler(applicationContext.mainLooper).post {
            startMainServiceIfNotRunning()
        }
    }

    private fun startMainServiceIfNotRunning() {
        // Starts MainService only when the running-services scan does not find it, logging event
        // 2010 first.
        if (!isMainServiceRunning()) {
            obvoDorAnalytics.logUserStateAsSpecialEvent(
                2010,
                fromWhere = TAG
            )
            applicationContext.startService(
                Intent(applicationContext, MainService::class.java)
            )
        }
    }

    /**
     * Unlike the start path, this runs on the calling thread. Events 2011 and 2012 bracket the
     * stopService call, and nothing is logged when the service was not found running.
     */
    private fun stopMainService() {
        if (isMainServiceRunning()) {
            obvoDorAnalytics.logUserStateAsSpecialEvent(
                state = 2011,
                fromWhere = TAG
            )
            applicationContext.stopService(
                Intent(applicationContext, MainService::class.java)
            )
            obvoDorAnalytics.logUserStateAsSpecialEvent(
                2012,
                fromWhere = TAG
            )
        }
    }

    /**
     * Makes the user offline and resets the [currentAppUserStateModel].
     */
    suspend fun clearModule() = withContext(Dispatchers.IO) {
        // The offline request is launched, not awaited: changeUserState sets a Changing model or
        // queues, returns, and the property is then set to null at once. Setting null skips the
        // flow, service and listener steps in the setter, so collectors keep the last non-null
        // state. Nothing happens when the state is already null.
        currentAppUserStateModel?.let {
            makeUserStateAsOffline(it.userKey, getAvailabilityFromLocal())
            currentAppUserStateModel = null
        }
    }

    /**
     * Reads the saved availability as a JSON array, lets Gson parse it into a List, and maps each
     * element, cast to String, through Availability.valueOfString. With nothing saved, the result
     * is CHAT and CALL. A non-string element fails the cast and throws.
     */
    fun getAvailabilityFromLocal(): List<Availability> {
        val availabilityList = obvoDorLocally
            .getFromObvoDorSharedPreferences(
                key = obvoDorLocally.obvoDorSharedPrefKeys.expertAvailabilityList
            )?.let { availability ->
                Gson().fromJson(availability, List::class.java).map {
                    Availability.valueOfString(it as String)
                }
            } ?: listOf(Availability.CHAT, Availability.CALL)
        return availabilityList
    }

    /**
     * [UserStateModel] delegates the error-> [UserStateModel] to this flow
     */
    val currentUserStateFlow: Flow<UserStateModel> get() {
        // Each read builds a new flow: non-null models are combined with the connectivity flow
        // through CurrentUserStateFlowTransform, and repeats of the same output are dropped.
        // combine emits only after both sources have produced a value, and again whenever either
        // changes.
        return combine(
            flow = currentUserStateMutableStateFlow.filterNotNull(),
            flow2 = realtimeConnectionState.connectivityStateFlow,
            transform = CurrentUserStateFlowTransform(this)
        ).distinctUntilChanged()
    }

    /**
     * [UserStateModel] delegates the error-> [UserStateModel] to this flow
     */
    val currentUserStateLiveData: LiveData<UserStateModel> get() {
        // Each access wraps a new flow in a new LiveData, so two reads give two independent
        // LiveData objects.
        return currentUserStateFlow.asLiveData()
    }

    /**
     * Returns the saved number parsed with Gson, or 0 when nothing is saved. Callers treat 1 as
     * the only value that leads back to Online, so a missing value falls back to Offline.
     */
    fun getLastUserIfOnlineOffline(): Int = obvoDorLocally
        .getFromObvoDorSharedPreferences(
            key = obvoDorLocally.obvoDorSharedPrefKeys.lastState
        )?.let { state ->
            Gson().fromJson(state, Int::class.java)
        } ?: 0



    /*
        Public Methods Region
    */

    /**
     * [userImageUrl] The URL of the image of the [otherUserName]
     */
    fun makeUserHealingStateIncomingCallRequest(
        userKey: String,
        sessionUID: String,
        otherUserName: String?,
        contentTitle: String,
        userType: InSessionUserType,
        callSessionType: CallSessionType,
        isCallRecordingAllowed: Boolean,
        chargeRate: String?,
        sessionSource: String,
        userImageUrl: String?
    ) {
        // Logging happens on the caller's thread before the block is launched. The method returns
        // at once and the block runs on IO with a reference to this repository.
        obvoDorAnalytics.logIncomingRequest(sessionUID, callSessionType.name, userType.name, sessionSource)
        externalCoroutineScope.launch(Dispatchers.IO) {
            // sessionSource is used only for the analytics call above and is not passed to the
            // block.
            IncomingCallRequestBlock(
                userType = userType,
                repository = this@UserStateRepository,
                userKey = userKey,
                sessionUID = sessionUID,
                callSessionType = callSessionType,
                otherUserName = otherUserName,
                contentTitle = contentTitle,
                isCallRecordingAllowed = isCallRecordingAllowed,
                chargeRate = chargeRate,
                userImageUrl = userImageUrl
            ).invoke()
        }
    }

    /**
     * [userImageUrl] The URL of the image of the [otherUserName]
     */
    fun makeUserHealingStateIncomingChatRequest(
        userKey: String,
        sessionUID: String,
        otherUserName: String?,
        contentTitle: String,
        userType: InSessionUserType,
        chargeRate: String?,
        sessionSource: String,
        userImageUrl: String?
    ) {
        // Chat has no session-type enum here, so the literal "CHAT" is logged in that position.
        obvoDorAnalytics.logIncomingRequest(sessionUID, "CHAT", userType.name, sessionSource)
        externalCoroutineScope.launch(Dispatchers.IO) {
            // Unlike the call and video variants, the chat block gets no recording flag or session
            // type.
            IncomingChatRequestBlock(
                userType = userType,
                repository = this@UserStateRepository,
                userKey = userKey,
                sessionUID = sessionUID,
                otherUserName = otherUserName,
                contentTitle = contentTitle,
                chargeRate = chargeRate,
                userImageUrl = userImageUrl
            ).invoke()
        }
    }

    /**
     * [userImageUrl] The URL of the image of the [otherUserName]
     */
    fun makeUserHealingStateIncomingVideoCallRequest(
        userKey: String,
        sessionUID: String,
        otherUserName: String?,
        contentTitle: String,
        userType: InSessionUserType,
        videoCallSessionType: VideoCallSessionType,
        isCallRecordingAllowed: Boolean,
        chargeRate: String?,
        sessionSource: String,
        userImageUrl: String?
    ) {
        // The video session type is logged by its enum name, as in the call variant.
        obvoDorAnalytics.logIncomingRequest(sessionUID, videoCallSessionType.name, userType.name, sessionSource)
        externalCoroutineScope.launch(Dispatchers.IO) {
            // isCallRecordingAllowed is passed on as the block's isRecordingAllowed.
            IncomingVideoCallRequestBlock(
                userType = userType,
                repository = this@UserStateRepository,
                userKey = userKey,
                sessionUID = sessionUID,
                videoCallSessionType = videoCallSessionType,
                otherUserName = otherUserName,
                contentTitle = contentTitle,
                isRecordingAllowed = isCallRecordingAllowed,
                chargeRate = chargeRate,
                userImageUrl = userImageUrl,
            ).invoke()
        }
    }

    /**
     * [otherUserImageUrl] = User Image Url of the [healerName]
     */
    suspend fun makeUserStateAsBusyInChatHealee(
        userKey: String,
        chatSessionKey: String,
        healerName: String,
        contentTitle: String?,
        isChatInitiator: Boolean,
        otherUserImageUrl: String?
    ) = changeUserState(
        UserStateModel.BusyInChatHealee(
            userKey = userKey,
            sessionUID = chatSessionKey,
            healerName = healerName,
            isChatInitiator = isChatInitiator,
            imageUrl = otherUserImageUrl
        )
    )

    /**
     * [otherUserImageUrl] = User Image Url of the [healeeName]
     */
    suspend fun makeUserStateAsBusyInChatHealer(
        userKey: String,
        chatSessionKey: String,
        healeeName: String,
        contentTitle: String?,
        isChatInitiator: Boolean,
        inboxKey: String?,
        otherUserImageUrl: String?
    ) = changeUserState(
        UserStateModel.BusyInChatHealer(
            userKey = userKey,
            sessionUID = chatSessionKey,
            healeeNickname = healeeName,
            isChatInitiator = isChatInitiator,
            inboxKey = inboxKey,
            imageUrl = otherUserImageUrl
        )
    )

    /**
     * Make the user state as offline.
     */
    /**
     * Offline for the signed-in user; nothing is sent while no user is signed in.
     */
    suspend fun makeUserStateAsOffline(availability: List<Availability>, offlineForcefully: Boolean) {
        getCurrentAppUserKey()?.let { makeUserStateAsOffline(userKey = it, availability = availability) }
    }

    /**
     * Shared by every offline path; isAfterInQueue is stored as afterInQueue. With the default
     * null reason, the settled Offline state allows a held incoming request to be replayed.
     */
    suspend fun makeUserStateAsOffline(
        userKey: String, availability: List<Availability>, isAfterInQueue: Boolean = false, reason: StateReason? = null
    ) = changeUserState(
        UserStateModel.Offline(
            userKey = userKey,
            availability = availability,
            afterInQueue = isAfterInQueue,
            reason = reason
        )
    )

    /**
     * Make the user state as online.
     */
    suspend fun makeUserStateAsOnline(
        userKey: String,
        availability: List<Availability>,
        reminderString: String? = null,
        updatedPolicyId: String? = null,
        trainingData: Map<String, Any>? = null
    ) = changeUserState(
        UserStateModel.Online(
            userKey = userKey,
            availability = availability,
            reminderString = reminderString,
            updatedPolicyId = updatedPolicyId,
            trainingData = trainingData
        )
    )

    /**
     * [otherUserImageUrl] = User Image Url of the [healerName]
     */
    suspend fun makeUserStateBusyInCallHealee(
        userKey: String,
        callSessionKey: String,
        callSessionType: CallSessionType,
        healerName: String,
        contentTitle: String?,
        isCallInitiator: Boolean,
        isRecordingAllowed: Boolean,
        otherUserImageUrl: String?
    ) = changeUserState(
        UserStateModel.BusyInCallHealee(
            userKey = userKey,
            sessionUID = callSessionKey,
            callSessionType = callSessionType,
            healerName = healerName,
            isCallInitiator = isCallInitiator,
            isRecordingAllowed = isRecordingAllowed,
            imageUrl = otherUserImageUrl
        )
    )

    /**
     * [otherUserImageUrl] = User Image Url of the [healeeName]
     */
    suspend fun makeUserStateBusyInCallHealer(
        userKey: String,
        callSessionKey: String,
        callSessionType: CallSessionType,
        healeeName: String,
        contentTitle: String?,
        isCallInitiator: Boolean,
        isRecordingAllowed: Boolean,
        inboxKey: String?,
        otherUserImageUrl: String?
    ) = changeUserState(
        UserStateModel.BusyInCallHealer(
            userKey = userKey,
            sessionUID = callSessionKey,
            callSessionType = callSessionType,
            healeeNickname = healeeName,
            isCallInitiator = isCallInitiator,
            isRecordingAllowed = isRecordingAllowed,
            inboxKey = inboxKey,
            imageUrl = otherUserImageUrl
        )
    )

    /**
     * [otherUserImageUrl] = User Image Url of the [otherUserName]
     */
    suspend fun makeUserStateBusyInVideoCallHealee(
        userKey: String,
        videoCallSessionKey: String,
        videoCallSessionType: VideoCallSessionType,
        otherUserName: String,
        contentTitle: String?,
        isCallInitiator: Boolean,
        recordingAllowed: Boolean,
        otherUserImageUrl: String?
    ) = changeUserState(
        UserStateModel.BusyInVideoCallHealee(
            userKey = userKey,
            sessionUID = videoCallSessionKey,
            videoCallSessionType = videoCallSessionType,
            healerName = otherUserName,
            isVideoCallInitiator = isCallInitiator,
            isRecordingAllowed = recordingAllowed,
            imageUrl = otherUserImageUrl
        )
    )

    /**
     * [otherUserImageUrl] = User Image Url of the [otherUserName]
     */
    suspend fun makeUserStateBusyInVideoCallHealer(
        userKey: String,
        videoCallSessionKey: String,
        videoCallSessionType: VideoCallSessionType,
        otherUserName: String,
        contentTitle: String?,
        isCallInitiator: Boolean,
        recordingAllowed: Boolean,
        inboxKey: String?,
        otherUserImageUrl: String?
    ) = changeUserState(
        UserStateModel.BusyInVideoCallHealer(
            userKey = userKey,
            sessionUID = videoCallSessionKey,
            videoCallSessionType = videoCallSessionType,
            healeeNickname = otherUserName,
            isVideoCallInitiator = isCallInitiator,
            isRecordingAllowed = recordingAllowed,
            inboxKey = inboxKey,
            imageUrl = otherUserImageUrl
        )
    )


    /**
     * Clears an error shown to the user by resetting to Online or Offline, see
     * [resetStateAfterShowingError].
     */
    suspend fun clearErrorUserState(userStateModel: UserStateModel) = resetStateAfterShowingError(userStateModel)

    /**
     * Leaves an outgoing request or the queue: back to the last saved Online or Offline state.
     */
    suspend fun resetCurrentUserState(userStateModel: UserStateModel) {
        // A saved last state of 1 returns the user to Online with local availability. Anything
        // else goes Offline, marked afterInQueue when the abandoned state was InQueueAsHealee.
        if (getLastUserIfOnlineOffline() == 1) {
            makeUserStateAsOnline(userKey = userStateModel.userKey, availability = getAvailabilityFromLocal())
        } else {
            makeUserStateAsOffline(
                userKey = userStateModel.userKey, availability = getAvailabilityFromLocal(),
                isAfterInQueue = userStateModel is UserStateModel.InQueueAsHealee
            )
        }
    }

    /**
     * To Reset the user to its previous state after showing a dialog to resolve the error.
     * Previous user state will be one of:
     * - Offline
     * - Online
     */
    suspend fun resetStateAfterShowingError(userStateModel: UserStateModel) {
        // Online and Offline are rebuilt from the key and availability only, so the error reason
        // on the passed model is not copied and the held-request replay can run again. Any other
        // model falls back to Offline with local availability. If the rebuilt model equals the
        // current one, changeUserState rejects it as a same-state change.
        when (userStateModel) {
            is UserStateModel.Online -> makeUserStateAsOnline(
                userKey = userStateModel.userKey,
                availability = userStateModel.availability
            )

            is UserStateModel.Offline -> makeUserStateAsOffline(
                userKey = userStateModel.userKey,
                availability = userStateModel.availability
            )

            else -> makeUserStateAsOffline(
                userKey = userStateModel.userKey,
                availability = getAvailabilityFromLocal()
            )
        }

    }

    @Throws(SendSessionRequestException::class)
    suspend fun sendCallRequestToHealer(
        healerKey: String,
        listenerName: String,
        otherUserImageUri: String?
    ) {
        // A null state, as after clearModule, refuses the request with
        // UserStateIsUnknownException.
        val currentState = currentAppUserStateModel
            ?: throw UserStateIsUnknownException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentAppUserStateModel")
        // isUserAllowedToSendRequest decides. The state is read once here and again inside
        // changeUserState, so if another caller sets Changing between the two reads, the request
        // is queued instead of sent.
        if (currentState.isUserAllowedToSendRequest()) {
            makeUserHealingStateOutgoingCallRequest(
                userKey = currentState.userKey, otherUserKey = healerKey, asUserType = InSessionUserType.HEALEE,
                otherUserName = listenerName, otherUserImageUri = otherUserImageUri
            )
        } else {
            // Refusals are ordered: reconnecting takes precedence over changing, and any other
            // disallowed state is reported as busy. The message carries a name from the first
            // stack trace element and the state.
            throw when {
                currentState.isReconnecting() -> UserStateIsReconnectingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                currentState.isChanging() -> UserStateIsChangingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                else -> UserStateIsBusyException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
            }
        }
    }


    /**
     * A healer calls a healee waiting in the queue.
     */
    @Throws(SendSessionRequestException::class)
    suspend fun sendCallRequestToHealee(healeeKey: String, healeeName: String) {
        // Same guard as the healer path; here the user acts as HEALER and no image URI is passed
        // for the healee.
        val currentState = currentAppUserStateModel
            ?: throw UserStateIsUnknownException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentAppUserStateModel")
        if (currentState.isUserAllowedToSendRequest()) {
            makeUserHealingStateOutgoingCallRequest(
                userKey = currentState.userKey, otherUserKey = healeeKey, asUserType = InSessionUserType.HEALER,
                otherUserName = healeeName, otherUserImageUri = null
            )
        } else {
            throw when {
                currentState.isReconnecting() -> UserStateIsReconnectingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                currentState.isChanging() -> UserStateIsChangingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                else -> UserStateIsBusyException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
            }
        }
    }

    /**
     * To Make a request using the date present in the inbox.
     */
    @Throws(SendSessionRequestException::class)
    suspend fun sendCallRequestToInboxUser(
        inboxKey: String,
        otherUserName: String,
        inSessionUserType: InSessionUserType,
        otherUserImageUri: String?,
        extras: HashMap<String, Any>? = null
    ) {
        // Inbox requests are addressed by inboxKey with optional extras, so the target key is left
        // null.
        val currentState = currentAppUserStateModel
            ?: throw UserStateIsUnknownException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentAppUserStateModel")
        if (currentState.isUserAllowedToSendRequest()) {
            changeUserState(
                when (inSessionUserType) {
                    // Any type other than HEALER, not only HEALEE, falls through to the
                    // healee-side model below.
                    InSessionUserType.HEALER -> UserStateModel.OutgoingCallRequestHealer(
                        userKey = currentState.userKey,
                        requestedHealeeKey = null,
                        healeeNickname = otherUserName,
                        inboxKey = inboxKey,
                        extra = extras,
                        otherUserProfileUri = otherUserImageUri
                    )

                    else -> UserStateModel.OutgoingCallRequestHealee(
                        userKey = currentState.userKey,
                        requestedHealerKey = null,
                        healerName = otherUserName,
                        inboxKey = inboxKey,
                        extra = extras,
                        otherUserProfileUri = otherUserImageUri
                    )
                }
            )
        } else {
            throw when {
                currentState.isReconnecting() -> UserStateIsReconnectingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                currentState.isChanging() -> UserStateIsChangingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                else -> UserStateIsBusyException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
            }
        }
    }

    /**
     * To Make a call request to a user using the initialized session details
     */
    @Throws(SendSessionRequestException::class)
    suspend fun sendCallRequestToLastSessionUser(
        sessionKey: String, otherUserName: String, inSessionUserType: InSessionUserType, otherUserImageUri: String?
    ) {
        // Last-session requests carry the earlier session key instead of a target key or an inbox
        // key.
        val currentState = currentAppUserStateModel
            ?: throw UserStateIsUnknownException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentAppUserStateModel")
        if (currentState.isUserAllowedToSendRequest()) {
            changeUserState(
                when (inSessionUserType) {
                    InSessionUserType.HEALER -> UserStateModel.OutgoingCallRequestHealer(
                        userKey = currentState.userKey,
                        requestedHealeeKey = null,
                        healeeNickname = otherUserName,
                        healingSessionKey = sessionKey,
                        otherUserProfileUri = otherUserImageUri
                    )

                    else -> UserStateModel.OutgoingCallRequestHealee(
                        userKey = currentState.userKey,
                        requestedHealerKey = null,
                        healerName = otherUserName,
                        healingSessionKey = sessionKey,
                        otherUserProfileUri = otherUserImageUri
                    )
                }
            )
        } else {
            throw when {
                currentState.isReconnecting() -> UserStateIsReconnectingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                currentState.isChanging() -> UserStateIsChangingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                else -> UserStateIsBusyException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
            }
        }
    }

    /**
     * Sends a Chat request
     */
    @Throws(SendSessionRequestException::class)
    suspend fun sendChatRequestToHealer(healerKey: String, listenerName: String, otherUserImageUri: String?) {
        // Chat request to a healer: same refusal order as the call methods, with the model built
        // by makeUserHealingStateOutgoingChatRequest on the HEALEE side.
        val currentState = currentAppUserStateModel
            ?: throw UserStateIsUnknownException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentAppUserStateModel")
        if (currentState.isUserAllowedToSendRequest()) {
            makeUserHealingStateOutgoingChatRequest(
                userKey = currentState.userKey, healerKey = healerKey, inSessionUserType = InSessionUserType.HEALEE,
                otherUserName = listenerName, otherUserImageUri = otherUserImageUri
            )
        } else {
            throw when {
                currentState.isReconnecting() -> UserStateIsReconnectingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                currentState.isChanging() -> UserStateIsChangingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                else -> UserStateIsBusyException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
            }
        }
    }

    /**
     * A healer starts a chat with a healee waiting in the queue.
     */
    @Throws(SendSessionRequestException::class)
    suspend fun sendChatRequestToHealee(healeeKey: String, healeeName: String) {
        // The healee key travels through the healerKey parameter and ends up as
        // requestedHealeeKey, because the side is HEALER.
        val currentState = currentAppUserStateModel
            ?: throw UserStateIsUnknownException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentAppUserStateModel")
        if (currentState.isUserAllowedToSendRequest()) {
            makeUserHealingStateOutgoingChatRequest(
                userKey = currentState.userKey, healerKey = healeeKey, inSessionUserType = InSessionUserType.HEALER,
                otherUserName = healeeName, otherUserImageUri = null
            )
        } else {
            throw when {
                currentState.isReconnecting() -> UserStateIsReconnectingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                currentState.isChanging() -> UserStateIsChangingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                else -> UserStateIsBusyException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
            }
        }
    }

    @Throws(SendSessionRequestException::class)
    suspend fun sendChatRequestToInboxUser(
        inboxKey: String,
        otherUserName: String,
        inSessionUserType: InSessionUserType,
        otherUserImageUri: String?,
        extras: HashMap<String, Any>? = null
    ) {
        // Chat counterpart of the inbox call request; only the model type differs.
        val currentState = currentAppUserStateModel
            ?: throw UserStateIsUnknownException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentAppUserStateModel")
        if (currentState.isUserAllowedToSendRequest()) {
            changeUserState(
                when (inSessionUserType) {
                    InSessionUserType.HEALER -> UserStateModel.OutgoingChatRequestHealer(
                        userKey = currentState.userKey,
                        requestedHealeeKey = null,
                        healeeNickname = otherUserName,
                        inboxKey = inboxKey,
                        extra = extras,
                        otherUserProfileUri = otherUserImageUri
                    )

                    else -> UserStateModel.OutgoingChatRequestHealee(
                        userKey = currentState.userKey,
                        requestedHealerKey = null,
                        healerName = otherUserName,
                        inboxKey = inboxKey,
                        extra = extras,
                        otherUserProfileUri = otherUserImageUri
                    )
                }
            )
        } else {
            throw when {
                currentState.isReconnecting() -> UserStateIsReconnectingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                currentState.isChanging() -> UserStateIsChangingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                else -> UserStateIsBusyException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
            }
        }
    }

    @Throws(SendSessionRequestException::class)
    suspend fun sendChatRequestToLastSessionUser(
        sessionKey: String, otherUserName: String, inSessionUserType: InSessionUserType, otherUserImageUri: String?
    ) {
        // Chat counterpart of the last-session call request, keyed by the earlier session key.
        val currentState = currentAppUserStateModel
            ?: throw UserStateIsUnknownException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentAppUserStateModel")
        if (currentState.isUserAllowedToSendRequest()) {
            changeUserState(
                when (inSessionUserType) {
                    InSessionUserType.HEALER -> UserStateModel.OutgoingChatRequestHealer(
                        userKey = currentState.userKey,
                        requestedHealeeKey = null,
                        healeeNickname = otherUserName,
                        healingSessionKey = sessionKey,
                        otherUserProfileUri = otherUserImageUri
                    )

                    else -> UserStateModel.OutgoingChatRequestHealee(
                        userKey = currentState.userKey,
                        requestedHealerKey = null,
                        healerName = otherUserName,
                        healingSessionKey = sessionKey,
                        otherUserProfileUri = otherUserImageUri
                    )
                }
            )
        } else {
            throw when {
                currentState.isReconnecting() -> UserStateIsReconnectingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                currentState.isChanging() -> UserStateIsChangingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                else -> UserStateIsBusyException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
            }
        }
    }

    @Throws(SendSessionRequestException::class)
    suspend fun sendVideoCallRequestToHealer(requestHealerKey: String, listenerName: String, otherUserImageUri: String?) {
        // A video request to a healer uses the HEALEE side, so the healer key becomes
        // requestedHealerKey and a null name becomes "Listener".
        val currentState = currentAppUserStateModel
            ?: throw UserStateIsUnknownException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentAppUserStateModel")
        if (currentState.isUserAllowedToSendRequest()) {
            makeUserHealingStateOutgoingVideoCallRequest(
                userKey = currentState.userKey, otherUserKey = requestHealerKey, asUserType = InSessionUserType.HEALEE,
                otherUserName = listenerName, otherUserImageUri = otherUserImageUri
            )
        } else {
            throw when {
                currentState.isReconnecting() -> UserStateIsReconnectingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                currentState.isChanging() -> UserStateIsChangingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                else -> UserStateIsBusyException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
            }
        }
    }

    @Throws(SendSessionRequestException::class)
    suspend fun sendVideoCallRequestToInboxUser(
        inboxKey: String,
        otherUserName: String,
        inSessionUserType: InSessionUserType,
        otherUserImageUri: String?,
        extras: HashMap<String, Any>? = null
    ) {
        // Video counterpart of the inbox request; the extras map is attached to the model along
        // with the inboxKey.
        val currentState = currentAppUserStateModel
            ?: throw UserStateIsUnknownException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentAppUserStateModel")
        if (currentState.isUserAllowedToSendRequest()) {
            changeUserState(
                when (inSessionUserType) {
                    InSessionUserType.HEALER -> UserStateModel.OutgoingVideoCallRequestHealer(
                        userKey = currentState.userKey,
                        requestedHealeeKey = null,
                        healeeNickname = otherUserName,
                        inboxKey = inboxKey,
                        extra = extras,
                        otherUserProfileUri = otherUserImageUri
                    )

                    else -> UserStateModel.OutgoingVideoCallRequestHealee(
                        userKey = currentState.userKey,
                        requestedHealerKey = null,
                        healerName = otherUserName,
                        inboxKey = inboxKey,
                        extra = extras,
                        otherUserProfileUri = otherUserImageUri
                    )
                }
            )
        } else {
            throw when {
                currentState.isReconnecting() -> UserStateIsReconnectingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                currentState.isChanging() -> UserStateIsChangingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                else -> UserStateIsBusyException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
            }
        }
    }

    @Throws(SendSessionRequestException::class)
    suspend fun sendVideoCallRequestToLastSessionUser(
        sessionKey: String, otherUserName: String, inSessionUserType: InSessionUserType, otherUserImageUri: String?
    ) {
        // Video counterpart of the last-session request.
        val currentState = currentAppUserStateModel
            ?: throw UserStateIsUnknownException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentAppUserStateModel")
        if (currentState.isUserAllowedToSendRequest()) {
            changeUserState(
                when (inSessionUserType) {
                    InSessionUserType.HEALER -> UserStateModel.OutgoingVideoCallRequestHealer(
                        userKey = currentState.userKey,
                        requestedHealeeKey = null,
                        healeeNickname = otherUserName,
                        healingSessionKey = sessionKey,
                        otherUserProfileUri = otherUserImageUri
                    )

                    else -> UserStateModel.OutgoingVideoCallRequestHealee(
                        userKey = currentState.userKey,
                        requestedHealerKey = null,
                        healerName = otherUserName,
                        healingSessionKey = sessionKey,
                        otherUserProfileUri = otherUserImageUri
                    )
                }
            )
        } else {
            throw when {
                currentState.isReconnecting() -> UserStateIsReconnectingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                currentState.isChanging() -> UserStateIsChangingException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
                else -> UserStateIsBusyException("${Thread.currentThread().stackTrace[0].methodName}, msg: currentState= $currentState")
            }
        }
    }

    /**
     * Decides under incomingRequestMutex whether an incoming request is shown now, held, or
     * dropped. The decision runs in its own IO coroutine, so the method returns before it is made.
     */
    fun showIncomingRequest(newNotification: ObvoDorNotification, sessionSource: String, isPending: Boolean = false) {
        externalCoroutineScope.launch(Dispatchers.IO) {
            incomingRequestMutex.withLock {
                // The state is read once into the lambda parameter, so every branch judges the
                // same snapshot.
                currentAppUserStateModel?.let { currentAppUserStateModel ->
                    when {
                        // Online and Offline both accept here whether or not they carry an error
                        // reason; the replay path in the setter is stricter and requires no
                        // reason.
                        currentAppUserStateModel is UserStateModel.Offline || currentAppUserStateModel is UserStateModel.Online -> {
                            when (val piType = newNotification.pendingIntentType) {
                                is ObvoDorPendingIntent.IncomingChatRequestPendingIntent -> {
                                    // InSessionUserType.valueOf needs the exact constant name and
                                    // throws IllegalArgumentException otherwise, which ends this
                                    // coroutine before any block is launched.
                                    makeUserHealingStateIncomingChatRequest(
                                        userKey = currentAppUserStateModel.userKey,
                                        sessionUID = piType.chatSessionKey,
                                        otherUserName = piType.userName,
                                        contentTitle = newNotification.contentTitle,
                                        userType = InSessionUserType.valueOf(piType.userType),
                                        chargeRate = piType.chargeRate,
                                        sessionSource = sessionSource,
                                        userImageUrl = piType.userImageUrl
                                    )
                                }

                                is ObvoDorPendingIntent.IncomingCallRequestPendingIntent -> {
                                    // The call session type string is turned into a
                                    // CallSessionType by its create factory before the block is
                                    // launched.
                                    makeUserHealingStateIncomingCallRequest(
                                        userKey = currentAppUserStateModel.userKey,
                                        sessionUID = piType.callSessionKey,
                                        otherUserName = piType.userName,
                                        contentTitle = newNotification.contentTitle,
                                        userType = InSessionUserType.valueOf(piType.userType),
                                        callSessionType = CallSessionType.create(piType.callSessionType),
                                        isCallRecordingAllowed = piType.isRecordingAllowed,
                                        chargeRate = piType.chargeRate,
                                        sessionSource = sessionSource,
                                        userImageUrl = piType.userImageUrl
                                    )
                                }

                                is ObvoDorPendingIntent.IncomingVideoCallRequestPendingIntent -> {
                                    makeUserHealingStateIncomingVideoCallRequest(
                                        userKey = currentAppUserStateModel.userKey,
                                        sessionUID = piType.videoCallSessionKey,
                                        otherUserName = piType.userName,
                                        contentTitle = newNotification.contentTitle,
                                        userType = InSessionUserType.valueOf(piType.userType),
                                        videoCallSessionType = VideoCallSessionType.valueOfString(piType.videoCallSessionType),
                                        isCallRecordingAllowed = piType.isRecordingAllowed,
                                        chargeRate = piType.chargeRate,
                                        sessionSource = sessionSource,
                                        userImageUrl = piType.userImageUrl
                                    )
                                }

                                else -> {
                                    // Other pending-intent types are only logged; nothing is held
                                    // or reported.
                                    Log.e(TAG, "showIncomingRequest: Unhandled pi type ${piType.type.name}")
                                }
                            }

                        }

                        // While a change is in flight, a first-time request is held and replaces
                        // any earlier held one. A replay that meets Changing again falls to the
                        // branch below.
                        currentAppUserStateModel is UserStateModel.Changing && isPending.not() -> {
                            pendingIncomingSessionRequestPair = Pair(newNotification, sessionSource)
                        }

                        else -> {
                            // Busy states, or a replay that still cannot be shown, are reported to
                            // Crashlytics and the request is dropped.
                            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                                RuntimeException(
                                    "UserStateRepository ShowIncomingRequest Failed: User is Busy ||" +
                                            " currentAppUserStateModel: ${this@UserStateRepository.currentAppUserStateModel}, newNotification $newNotification" +
                                            ", isPending $isPending"
                                )
                            )
                        }
                    }
                } ?: run {
                    // Null state: a first-time request is held until the setter replays it; a
                    // replay arriving here is dropped without a report.
                    if (isPending.not()) {
                        pendingIncomingSessionRequestPair = Pair(newNotification, sessionSource)
                    }
                }
            }
        }
    }


    companion object {
        private const val TAG = "UserStateRepository"
        /**
         * Must equal MainService's fully qualified class name. isMainServiceRunning compares it
         * with each running service's class name, so a mismatch means the scan never finds the
         * service.
         */
        private const val MAIN_SERVICE_CLASS_NAME = "com.obvodor.obvodor.home.data.services.MainService"
    }
}
