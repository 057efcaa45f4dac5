/*
 * Holds the state of the one current session and keeps it in step with the user-state repository.
 * The init collector turns each successful user-state update into a session model and passes it,
 * under sessionModelMutex, to setSessionModel. That call keeps the running client when the key is
 * unchanged, or resets everything and builds a new client through SessionClient.getInstance when
 * the key changes or the session ends. setSessionClient then calls attachListeners, which launches
 * collectors in a fresh scope that copy the client's flows and LiveData into this repository's
 * MutableStateFlows, read by others through read-only getters. Action methods go the other way,
 * passing calls to the current client.
 */
package com.obvodor.healing.session.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import com.razorpay.PaymentData
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.models.sessionaction.ChatModerationDialogIntentModel
import com.obvodor.healing.database.entity.ChatMessageModel
import com.obvodor.healing.healing.data.ObvoDorHealingResource
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.enums.OutputPort
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.data.models.insessionuser.InSessionOtherUserModel
import com.obvodor.healing.healing.data.models.insessionuser.UserAvatarModel
import com.obvodor.healing.healing.data.models.insessionuser.UserNicknameDataModel
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.clients.CallSessionClient
import com.obvodor.healing.session.data.clients.CallSessionClientFactory
import com.obvodor.healing.session.data.clients.ChatSessionClient
import com.obvodor.healing.session.data.clients.ChatSessionClientFactory
import com.obvodor.healing.session.data.clients.SessionClient
import com.obvodor.healing.session.data.clients.VideoCallSessionClient
import com.obvodor.healing.session.data.clients.VideoCallSessionClientFactory
import com.obvodor.healing.session.data.models.SessionModel
import com.obvodor.healing.userstate.data.models.KYCNotCompletedError
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.healing.videocall.data.interfaces.VideoSessionStatusListener
import com.obvodor.payments.data.payments.enums.ObvoDorPaymentState
import com.obvodor.payments.data.repos.PaymentsRepository
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.webrtc.VideoTrack

/**
 * State management for current in session feature
 * */

@Singleton
class SessionRepository @Inject constructor(
    private val externalCoroutineScope: CoroutineScope,
    private val chatSessionClientFactory: ChatSessionClientFactory,
    private val callSessionClientFactory: CallSessionClientFactory,
    private val videoCallSessionClientFactory: VideoCallSessionClientFactory,
    private val userStateRepository: UserStateRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val authRepository: AuthRepository,
    private val paymentsRepository: PaymentsRepository,
    private val obvoDorVibratorManager: ObvoDorVibratorManager,
    private val sessionEventsRepository: SessionEventsRepository
) {

    /**Global scope variables*/

    companion object{
        private const val TAG = "SessionRepository"
    }

    /**
     * The client built for the current session model. It is null before the first session and
     * after a reset, and it is changed only through setSessionClient. The action methods read it
     * when they are called, so a call made after a reset sees null.
     */
    private var sessionClient : SessionClient? = null
    /**
     * Scope that owns the forwarding collectors of the current client. attachListeners cancels the
     * old one before creating a new one, and resetVariables cancels it, so a previous client's
     * collectors are cancelled before new ones start.
     */
    private var internalCoroutineScope: CoroutineScope? = null

    /**
     * Last model applied by setSessionModel. It is compared with equals and by sessionKey to
     * decide whether the client must be rebuilt.
     */
    internal var sessionModel: SessionModel? = null
    /**
     * The first value is null because sessionModel is still null when this initializer runs.
     * setSessionModel writes newModel here as its last step, after any new client has been built
     * and its collectors launched.
     */
    internal val sessionModelMutableStateFlow = MutableStateFlow(sessionModel)
    /**
     * Each mirror flow from here on is written only by its forwarding collector in attachListeners
     * and by resetVariables, which puts it back to its starting value.
     */
    internal val otherUserProfileDetailsMutableStateFlow = MutableStateFlow<InSessionOtherUserModel?>(null)

    /**All the session variables*/

    internal val showRechargeOptionsMutableStateFlow = MutableStateFlow(false)
    /**
     * Mirrors the client's flow of the same name. clearChangeUserSessionStateRequestErrorLiveData
     * clears the client's copy, not this one.
     */
    internal val changeUserSessionStateRequestErrorMutableStateFlow =
        MutableStateFlow<String?>(null)
    /**
     * True while the client reports a session-state change in progress; false after a reset.
     */
    internal val isSessionStateIsLoadingMutableStateFlow = MutableStateFlow(false)
    internal val otherUserSessionStatusTextMutableStateFlow = MutableStateFlow<String?>(null)
    internal val otherUserInSessionStatusUiStateMutableStateFlow = MutableStateFlow<InSessionStatusUiState?>(null)
    internal val healingSessionStatusUiStateMutableStateFlow = MutableStateFlow<SessionStatusUiState?>(null)
    internal val currentOutGoingRequestStatusStringMutableStateFlow = MutableStateFlow<String?>(null)
    internal val waitingFragmentPleaseWaitTextMutableStateFlow = MutableStateFlow<String?>(null)
    internal val waitingForOtherUserToJoinTimerMutableStateFlow = MutableStateFlow<String?>(null)
    internal val showSessionEndTimerMutableStateFlow = MutableStateFlow(false)
    internal val timeLeftInSessionTimerMutableStateFlow = MutableStateFlow<String?>(null)
    internal val showSessionEndedByHealeeDialogMutableStateFlow = MutableStateFlow(false)
    internal val showSessionEndedByHealerDialogMutableStateFlow = MutableStateFlow(false)
    /**
     * Kept apart from the two ended-by dialog flags above, and each of the three mirrors its own
     * client flow.
     */
    internal val isSessionEndedByServerMutableStateFlow = MutableStateFlow(false)
    /**
     * Null until the nickname repository's LiveData first delivers a value for the current client,
     * and null again after a reset.
     */
    internal val allAvatarModelListMutableStateFlow = MutableStateFlow<ObvoDorHealingResource<List<UserAvatarModel>>?>(null)
    internal val setUserNicknameStateMutableStateFlow = MutableStateFlow<ObvoDorHealingResource<String>?>(null)
    internal val userNicknameAvatarModelMutableStateFlow = MutableStateFlow<UserNicknameDataModel?>(null)
    internal val showNotConnectedToClarityServerMutableStateFlow = MutableStateFlow(false)
    /**
     * Holds the moderation result map wrapped in a resource; clearModerationApiResultLiveData
     * clears the client's side only.
     */
    internal val sessionModerationStatusMutableStateFlow = MutableStateFlow<ObvoDorHealingResource<HashMap<String,Any>>?>(null)
    internal val askForUserKYCMutableStateFlow = MutableStateFlow<KYCNotCompletedError?>(null)
    /**
     * Countdown value as a Long; it is null before the client reports one and after a reset.
     */
    internal val sessionIsAutoExitingCountDownMutableStateFlow = MutableStateFlow<Long?>(null)
    /**
     * Nullable so that the reset value null can be told apart from a real true or false coming
     * from the client.
     */
    internal val dismissDialogMutableStateFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Drops the null reset value, so observers get only the client's true or false. A StateFlow
     * also skips a value equal to the one it holds, so the same value sent twice in a row reaches
     * them once.
     */
    val dismissDialogFlow = dismissDialogMutableStateFlow.filterNotNull()
    /**
     * Starts at OutputPort.UNKNOWN rather than null, and resetVariables returns it to UNKNOWN.
     */
    internal val currentOutputMutableStateFlow = MutableStateFlow(OutputPort.UNKNOWN)

    /**Chat Session*/
    internal val chatMessagesListMutableLiveData = MutableLiveData<List<ChatMessageModel>>()
    /**
     * Built by combining the session model with the chat client's greeting suggestions. Only the
     * chat branch of attachListeners writes it, so it stays null for other client types.
     */
    internal val allGreetingsSuggestionUiStateMutableStateFlow =
        MutableStateFlow<GreetingSuggestionUiState?>(null)
    /**
     * Written only when the current client is a ChatSessionClient.
     */
    internal val showModerationDialogInChatMutableStateFlow =
        MutableStateFlow<ChatModerationDialogIntentModel?>(null)

    /**Call Session*/
    internal val showIfListenerIsAITimerMutableStateFlow = MutableStateFlow<Int?>(null)
    /**
     * Written by both the call and the video branch of attachListeners. Only one branch runs for a
     * given client, so the two never feed it at the same time.
     */
    internal val callConnectionStabilityMutableStateFlow = MutableStateFlow<String?>(null)
    internal val isCallOnMuteMutableStateFlow = MutableStateFlow(false)
    /**
     * False until a call or video client reports otherwise, and false again after a reset.
     */
    internal val isBluetoothHeadsetAvailableMutableStateFlow = MutableStateFlow(false)

    /**Video Session*/
    internal val isLocalVideoEnabledMutableStateFlow = MutableStateFlow(false)
    /**
     * The video flows below are written only when the current client is a VideoCallSessionClient.
     */
    internal val isRemoteVideoEnabledMutableStateFlow = MutableStateFlow(false)
    /**
     * Holds the WebRTC VideoTrack handed over by the client; resetVariables sets it back to null.
     */
    internal val localVideoTrackMutableStateFlow = MutableStateFlow<VideoTrack?>(null)
    internal val remoteVideoTrackMutableStateFlow = MutableStateFlow<VideoTrack?>(null)
    internal val cameraErrorMutableStateFlow = MutableStateFlow<String?>(null)

    /**
     * Each public getter returns the mutable flow typed as read-only StateFlow. Collectors
     * therefore see the same instance this repository writes to.
     */
    val sessionModelStateFlow: StateFlow<SessionModel?> get() = sessionModelMutableStateFlow
    val sessionModerationStatusStateFlow: StateFlow<ObvoDorHealingResource<HashMap<String, Any>>?> get() = sessionModerationStatusMutableStateFlow
    val otherUserProfileDetailsStateFlow: StateFlow<InSessionOtherUserModel?> get() = otherUserProfileDetailsMutableStateFlow

    /**All the session variables*/

    fun getCurrentUserPhoneNumber() = (authRepository.currentAppUserFlow.value.data as ObvoDorUser?)?.phoneNumber
    val showRechargeOptionsStateFlow: StateFlow<Boolean> get() = showRechargeOptionsMutableStateFlow
    val changeUserSessionStateRequestErrorStateFlow: StateFlow<String?> get() = changeUserSessionStateRequestErrorMutableStateFlow
    val isSessionStateIsLoadingStateFlow: StateFlow<Boolean> get() = isSessionStateIsLoadingMutableStateFlow
    val otherUserSessionStatusTextStateFlow: StateFlow<String?> get() = otherUserSessionStatusTextMutableStateFlow
    val otherUserInSessionStatusUiStateStateFlow: StateFlow<InSessionStatusUiState?> get() = otherUserInSessionStatusUiStateMutableStateFlow
    val healingSessionStatusUiStateStateFlow: StateFlow<SessionStatusUiState?> get() = healingSessionStatusUiStateMutableStateFlow
    val currentOutGoingRequestStatusStringStateFlow: StateFlow<String?> get() = currentOutGoingRequestStatusStringMutableStateFlow
    /**
     * Delegates to the current client; with no client it does nothing and returns null.
     */
    fun clearChangeUserSessionStateRequestErrorLiveData() = sessionClient?.clearChangeUserSessionStateRequestErrorLiveData()
    val waitingFragmentPleaseWaitTextStateFlow: StateFlow<String?> get() = waitingFragmentPleaseWaitTextMutableStateFlow
    val waitingForOtherUserToJoinTimerStateFlow: StateFlow<String?> get() = waitingForOtherUserToJoinTimerMutableStateFlow
    val showSessionEndTimerStateFlow: StateFlow<Boolean> get() = showSessionEndTimerMutableStateFlow
    val timeLeftInSessionTimerStateFlow: StateFlow<String?> get() = timeLeftInSessionTimerMutableStateFlow
    val showSessionEndedByHealeeDialogStateFlow: StateFlow<Boolean> get() = showSessionEndedByHealeeDialogMutableStateFlow
    val showSessionEndedByHealerDialogStateFlow: StateFlow<Boolean> get() = showSessionEndedByHealerDialogMutableStateFlow
    val isSessionEndedByServerStateFlow: StateFlow<Boolean> get() = isSessionEndedByServerMutableStateFlow
    val allAvatarModelListStateFlow: StateFlow<ObvoDorHealingResource<List<UserAvatarModel>>?> get() = allAvatarModelListMutableStateFlow
    val setUserNicknameStateStateFlow: StateFlow<ObvoDorHealingResource<String>?> get() = setUserNicknameStateMutableStateFlow
    val userNicknameAvatarModelStateFlow: StateFlow<UserNicknameDataModel?> get() = userNicknameAvatarModelMutableStateFlow
    fun clearModerationApiResultLiveData() = sessionClient?.clearModerationApiResultLiveData()
    val showNotConnectedToClarityServerStateFlow: StateFlow<Boolean> get() = showNotConnectedToClarityServerMutableStateFlow
    val askForUserKYCStateFlow: StateFlow<KYCNotCompletedError?> get() = askForUserKYCMutableStateFlow
    val sessionIsAutoExitingCountDownStateFlow: StateFlow<Long?> get() = sessionIsAutoExitingCountDownMutableStateFlow
    /**
     * Asks the client to dismiss its dialog; with no client it does nothing.
     */
    fun dismissDialogIfPresent() = sessionClient?.dismissDialogIfPresent()
    val currentOutputFlow: StateFlow<OutputPort> get() = currentOutputMutableStateFlow

    /**Chat Session*/
    val chatMessagesListLiveData: LiveData<List<ChatMessageModel>> get() = chatMessagesListMutableLiveData
    val showModerationDialogInChatStateFlow: StateFlow<ChatModerationDialogIntentModel?> get() = showModerationDialogInChatMutableStateFlow
    /**
     * Requires an active client, because the !! throws NullPointerException when none is set.
     * Non-chat clients are ignored.
     */
    fun clearModerationDialogLiveData() {
        // Copied into a local val so the type check below can smart-cast it, which a mutable
        // property cannot be.
        val sessionClient = sessionClient!!
        if (sessionClient is ChatSessionClient) {
            sessionClient.clearModerationDialogLiveData()
        }
    }
    val allGreetingsSuggestionUiStateStateFlow: StateFlow<GreetingSuggestionUiState?> get() = allGreetingsSuggestionUiStateMutableStateFlow

    /**Call Session*/
    val showIfListenerIsAITimerStateFlow: StateFlow<Int?> get() = showIfListenerIsAITimerMutableStateFlow
    val callConnectionStabilityStateFlow: StateFlow<String?> get() = callConnectionStabilityMutableStateFlow
    val isCallOnMuteStateFlow: StateFlow<Boolean> get() = isCallOnMuteMutableStateFlow
    val isBluetoothHeadsetAvailableStateFlow: StateFlow<Boolean> get() = isBluetoothHeadsetAvailableMutableStateFlow

    /**Video Session*/
    val isLocalVideoEnabledStateFlow: StateFlow<Boolean> get() = isLocalVideoEnabledMutableStateFlow
    val isRemoteVideoEnabledStateFlow: StateFlow<Boolean> get() = isRemoteVideoEnabledMutableStateFlow
    val localVideoTrackStateFlow: StateFlow<VideoTrack?> get() = localVideoTrackMutableStateFlow
    val remoteVideoTrackStateFlow: StateFlow<VideoTrack?> get() = remoteVideoTrackMutableStateFlow
    /**
     * Exposed as a plain Flow, unlike its neighbours, though it returns the same StateFlow
     * instance.
     */
    fun getCameraErrorStateFlow(): Flow<String?> = cameraErrorMutableStateFlow

    //Threading and Variables
    internal val sessionModelMutex = Mutex()

    /**
     * Runs for as long as the injected external scope lives. It is the only shown caller of
     * setSessionModel, and it holds sessionModelMutex around each call.
     */
    init {
        externalCoroutineScope.launch {
            // collect handles one user-state update at a time, so model changes from this
            // collector are applied in the order they arrive.
            userStateRepository.currentUserStateFlow.map { it.toSessionStageResource() }.collect { resource ->
                        if (resource is ObvoDorUserStateResource.Success) {
                            // Only successful resources with stage ENDED, WAITING or ONGOING
                            // change anything. Any other stage or a non-success resource leaves
                            // the current model and client in place.
                            when (resource.data.sessionStage) {
                                // Session over: passing null makes setSessionModel reset every
                                // mirror and drop the client.
                                SessionStage.ENDED -> {
                                    sessionModelMutex.withLock {
                                        setSessionModel(
                                            newModel = null,
                                        )
                                    }
                                }
                                // WAITING and ONGOING both apply the data as the new model. Moving
                                // from WAITING to ONGOING under the same sessionKey only replaces
                                // the stored model and keeps the client.
                                SessionStage.WAITING -> {
                                    sessionModelMutex.withLock {
                                        setSessionModel(
                                            newModel = resource.data as SessionModel,
                                        )
                                    }
                                }
                                SessionStage.ONGOING -> {
                                    sessionModelMutex.withLock {
                                        setSessionModel(
                                            newModel = resource.data as SessionModel,
                                        )
                                    }
                                }
                                else -> {
                                    //do nothing
                                }
                            }
                        }
                    }
                }
    }

    /**
     * Starts forwarding the given client's sources into this repository's mirrors.
     * setSessionClient calls it when a new non-null client is set, which in the shown code happens
     * while sessionModelMutex is held.
     */
    private fun attachListeners(sessionClient: SessionClient) {
        // Cancels the collectors of any earlier client first, so they stop writing into the
        // mirrors the new collectors will use.
        internalCoroutineScope?.cancel()
        internalCoroutineScope = null
        // SupervisorJob keeps one failing collector from cancelling its siblings.
        // Dispatchers.Default runs them off the main thread, which is why LiveData values below
        // are written with postValue.
        internalCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        internalCoroutineScope?.apply {
            // Each launch copies one client source into one mirror. Collecting a StateFlow never
            // completes by itself, so forwards of that kind stop only when this scope is
            // cancelled.
            launch {
                sessionClient
                    .otherUserInSessionProfileDetailsStateFlow
                    .collect {
                        otherUserProfileDetailsMutableStateFlow.emit(it)
                    }
            }

            launch {
                sessionClient
                    .showRechargeOptionsStateFlow
                    .collect {
                        showRechargeOptionsMutableStateFlow.emit(it)
                    }
            }


            // The client exposes its mutable flow under the same name as this repository's field;
            // the sessionClient receiver is what tells them apart.
            launch {
                sessionClient
                    .changeUserSessionStateRequestErrorMutableStateFlow
                    .collect {
                        changeUserSessionStateRequestErrorMutableStateFlow.emit(it)
                    }
            }

            launch {
                sessionClient
                    .isSessionStateIsLoadingMutableStateFlow
                    .collect {
                        isSessionStateIsLoadingMutableStateFlow.emit(it)
                    }
            }


            // combine emits only once both a non-null model and a first status have arrived, then
            // again whenever either changes. For example, a status change with the model unchanged
            // yields a new InSessionStatusUiState carrying the same inSessionUserType.
            launch {
                combine(
                    sessionModelStateFlow.filterNotNull(),
                    sessionClient.otherUserInSessionStatusStateFlow
                ) { sessionModel, otherUserInSessionStatus ->
                    return@combine InSessionStatusUiState(sessionModel.inSessionUserType, otherUserInSessionStatus)
                }.collect {
                    otherUserInSessionStatusUiStateMutableStateFlow.emit(it)
                }
            }

            // The UI reads the status with the user's role; the state waits for a session model.
            launch {
                collectHealingSessionStatus(sessionClient, this@SessionRepository)
            }

            // the other user's status as the session toolbar words it ("Typing...", "Online", ...)
            launch {
                collectOtherUserSessionStatusText(sessionClient, this@SessionRepository)
            }

            launch {
                sessionClient
                    .currentOutGoingRequestStatusStringMutableStateFlow
                    .collect {
                        currentOutGoingRequestStatusStringMutableStateFlow.emit(it)
                    }
            }

            launch {
                sessionClient
                    .updateLargeTextOnPleaseWaitFragmentMutableStateFlow
                    .collect {
                        waitingFragmentPleaseWaitTextMutableStateFlow.emit(it)
                    }
            }

            launch {
                sessionClient
                    .waitingForOtherUserToJoinTimerMutableStateFlow
                    .collect {
                        waitingForOtherUserToJoinTimerMutableStateFlow.emit(it)
                    }
            }

            launch {
                sessionClient
                    .showSessionEndTimerMutableStateFlow
                    .collect {
                        showSessionEndTimerMutableStateFlow.emit(it)
                    }
            }

            launch {
                sessionClient
                    .timeLeftInSessionTimerMutableStateFlow
                    .collect {
                        timeLeftInSessionTimerMutableStateFlow.emit(it)
                    }
            }

            launch {
                sessionClient
                    .showSessionEndedByHealeeDialogMutableStateFlow
                    .collect {
                        showSessionEndedByHealeeDialogMutableStateFlow.emit(it)
                    }
            }

            launch {
                sessionClient
                    .showSessionEndedByHealerDialogMutableStateFlow
                    .collect {
                        showSessionEndedByHealerDialogMutableStateFlow.emit(it)
                    }
            }


            launch {
                sessionClient
                    .isSessionEndedByServerMutableStateFlow
                    .collect {
                        isSessionEndedByServerMutableStateFlow.emit(it)
                    }
            }

            // LiveData sources are turned into flows with asFlow, which observes the LiveData on
            // the main thread and passes each value to this collector.
            launch {
                sessionClient
                    .updateUserNicknameRepository
                    .allAvatarModelListLiveData.asFlow()
                    .collect {
                        allAvatarModelListMutableStateFlow.emit(it)
                    }
            }

            launch {
                sessionClient
                    .updateUserNicknameRepository
                    .setUserNicknameStateLiveData.asFlow()
                    .collect {
                        setUserNicknameStateMutableStateFlow.emit(it)
                    }
            }

            launch {
                sessionClient
                    .updateUserNicknameRepository
                    .userAvatarModelLiveData.asFlow()
                    .collect {
                        // The nickname repository wraps the avatar model in a resource; only its
                        // data is kept here, or null when the wrapper is null.
                        userNicknameAvatarModelMutableStateFlow.emit(it?.data)
                    }
            }

            launch {
                sessionClient
                    .showNotConnectedToClarityServerMutableStateFlow
                    .collect {
                        showNotConnectedToClarityServerMutableStateFlow.emit(it)
                    }
            }

            launch {
                sessionClient
                    .sessionModerationStatusMutableStateFlow
                    .collect {
                        sessionModerationStatusMutableStateFlow.emit(it)
                    }
            }

            launch {
                sessionClient
                    .askForUserKYCMutableStateFlow
                    .collect {
                        askForUserKYCMutableStateFlow.emit(it)
                    }
            }

            launch {
                sessionClient
                    .sessionIsAutoExitingCountDownMutableStateFlow
                    .collect {
                        sessionIsAutoExitingCountDownMutableStateFlow.emit(it)
                    }
            }

            // Forwards null as well. The public dismissDialogFlow filters that out, while the
            // mirror itself keeps it.
            launch {
                sessionClient
                    .dismissDialogMutableStateFlow
                    .collect {
                        dismissDialogMutableStateFlow.emit(it)
                    }
            }

            launch {
                sessionClient
                    .currentOutputMutableStateFlow
                    .collect {
                        currentOutputMutableStateFlow.emit(it)
                    }
            }


            // Type-specific sources are checked in the order chat, call, video. A client that is
            // none of these gets only the common forwards above.
            if(sessionClient is ChatSessionClient){
                launch {
                    sessionClient
                        .chatMessagesListFlow
                        .collect {
                            // postValue is needed because this collector runs on
                            // Dispatchers.Default and setValue is allowed only on the main thread.
                            // Several posts made before the main thread runs may be merged, so
                            // observers get the latest list.
                            chatMessagesListMutableLiveData.postValue(it)
                        }
                }

                launch {
                    sessionClient
                        .showModerationDialogLiveData.asFlow()
                        .collect {
                            showModerationDialogInChatMutableStateFlow.emit(it)
                        }
                }

                // Pairs the user's role from the model with the greeting suggestions. It emits
                // nothing until both sources have produced a value.
                launch {
                    combine(
                        sessionModelStateFlow.filterNotNull(),
                        sessionClient.allGreetingsSuggestionLiveData.asFlow()
                    ){ sessionModel, allGreetingsSuggestionModelList ->
                        if(sessionModel == null || allGreetingsSuggestionModelList == null){
                            return@combine null
                        }

                        return@combine GreetingSuggestionUiState(sessionModel.inSessionUserType, allGreetingsSuggestionModelList)
                    }.collect {
                        allGreetingsSuggestionUiStateMutableStateFlow.emit(it)
                    }
                }
                
                launch {
                    // Hands this coroutine's scope to the observer, so whatever it launches there
                    // is a child of the internal scope and is cancelled with the other forwards.
                    ShowIfListenerIsAITimerObserver(sessionClient, this@SessionRepository).observe(this)
                }

                launch {
                    sessionClient
                        .noUserMessageSentTillNowMutableLiveData
                        .asFlow()
                        .collect {
                            // A null or false value is passed on as false; only true sets the
                            // state to true.
                            sessionEventsRepository.setUserMessageAvailableState(it == true)
                        }
                }

                launch {
                    sessionClient
                        .userMessageInChatSessionCountLiveData
                        .asFlow()
                        .collect {
                            // The count is passed on as received on each change.
                            sessionEventsRepository.setUserMessageCountState(it)
                        }
                }
            }
            else if(sessionClient is CallSessionClient){
                // Call clients forward stability, mute and Bluetooth availability. The video
                // branch repeats these three because the check is made against each client type
                // separately.
                launch {
                    sessionClient
                        .getCallConnectionStabilityFlow()
                        .collect {
                            callConnectionStabilityMutableStateFlow.emit(it)
                        }
                }

                launch {
                    sessionClient
                        .isCallOnMuteFlow()
                        .collect {
                            isCallOnMuteMutableStateFlow.emit(it)
                        }
                }

                launch {
                    sessionClient
                        .isBluetoothHeadsetAvailableFlow()
                        .collect {
                            isBluetoothHeadsetAvailableMutableStateFlow.emit(it)
                        }
                }
            }
            else if(sessionClient is VideoCallSessionClient){
                // Video clients provide their enabled flags as LiveData, which are converted with
                // asFlow like the chat sources.
                launch {
                    sessionClient
                        .isLocalVideoEnabledLiveData().asFlow()
                        .collect {
                            isLocalVideoEnabledMutableStateFlow.emit(it)
                        }
                }

                launch {
                    sessionClient
                        .isRemoteVideoEnabledLiveData().asFlow()
                        .collect {
                            isRemoteVideoEnabledMutableStateFlow.emit(it)
                        }
                }

                // Carries the client's local and remote VideoTrack objects into the track mirrors.
                launch {
                    sessionClient
                        .getLocalVideoTrack()
                        .collect {
                            localVideoTrackMutableStateFlow.emit(it)
                        }
                }

                launch {
                    sessionClient
                        .getRemoteVideoTrack()
                        .collect {
                            remoteVideoTrackMutableStateFlow.emit(it)
                        }
                }

                launch {
                    sessionClient
                        .getCallConnectionStabilityFlow()
                        .collect {
                            callConnectionStabilityMutableStateFlow.emit(it)
                        }
                }

                launch {
                    sessionClient
                        .isCallOnMuteFlow()
                        .collect {
                            isCallOnMuteMutableStateFlow.emit(it)
                        }
                }

                launch {
                    sessionClient
                        .isBluetoothHeadsetAvailableFlow()
                        .collect {
                            isBluetoothHeadsetAvailableMutableStateFlow.emit(it)
                        }
                }

                // Camera errors are mirrored only for video clients.
                launch {
                    sessionClient
                        .getCameraErrorFlow()
                        .collect {
                            cameraErrorMutableStateFlow.emit(it)
                        }
                }
            }
        }
    }

    /**
     * Vibrates at once on the caller's thread, then runs the exit on Dispatchers.IO in the
     * injected external scope rather than the caller's. The client is read when the coroutine
     * runs, so if the session was reset in between, the safe call does nothing.
     */
    fun exitThisOngoingSession(exitCause: EndCause.Exited, extraValues : Map<String,Any>? = null){
        obvoDorVibratorManager.vibrateOnClick()

        externalCoroutineScope.launch(Dispatchers.IO) {
            sessionClient?.exitThisOngoingHealingSession(exitCause, extraValues)
        }
    }

    /**
     * Tears down the current session. It removes the client's listeners, cancels the forwarding
     * scope, writes each mirror back to its starting value and drops the client. setSessionModel
     * calls it before building a new client; run afterwards, it would cancel the new client's
     * collectors with the scope.
     */
    private fun resetVariables() {
        //healing session reset variables
        val sessionKey = sessionModel?.sessionKey
        // Listeners are removed and collectors cancelled before any value is cleared, so the old
        // client stops feeding the mirrors before they are reset.
        sessionClient?.removeAllFirebaseListeners()
        internalCoroutineScope?.cancel()
        internalCoroutineScope = null

        //reset mutable state flow values of this healing session
        otherUserProfileDetailsMutableStateFlow.tryEmit(null)
        // tryEmit on a MutableStateFlow always succeeds and never suspends, which lets this
        // function stay non-suspending.
        showRechargeOptionsMutableStateFlow.tryEmit(false)
        changeUserSessionStateRequestErrorMutableStateFlow.tryEmit(null)
        isSessionStateIsLoadingMutableStateFlow.tryEmit(false)
        otherUserSessionStatusTextMutableStateFlow.tryEmit(null)
        otherUserInSessionStatusUiStateMutableStateFlow.tryEmit(null)
        healingSessionStatusUiStateMutableStateFlow.tryEmit(null)
        currentOutGoingRequestStatusStringMutableStateFlow.tryEmit(null)
        waitingFragmentPleaseWaitTextMutableStateFlow.tryEmit(null)
        waitingForOtherUserToJoinTimerMutableStateFlow.tryEmit(null)
        showSessionEndTimerMutableStateFlow.tryEmit(false)
        timeLeftInSessionTimerMutableStateFlow.tryEmit(null)
        showSessionEndedByHealeeDialogMutableStateFlow.tryEmit(false)
        showSessionEndedByHealerDialogMutableStateFlow.tryEmit(false)
        isSessionEndedByServerMutableStateFlow.tryEmit(false)
        allAvatarModelListMutableStateFlow.tryEmit(null)
        setUserNicknameStateMutableStateFlow.tryEmit(null)
        userNicknameAvatarModelMutableStateFlow.tryEmit(null)
        showNotConnectedToClarityServerMutableStateFlow.tryEmit(false)
        sessionModerationStatusMutableStateFlow.tryEmit(null)
        askForUserKYCMutableStateFlow.tryEmit(null)
        sessionIsAutoExitingCountDownMutableStateFlow.tryEmit(null)
        dismissDialogMutableStateFlow.tryEmit(null)
        currentOutputMutableStateFlow.tryEmit(OutputPort.UNKNOWN)
        // The chat list is LiveData, so it is posted. It ends as an empty list, not the no-value
        // state it had before the first session.
        chatMessagesListMutableLiveData.postValue(emptyList())
        showModerationDialogInChatMutableStateFlow.tryEmit(null)
        allGreetingsSuggestionUiStateMutableStateFlow.tryEmit(null)
        showIfListenerIsAITimerMutableStateFlow.tryEmit(null)
        callConnectionStabilityMutableStateFlow.tryEmit(null)
        isCallOnMuteMutableStateFlow.tryEmit(false)
        isBluetoothHeadsetAvailableMutableStateFlow.tryEmit(false)
        isLocalVideoEnabledMutableStateFlow.tryEmit(false)
        isRemoteVideoEnabledMutableStateFlow.tryEmit(false)
        localVideoTrackMutableStateFlow.tryEmit(null)
        remoteVideoTrackMutableStateFlow.tryEmit(null)
        cameraErrorMutableStateFlow.tryEmit(null)

        // The scope was already cancelled above, so setSessionClient(null) only stores null here.
        setSessionClient(sessionClient = null)
    }

    /**
     * Stores the client and attaches listeners when it is non-null.
     */
    private fun setSessionClient(sessionClient : SessionClient?) {
        // An equal client, or null twice, returns early, so a running set of collectors is not
        // cancelled and relaunched.
        if(this.sessionClient == sessionClient){
            return
        }

        this.sessionClient = sessionClient
        
        sessionClient?.let {
            attachListeners(sessionClient = it)
        }
    }

    /**
     * Applies a new model and picks one of four cases. With current key k1, a new model with key
     * k1 only replaces the stored model. A new model with key k2 resets and builds a fresh client.
     * Null resets, and with no current model the new one gets its first client.
     */
    private fun setSessionModel(newModel: SessionModel?) {
        // Equal models change nothing, not even the state flow. This also covers null followed by
        // null, so the newModel!! below is not reached with null.
        if (sessionModel == newModel) {
            return
        }

        if (sessionModel != null) {
            if (newModel != null) {
                // Same key: the running client and its collectors stay, and only the stored model
                // changes.
                if (sessionModel!!.sessionKey == newModel.sessionKey) {
                    sessionModel = newModel
                } else {
                    //a different session, start over with a new client
                    resetVariables()
                    // The model is stored before the client is built, so sessionModel already
                    // holds the new one during setup.
                    sessionModel = newModel
                    setupHealingSessionClient(sessionModel = newModel)
                }
            } else {
                //session is gone, we need to reset properties
                resetVariables()
                // After the reset the model is cleared, and the state flow below then receives
                // null.
                sessionModel = null
            }
        } else {
            //a fresh session
            sessionModel = newModel
            // newModel cannot be null here: with sessionModel null, a null newModel would have
            // matched it and returned early.
            setupHealingSessionClient(sessionModel = newModel!!)
        }

        // The value is set while the lock is held, so collectors see model changes in call order.
        sessionModelMutableStateFlow.value = newModel
    }

    /**
     * Builds the client for a model through SessionClient.getInstance, given all three factories,
     * and installs it with setSessionClient.
     */
    private fun setupHealingSessionClient(sessionModel: SessionModel) {
        val sessionClient = SessionClient.getInstance(
            chatSessionClientFactory, callSessionClientFactory, videoCallSessionClientFactory, sessionModel
        )

        setSessionClient(sessionClient)
    }


    /**
     * Vibrates, then marks the user busy in the user-state repository for the session's type and
     * role, and logs the accept. It returns without effect when no client is set.
     */
    suspend fun acceptIncomingHealingRequest() {
        obvoDorVibratorManager.vibrateOnClick()

        val sessionClient = sessionClient ?: return

        // The type comes from the client. For example, a CALL session with the HEALER role goes to
        // makeUserStateBusyInCallHealer and then logs the call type's name.
        when (sessionClient.getHealingSessionType()) {
            HealingSessionType.CHAT -> {
                if (sessionClient.sessionModel.inSessionUserType == InSessionUserType.HEALER) {
                    // The healer variant passes inboxKey and the other user's name as healeeName;
                    // the healee variant below takes no inboxKey.
                    userStateRepository.makeUserStateAsBusyInChatHealer(
                        userKey = sessionClient.sessionModel.currentAppUserKey,
                        chatSessionKey = sessionClient.sessionModel.sessionKey,
                        healeeName = sessionClient.sessionModel.otherUserName,
                        contentTitle = sessionClient.sessionModel.contentTitle,
                        isChatInitiator = sessionClient.sessionModel.isInitiator,
                        inboxKey = sessionClient.sessionModel.inboxKey,
                        otherUserImageUrl = sessionClient.sessionModel.otherUserImageUrl
                    )
                }
                else{
                    userStateRepository.makeUserStateAsBusyInChatHealee(
                        userKey = sessionClient.sessionModel.currentAppUserKey,
                        chatSessionKey = sessionClient.sessionModel.sessionKey,
                        healerName = sessionClient.sessionModel.otherUserName,
                        contentTitle = sessionClient.sessionModel.contentTitle,
                        isChatInitiator = sessionClient.sessionModel.isInitiator,
                        otherUserImageUrl = sessionClient.sessionModel.otherUserImageUrl
                    )
                }

                // Logged with the literal "accept" and the role's enum name.
                obvoDorAnalytics.logAcceptRejectIncomingChatRequest(
                    sessionClient.sessionModel.sessionKey, "accept", sessionClient.sessionModel.inSessionUserType.name
                )
            }
            HealingSessionType.CALL -> {
                if (sessionClient.sessionModel.inSessionUserType == InSessionUserType.HEALER) {
                    // callSessionType is asserted with !!, so a CALL model without it throws
                    // NullPointerException here.
                    userStateRepository.makeUserStateBusyInCallHealer(
                        userKey = sessionClient.sessionModel.currentAppUserKey,
                        callSessionKey = sessionClient.sessionModel.sessionKey,
                        callSessionType = sessionClient.sessionModel.callSessionType!!,
                        healeeName = sessionClient.sessionModel.otherUserName,
                        contentTitle = sessionClient.sessionModel.contentTitle,
                        isCallInitiator = sessionClient.sessionModel.isInitiator,
                        isRecordingAllowed = sessionClient.sessionModel.isRecordingAllowed,
                        inboxKey = sessionClient.sessionModel.inboxKey,
                        otherUserImageUrl = sessionClient.sessionModel.otherUserImageUrl
                    )
                }
                else{
                    userStateRepository.makeUserStateBusyInCallHealee(
                        userKey = sessionClient.sessionModel.currentAppUserKey,
                        callSessionKey = sessionClient.sessionModel.sessionKey,
                        callSessionType = sessionClient.sessionModel.callSessionType!!,
                        healerName = sessionClient.sessionModel.otherUserName,
                        contentTitle = sessionClient.sessionModel.contentTitle,
                        isCallInitiator = sessionClient.sessionModel.isInitiator,
                        isRecordingAllowed = sessionClient.sessionModel.isRecordingAllowed,
                        otherUserImageUrl = sessionClient.sessionModel.otherUserImageUrl
                    )
                }

                // The call analytics take the call session type's name in addition to the role.
                obvoDorAnalytics.logAcceptRejectIncomingCallRequest(
                    sessionClient.sessionModel.sessionKey,
                    "accept",
                    sessionClient.sessionModel.callSessionType!!.name,
                    sessionClient.sessionModel.inSessionUserType.name
                )
            }
            HealingSessionType.VIDEO_CALL -> {
                if (sessionClient.sessionModel.inSessionUserType == InSessionUserType.HEALER) {
                    // Video calls use videoCallSessionType, asserted the same way, and pass the
                    // other user's name as otherUserName for both roles.
                    userStateRepository.makeUserStateBusyInVideoCallHealer(
                        userKey = sessionClient.sessionModel.currentAppUserKey,
                        videoCallSessionKey = sessionClient.sessionModel.sessionKey,
                        videoCallSessionType = sessionClient.sessionModel.videoCallSessionType!!,
                        otherUserName = sessionClient.sessionModel.otherUserName,
                        contentTitle = sessionClient.sessionModel.contentTitle,
                        isCallInitiator = sessionClient.sessionModel.isInitiator,
                        recordingAllowed = sessionClient.sessionModel.isRecordingAllowed,
                        inboxKey = sessionClient.sessionModel.inboxKey,
                        otherUserImageUrl = sessionClient.sessionModel.otherUserImageUrl
                    )
                }
                else{
                    userStateRepository.makeUserStateBusyInVideoCallHealee(
                        userKey = sessionClient.sessionModel.currentAppUserKey,
                        videoCallSessionKey = sessionClient.sessionModel.sessionKey,
                        videoCallSessionType = sessionClient.sessionModel.videoCallSessionType!!,
                        otherUserName = sessionClient.sessionModel.otherUserName,
                        contentTitle = sessionClient.sessionModel.contentTitle,
                        isCallInitiator = sessionClient.sessionModel.isInitiator,
                        recordingAllowed = sessionClient.sessionModel.isRecordingAllowed,
                        otherUserImageUrl = sessionClient.sessionModel.otherUserImageUrl
                    )
                }

                // Logged through the same call-request analytics method, with the video session
                // type's name in place of the call type.
                obvoDorAnalytics.logAcceptRejectIncomingCallRequest(
                    sessionClient.sessionModel.sessionKey,
                    "accept",
                    sessionClient.sessionModel.videoCallSessionType!!.name,
                    sessionClient.sessionModel.inSessionUserType.name
                )
            }

            // NONE has no busy state to set, so accepting it throws IllegalStateException.
            HealingSessionType.NONE -> throw IllegalStateException("Unknown healing session type")
        }
    }

    /**
     * Acts only on a video client; with any other client or none it does nothing. The property is
     * cast explicitly because a mutable property cannot be smart-cast.
     */
    suspend fun addScreenshot(filePath: String, fileName: String, isLocal: Boolean) {
        if(sessionClient is VideoCallSessionClient) {
            (sessionClient as VideoCallSessionClient).addScreenshot(
                filePath = filePath,
                fileName = fileName,
                isLocal = isLocal
            )
        }
    }

    /**
     * Delegates to the current client; it does nothing and returns null when no client is set.
     */
    fun cancelSessionAutoExitCountDownTimer() = sessionClient?.cancelSessionAutoExitCountDownTimer()

    /**
     * Same pattern as exitThisOngoingSession: it vibrates now, then cancels on Dispatchers.IO with
     * the client read when the coroutine runs.
     */
    fun cancelThisSessionRequest(cancelCause: EndCause.Cancelled) {
        obvoDorVibratorManager.vibrateOnClick()
        externalCoroutineScope.launch(Dispatchers.IO) {
            sessionClient?.cancelThisHealingSessionRequest(cancelCause = cancelCause)
        }
    }

    /**
     * Does nothing unless the current client is a video client.
     */
    fun checkIfCameraHasBeClosed() {
        if(sessionClient is VideoCallSessionClient)
            (sessionClient as VideoCallSessionClient).checkIfCameraHasBeClosed()
    }

    /**
     * Null-safe chain that returns null when there is no client or no nickname repository.
     */
    fun clearAvatarModelLiveData() = sessionClient?.updateUserNicknameRepository?.clearAvatarModelLiveData()

    /**
     * Requires a client and its nickname repository; if either is missing, !! throws
     * NullPointerException.
     */
    suspend fun getAllUserAvatars() {
        sessionClient!!.updateUserNicknameRepository!!.getAllUserAvatars()
    }

    /**
     * Vibrates, then requires a client. Unlike most chat actions, this one is sent to any client
     * type.
     */
    suspend fun hitModerationActionApi(apiUrl: String, selectedOptionId: String, moderationActionId: String) {
        obvoDorVibratorManager.vibrateOnClick()
        val sessionClient = sessionClient!!
        sessionClient.hitModerationActionApi(apiUrl = apiUrl, selectedOptionId = selectedOptionId, moderationActionId = moderationActionId)
    }

    /**
     * Runs on Dispatchers.IO in the external scope; a null paymentData is passed on as is.
     */
    fun initiatePaytmTransactionApi(paymentData: PaymentData?) {
        externalCoroutineScope.launch(Dispatchers.IO) {
            paymentsRepository.initiatePaytmTransactionApi(paymentData)
        }
    }

    /**
     * distinctUntilChanged is applied inside the getter, so each read returns a new LiveData; an
     * observer should keep the instance it got. Consecutive equal pairs are not delivered again.
     */
    val inSessionPaymentStateLiveData : LiveData<Pair<ObvoDorPaymentState, Any?>> get() = paymentsRepository.obvoDorPaymentStateLiveData.distinctUntilChanged()

    /**
     * Passed straight to the payments repository on the caller's thread.
     */
    fun makePaymentStateIdle() {
        paymentsRepository.makePaymentStateIdle()
    }

    /**
     * These three return null when no client is set, otherwise the client's result.
     */
    suspend fun makeThisUserStateAsIWillBeBack() = sessionClient?.makeThisUserStateAsIWillBeBack()
    suspend fun makeThisUserStateAsOnline() = sessionClient?.makeThisUserStateAsOnline()
    suspend fun makeThisUserStateAsTyping() = sessionClient?.makeThisUserStateAsTyping()

    /**
     * The vibration comes before the !!, so with no client the device vibrates and then
     * NullPointerException is thrown. Non-chat clients are ignored.
     */
    fun markThisSuggestionMarkedAsCanceled(suggestionId: String) {
        obvoDorVibratorManager.vibrateOnClick()
        val sessionClient =sessionClient!!
        if(sessionClient is ChatSessionClient){
            sessionClient.markThisSuggestionMarkedAsCanceled(suggestionId = suggestionId)
        }
    }

    /**
     * Same order, precondition and chat-only rule as markThisSuggestionMarkedAsCanceled.
     */
    fun markThisSuggestionMarkedAsUsed(suggestionId: String) {
        obvoDorVibratorManager.vibrateOnClick()
        val sessionClient =sessionClient!!
        if(sessionClient is ChatSessionClient){
            sessionClient.markThisSuggestionMarkedAsUsed(suggestionId = suggestionId)
        }
    }

    /**
     * Unlike the success path, this runs on the caller's thread without launching;
     * errorDescription is passed on as errorMessage.
     */
    fun onRazorPayPaymentError(
        errorCode: Int, errorDescription: String?,
        paymentData: PaymentData?
    ) {
        paymentsRepository.onRazorPayPaymentError(
            errorCode = errorCode, errorMessage = errorDescription, paymentData = paymentData
        )
    }

    /**
     * Launched on Dispatchers.IO in the external scope, so the caller does not wait for the
     * payments repository.
     */
    fun onRazorPayPaymentSuccess(paymentData: PaymentData?) {
        externalCoroutineScope.launch(Dispatchers.IO) {
            paymentsRepository.onRazorPayPaymentSuccess(paymentData)
        }
    }


    /**
     * Registers only on a video client; otherwise the listener is dropped without notice.
     */
    fun registerVideoSessionStatusListener(videoSessionStatusListener: VideoSessionStatusListener) {
        if(sessionClient is VideoCallSessionClient) {
            (sessionClient as VideoCallSessionClient).registerVideoSessionStatusListener(
                videoSessionStatusListener = videoSessionStatusListener
            )
        }
    }

    /**
     * Requires a client and acts only on a chat client.
     */
    fun retryToSendThisMessage(messageModel: ChatMessageModel) {
        val sessionClient = sessionClient!!
        if(sessionClient is ChatSessionClient){
            sessionClient.retryToSendThisMessage(messageModel = messageModel)
        }
    }

    /**
     * Requires a client and acts only on a chat client. The text and mediaFile are passed through,
     * with mediaFile defaulting to null.
     */
    suspend fun sendNewMessageUpstream(newChatMessageText: String?, mediaFile: File?=null) {
        val sessionClient =sessionClient!!
        if(sessionClient is ChatSessionClient){
            sessionClient.sendNewMessageUpstream(newChatMessageText = newChatMessageText, mediaFile = mediaFile)
        }
    }

    /**
     * The one chat action that tolerates a missing client: it checks for null instead of
     * asserting.
     */
    suspend fun setThisMessageAsRead(chatMessageKey: String) {
        val sessionClient = sessionClient
        if(sessionClient != null && sessionClient is ChatSessionClient){
            sessionClient.setThisMessageAsRead(chatMessageKey = chatMessageKey)
        }
    }

    /**
     * Requires a client; reactions are set only on a chat client.
     */
    suspend fun setThisReactionOnThisMessage(
        messageKey: String,
        reactionInMessage: ReactionOnMessage
    ) {
        val sessionClient =sessionClient!!
        if(sessionClient is ChatSessionClient) {
            sessionClient.setThisReactionOnThisMessage(
                messageKey = messageKey,
                reactionInMessage = reactionInMessage
            )
        }
    }

    /**
     * Requires a client; call and video clients are toggled, and a chat client is ignored.
     */
    fun toggleBluetooth() {
        val sessionClient = sessionClient!!
        if(sessionClient is CallSessionClient){
            sessionClient.toggleBluetooth()
        }
        else if(sessionClient is VideoCallSessionClient){
            sessionClient.toggleBluetooth()
        }
    }

    /**
     * Same rule as toggleBluetooth: it reaches call and video clients only.
     */
    fun toggleCallMic() {
        val sessionClient = sessionClient!!
        if(sessionClient is CallSessionClient){
            sessionClient.toggleCallMic()
        }
        else if(sessionClient is VideoCallSessionClient){
            sessionClient.toggleCallMic()
        }
    }

    /**
     * Vibrates, requires a client, and acts only on a video client.
     */
    fun toggleLocalVideo() {
        obvoDorVibratorManager.vibrateOnClick()
        val sessionClient = sessionClient!!
        if(sessionClient is VideoCallSessionClient)
            sessionClient.toggleLocalVideo()
    }

    /**
     * Same rule as toggleLocalVideo, applied to the remote video.
     */
    fun toggleRemoteVideo() {
        obvoDorVibratorManager.vibrateOnClick()
        val sessionClient = sessionClient!!
        if(sessionClient is VideoCallSessionClient)
            sessionClient.toggleRemoteVideo()
    }

    /**
     * Handled by all three client types. Each gets its own branch because the call is made on the
     * narrowed type.
     */
    fun toggleSpeaker() {
        val sessionClient = sessionClient!!
        if(sessionClient is ChatSessionClient){
            sessionClient.toggleSpeaker()
        }
        else if(sessionClient is CallSessionClient){
            sessionClient.toggleSpeaker()
        }
        else if(sessionClient is VideoCallSessionClient){
            sessionClient.toggleSpeaker()
        }
    }

    /**
     * Requires a client and its nickname repository, both asserted with !!.
     */
    suspend fun updateUserNickname(
        userNicknameDataModel: UserNicknameDataModel,
        otherUserKey: String
    ) {
        val sessionClient = sessionClient!!
        sessionClient.updateUserNicknameRepository!!.updateUserNickname(
            userNicknameDataModel = userNicknameDataModel, otherUserKey = otherUserKey
        )
    }
}
