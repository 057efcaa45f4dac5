/*
 * Backs a call screen: it turns a CallSessionRepository's session state, timers, other-user
 * profile and audio routing into LiveData for the UI, and passes button actions back to the
 * repository and its CallAudioManager. The repository comes from casting the injected
 * HealingSessionRepo's repository, and most derived fields are built in their initializers, so
 * they must stay declared after that cast. Three collectors started in init keep the user key and
 * connection flag current, reset this user's availability and clear the repository once this
 * user's session ends, and end or flag the call when the other user's status becomes terminal.
 * Hang-up requests run on the repository's external coroutine scope and return their Job, while a
 * main-thread Handler drives the repeating low-balance warning sound. Instances are built through
 * the Dagger assisted Factory, which the companion wraps for ViewModelProvider.
 */
package com.obvodor.healing.call.ui.viewmodels

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import kotlinx.coroutines.flow.map
import androidx.lifecycle.viewModelScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.call.data.audio.CallAudioManager
import com.obvodor.healing.call.data.mediaplayer.LowBalanceWarningSoundPlayer
import com.obvodor.healing.call.data.repos.CallSessionRepository
import com.obvodor.healing.call.ui.activities.CallSessionActivityIntentModel
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.enums.OutputPort
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.healing.data.repositories.HealingSessionRepo
import com.obvodor.healing.healing.data.repositories.HealingSessionRepository
import com.obvodor.healing.healing.data.repositories.UpdateUserNicknameRepository
import com.obvodor.healing.healing.ui.viewmodels.HealingSessionActivityViewModel
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.payments.data.repos.PaymentsRepository
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The two assisted parameters are supplied at creation time and everything else is injected.
 * healingSessionRepo is used only to obtain the repository and is not kept as a field.
 */
class CallBaseActivityViewModel @AssistedInject constructor(
    private val lowBalanceWarningSoundPlayerFactory: LowBalanceWarningSoundPlayer.Factory,

    override val vibratorManager: ObvoDorVibratorManager,

    override val obvoDorAnalytics: ObvoDorAnalytics,
    override val obvoDorCrashlytics: ObvoDorCrashlytics,

    override val userStateRepository: UserStateRepository,
    override val obvoDorLocally: ObvoDorLocally,
    override val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys,
    override val authRepository: AuthRepository,
    override val paymentsRepository: PaymentsRepository,
    override val updateUserNicknameRepo: UpdateUserNicknameRepository,

    healingSessionRepo: HealingSessionRepo,
    @Assisted private val callSessionActivityIntentModel: CallSessionActivityIntentModel,
    @Assisted val callSessionKey: String
) : HealingSessionActivityViewModel() {
    /**
     * Holds the player from triggerLowBalanceWarningSound until releaseWarningSoundPlayer sets it
     * back to null.
     */
    private var lowBalanceWarningSoundPlayer: LowBalanceWarningSoundPlayer? = null

    /**
     * Set on every user-state emission in init. acceptIncomingHealingRequest and the session-end
     * reset both read it, and reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentAppUserKey: String

    val currentUserStateLiveData =
        userStateRepository.currentUserStateFlow.asLiveData()


    /**
     * Lazy because healingSessionSessionRepository reads callSessionRepository, which is
     * initialized further down. An eager initializer here would run before that field is set.
     */
    override val externalCoroutineScope: CoroutineScope by lazy {
        healingSessionSessionRepository.externalCoroutineScope
    }

    /**
     * Throws ClassCastException at construction if the injected repo does not hold a
     * CallSessionRepository. Every property initializer below that reaches the repository depends
     * on this field being set first.
     */
    private val callSessionRepository: CallSessionRepository =
        (healingSessionRepo.healingSessionRepository as CallSessionRepository)
    /**
     * A getter rather than a stored value, so the superclass and this class always see the same
     * object as callSessionRepository.
     */
    override val healingSessionSessionRepository: HealingSessionRepository
        get() = callSessionRepository

    /**
     * Has no value until the first user-state emission. After that it gets false while the state
     * is Reconnecting and true for any other state.
     */
    private val connectedToFirebaseServerMutableLiveData: MutableLiveData<Boolean> =
        MutableLiveData()

    /**
     * Posted true only when the other user reaches status 4 and this user is the healer. This
     * class never posts false.
     */
    private val showCallEndedByOtherUserDialogMutableLiveData: MutableLiveData<Boolean> =
        MutableLiveData()

    /**
     * Read once at construction and used for the analytics event logged on accept.
     */
    private val callSessionType = callSessionRepository.callSessionType

    /**
     * Maps the remaining wait: null stays null, positive values are formatted as durations, and
     * zero or negative values become "Exiting". For example, 0 gives "Exiting", while 1 is passed
     * to the formatter.
     */
    val waitingForOtherUserToJoinTimerLiveData: LiveData<String?> =
        healingSessionSessionRepository.waitingForOtherUserToJoinTimerLiveData.map {
            if (it == null) {
                return@map null
            } else if (it > 0) {
                return@map ObvoDorHelpfulFunctions.convertLongTimeDurationToString(it)
            } else {
                return@map "Exiting"
            }
        }

    /**
     * True only when a value is present and below 5 * 60 * 1000 = 300000. For example, 299999
     * gives true, while 300000 and null give false.
     */
    val showCallEndTimerLiveData: LiveData<Boolean?> =
        healingSessionSessionRepository.timeLeftInTimerLiveData.map {
            it != null && it < 5 * 60 * 1000
        }

    /**
     * Appends " minutes" to the formatted duration, and null passes through as null.
     */
    val timeLeftInCallTimerLiveData: LiveData<String?> =
        healingSessionSessionRepository.timeLeftInTimerLiveData.map {
            if (it == null) {
                return@map null
            } else {
                return@map ObvoDorHelpfulFunctions.convertLongTimeDurationToString(it) + " minutes"
            }
        }

    val otherUserNameLiveData: LiveData<String?> =
        healingSessionSessionRepository.otherUserProfileDetailsLiveData
            .map {
                it.userName
            }

    val otherUserProfilePictureUriLiveData: LiveData<String?> =
        healingSessionSessionRepository.otherUserProfileDetailsLiveData
            .map {
                it.userProfilePictureUri
            }

    /**
     * Joins the expertise map's values with " - " in the map's iteration order. Two values A and B
     * give "A - B", and an empty map gives an empty string.
     */
    val otherUserDescriptionLiveData: LiveData<String?> =
        healingSessionSessionRepository.otherUserProfileDetailsLiveData
            .map {
                it.expertiseHashMap.values.joinToString(" - ")
            }

    /**
     * Last status recorded by the mapping below, starting at -1. LiveData map runs its function
     * only while it has an active observer, so this changes only while otherUserCallStatusLiveData
     * is observed. isCallConnectionStableLiveData reads it.
     */
    var otherUserCallStatus: Int = -1
    val otherUserCallStatusLiveData: LiveData<String?> =
        healingSessionSessionRepository
            .otherUserInSessionStatusStateFlow
            .asLiveData()
            .map {
                // Side effect inside the map: the raw status is stored before it is turned into
                // display text.
                otherUserCallStatus = it
                when (it) {
                    -3 -> {
                        "Call Request Expired. You can exit the session"
                    }

                    -2 -> {
                        "Cancelled. You can exit the session"
                    }

                    -1 -> {
                        "Waiting to accept"
                    }

                    // 0, 2 and any value not listed all show the same waiting text.
                    0, 2 -> {
                        "Waiting to connect"
                    }

                    1 -> {
                        "Ongoing"
                    }

                    4 -> {
                        "Exited"
                    }
                    else -> "Waiting to connect"
                }
            }

    /**
     * Null while there is no timer value. Otherwise it is true once the remaining wait is 1000 or
     * less, so 1000 gives true and 1001 gives false.
     */
    val showHangupThisCallButtonInPOTSCall: LiveData<Boolean?> =
        healingSessionSessionRepository
            .waitingForOtherUserToJoinTimerLiveData
            .map {
                it?.let { it < 1001 }
            }

    /**
     * Starts at 0 and is then driven by two sources. Each emission from either source overwrites
     * the value, so whichever source fired last decides it.
     */
    val currentOutGoingRequestStatusLiveData: LiveData<Int> =
        MediatorLiveData<Int>().apply {
            value = 0
            // On each session-status change, the value becomes 2 if the repository already has a
            // timestamp for the other user connecting, and 1 otherwise.
            addSource(
                healingSessionSessionRepository.healingSessionStatusLiveData
            ) { status ->
                value = when {
                    callSessionRepository.otherUserConnectToSessionTimestamp != null -> {
                        2
                    }

                    callSessionRepository.otherUserConnectToSessionTimestamp != null &&
                            status == HealingSessionStatus.REQUESTED -> {
                        0
                    }

                    else -> {
                        1
                    }
                }
            }

            // On each change of the other user's connected flag, the value becomes 2 for true and
            // 1 for false or null.
            addSource(
                healingSessionSessionRepository.otherUserConnectedToSessionLiveData
            ) { isConnected ->
                value = when {
                    isConnected == true -> {
                        2
                    }

                    isConnected == true &&
                            callSessionRepository.healingSessionStatus == HealingSessionStatus.REQUESTED -> {
                        0
                    }

                    else -> {
                        1
                    }
                }
            }
        }

    /**
     * Exposes the repository's mutable error LiveData directly.
     * clearChangeUserChatStateRequestErrorLiveData resets it through the repository.
     */
    val changeUserChatStateRequestErrorLiveData = healingSessionSessionRepository
        .changeUserSessionStateRequestErrorMutableLiveData


    /**
     * Read through the repository on every access, so audio state always comes from the
     * repository's current manager.
     */
    private val callAudioManager: CallAudioManager
        get() = callSessionRepository.callAudioManager

    /**
     * Audio manager live data starts
     */
    val isBluetoothHeadsetAvailableLiveData: LiveData<Boolean> =
        callAudioManager.isBluetoothHeadsetAvailableFlow().asLiveData()

    /**
     * This field and the speaker field each collect the current-output flow on their own. A
     * SPEAKER output gives speaker true and headset false.
     */
    val isBluetoothHeadsetConnectedLiveData: LiveData<Boolean> =
        callAudioManager.getCurrentOutputFlow().map { it == OutputPort.BLUETOOTH_HEADSET }.asLiveData()

    val isCallOnSpeakerLiveData = callAudioManager.getCurrentOutputFlow().map { it == OutputPort.SPEAKER }.asLiveData()

    /**
     * Audio manager live data ends
     */
    private var currentAudioOutput = OutputPort.UNKNOWN


    /**
     * Audio alert parameters starts
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Number of plays left in the warning loop. triggerLowBalanceWarningSound overwrites it with
     * its argument.
     */
    private var repeatCount = 1 // Number of times to repeat the sound
    /**
     * Each run plays once and reschedules itself 10000 ms later while plays remain, then releases
     * the player on the following run. With repeat = 2 it plays (2 to 1), plays (1 to 0) and then
     * releases, about 20.8 s after the trigger when the 800 ms start delay is counted. With repeat
     * = 0, the first run releases without playing.
     */
    private var playWarningRunnable = object : Runnable {
        override fun run() {
            if (repeatCount >= 1) {
                repeatCount--
                playWarningSound()
                handler.postDelayed(this, 10000) // 10 seconds interval
            } else {
                releaseWarningSoundPlayer()
            }
        }
    }

    /**
     * The other user's raw integer status, without the text mapping or the otherUserCallStatus
     * side effect.
     */
    val otherUserInSessionStatusLiveData: LiveData<Int> =
        healingSessionSessionRepository.otherUserInSessionStatusStateFlow.asLiveData()

    init {
        // stateIn without a start argument suspends until the first value arrives, and the
        // collector then reacts to every later user state.
        viewModelScope.launch {
            userStateRepository.currentUserStateFlow
                .stateIn(viewModelScope)
                .collect { userStateModel ->
                    currentAppUserKey = userStateModel.userKey
                    val isReconnecting = userStateModel is UserStateModel.Reconnecting
                    connectedToFirebaseServerMutableLiveData.postValue(!isReconnecting)
                    // Every BusyInCall emission, for a healee or a healer, asks the repository to
                    // get ready to accept the call. Repeated busy emissions repeat the request.
                    if (userStateModel is UserStateModel.BusyInCallHealee ||
                        userStateModel is UserStateModel.BusyInCallHealer
                    ) {
                        externalCoroutineScope.launch(Dispatchers.IO) {
                            callSessionRepository.makeThisUserReadyToAcceptCall()
                        }
                    }
                }
        }

        /*
        * Once this user's session ends, the user state is reset and the repository is cleared
        * */
        viewModelScope.launch {
            // Statuses -3, -2 and 4 are treated as the end of this user's session, and other
            // values are ignored.
            callSessionRepository.thisUserInSessionStateStateFlow.collect { thisUserStatus ->
                if (thisUserStatus == -3 || thisUserStatus == -2 || thisUserStatus == 4) {
                    vibratorManager.crateOneShotVibration(100L)
                    // The availability update is launched on the external scope on IO, while the
                    // repository clear below runs immediately, so the two are not ordered against
                    // each other.
                    when (inSessionUserType) {
                        // A healee always goes offline after the session ends.
                        InSessionUserType.HEALEE -> {
                            obvoDorAnalytics.logUserStateAsSpecialEvent(0, "CallBaseActivityVM: Line_404")
                            externalCoroutineScope.launch(Dispatchers.IO) {
                                userStateRepository.makeUserStateAsOffline(currentAppUserKey, getAvailabilityFromLocal())
                            }
                        }

                        // A healer returns to online only if the last stored online/offline value
                        // is 1. Any other value sets them offline.
                        InSessionUserType.HEALER -> {
                            obvoDorAnalytics.logUserStateAsSpecialEvent(1, "CallBaseActivityVM: Line_408")
                            externalCoroutineScope.launch(Dispatchers.IO) {
                                if (userStateRepository.getLastUserIfOnlineOffline() == 1) {
                                    userStateRepository.makeUserStateAsOnline(currentAppUserKey, getAvailabilityFromLocal())
                                } else {
                                    userStateRepository.makeUserStateAsOffline(currentAppUserKey, getAvailabilityFromLocal())
                                }
                            }
                        }
                    }
                    callSessionRepository.clearHealingSessionRepository()
                }
            }
        }

        viewModelScope.launch {
            // Reacts only to -3, -2 and 4. Each of these vibrates and then ends or flags the call,
            // and any other status does nothing.
            callSessionRepository.otherUserInSessionStatusStateFlow.collect { otherUserStatus ->
                when (otherUserStatus) {
                    -3 -> {
                        vibratorManager.crateOneShotVibration(100L)
                        exitThisExpiredCallSession(EndCause.Expired("Other user status was Expired"))
                    }

                    -2 -> {
                        vibratorManager.crateOneShotVibration(100L)
                        exitThisCancelledCallSession(EndCause.Exited("Other user status was Cancelled"))
                    }

                    // When the other side exits, a healer is shown a dialog through
                    // showCallEndedByOtherUserDialogLiveData, while a healee's session is exited
                    // at once.
                    4 -> {
                        vibratorManager.crateOneShotVibration(100L)
                        if (inSessionUserType == InSessionUserType.HEALER) {
                            showCallEndedByOtherUserDialogMutableLiveData.postValue(true)
                        } else {
                            exitThisOngoingCallSession(EndCause.Exited("Listener was Exited"))
                        }
                    }
                }
            }
        }
    }

    /**
     * Audio alert parameters ends
     */
    private fun playWarningSound() {
        if (Build.VERSION.SDK_INT >= 24) {
            /*
            * This is done only for API Version 24 and above
            * */
            lowBalanceWarningSoundPlayer?.play(100)
        }
    }

    /**
     * Removes any pending run first so the loop cannot fire again, then frees and drops the
     * player. The null-safe call lets it run when no player is set.
     */
    private fun releaseWarningSoundPlayer() {
        handler.removeCallbacks(playWarningRunnable)
        if (Build.VERSION.SDK_INT >= 24) {
            /*
            * This is done only for API Version 24 and above
            * */
            lowBalanceWarningSoundPlayer?.releasePlayer()
        }
        lowBalanceWarningSoundPlayer = null
    }

    /**
     * Gets a player for the current user type, sets the play count and starts the loop 800 ms
     * later. Removing pending callbacks first means a second trigger restarts the count instead of
     * running two loops at once. Below SDK 24 nothing happens.
     */
    fun triggerLowBalanceWarningSound(repeat: Int) {
        if (Build.VERSION.SDK_INT >= 24) {
            /*
            * This is done only for API Version 24 and above
            * */
            val lowBalanceWarningSoundPlayer =
                LowBalanceWarningSoundPlayer.getInstance(
                    lowBalanceWarningSoundPlayerFactory,
                    this.inSessionUserType
                )
            this.lowBalanceWarningSoundPlayer = lowBalanceWarningSoundPlayer
            lowBalanceWarningSoundPlayer?.initializePlayer()
            repeatCount = repeat
            handler.removeCallbacks(playWarningRunnable)
            handler.postDelayed(playWarningRunnable, 800)
        }
    }
    /*
    * Audio alert ends
    * */

    suspend fun acceptIncomingHealingRequest() {
        // Marks this user busy in a call using data from the activity's intent model, and only the
        // healer variant passes the inbox key. The image URL is the mapped LiveData's current
        // value, which stays null unless that LiveData has been observed.
        when (inSessionUserType) {
            InSessionUserType.HEALER -> {
                userStateRepository.makeUserStateBusyInCallHealer(
                    callSessionActivityIntentModel.currentAppUserKey,
                    callSessionActivityIntentModel.callSessionKey,
                    callSessionActivityIntentModel.callSessionType,
                    callSessionActivityIntentModel.otherUserName,
                    callSessionActivityIntentModel.contentTitle,
                    isCallInitiator = callSessionActivityIntentModel.isInitiator,
                    isRecordingAllowed = callSessionActivityIntentModel.isRecordingAllowed,
                    inboxKey = callSessionActivityIntentModel.inboxKey,
                    otherUserImageUrl = otherUserProfilePictureUriLiveData.value
                )
            }
            /*
            * In healing session, healee accepts the call and so switches user status as busy in call
            * */

            InSessionUserType.HEALEE -> {
                userStateRepository.makeUserStateBusyInCallHealee(
                    callSessionActivityIntentModel.currentAppUserKey,
                    callSessionActivityIntentModel.callSessionKey,
                    callSessionActivityIntentModel.callSessionType,
                    callSessionActivityIntentModel.otherUserName,
                    callSessionActivityIntentModel.contentTitle,
                    isCallInitiator = callSessionActivityIntentModel.isInitiator,
                    isRecordingAllowed = callSessionActivityIntentModel.isRecordingAllowed,
                    otherUserImageUrl = otherUserProfilePictureUriLiveData.value
                )
            }
        }
        // Logged after the state change returns. It reads currentAppUserKey, so the user-state
        // collector must already have emitted once.
        obvoDorAnalytics.logAcceptRejectIncomingCallRequest(
            currentAppUserKey,
            "accept",
            callSessionType.name,
            inSessionUserType.name
        )
    }

    /**
     * Each read builds a new distinctUntilChanged wrapper, so an observer should keep one instance
     * rather than read the property again.
     */
    val callRequestStateLiveData: LiveData<HealingSessionStatus>
        get() {
            return healingSessionSessionRepository.healingSessionStatusLiveData
                .distinctUntilChanged()
        }

    override fun onCleared() {
        callSessionRepository.hashCode()
        // Stops the handler loop and frees the player, so no delayed run plays sound after the
        // ViewModel is cleared.
        releaseWarningSoundPlayer()
        super.onCleared()
    }

    /**
     * Hang up call methods start
     */

    /**
     * This exits this that is/was ONGOING irrespective of callSessionRepositoryStatus
     * returns a job so as to execute upon the completion of which
     */
    fun exitThisOngoingCallSession(exitCause: EndCause.Exited): Job {
        // Runs on the repository's external scope on IO, not on viewModelScope. The returned Job
        // lets a caller wait for the exit to finish, for example before closing the screen.
        return externalCoroutineScope.launch(Dispatchers.IO) {
            callSessionRepository.exitThisOngoingHealingSession(exitCause)
        }
    }

    /**
     * This method handles the cancelling of call req by sender
     */
    fun cancelThisCallSessionReq(): Job {
        // Supplies a fixed cancel cause for a cancel started by this user.
        return cancelThisCallSessionRequest(EndCause.Cancelled("Cancelled by this user"))
    }

    fun cancelThisCallSessionRequest(cancelCause: EndCause.Cancelled): Job {
        return externalCoroutineScope.launch(Dispatchers.IO) {
            callSessionRepository.cancelThisHealingSessionRequest(cancelCause)
        }
    }

    /**
     * Makes the same repository call as exitThisOngoingCallSession, used when the other user's
     * status is Cancelled. Only the cause differs.
     */
    private fun exitThisCancelledCallSession(cancelledCause: EndCause.Exited): Job {
        return externalCoroutineScope.launch(Dispatchers.IO) {
            callSessionRepository.exitThisOngoingHealingSession(cancelledCause)
        }
    }

    /**
     * Makes the same repository call again, this time with an Expired cause, when the other user's
     * status is -3.
     */
    private fun exitThisExpiredCallSession(expiredCause: EndCause.Expired): Job {
        return externalCoroutineScope.launch(Dispatchers.IO) {
            callSessionRepository.exitThisOngoingHealingSession(expiredCause)
        }
    }

    /**
     * Hang up call methods end
     */


    /**
     * All health Session misc methods start
     */
    fun setCallStateIsLoadingIsFalse() {
        callSessionRepository.setSessionStateIsLoadingFalse()
    }

    fun clearChangeUserChatStateRequestErrorLiveData() {
        callSessionRepository.clearChangeUserChatStateRequestErrorLiveData()
    }

    /**
     * Uses the same source as getTriggerLowBalanceWarning, and each call returns a new distinct
     * wrapper.
     */
    fun getShowRechargeOptionLiveData(): LiveData<Boolean> =
        callSessionRepository.showRechargeRechargeOptionLiveData
            .distinctUntilChanged()

    /**
     * Comes from the repository, whereas showButtonForHealer reads the type stored in the intent
     * model.
     */
    val inSessionUserType: InSessionUserType
        get() = callSessionRepository.inSessionUserType

    fun getOtherUserKey() = callSessionRepository.otherUserKey

    /**
     * True only for HEALER. The when is an exhaustive expression over the enum, so adding a user
     * type requires a branch here.
     */
    val showButtonForHealer: Boolean
        get() = when (callSessionActivityIntentModel.inSessionUserType) {
            InSessionUserType.HEALER -> {
                true
            }

            InSessionUserType.HEALEE -> {
                false
            }
        }

    /**
     * All health Session methods of liveData start
     */
    val showCallEndedByOtherUserDialogLiveData: LiveData<Boolean>
        get() = showCallEndedByOtherUserDialogMutableLiveData

    val connectedToFirebaseServerLiveData: LiveData<Boolean>
        get() = connectedToFirebaseServerMutableLiveData

    val showPOTSCallHangUpStatusLiveData: LiveData<String>
        get() = callSessionRepository.pOTSCallHangUpStatusLiveData

    fun getTriggerLowBalanceWarning(): LiveData<Boolean> =
        callSessionRepository.showRechargeRechargeOptionLiveData.distinctUntilChanged()

    /**
     * Each read builds a new mapping. Once the last recorded other-user status is 4, every emitted
     * value is replaced by "Call Ended"; otherwise the repository's text passes through.
     */
    val isCallConnectionStableLiveData
        get() = callSessionRepository.isCallConnectionStableLiveData.map {
            if (otherUserCallStatus == 4) {
                "Call Ended"
            } else {
                it
            }
        }

    fun isCallInitiator() = callSessionRepository.isInitiator

    /**
     * Each call wraps the mute flow in a new LiveData.
     */
    fun isCallOnMuteLiveData() = callAudioManager.isCallOnMuteStateFlow.asLiveData()

    val isCallStateIsLoadingLiveData: LiveData<Boolean>
        get() = callSessionRepository
            .isSessionStateIsLoadingMutableLiveData
            .distinctUntilChanged()

    fun getServerPhoneNumberLiveData() =
        callSessionRepository.serverPhoneNumberLiveData

    fun getWaitingFragmentPleaseWaitTextLiveData() =
        callSessionRepository.waitingFragmentPleaseWaitTextLiveData

    /**
     * Following status texts represents
     * Step1 -> Connecting To Server
     * Step2 -> Connecting To Other User
     * Step3 -> Ringing To Other User
     */
    val step1TextLiveData: LiveData<String?>
        get() = currentOutGoingRequestStatusLiveData.map { integer ->
            if (integer < 0) {
                "Connecting to Server"
            } else {
                "Connected to Server"
            }
        }

    /**
     * Values below 2 (0 or 1) give the connecting text and 2 gives the connected text, worded for
     * a healer or a healee according to inSessionUserType.
     */
    val step2TextLiveData: LiveData<String?>
        get() = currentOutGoingRequestStatusLiveData.map {
            if (it < 2) {
                if (inSessionUserType == InSessionUserType.HEALER) {
                    "Connecting to User"
                } else {
                    "Connecting to Listener"
                }
            } else {
                if (inSessionUserType == InSessionUserType.HEALER) {
                    "Connected to User"
                } else {
                    "Connected to Listener"
                }
            }
        }

    /**
     * Only the value 2 shows "Ringing...", while 0 and 1 give an empty string.
     */
    val step3TextLiveData: LiveData<String?>
        get() = currentOutGoingRequestStatusLiveData.map {
            if (it < 2) {
                ""
            } else {
                "Ringing..."
            }
        }

    /**
     * If the current output is SPEAKER it is set to UNKNOWN, and any other output switches to
     * SPEAKER. For example, a tap while on BLUETOOTH_HEADSET goes to the speaker.
     */
    fun toggleSpeaker() {
        vibratorManager.vibrateOnClick()
        if (callAudioManager.getCurrentOutputFlow().value == OutputPort.SPEAKER) {
            callAudioManager.setOutputPort(OutputPort.UNKNOWN)
        } else {
            callAudioManager.setOutputPort(OutputPort.SPEAKER)
        }
    }

    fun toggleCallMic() {
        vibratorManager.vibrateOnClick()
        // Asks the manager for its current mute state instead of a LiveData value, so the toggle
        // works without an observer.
        if (callAudioManager.isCallOnMute()) {
            callAudioManager.changeToUnMuteMode()
        } else {
            callAudioManager.changeToMuteMode()
        }
    }

    /**
     * A connected headset switches output to RECEIVER. Otherwise the manager is asked to route to
     * BLUETOOTH_HEADSET.
     */
    fun toggleBluetoothButton() {
        vibratorManager.vibrateOnClick()
        if (callAudioManager.isBluetoothHeadsetConnected()) {
            callAudioManager.setOutputPort(OutputPort.RECEIVER)
        } else {
            callAudioManager.setOutputPort(OutputPort.BLUETOOTH_HEADSET)
        }
    }

    /**
     * Dagger implements this interface, passing the two assisted arguments to the constructor and
     * injecting the rest.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            callSessionActivityIntentModel: CallSessionActivityIntentModel,
            callSessionKey: String
        ): CallBaseActivityViewModel
    }

    companion object {
        private const val TAG = "CallBaseActivityVM"

        /**
         * Ignores modelClass and casts the created ViewModel to T, so it must only be used to
         * request a CallBaseActivityViewModel. The session key comes from the same intent model
         * that is passed in.
         */
        fun provideCallBaseActivityViewModelFactory(
            factory: Factory,
            callSessionActivityIntentModel: CallSessionActivityIntentModel
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(
                        callSessionActivityIntentModel,
                        callSessionActivityIntentModel.callSessionKey
                    ) as T
                }
            }
        }
    }
}
