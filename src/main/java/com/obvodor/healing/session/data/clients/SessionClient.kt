/*
 * Base class for the chat, call and video call session clients. getInstance picks the subclass by
 * session type, then attaches one ChildEventListener to the metadata node. Every added or changed
 * child goes through onMetadataKeyValue, which maps the key to a private setter. The setters
 * update the status flows, derive the UI flags from them, and then call the open hooks for
 * subclasses. This user's own status changes go out as POST requests and return to the flows only
 * through metadata events. clearHealingSessionRepository tears down: listeners off, auto-exit
 * cancelled, ringing stopped.
 */
package com.obvodor.healing.session.data.clients

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ServerValue
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.firebase.data.FirebaseKeys
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.healing.R
import com.obvodor.healing.chat.data.apis.ModerationApi
import com.obvodor.healing.database.HealingDatabase
import com.obvodor.healing.healing.data.ObvoDorHealing
import com.obvodor.healing.healing.data.ObvoDorHealingResource
import com.obvodor.healing.healing.data.apis.OtherUserDetailsOfThisSessionApi
import com.obvodor.healing.healing.data.apis.ReportAnySessionApi
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.enums.OutputPort
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.data.models.insessionuser.InSessionOtherUserModel
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.healing.data.repositories.UpdateUserNicknameRepository
import com.obvodor.healing.session.data.models.SessionModel
import com.obvodor.healing.session.data.repos.SessionStatusIndicator
import com.obvodor.healing.userstate.data.apis.InSessionUserStateApi
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus
import com.obvodor.healing.userstate.data.models.KYCNotCompletedError
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.healing.worker.ClearSessionDataWorkerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * One healing session (chat, call or video call) of the app user, built from its [SessionModel] by
 * [getInstance]. Follows the session metadata `healingSessions/{key}/mtdt` (the statuses of both
 * users, the session status, timers, recharge offer), changes this user's in-session state through
 * [InSessionUserStateApi] and exposes everything the session screens show as flows. The same work
 * the old [com.obvodor.healing.healing.data.repositories.HealingSessionRepository] did for the old
 * stack.
 */
abstract class SessionClient(
    val applicationContext: Context,
    val firebaseKeys: FirebaseKeys,
    firebaseReference: FirebaseReference,
    val sessionModel: SessionModel,
    val healingDatabase: HealingDatabase,
) {
    /**
     * Supplied by each subclass, so they are unset while this base class is constructed. No base
     * property initializer or init block reads them.
     */
    abstract val otherUserDetailsOfThisSessionApi: OtherUserDetailsOfThisSessionApi
    abstract val inSessionUserStateApi: InSessionUserStateApi
    abstract val reportAnySessionApi: ReportAnySessionApi
    abstract val moderationApi: ModerationApi
    abstract val obvoDorAnalytics: ObvoDorAnalytics
    abstract val obvoDorCrashlytics: ObvoDorCrashlytics
    abstract val obvoDorHealing: ObvoDorHealing
    abstract val authRepository: AuthRepository
    abstract val userStateRepository: UserStateRepository
    abstract val updateUserNicknameRepository: UpdateUserNicknameRepository
    abstract val connectionRepository: ConnectionRepository
    abstract val vibratorManager: ObvoDorVibratorManager
    abstract val externalCoroutineScope: CoroutineScope
    abstract val clearSessionDataWorkerManager: ClearSessionDataWorkerManager
    abstract val healingSessionType: HealingSessionType
    /**
     * Mutable so the collectors can store the latest user state for later exits.
     */
    abstract var currentUserStateModel: UserStateModel

    /**
     * The property's getter already has the JVM name getHealingSessionType, so this function needs
     * a different one.
     */
    @JvmName("healingSessionTypeOfThisClient")
    fun getHealingSessionType() = healingSessionType

    /**
     * Protected so subclasses can reach their own children of the session node.
     */
    protected val healingSessionReference: DatabaseReference =
        firebaseReference.healingSessionsReference.child(sessionModel.sessionKey)

    /**
     * One listener object for the metadata node, so removeEventListener detaches exactly what
     * addChildEventListener attached. Added and changed children both go to onMetadataKeyValue;
     * moves and cancellation are ignored.
     */
    private val healingSessionMetadataChildEventListener: ChildEventListener = object : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) =
            onMetadataKeyValue(snapshot.key.toString(), snapshot.value)

        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) =
            onMetadataKeyValue(snapshot.key.toString(), snapshot.value)

        override fun onChildRemoved(snapshot: DataSnapshot) = onMetadataKeyValueRemoved(snapshot.key.toString())

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}

        override fun onCancelled(error: DatabaseError) {}
    }

    private val healingSessionMetadataReference = healingSessionReference.child(firebaseKeys.METADATA)

    /* Statuses */
    private val thisUserInSessionStatusMutableStateFlow = MutableStateFlow(REQUEST_TO_JOIN)
    /**
     * Both users start at REQUEST_TO_JOIN (-1) and the session at REQUESTED, and they stay there
     * until the first metadata events arrive.
     */
    private val otherUserInSessionStatusMutableStateFlow = MutableStateFlow(REQUEST_TO_JOIN)
    private val healingSessionStatusMutableStateFlow = MutableStateFlow<HealingSessionStatus?>(HealingSessionStatus.REQUESTED)
    val thisUserInSessionStateStateFlow: StateFlow<Int> get() = thisUserInSessionStatusMutableStateFlow
    val otherUserInSessionStatusStateFlow: StateFlow<Int> get() = otherUserInSessionStatusMutableStateFlow
    val healingSessionStatusStateFlow: StateFlow<HealingSessionStatus?> get() = healingSessionStatusMutableStateFlow

    /* Other user */
    private val otherUserProfileDetailsMutableStateFlow = MutableStateFlow<InSessionOtherUserModel?>(null)
    val otherUserProfileDetailsStateFlow: StateFlow<InSessionOtherUserModel?> get() = otherUserProfileDetailsMutableStateFlow
    /**
     * Two names for the same flow. Both read otherUserProfileDetailsMutableStateFlow, which
     * getOtherUserData fills.
     */
    val otherUserInSessionProfileDetailsStateFlow: StateFlow<InSessionOtherUserModel?> get() = otherUserProfileDetailsMutableStateFlow
    private val otherUserConnectedToSessionMutableStateFlow = MutableStateFlow(false)
    fun getOtherUserConnectedToSessionStateFlow(): StateFlow<Boolean> = otherUserConnectedToSessionMutableStateFlow
    /**
     * The last key a fetch was started for. setOtherUserKey compares against it.
     */
    private var otherUserKey: String? = null

    /* Session flows the repository mirrors */
    val showRechargeOptionsStateFlow = MutableStateFlow(false)
    /**
     * Each read of this getter wraps the flow in a new LiveData through asLiveData. The same holds
     * for the other LiveData getters below.
     */
    val showRechargeOptionsLiveData: LiveData<Boolean> get() = showRechargeOptionsStateFlow.asLiveData()
    val changeUserSessionStateRequestErrorMutableStateFlow = MutableStateFlow<String?>(null)
    val changeUserSessionStateRequestErrorLiveData: LiveData<String?> get() = changeUserSessionStateRequestErrorMutableStateFlow.asLiveData()
    val isSessionStateIsLoadingMutableStateFlow = MutableStateFlow(false)
    val isSessionStateIsLoadingLiveData: LiveData<Boolean> get() = isSessionStateIsLoadingMutableStateFlow.asLiveData()
    val currentOutGoingRequestStatusStringMutableStateFlow = MutableStateFlow<String?>(null)
    /**
     * The starting text depends on role: a healee sees the starting-in-less-than text and anyone
     * else the waiting-for-users text. setOtherUserConnectToSessionTimestamp replaces it once the
     * other side has connected.
     */
    val updateLargeTextOnPleaseWaitFragmentMutableStateFlow = MutableStateFlow<String?>(
        applicationContext.resources.getString(
            if (sessionModel.inSessionUserType == InSessionUserType.HEALEE) R.string.starting_the_session_in_less_than
            else R.string.waiting_for_the_users_to_join
        )
    )
    fun getWaitingFragmentPleaseWaitTextLiveData(): LiveData<String?> = updateLargeTextOnPleaseWaitFragmentMutableStateFlow.asLiveData()
    val waitingForOtherUserToJoinTimerMutableStateFlow = MutableStateFlow<String?>(null)
    /**
     * filterNotNull drops the initial null and any clearing, so collectors see only real timer
     * strings.
     */
    val waitingForOtherUserToJoinTimerFlow: Flow<String> get() = waitingForOtherUserToJoinTimerMutableStateFlow.filterNotNull()
    val showSessionEndTimerMutableStateFlow = MutableStateFlow(false)
    val timeLeftInSessionTimerMutableStateFlow = MutableStateFlow<String?>(null)
    /**
     * Removing tlten sets null, which this flow skips. showSessionEndTimerMutableStateFlow is what
     * signals that the timer has gone.
     */
    val timeLeftInTimerFlow: Flow<String> get() = timeLeftInSessionTimerMutableStateFlow.filterNotNull()
    val showSessionEndedByHealeeDialogMutableStateFlow = MutableStateFlow(false)
    val showSessionEndedByHealerDialogMutableStateFlow = MutableStateFlow(false)
    /**
     * LiveData twins of the dialog flows. The video call collector sets them with postValue from a
     * background thread.
     */
    val showSessionEndedByHealeeDialogMutableLiveData = MutableLiveData<Boolean>()
    val showSessionEndedByHealerDialogMutableLiveData = MutableLiveData<Boolean>()
    /**
     * Set by hitModerationActionApi when the server reports the session ended. It stops the
     * feedback and connect-back prompts when EXITED arrives.
     */
    val isSessionEndedByServerMutableStateFlow = MutableStateFlow(false)
    val isSessionEndedByServerStateFlow: StateFlow<Boolean> get() = isSessionEndedByServerMutableStateFlow
    val showNotConnectedToClarityServerMutableStateFlow = MutableStateFlow(false)
    val sessionModerationStatusMutableStateFlow = MutableStateFlow<ObvoDorHealingResource<HashMap<String, Any>>?>(null)
    val moderationApiResultLiveData: LiveData<ObvoDorHealingResource<HashMap<String, Any>>?> get() = sessionModerationStatusMutableStateFlow.asLiveData()
    val askForUserKYCMutableStateFlow = MutableStateFlow<KYCNotCompletedError?>(null)
    val askForUserKYCStateFlow: StateFlow<KYCNotCompletedError?> get() = askForUserKYCMutableStateFlow
    /**
     * Milliseconds left before auto-exit, or null when no count-down is running.
     */
    val sessionIsAutoExitingCountDownMutableStateFlow = MutableStateFlow<Long?>(null)
    val dismissDialogMutableStateFlow = MutableStateFlow<Boolean?>(null)
    val dismissDialogFlow: Flow<Boolean> get() = dismissDialogMutableStateFlow.filterNotNull()
    /** The audio output (speaker, earpiece, headset) the client's audio manager reports. */
    abstract val currentOutputMutableStateFlow: StateFlow<OutputPort>

    /* What the session screens show, worked out from the statuses */
    val healingSessionStatusTextStateFlow = MutableStateFlow<String?>(null)
    /**
     * The starting values follow the role: only the initiator can cancel, and only the
     * non-initiator sees accept and reject.
     */
    val canSessionBeCancelledFromUiStateFlow = MutableStateFlow(sessionModel.isInitiator)
    val isThisSessionBetweenChatAndCallStateFlow = MutableStateFlow(false)
    val pleaseWaitFragmentEnableCancelRequestButtonStateFlow = MutableStateFlow(sessionModel.isInitiator)
    val showWaitingFragmentUiStateFlow = MutableStateFlow(true)
    val showOtherUserOnlineIndicatorStateFlow = MutableStateFlow(false)
    val showOtherUserSessionStatusIndicatorStateFlow = MutableStateFlow<SessionStatusIndicator?>(null)
    val enableAcceptButtonStateFlow = MutableStateFlow(!sessionModel.isInitiator)
    val showRejectButtonStateFlow = MutableStateFlow(!sessionModel.isInitiator)
    val showRegulationBottomTextStateFlow = MutableStateFlow(false)
    val showHowATypicalCallWorksStateFlow = MutableStateFlow(false)
    val showSessionEndingWarningStateFlow = MutableStateFlow(false)
    val showThisSessionEndByStateFlow = MutableStateFlow(false)
    val showUserKYCNotCleaWarningStateFlow = MutableStateFlow(false)
    val showCallSessionInputComponentStateFlow = MutableStateFlow(false)
    val showChatSessionInputComponentStateFlow = MutableStateFlow(false)
    val showSessionEndResultHiddenFromHealeeStateFlow = MutableStateFlow(false)
    val showProfileDetailsViewDividerComponentStateFlow = MutableStateFlow(false)
    val showTimeLeftHintTextStateFlow = MutableStateFlow(false)

    private var ringtone: Ringtone? = null
    /**
     * Both are held so that stopRingingSound and the next initializeAutoExit can stop what is
     * already running.
     */
    private var autoExitCountDownTimer: CountDownTimer? = null

    /**
     * Resetting to null lets the same error text be shown again later, since a StateFlow does not
     * re-emit a value equal to its current one.
     */
    fun clearChangeUserSessionStateRequestErrorLiveData() = changeUserSessionStateRequestErrorMutableStateFlow.tryEmit(null)
    fun clearModerationApiResultLiveData() = sessionModerationStatusMutableStateFlow.tryEmit(null)
    /**
     * After the first call the flow stays true. Later calls set an equal value, which StateFlow
     * does not deliver again.
     */
    fun dismissDialogIfPresent() = dismissDialogMutableStateFlow.tryEmit(true)

    /**
     * A change of the session status updates what the screens show.
     */
    private fun setHealingSessionStatus(value: HealingSessionStatus?) {
        // Equal values are skipped, so repeated hsSts events change nothing and the hook runs once
        // per real change. The flow starts at REQUESTED, so a first REQUESTED event is skipped too
        // and the status text stays null until another status arrives.
        if (healingSessionStatusMutableStateFlow.value == value) return
        healingSessionStatusMutableStateFlow.value = value
        val ongoing = value == HealingSessionStatus.ONGOING
        // A null status, from an hsSts string that doesn't parse, hides the waiting UI and both
        // input components.
        showWaitingFragmentUiStateFlow.value = value == HealingSessionStatus.REQUESTED || value == HealingSessionStatus.WAITING
        // Set after the line above, so it uses the new waiting flag: cancelling from the UI is
        // possible only for the initiator while the session is waiting.
        canSessionBeCancelledFromUiStateFlow.value = sessionModel.isInitiator && showWaitingFragmentUiStateFlow.value
        showChatSessionInputComponentStateFlow.value = ongoing && healingSessionType == HealingSessionType.CHAT
        // Call and video call share the call input, meaning any type other than CHAT.
        showCallSessionInputComponentStateFlow.value = ongoing && healingSessionType != HealingSessionType.CHAT
        showTimeLeftHintTextStateFlow.value = ongoing && sessionModel.inSessionUserType == InSessionUserType.HEALEE
        healingSessionStatusTextStateFlow.value = value?.name
        // The hook runs after every derived flag is set, so subclasses see a consistent state.
        onSetHealingSessionStatus(value)
    }

    /**
     * No equality check: every status event for this user re-runs the flags, the EXITED prompts
     * and the hook.
     */
    private fun setThisUserInSessionStatus(value: Int) {
        thisUserInSessionStatusMutableStateFlow.value = value
        // Accept and reject appear together, only for the non-initiator still at REQUEST_TO_JOIN.
        // Accepted (0) or any later status hides both.
        enableAcceptButtonStateFlow.value = !sessionModel.isInitiator && value == REQUEST_TO_JOIN
        showRejectButtonStateFlow.value = enableAcceptButtonStateFlow.value
        // A session ended by the server skips both prompts. A healer who started the session gets
        // neither prompt.
        if (value == EXITED && !isSessionEndedByServerMutableStateFlow.value) {
            // A healee is asked for feedback; a healer who did not start the session is offered to
            // connect back.
            if (sessionModel.inSessionUserType == InSessionUserType.HEALEE) {
                obvoDorHealing.askForFeedback(sessionModel.sessionKey)
            } else if (!sessionModel.isInitiator) {
                externalCoroutineScope.launch {
                    obvoDorHealing.askForConnectBackToUser(
                        sessionModel.sessionKey, healingSessionType, sessionModel.otherUserName, sessionModel.otherUserImageUrl
                    )
                }
            }
        }
        // The hook suspends, so it is launched rather than called, and it may finish after this
        // method returns.
        externalCoroutineScope.launch { onSetThisUserInSessionStatus(value) }
    }

    private fun setOtherUserInSessionStatus(value: Int?) {
        // A status that doesn't parse arrives as null and is ignored, keeping the last status.
        value ?: return
        otherUserInSessionStatusMutableStateFlow.value = value
        // The online indicator shows for ONLINE (1) and TYPING (2) only; I_WILL_BE_BACK (3) hides
        // it.
        showOtherUserOnlineIndicatorStateFlow.value = value == ONLINE || value == TYPING
    }

    private fun setOtherUserKey(value: String) {
        // Repeated UID events for the same key do not fetch the profile again.
        if (value == otherUserKey) return
        otherUserKey = value
        externalCoroutineScope.launch(Dispatchers.IO) { getOtherUserData(value) }
    }

    private fun setOtherUserConnectToSessionTimestamp(value: Long?) {
        // value is null when the timestamp is missing or not a number. In that case the text is
        // left as it is and the connected flag goes false.
        if (value != null) {
            updateLargeTextOnPleaseWaitFragmentMutableStateFlow.value = applicationContext.resources.getString(
                if (sessionModel.inSessionUserType == InSessionUserType.HEALEE) R.string.connecting_you_to_listener_in_less_than
                else R.string.user_has_connected_starting_the_session
            )
        }
        otherUserConnectedToSessionMutableStateFlow.value = value != null
    }

    /**
     * Metadata keys: sro (offer a recharge), hect/hrct (healee/healer connected at), heUID/hrUID,
     * hsSts (session status), heSts/hrSts (healee/healer in-session status), tlten (time left),
     * tltex (time left to join).
     */
    @CallSuper
    open fun onMetadataKeyValue(key: String, value: Any?) {
        // Which he/hr keys belong to this user depends on role. For a healee, heSts is this user's
        // status and hrSts, hrct and hrUID belong to the other user; for a healer it is the
        // reverse.
        val isHealee = sessionModel.inSessionUserType == InSessionUserType.HEALEE
        // Branches are checked in order, and the role-dependent ones are worked out at run time; a
        // key that matches no branch is ignored. Example for a healer: key heSts with value 4 goes
        // to setOtherUserInSessionStatus(4), meaning the other user exited.
        when (key) {
            "sro" -> showRechargeOptionsStateFlow.value = value.toString().toBoolean()
            "hsSts" -> setHealingSessionStatus(runCatching { HealingSessionStatus.valueOf(value.toString()) }.getOrNull())
            "tlten" -> {
                // A tlten child with a null value clears and hides the timer, the same as removal.
                timeLeftInSessionTimerMutableStateFlow.value = value?.toString()
                showSessionEndTimerMutableStateFlow.value = value != null
            }
            "tltex" -> waitingForOtherUserToJoinTimerMutableStateFlow.value = value?.toString()
            // A missing value turns into the string "null", so toLongOrNull gives null and the
            // other user counts as not connected.
            if (isHealee) "hrct" else "hect" -> setOtherUserConnectToSessionTimestamp(value.toString().toLongOrNull())
            if (isHealee) "hrUID" else "heUID" -> setOtherUserKey(value.toString())
            // Statuses that aren't numbers are dropped before the setter, so this user's status
            // changes only on a valid Int.
            if (isHealee) "heSts" else "hrSts" -> value.toString().toIntOrNull()?.let { setThisUserInSessionStatus(it) }
            if (isHealee) "hrSts" else "heSts" -> setOtherUserInSessionStatus(value.toString().toIntOrNull())
        }
    }

    @CallSuper
    open fun onMetadataKeyValueRemoved(key: String) {
        // Only tlten and sro react to removal; every other key keeps its last value.
        when (key) {
            "tlten" -> {
                timeLeftInSessionTimerMutableStateFlow.value = null
                showSessionEndTimerMutableStateFlow.value = false
            }
            "sro" -> showRechargeOptionsStateFlow.value = false
        }
    }

    /**
     * Retries only on network and timeout errors, by recursion. retryCount 1 is the first call and
     * 5 the last, so there are at most five requests. Any other failure, or a sixth attempt,
     * leaves the details unchanged.
     */
    private suspend fun getOtherUserData(otherUserKey: String, retryCount: Int = 1) {
        if (retryCount > 5) return
        otherUserDetailsOfThisSessionApi.getOtherUserDetailsOfThisSession(
            currentAppUserKey = sessionModel.currentAppUserKey,
            sessionUID = sessionModel.sessionKey,
            otherUserKey = otherUserKey
        ).onSuccess {
            otherUserProfileDetailsMutableStateFlow.value = it
        }.onFailure {
            if (it is NetworkError || it is TimeoutError) getOtherUserData(otherUserKey, retryCount + 1)
        }
    }

    private suspend fun sendPostRequestToChangeUserStateOnServer(newUserState: Int, extraValues: Map<String, Any?>? = null) {
        // Only CANCELLED, ACCEPTED and EXITED show the loading flag. ONLINE, TYPING and
        // I_WILL_BE_BACK go out quietly, though either outcome still sets the flag false.
        if (newUserState == CANCELLED || newUserState == ACCEPTED || newUserState == EXITED) {
            isSessionStateIsLoadingMutableStateFlow.value = true
        }
        inSessionUserStateApi.requestToChangeUserState(
            currentAppUserKey = sessionModel.currentAppUserKey,
            healingSessionKey = sessionModel.sessionKey,
            newUserState = newUserState,
            extraValues = extraValues
        ).onSuccess {
            isSessionStateIsLoadingMutableStateFlow.value = false
        }.onFailure {
            // A failure is surfaced as text only. The status flows are left alone, since they
            // follow metadata.
            changeUserSessionStateRequestErrorMutableStateFlow.value = it.message ?: "Unknown Error"
            isSessionStateIsLoadingMutableStateFlow.value = false
        }
    }

    /**
     * Each wrapper sends one status code; none of them changes the local flows directly.
     */
    suspend fun makeThisUserStateAsOnline() = sendPostRequestToChangeUserStateOnServer(ONLINE)
    suspend fun makeThisUserStateAsTyping() = sendPostRequestToChangeUserStateOnServer(TYPING)
    suspend fun makeThisUserStateAsAccepted() = sendPostRequestToChangeUserStateOnServer(ACCEPTED)
    suspend fun makeThisUserStateAsIWillBeBack() = sendPostRequestToChangeUserStateOnServer(I_WILL_BE_BACK)

    /**
     * CallSuper makes overrides call through, so they still send the EXITED request with
     * extraValues.
     */
    @CallSuper
    open suspend fun exitThisOngoingHealingSession(exitCause: EndCause, extraValues: Map<String, Any?>?) =
        sendPostRequestToChangeUserStateOnServer(EXITED, extraValues)

    /**
     * CANCELLED is sent without extra values.
     */
    @CallSuper
    open suspend fun cancelThisHealingSessionRequest(cancelCause: EndCause.Cancelled) =
        sendPostRequestToChangeUserStateOnServer(CANCELLED)

    @CallSuper
    open fun removeAllFirebaseListeners() {
        healingSessionMetadataReference.removeEventListener(healingSessionMetadataChildEventListener)
    }

    /**
     * Re-adds the same listener object. Firebase then replays the current children as
     * onChildAdded, so the flows catch up on changes made while the listener was detached.
     */
    @CallSuper
    open fun reconnectAllFirebaseListeners() {
        healingSessionMetadataReference.addChildEventListener(healingSessionMetadataChildEventListener)
    }

    /**
     * Empty hooks for subclasses, called after the base class has set its own flows.
     */
    @CallSuper
    open suspend fun onSetThisUserInSessionStatus(value: Int) {
    }

    @CallSuper
    open fun onSetHealingSessionStatus(value: HealingSessionStatus?) {
    }

    @CallSuper
    open fun clearHealingSessionRepository() {
        // Listeners go first, so no metadata event can restart timers or ringing while the rest is
        // torn down.
        removeAllFirebaseListeners()
        cancelSessionAutoExitCountDownTimer()
        stopRingingSound()
    }

    suspend fun hitModerationActionApi(apiUrl: String, selectedOptionId: String, moderationActionId: String): Result<HashMap<String, Any>> =
        moderationApi.hitThisAPIUrlWithOptionId(
            currentAppUserKey = sessionModel.currentAppUserKey,
            url = apiUrl,
            selectedOptionId = selectedOptionId,
            moderationActionId = moderationActionId,
            healingSessionKey = sessionModel.sessionKey,
        ).onSuccess {
            // Only a Boolean true ends the session here; a string "true" or a missing key does
            // not.
            if (it["isSessionEnded"] == true) {
                isSessionEndedByServerMutableStateFlow.value = true
            }
            sessionModerationStatusMutableStateFlow.value = ObvoDorHealingResource.Success(it)
        }.onFailure { sessionModerationStatusMutableStateFlow.value = ObvoDorHealingResource.Error(it.message ?: "Unknown Error") }

    fun playRingingSound() {
        // A call while the ringtone is already playing does nothing, so ring requests don't stack.
        if (ringtone?.isPlaying == true) return
        ringtone = RingtoneManager.getRingtone(applicationContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
        ringtone?.play()
    }

    fun stopRingingSound() {
        ringtone?.stop()
        // Dropped so that the next playRingingSound builds a fresh Ringtone.
        ringtone = null
    }

    /**
     * The other user ended the session: this user leaves on their own after
     * [AUTO_EXIT_AFTER_MILLIS] unless they leave first; the count-down is shown.
     */
    fun initializeAutoExit() = Handler(Looper.getMainLooper()).post {
        // Posted to the main looper because CountDownTimer needs a Looper thread, and callers such
        // as the status collectors run off it. The previous timer is cancelled, so a second call
        // restarts the count instead of running two timers.
        autoExitCountDownTimer?.cancel()
        // AUTO_EXIT_AFTER_MILLIS of 30000 with 1000 ms ticks gives about thirty ticks, the first
        // near 30000.
        autoExitCountDownTimer = object : CountDownTimer(AUTO_EXIT_AFTER_MILLIS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // in milliseconds, as the session-ended dialogs read it
                sessionIsAutoExitingCountDownMutableStateFlow.value = millisUntilFinished
            }

            override fun onFinish() {
                // Cleared before exiting so the dialogs stop showing a count. The exit request
                // then runs on IO in the external scope.
                sessionIsAutoExitingCountDownMutableStateFlow.value = null
                externalCoroutineScope.launch(Dispatchers.IO) {
                    exitThisOngoingHealingSession(EndCause.Exited("Auto exited after the other user exited"), null)
                }
            }
        }.start()
    }

    fun cancelSessionAutoExitCountDownTimer() {
        // Nulled so that a later initializeAutoExit starts fresh.
        autoExitCountDownTimer?.cancel()
        autoExitCountDownTimer = null
        sessionIsAutoExitingCountDownMutableStateFlow.value = null
    }

    init {
        // This side stamps its own connect time with the server clock; the other side reads it.
        healingSessionMetadataReference.keepSynced(true)
        healingSessionMetadataReference.child(
            if (sessionModel.inSessionUserType == InSessionUserType.HEALEE) "hect" else "hrct"
        ).setValue(ServerValue.TIMESTAMP)
    }

    companion object {
        /**
         * In-session status codes, read from heSts/hrSts and sent to InSessionUserStateApi. The
         * negative codes cover pre-session and failed states, 0 to 3 are active states, and 4 is
         * exited.
         */
        const val REQUEST_TO_JOIN = -1
        const val CANCELLED = -2
        const val EXPIRED = -3
        const val ACCEPTED = 0
        const val ONLINE = 1
        const val TYPING = 2
        const val I_WILL_BE_BACK = 3
        const val EXITED = 4
        /**
         * Thirty seconds before an auto-exit.
         */
        const val AUTO_EXIT_AFTER_MILLIS = 30000L

        /**
         * The client for the session's type: chat, call or video call.
         */
        fun getInstance(
            chatSessionClientFactory: ChatSessionClientFactory,
            callSessionClientFactory: CallSessionClientFactory,
            videoCallSessionClientFactory: VideoCallSessionClientFactory,
            sessionModel: SessionModel,
        ): SessionClient = when (sessionModel.sessionType) {
            // Chat and call clients come from their assisted factories; a video call client goes
            // through VideoCallSessionClientFactory's companion together with its factory.
            HealingSessionType.CHAT -> chatSessionClientFactory.create(sessionModel)
            HealingSessionType.CALL -> callSessionClientFactory.create(sessionModel)
            HealingSessionType.VIDEO_CALL ->
                VideoCallSessionClientFactory.provideVideoSessionClient(videoCallSessionClientFactory, sessionModel)
            // NONE has no client, so a session of that type throws instead of returning a client.
            HealingSessionType.NONE -> throw IllegalArgumentException("No session client for $sessionModel")
        }.apply {
            // The metadata is followed once the client is whole: clients are built off the main
            // thread, and a metadata event delivered while a subclass is still being constructed
            // would find its fields (the coroutine scope, the call client) unset.
            healingSessionMetadataReference.addChildEventListener(healingSessionMetadataChildEventListener)
        }
    }
}
