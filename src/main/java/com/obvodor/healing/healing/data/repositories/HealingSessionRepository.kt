/*
 * Holds the shared client state of one healing session (chat, call or video) and mirrors the
 * session's metadata node in the realtime database into LiveData and StateFlow fields for the UI.
 * Database child events go through the add, change and remove hooks. These hooks route each key by
 * role, so the same key updates "this user" for one side and "other user" for the other. Status
 * changes the user asks for are sent as requests to the server, not written to the database. The
 * server's answer then comes back through the same metadata listener. A companion singleton keeps
 * at most one repository per session key and picks the concrete subclass from the user's current
 * healing state.
 */
package com.obvodor.healing.healing.data.repositories

import androidx.core.os.bundleOf
import android.content.Context
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.firebase.data.FirebaseKeys
import com.obvodor.healing.R
import com.obvodor.healing.call.data.repos.CallSessionRepository
import com.obvodor.healing.chat.data.apis.ModerationApi
import com.obvodor.healing.chat.data.repos.ChatSessionRepository
import com.obvodor.healing.healing.data.ObvoDorHealing
import com.obvodor.healing.healing.data.apis.OtherUserDetailsOfThisSessionApi
import com.obvodor.healing.healing.data.apis.ReportAnySessionApi
import com.obvodor.healing.healing.data.enums.BlockReasonCategory
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.data.models.insessionuser.InSessionUserModel
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.userstate.data.apis.InSessionUserStateApi
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus
import com.obvodor.healing.userstate.data.models.HealeeSideHealingState
import com.obvodor.healing.userstate.data.models.HealerSideHealingState
import com.obvodor.healing.userstate.data.models.InCallTypeUserHealingState
import com.obvodor.healing.userstate.data.models.InChatTypeUserHealingState
import com.obvodor.healing.userstate.data.models.InVideoTypeUserHealingState
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.videocall.data.repos.VideoCallSessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

abstract class HealingSessionRepository internal constructor(
    val applicationContext: Context,
    val currentAppUserKey: String,
    val inSessionUserType: InSessionUserType,
    private val healingSessionKey: String,
    val otherUserName: String = "Anonymous",
    val contentTitle: String? = null,
    val isInitiator: Boolean,
    val externalCoroutineScope: CoroutineScope,
    firebaseKeys: FirebaseKeys,
) {

    // ************************************************Start: Firebase Listeners Part*******************************************

    // Start: This metadataChildEventListener listens the boolean states of other user and isSRO of this healing session
    private val healingSessionMetadataChildEventListener: ChildEventListener =
        object : ChildEventListener {
            // The metadata node is read one child at a time, so each key and value reaches the
            // hooks separately and in no set order.
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                onMetadataKeyValueAdded(snapshot.key.toString(), snapshot.value)
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                onMetadataKeyValueChanged(snapshot.key.toString(), snapshot.value)
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {
                onMetadataKeyValueRemoved(snapshot.key.toString(), snapshot.value)
            }

            // Moves and cancellations are ignored; only added, changed and removed children affect
            // state.
            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onCancelled(error: DatabaseError) {
            }
        }

    // ************************************************End: Firebase Listeners Part**********************************************

    // ************************************************Start: Firebase Databases References Part**********************************

    // Start: This reference lets us manage all the metadata of this healing session
    // -HealingSession -Metadata -----> data will contain current states of users etc.
    // On creation, this user's connect timestamp is written to the metadata.
    private val healingSessionMetadataReference =
        FirebaseDatabase.getInstance().reference.child(firebaseKeys.HEALING_SESSIONS)
            .child(healingSessionKey)
            .child(firebaseKeys.METADATA).apply {
                // Keeps this metadata location synced in the local database cache, so the listener
                // also gets cached values while offline.
                keepSynced(true)
                // Attaching a ChildEventListener fires onChildAdded once for every child already
                // present, which is how the initial state is loaded. Kotlin initializes properties
                // in declaration order, so the listener field must stay declared above this
                // reference or it would still be null here.
                addChildEventListener(
                    healingSessionMetadataChildEventListener
                )
                // Each role stamps only its own connect key with the server's timestamp; the
                // opposite role picks that key up in onMetadataKeyValueAdded as
                // otherUserConnectToSessionTimestamp.
                when (inSessionUserType) {
                    InSessionUserType.HEALEE -> {
                        this.child("hect")
                            .setValue(ServerValue.TIMESTAMP)
                    }

                    InSessionUserType.HEALER -> {
                        this.child("hrct")
                            .setValue(ServerValue.TIMESTAMP)
                    }
                }
            }

    // End: This reference lets us manage all the metadata of this healing session

    // ************************************************End: Firebase Databases References Part**********************************

    // ------------------------------------------------Other Fields----------------------------------------------------------------
    private val _otherUserProfileDetailsMutableLiveData = MutableLiveData<InSessionUserModel>()
    /**
     * Filled either from the user-details API or, when that fails, by createUserDataLocally with
     * an anonymous placeholder.
     */
    val otherUserProfileDetailsLiveData: LiveData<InSessionUserModel> =
        _otherUserProfileDetailsMutableLiveData
    private val _showRechargeRechargeOptionMutableLiveData = MutableLiveData<Boolean>()
    /**
     * Exposed as MutableLiveData, so callers can also post values into the same object that the
     * private setter below posts to.
     */
    val showRechargeRechargeOptionLiveData: MutableLiveData<Boolean> =
        _showRechargeRechargeOptionMutableLiveData
    /**
     * Mirrors the metadata key "sro". The setter posts on every assignment, even when the value is
     * unchanged.
     */
    private var showRechargeOption: Boolean = false
        set(value) {
            field = value
            _showRechargeRechargeOptionMutableLiveData.postValue(value)
        }
    private val _isSessionEndedByServerMutableLiveData = MutableLiveData<Boolean>()
    /**
     * Each read of this getter builds a new derived LiveData, so an observer should keep the
     * instance it got rather than reading the property again.
     */
    val isSessionEndedByServerLiveData: LiveData<Boolean>
        get() = _isSessionEndedByServerMutableLiveData.distinctUntilChanged()
    /**
     * Once set by hitModerationActionApi, it suppresses the feedback and connect-back prompts that
     * an EXITED status would otherwise trigger.
     */
    var isSessionEndedByServer: Boolean = false
        private set(value) {
            field = value
            _isSessionEndedByServerMutableLiveData.postValue(value)
        }

    /**
     * One-way flags: each can only be set to true and stays true for the life of this repository
     * instance.
     */
    private var isUserHasBeenWarned = false
    private var isUserHasUnderstood = false
    fun getIfUserHasBeenWarned(): Boolean {
        return isUserHasBeenWarned
    }

    fun getIfUserUnderstood(): Boolean {
        return isUserHasUnderstood
    }

    fun setUserHasBeenWarned() {
        isUserHasBeenWarned = true
    }

    fun setUserHasUnderstood() {
        isUserHasUnderstood = true
    }


    // ------------------------------------------------Other Fields----------------------------------------------------------------


    abstract val otherUserDetailsOfThisSessionApi: OtherUserDetailsOfThisSessionApi
    abstract val inSessionUserStateApi: InSessionUserStateApi
    abstract val obvoDorAnalytics: ObvoDorAnalytics
    abstract val reportAnySessionApi: ReportAnySessionApi
    abstract val obvoDorCrashlytics: ObvoDorCrashlytics
    abstract val healingSessionType: HealingSessionType
    abstract val obvoDorHealing: ObvoDorHealing
    abstract val healingSessionPreferenceRepository: HealingSessionPreferenceRepository
    abstract val moderationApi: ModerationApi
    abstract val authRepository: AuthRepository

    /**
     * Assigning a new non-null key starts a one-off profile fetch on the IO dispatcher; assigning
     * the same key again, or null, starts nothing.
     */
    var otherUserKey: String? = null
        set(value) {
            if (value != field) {
                field = value
                if (value != null) {
                    externalCoroutineScope.launch(Dispatchers.IO){
                        getOtherUserData(value)
                    }
                }
            }
        }


    //region Start: Status's Part**********************************************

    companion object {
        /**
         * In-session status codes for both users, compared against the integers read from the
         * metadata status keys and sent in state-change requests.
         */
        const val REQUEST_TO_JOIN = -1
        const val CANCELLED = -2
        const val EXPIRED = -3

        const val NETWORK_ISSUE = 100

        private const val TAG = "HealingSessionRepo"
        const val ACCEPTED = 0
        const val ONLINE = 1
        const val TYPING = 2
        const val I_WILL_BE_BACK = 3
        const val EXITED = 4



        const val WAITING_FOR_SESSION_TO_START_MAX_ALLOWED = 120000L

        /**
         * Only one repository exists at a time; reads and writes go through getInstance, which
         * holds the companion lock.
         */
        @Volatile
        private var instance: HealingSessionRepository? = null

        // Creates a session repository for the given state unless one for the same session already exists
        private fun create(
            chatSessionRepositoryFactory: ChatSessionRepository.Factory,
            callSessionRepositoryFactory: CallSessionRepository.Factory,
            videoCallSessionRepositoryFactory: VideoCallSessionRepository.Factory,
            currentAppUserKey: String,
            externalCoroutineScope: CoroutineScope,
            userHealingState: UserStateModel
        ) {
            // Reuse rule: the current instance is kept only if its session key equals the state's
            // sessionUID. Otherwise a new subclass instance replaces it, and the old one is not
            // cleared here.
            var repository = instance
            when (userHealingState) {
                is InChatTypeUserHealingState -> {
                    // The chat, call and video state types each also need a healee or healer side
                    // state. Any other combination throws instead of building a repository.
                    if (repository == null || repository.healingSessionKey != userHealingState.sessionUID) {
                        repository = when (userHealingState) {
                            is HealeeSideHealingState -> ChatSessionRepository.createInstance(
                                chatSessionRepositoryFactory,
                                currentAppUserKey,
                                userHealingState.sessionUID,
                                InSessionUserType.HEALEE,
                                isChatInitiator = userHealingState.isChatInitiator,
                                externalCoroutineScope = externalCoroutineScope
                            )

                            is HealerSideHealingState -> ChatSessionRepository.createInstance(
                                chatSessionRepositoryFactory,
                                currentAppUserKey,
                                userHealingState.sessionUID,
                                InSessionUserType.HEALER,
                                userHealingState.healeeNickname,
                                null,
                                userHealingState.isChatInitiator,
                                externalCoroutineScope
                            )

                            else -> throw Exception("State not allowed: $userHealingState InChatTypeUserHealingState")
                        }
                    }
                    // Reassigned even when reused, so the instance field always holds the
                    // repository that matches the state just handled.
                    instance = repository
                }

                is InCallTypeUserHealingState -> {
                    if (repository == null || repository.healingSessionKey != userHealingState.sessionUID) {
                        repository = when (userHealingState) {
                            is HealeeSideHealingState -> CallSessionRepository.createInstance(
                                callSessionRepositoryFactory,
                                currentAppUserKey,
                                InSessionUserType.HEALEE,
                                userHealingState.sessionUID,
                                isCallInitiator = userHealingState.isCallInitiator,
                                callSessionType = userHealingState.callSessionType,
                                isRecordingAllowed = userHealingState.isRecordingAllowed,
                                externalCoroutineScope = externalCoroutineScope
                            )

                            is HealerSideHealingState -> CallSessionRepository.createInstance(
                                callSessionRepositoryFactory,
                                currentAppUserKey,
                                InSessionUserType.HEALER,
                                userHealingState.sessionUID,
                                userHealingState.healeeNickname,
                                null,
                                userHealingState.isCallInitiator,
                                userHealingState.callSessionType,
                                userHealingState.isRecordingAllowed,
                                externalCoroutineScope
                            )

                            else -> throw Exception("State not allowed: $userHealingState InCallTypeUserHealingState")
                        }
                    }
                    instance = repository
                }

                is InVideoTypeUserHealingState -> {
                    if (repository == null || repository.healingSessionKey != userHealingState.sessionUID) {
                        repository = when (userHealingState) {
                            is HealeeSideHealingState -> VideoCallSessionRepository.createInstance(
                                videoCallSessionRepositoryFactory,
                                currentAppUserKey,
                                InSessionUserType.HEALEE,
                                userHealingState.sessionUID,
                                isCallInitiator = userHealingState.isVideoCallInitiator,
                                videoCallSessionType = userHealingState.videoCallSessionType,
                                isRecordingAllowed = userHealingState.isRecordingAllowed,
                                externalCoroutineScope = externalCoroutineScope
                            )

                            is HealerSideHealingState -> VideoCallSessionRepository.createInstance(
                                videoCallSessionRepositoryFactory,
                                currentAppUserKey,
                                InSessionUserType.HEALER,
                                userHealingState.sessionUID,
                                userHealingState.healeeNickname,
                                null,
                                userHealingState.isVideoCallInitiator,
                                userHealingState.videoCallSessionType,
                                userHealingState.isRecordingAllowed,
                                externalCoroutineScope
                            )

                            else -> throw Exception("State not allowed: $userHealingState InVideoTypeUserHealingState")
                        }
                    }
                    instance = repository
                }

                else -> {
                    // A state that is not chat, call or video leaves no repository, so getInstance
                    // returns null for it.
                    clearInstance()
                }
            }
        }

        /**
         * Only drops the reference. It does not remove Firebase listeners or preferences;
         * clearHealingSessionRepository does that.
         */
        fun clearInstance() {
            instance = null
        }

        /**
         * Returns the repository for the given state, creating or replacing it as needed, or null
         * when the state has no session type.
         */
        fun getInstance(
            chatSessionRepositoryFactory: ChatSessionRepository.Factory,
            callSessionRepositoryFactory: CallSessionRepository.Factory,
            videoCallSessionRepositoryFactory: VideoCallSessionRepository.Factory,
            currentAppUserKey: String,
            externalCoroutineScope: CoroutineScope,
            userHealingState: UserStateModel
        ): HealingSessionRepository? {
            // Synchronized on the companion, so two callers with the same state cannot both see
            // null and build two repositories.
            return synchronized(this) {
                // Transitional states are resolved first. Reconnecting maps to the state before
                // the reconnect, and Changing maps to the state being moved to, so a session
                // survives those phases.
                when (userHealingState) {
                    is UserStateModel.Reconnecting -> create(
                        chatSessionRepositoryFactory,
                        callSessionRepositoryFactory,
                        videoCallSessionRepositoryFactory,
                        currentAppUserKey,
                        externalCoroutineScope,
                        userHealingState.beforeState
                    )

                    is UserStateModel.Changing -> create(
                        chatSessionRepositoryFactory,
                        callSessionRepositoryFactory,
                        videoCallSessionRepositoryFactory,
                        currentAppUserKey,
                        externalCoroutineScope,
                        userHealingState.upcomingState
                    )

                    else -> create(
                        chatSessionRepositoryFactory,
                        callSessionRepositoryFactory,
                        videoCallSessionRepositoryFactory,
                        currentAppUserKey,
                        externalCoroutineScope,
                        userHealingState
                    )
                }
                instance
            }
        }

    }


    /**
     * StateFlow skips values equal to the current one, so collectors see each distinct status
     * once. The setter's side effects still run on every assignment.
     */
    private val thisUserInSessionStatusMutableStateFlow = MutableStateFlow(REQUEST_TO_JOIN)

    /**
     * Driven only by the metadata listener with the status key of this user's own role. Each
     * assignment runs the subclass hook, may show an end-of-session prompt, and then emits to the
     * flow.
     */
    private var thisUserInSessionStatus: Int = REQUEST_TO_JOIN
        set(value) {
            field = value
            // The hook runs in its own coroutine, so it may finish after the flow emission
            // launched below.
            externalCoroutineScope.launch {
                onSetThisUserInSessionStatus(value)
            }
            // Only the terminal codes EXPIRED, CANCELLED and EXITED can prompt. EXPIRED and
            // CANCELLED reach this branch but trigger nothing in either role.
            if (value == EXPIRED ||
                value == CANCELLED ||
                value == EXITED
            ) {
                // Example: a healee receiving status 4 (EXITED) while isSessionEndedByServer is
                // false is asked for feedback on this session. If moderation ended the session, no
                // prompt appears.
                if (inSessionUserType == InSessionUserType.HEALEE) {
                    if (value == EXITED && !isSessionEndedByServer) {
                        obvoDorHealing.askForFeedback(healingSessionKey)
                    }
                } else  {// healer
                    // A healer gets the connect-back prompt only when the session was not ended by
                    // the server and this healer did not start the session (isInitiator false).
                    if (inSessionUserType == InSessionUserType.HEALER && value == EXITED && !isSessionEndedByServer && !isInitiator) {
                        externalCoroutineScope.launch {
                            obvoDorHealing.askForConnectBackToUser(
                                healingSessionKey,
                                healingSessionType,
                                otherUserName,
                                null
                            )
                        }
                    }
                }
            }
            // Emitted last, after the side effects above have been started.
            externalCoroutineScope.launch {
                thisUserInSessionStatusMutableStateFlow.emit(value)
            }
        }


    private val otherUserInSessionStatusMutableStateFlow = MutableStateFlow(REQUEST_TO_JOIN)

    /**
     * Nullable because the metadata value is parsed with toIntOrNull. A value that does not parse
     * is stored as null but never emitted, so collectors keep the last valid status.
     */
    private var otherUserInSessionStatus: Int? = REQUEST_TO_JOIN
        set(value) {
            field = value
            externalCoroutineScope.launch {
                if (value != null) {
                    otherUserInSessionStatusMutableStateFlow.emit(value)
                }
            }
        }
    /**
     * Starts at REQUESTED until the metadata key "hsSts" arrives.
     */
    private val healingSessionStatusMutableLiveData =
        MutableLiveData(HealingSessionStatus.REQUESTED)
    val healingSessionStatusLiveData: LiveData<HealingSessionStatus>
        get() = healingSessionStatusMutableLiveData.distinctUntilChanged()
    /**
     * Parsed with HealingSessionStatus.valueOf, so the metadata string must match an enum constant
     * name exactly.
     */
    var healingSessionStatus: HealingSessionStatus = HealingSessionStatus.REQUESTED
        private set(value) {
            // Repeated values are dropped here, so onSetHealingSessionStatus runs only on a real
            // change.
            if (field == value) return
            field = value
            onSetHealingSessionStatus(value)
            healingSessionStatusMutableLiveData.postValue(value)
        }


    /**
     * Read-only views of the two status flows, exposed as Flow so callers cannot emit into them.
     */
    val otherUserInSessionStatusStateFlow: Flow<Int>
        get() = otherUserInSessionStatusMutableStateFlow
    val thisUserInSessionStateStateFlow: Flow<Int>
        get() = thisUserInSessionStatusMutableStateFlow

    /**
     * Holds the last failed state-change message. The UI resets it to null through
     * clearChangeUserChatStateRequestErrorLiveData after showing it.
     */
    val changeUserSessionStateRequestErrorMutableLiveData = MutableLiveData<String?>()

    /**
     * True only while a CANCELLED, ACCEPTED or EXITED request is in flight; see
     * sendPostRequestToChangeUserStateOnServer.
     */
    val isSessionStateIsLoadingMutableLiveData = MutableLiveData(false)


    /**
     * Initial waiting text by role, set synchronously with value during construction. The setter
     * of otherUserConnectToSessionTimestamp swaps it for the "connected" text.
     */
    private val waitingFragmentPleaseWaitTextMutableLiveData = MutableLiveData<String>().apply {
        value = when (inSessionUserType) {
            InSessionUserType.HEALEE -> {
                applicationContext.resources.getString(R.string.starting_the_session_in_less_than)
            }

            InSessionUserType.HEALER -> {
                applicationContext.resources.getString(R.string.waiting_for_the_users_to_join)
            }
        }
    }
    val waitingFragmentPleaseWaitTextLiveData =
        waitingFragmentPleaseWaitTextMutableLiveData as LiveData<String>


    /**
     * Starts false and becomes true once the other side's connect timestamp is known.
     */
    private val otherUserConnectedToSessionMutableLiveData =
        MutableLiveData<Boolean>().apply { value = false }
    val otherUserConnectedToSessionLiveData =
        otherUserConnectedToSessionMutableLiveData as LiveData<Boolean>

    /**
     * Set from the other role's connect key, parsed with toLongOrNull. A non-numeric value yields
     * null, which posts false and leaves the waiting text unchanged.
     */
    var otherUserConnectToSessionTimestamp: Long? = null
        private set(value) {
            field = value
            if (value != null) {
                waitingFragmentPleaseWaitTextMutableLiveData.postValue(
                    when (inSessionUserType) {
                        InSessionUserType.HEALEE -> {
                            applicationContext.resources.getString(R.string.connecting_you_to_listener_in_less_than)
                        }

                        InSessionUserType.HEALER -> {
                            applicationContext.resources.getString(R.string.user_has_connected_starting_the_session)
                        }
                    }
                )
                otherUserConnectedToSessionMutableLiveData.postValue(true)
            } else {
                otherUserConnectedToSessionMutableLiveData.postValue(false)
            }
        }

    //endregion Start: Status's Part**********************************************

    //------------------------------------------------Timer Part----------------------------------------------------------------
    private val waitingForOtherUserToJoinTimerMutableLiveData = MutableLiveData<Long>()
    /**
     * Both timers are fed from metadata changes only ("tltex" and "tlten"). Removing "tlten" posts
     * null, so observers should treat null as no timer.
     */
    val waitingForOtherUserToJoinTimerLiveData =
        waitingForOtherUserToJoinTimerMutableLiveData as LiveData<Long>

    private val timeLeftInTimerMutableLiveData = MutableLiveData<Long>()
    val timeLeftInTimerLiveData = timeLeftInTimerMutableLiveData as LiveData<Long>

    //------------------------------------------------Timer Part----------------------------------------------------------------
    fun clearChangeUserChatStateRequestErrorLiveData() {
        // Uses postValue, so it can be called from any thread; observers see null on the main
        // thread afterwards.
        changeUserSessionStateRequestErrorMutableLiveData.postValue(
            null
        )
    }

    /**
     * Fallback profile when details cannot be fetched. The placeholder nickname depends on the
     * role: a healee sees "Listener", a healer sees "Anonymous".
     */
    private fun createUserDataLocally(){
        when (inSessionUserType) {
            InSessionUserType.HEALEE -> {
                _otherUserProfileDetailsMutableLiveData.postValue(
                    InSessionUserModel.createAnonymousUser(
                        nickname = "Listener"
                    )
                )
            }

            InSessionUserType.HEALER -> {
                _otherUserProfileDetailsMutableLiveData.postValue(
                    InSessionUserModel.createAnonymousUser(
                        nickname = "Anonymous"
                    )
                )
            }
        }
    }

    // Retries on network errors and timeouts, falls back to an anonymous local profile otherwise
    private suspend fun getOtherUserData(otherUserKey: String, retryCount: Int = 1) {

        // retryCount starts at 1, so the API is tried at most five times. The sixth call
        // (retryCount 6) goes straight to the local placeholder.
        if(retryCount > 5){
            createUserDataLocally()
            return
        }

        // On success the API result is copied field by field into the model posted to observers.
        otherUserDetailsOfThisSessionApi.getOtherUserDetailsOfThisSession(
            currentAppUserKey = currentAppUserKey,
            sessionUID = healingSessionKey,
            otherUserKey = otherUserKey
        ).onSuccess {
            _otherUserProfileDetailsMutableLiveData.postValue(
                InSessionUserModel(it.userKey, it.userName, it.userProfilePictureUri, it.expertiseHashMap, it.userLanguage)
            )
        }.onFailure {
            // Only network and timeout errors are retried, right away and with no delay. Any other
            // failure falls back to the placeholder at once.
            when (it) {
                is NetworkError, is TimeoutError -> {
                    getOtherUserData(otherUserKey, retryCount + 1)
                }

                else->{

                   createUserDataLocally()

                }

            }
        }

    }

    // Start: Methods implementations of States
    private suspend fun sendPostRequestToChangeUserStateOnServer(newUserState: Int) {

        // Only these three transitions show a loading state. ONLINE, TYPING and I_WILL_BE_BACK are
        // sent silently.
        if (newUserState == CANCELLED || newUserState == ACCEPTED || newUserState == EXITED) {
            isSessionStateIsLoadingMutableLiveData.postValue(true)
        }

        // Local status is not changed here. The new status takes effect only when the server
        // writes it back to the metadata and the listener assigns thisUserInSessionStatus.
        inSessionUserStateApi.requestToChangeUserState(
            currentAppUserKey = currentAppUserKey,
            healingSessionKey = healingSessionKey,
            newUserState = newUserState,
            extraValues = null
        ).onSuccess {
            isSessionStateIsLoadingMutableLiveData.postValue(false)
        }.onFailure {
            // A failure without a message is reported as "Unknown Error", so the error LiveData
            // gets a non-null text on every failure.
            changeUserSessionStateRequestErrorMutableLiveData.postValue(it.message ?: "Unknown Error")
            isSessionStateIsLoadingMutableLiveData.postValue(false)
        }
    }

    /**
     * The status wrappers below each send one status code; they differ only in the code and in
     * whether it shows loading.
     */
    suspend fun makeThisUserStateAsOnline() {
        sendPostRequestToChangeUserStateOnServer(
            ONLINE
        )
    }

    suspend fun makeThisUserStateAsTyping() {
        sendPostRequestToChangeUserStateOnServer(
            TYPING
        )
    }

    suspend fun makeThisUserStateAsAccepted() {
        sendPostRequestToChangeUserStateOnServer(
            ACCEPTED
        )
    }

    suspend fun makeThisUserStateAsIWillBeBack() {
        sendPostRequestToChangeUserStateOnServer(
            I_WILL_BE_BACK
        )
    }

    /**
     * The exit cause is not sent with the request here. Overrides must call super, or the EXITED
     * request never reaches the server.
     */
    @CallSuper
    open suspend fun exitThisOngoingHealingSession(exitCause: EndCause) {
        sendPostRequestToChangeUserStateOnServer(
            EXITED
        )
    }

    // End: Methods implementations of States
    @CallSuper
    open suspend fun cancelThisHealingSessionRequest(cancelCause: EndCause.Cancelled) {
        // Overrides must call super so the CANCELLED request is still sent.
        sendPostRequestToChangeUserStateOnServer(
            CANCELLED
        )
    }
    // ************************************************Start: Firebase's Part*******************************************

    @CallSuper
    open fun removeAllFirebaseListeners() {
        // Stops metadata updates. Subclasses add their own listeners and remove them in overrides
        // that call super.
        healingSessionMetadataReference.removeEventListener(healingSessionMetadataChildEventListener)
    }

    @CallSuper
    open fun reconnectAllFirebaseListeners() {
        // Re-attaching replays onChildAdded for every existing metadata child, which rebuilds the
        // mirrored state after a disconnect.
        healingSessionMetadataReference.addChildEventListener(healingSessionMetadataChildEventListener)
    }

    // Metadata keys: "he" prefixes are healee side, "hr" prefixes are healer side
    @CallSuper
    open fun onMetadataKeyValueAdded(key: String, value: Any?) {
        // Keys starting with the healee prefix mean "this user" for a healee and "other user" for
        // a healer, and the reverse for healer keys. Keys not listed here, such as "rprtd", are
        // ignored in the base class.
        when (inSessionUserType) {
            InSessionUserType.HEALEE -> {
                when (key) {
                    "sro" -> {
                        // toBoolean is true only for the text "true", ignoring case. Any other
                        // value, including a null value rendered as "null", turns the option off.
                        showRechargeOption = value.toString().toBoolean()
                    }

                    "hrct" -> {
                        // Only the added hook reads the connect timestamp and user key, so later
                        // changes to those keys are not applied.
                        otherUserConnectToSessionTimestamp = value.toString().toLongOrNull()
                    }

                    "hrUID" -> {
                        // Assigning the key triggers the other user's profile fetch through the
                        // otherUserKey setter.
                        otherUserKey = value.toString()
                    }

                    "hsSts" -> {
                        healingSessionStatus = HealingSessionStatus.valueOf(value.toString())
                    }

                    "heSts" -> {
                        // This user's own status key. Assigning it can trigger the end-of-session
                        // prompts in the setter.
                        thisUserInSessionStatus = value.toString().toInt()
                    }

                    "hrSts" -> {
                        // The other side's status key, parsed leniently with toIntOrNull.
                        otherUserInSessionStatus = value.toString().toIntOrNull()
                    }
                }
            }

            InSessionUserType.HEALER -> {
                when (key) {
                    "sro" -> {
                        showRechargeOption = value.toString().toBoolean()
                    }

                    "hect" -> {
                        otherUserConnectToSessionTimestamp = value.toString().toLongOrNull()
                    }

                    "heUID" -> {
                        otherUserKey = value.toString()
                    }

                    "hsSts" -> {
                        healingSessionStatus = HealingSessionStatus.valueOf(value.toString())
                    }

                    "hrSts" -> {
                        thisUserInSessionStatus = value.toString().toInt()
                    }

                    "heSts" -> {
                        otherUserInSessionStatus = value.toString().toIntOrNull()
                    }
                }
            }
        }
    }

    @CallSuper
    open fun onMetadataKeyValueChanged(key: String, value: Any?) {
        // Handles the same status keys as the added hook plus the two timer keys, which are read
        // only on change, so a timer value present before attaching is not shown until it changes.
        when (inSessionUserType) {
            InSessionUserType.HEALEE -> {
                when (key) {
                    "sro" -> {
                        showRechargeOption = value.toString().toBoolean()
                    }

                    "hsSts" -> {
                        healingSessionStatus =
                            HealingSessionStatus.valueOf(value.toString())
                    }

                    "hrSts" -> {
                        otherUserInSessionStatus = value.toString().toIntOrNull()
                    }

                    "heSts" -> {
                        thisUserInSessionStatus = value.toString().toInt()
                    }

                    "tlten" -> {
                        // A non-numeric value posts null, the same as removing the key.
                        timeLeftInTimerMutableLiveData.postValue(value.toString().toLongOrNull())
                    }

                    "tltex" -> {
                        // The waiting timer is only ever set here and never cleared on removal.
                        waitingForOtherUserToJoinTimerMutableLiveData.postValue(
                            value.toString().toLongOrNull()
                        )
                    }
                }
            }

            InSessionUserType.HEALER -> {
                when (key) {
                    "sro" -> {
                        showRechargeOption = value.toString().toBoolean()
                    }

                    "hsSts" -> {
                        healingSessionStatus =
                            HealingSessionStatus.valueOf(value.toString())
                    }

                    "heSts" -> {
                        otherUserInSessionStatus = value.toString().toIntOrNull()
                    }

                    "hrSts" -> {
                        thisUserInSessionStatus = value.toString().toInt()
                    }

                    "tlten" -> {
                        timeLeftInTimerMutableLiveData.postValue(value.toString().toLongOrNull())
                    }

                    "tltex" -> {
                        waitingForOtherUserToJoinTimerMutableLiveData.postValue(
                            value.toString().toLongOrNull()
                        )
                    }
                }
            }
        }
    }

    @CallSuper
    open fun onMetadataKeyValueRemoved(key: String, value: Any?) {
        // Only the countdown and recharge keys react to removal. Statuses and other keys keep
        // their last value.
        when (inSessionUserType) {
            InSessionUserType.HEALEE -> {
                when (key) {
                    "tlten" -> {
                        timeLeftInTimerMutableLiveData.postValue(null)
                    }

                    "sro" -> {
                        // Removing the key turns the recharge option off in both roles.
                        showRechargeOption = false
                    }
                }
            }

            InSessionUserType.HEALER -> {
                when (key) {
                    "tlten" -> {
                        timeLeftInTimerMutableLiveData.postValue(null)
                    }

                    "sro" -> {
                        showRechargeOption = false
                    }
                }
            }
        }
    }

    //region Start: Reports Part

    fun reportThisSession(reportReason: String) {
        // Writes the reason under "rprtd" in the session metadata. The listener's onChildAdded
        // then fires for that key, but no branch handles it.
        healingSessionMetadataReference.child("rprtd")
            .setValue(reportReason)
    }

    /**
     * Empty hook called from a coroutine on each status assignment, including repeated values.
     */
    @CallSuper
    open suspend fun onSetThisUserInSessionStatus(value: Int) {

    }

    /**
     * Empty hook called synchronously inside the healingSessionStatus setter, only when the status
     * actually changes.
     */
    @CallSuper
    open fun onSetHealingSessionStatus(value: HealingSessionStatus) {

    }

    // ************************************************End: Firebase's Part*******************************************


    suspend fun blockHealee(
        category: BlockReasonCategory,
        reason: String?
    ) {
        // Only a healer can block; for a healee the call returns without logging or calling the
        // API.
        if (inSessionUserType != InSessionUserType.HEALER) return
        obvoDorAnalytics.logSpecificClickEvent(
            "report_this_session",
            healingSessionKey,
            bundleOf("category" to category.name)
        )
        // Analytics is logged before the block request, so the event is recorded even if the
        // request fails.
        reportAnySessionApi.blockThisUser(
            healingSessionKey = healingSessionKey,
            blockReasonCategory = category,
            reason = reason
        )
    }


    /**
     * Lets the UI clear the loading state without waiting for a request to finish.
     */
    fun setSessionStateIsLoadingFalse() {
        isSessionStateIsLoadingMutableLiveData.postValue(false)
    }

    //endregion End: Reports Part
    @CallSuper
    open fun clearHealingSessionRepository(){
        // Runs asynchronously, so the listener may still deliver events until this coroutine
        // reaches removeAllFirebaseListeners. The companion instance is left set; clearInstance
        // drops it.
        externalCoroutineScope.launch {
            healingSessionPreferenceRepository.clearObvoDorHealingPref()
            removeAllFirebaseListeners()
        }
    }

    suspend fun hitModerationActionApi(apiUrl: String, selectedOptionId: String,moderationActionId : String): Result<HashMap<String, Any>> {
        // The API result is returned unchanged to the caller; the only side effect is the flag set
        // on success below.
        return moderationApi.hitThisAPIUrlWithOptionId(
            currentAppUserKey = currentAppUserKey,
            url = apiUrl,
            selectedOptionId = selectedOptionId,
            moderationActionId = moderationActionId,
            healingSessionKey = healingSessionKey,
        ).onSuccess {
            // Only a Boolean true under "isSessionEnded" counts; a missing key or any other value
            // leaves the flag unchanged.
            if(it["isSessionEnded"] == true){
                isSessionEndedByServer = true
            }
        }
    }

}
