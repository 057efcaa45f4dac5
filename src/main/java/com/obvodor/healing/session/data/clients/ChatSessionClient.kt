/*
 * Runs one text chat session on top of SessionClient. Message sending, read marks and reactions go
 * to a message repository that is built lazily. Greeting suggestions go to a second repository,
 * and ringing and audio routing go to CallAudioManagerClient. During construction it listens under
 * the "act" child for a healer only, and starts four collectors on its own scope that react to
 * user state, the other user's details, and each side's in-session status. Message writes run on
 * the external scope, while clearHealingSessionRepository cancels only the internal scope.
 */
package com.obvodor.healing.session.data.clients

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.pendindgIntents.enums.PendingIntentType
import com.obvodor.content.pendindgIntents.models.ViewDialogPIModel
import com.obvodor.firebase.data.FirebaseKeys
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.healing.chat.data.apis.ModerationApi
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.models.sessionaction.ChatModerationDialogIntentModel
import com.obvodor.healing.chat.data.models.sessionaction.InSessionActionModel
import com.obvodor.healing.chat.data.repos.ChatSessionMessageRepository
import com.obvodor.healing.chat.data.repos.GreetingSuggestionRepository
import com.obvodor.healing.database.HealingDatabase
import com.obvodor.healing.database.entity.ChatMessageModel
import com.obvodor.healing.healing.data.ObvoDorHealing
import com.obvodor.healing.healing.data.apis.OtherUserDetailsOfThisSessionApi
import com.obvodor.healing.healing.data.apis.ReportAnySessionApi
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.enums.OutputPort
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.healing.data.repositories.UpdateUserNicknameRepository
import com.obvodor.healing.session.data.models.SessionModel
import com.obvodor.healing.userstate.data.apis.InSessionUserStateApi
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.healing.worker.ClearSessionDataWorkerManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatSessionClient @AssistedInject constructor(
    override val otherUserDetailsOfThisSessionApi: OtherUserDetailsOfThisSessionApi,
    override val inSessionUserStateApi: InSessionUserStateApi,
    override val reportAnySessionApi: ReportAnySessionApi,
    override val moderationApi: ModerationApi,

    override val obvoDorAnalytics: ObvoDorAnalytics,
    override val obvoDorCrashlytics: ObvoDorCrashlytics,
    override val obvoDorHealing: ObvoDorHealing,

    override val authRepository: AuthRepository,
    override val userStateRepository: UserStateRepository,
    override val updateUserNicknameRepository: UpdateUserNicknameRepository,
    override val connectionRepository: ConnectionRepository,
    override val vibratorManager: ObvoDorVibratorManager,

    override val externalCoroutineScope: CoroutineScope,
    override val clearSessionDataWorkerManager: ClearSessionDataWorkerManager,

    private val greetingSuggestionRepoFactory: GreetingSuggestionRepository.Factory,
    private val chatSessionMessageRepositoryFactory: ChatSessionMessageRepository.Factory,

    private val callAudioManagerClient: CallAudioManagerClient,

    @ApplicationContext applicationContext: Context,
    firebaseKeys: FirebaseKeys,
    firebaseReference: FirebaseReference,
    healingDatabase: HealingDatabase,
    @Assisted("sessionModel") sessionModel: SessionModel,
) : SessionClient(
    applicationContext,
    firebaseKeys,
    firebaseReference,
    sessionModel,
    healingDatabase
) {
    override val healingSessionType: HealingSessionType = HealingSessionType.CHAT

    /**
     * Assigned outside this class, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var currentUserStateModel: UserStateModel

    /**
     * Owns the four collectors started in init. Once clearHealingSessionRepository cancels it, any
     * later launch on it is cancelled straight away.
     */
    internal val internalCoroutineScope = CoroutineScope(Job() + Dispatchers.Default)

    /**
     * Tracks the last value given to setAudioDeviceListenerRegistered, so repeated calls with the
     * same value do nothing.
     */
    private var isAudioDeviceListenerRegistered = false

    private var isChatSessionStarted = false

    private val chatSessionMessageRepository by lazy {
        ChatSessionMessageRepository.provideChatSessionMessageRepository(
            chatSessionMessageRepositoryFactory, sessionModel.sessionKey, sessionModel.currentAppUserKey,
            healingSessionReference
        )
    }

    val chatMessagesListFlow = chatSessionMessageRepository.getAllChatMessageListFlow

    /** How many messages this user has sent in the session. */
    val userMessageInChatSessionCountLiveData: LiveData<Int>
        get() = chatMessagesListFlow.map { list -> list.count { it.userKey == sessionModel.currentAppUserKey } }.asLiveData()

    /**
     * True only while the count above is 0, so it turns false once the first own message appears
     * in the list.
     */
    val noUserMessageSentTillNowMutableLiveData: LiveData<Boolean>
        get() = userMessageInChatSessionCountLiveData.map { it == 0 }


    /**
     * Posting null clears the dialog model, so a re-observing screen does not show the same
     * moderation dialog again.
     */
    fun clearModerationDialogLiveData() = showModerationDialogMutableLiveData.postValue(null)

    private val chatSessionActionListener = object : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            // Only children that exist and contain an "i" child are handled. Changes, removals,
            // moves and cancellation are ignored.
            if (snapshot.exists() && snapshot.hasChild("i")) {
                handleIncomingSessionActivity(snapshot)
            }
        }

        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
        }

        override fun onChildRemoved(snapshot: DataSnapshot) {
        }

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
        }

        override fun onCancelled(error: DatabaseError) {
        }
    }

    /**
     * Assigned in init as the "act" child of the session reference, and used only when the user is
     * a HEALER.
     */
    private val chatSessionActionReference: DatabaseReference

    private val showModerationDialogMutableLiveData = MutableLiveData<ChatModerationDialogIntentModel>()

    val showModerationDialogLiveData: LiveData<ChatModerationDialogIntentModel>
        get() = showModerationDialogMutableLiveData

    private val greetingSuggestionRepository by lazy {
        GreetingSuggestionRepository.provideGreetingSessionRepo(
            greetingSuggestionRepoFactory, sessionModel.sessionKey, sessionModel.currentAppUserKey
        )
    }

    fun markThisSuggestionMarkedAsCanceled(suggestionId: String) {
        greetingSuggestionRepository.markThisSuggestionMarkedAsCanceled(suggestionId)
    }

    fun markThisSuggestionMarkedAsUsed(suggestionId: String) {
        greetingSuggestionRepository.markThisSuggestionMarkedAsUsed(suggestionId)
    }

    /**
     * Declared with an initializer, so greetingSuggestionRepository is created during
     * construction.
     */
    val allGreetingsSuggestionLiveData = greetingSuggestionRepository.getAllGreetingSuggestionLiveData

    val currentOutputFlow: Flow<OutputPort> get() = callAudioManagerClient.currentOutputFlow
    /**
     * Exposes the same flow as currentOutputFlow for the superclass contract.
     */
    override val currentOutputMutableStateFlow get() = callAudioManagerClient.currentOutputFlow

    /**
     * Runs on externalCoroutineScope with IO, so a retry keeps running after the internal scope is
     * cancelled.
     */
    internal fun retryToSendThisMessage(messageModel: ChatMessageModel) {
        externalCoroutineScope.launch(Dispatchers.IO) {
            chatSessionMessageRepository.tryToSendThisMessageAgain(messageModel)
        }
    }

    suspend fun sendNewMessageUpstream(
        newChatMessageText: String?,
        mediaFile: File?
    ) {
        // Returns as soon as the job is launched, not when the send finishes. The caller sees
        // neither completion nor errors from the repository.
        externalCoroutineScope.launch(Dispatchers.IO) {
            chatSessionMessageRepository.sendNewMessage(newChatMessageText, mediaFile)
        }
    }

    suspend fun setThisMessageAsRead(
        chatMessageKey: String
    ) {
        // Like sending, this only launches the repository call on the external scope and does not
        // wait for it.
        externalCoroutineScope.launch(Dispatchers.IO) {
            chatSessionMessageRepository.setThisMessageAsRead(chatMessageKey)
        }
    }

    suspend fun setThisReactionOnThisMessage(
        messageKey: String,
        reactionInMessage: ReactionOnMessage,
    ) {
        externalCoroutineScope.launch(Dispatchers.IO) {
            chatSessionMessageRepository.setThisReactionOnThisMessage(
                messageKey, reactionInMessage
            )
        }
    }

    /**
     * Starts at 30000 and is internal, so other classes in the module can read or change it.
     */
    internal var showIfListenerIsAITickCounter = 30000

    /**
     * Holds null until a value is emitted.
     */
    val showIfListenerIsAITimerFlow = MutableStateFlow<Int?>(null)

    /**
     * Created on first start or cancel, and both of those calls run on the main looper.
     */
    private val showIfListenerIsAICountTimer by lazy { ShowIfListenerIsAICountTimer(this) }

    /**
     * Returns the launched Job. Null is passed as the second argument of
     * exitThisOngoingHealingSession.
     */
    internal fun exitThisExpiredChatSession(expiredCause: EndCause.Expired) =
        externalCoroutineScope.launch(Dispatchers.IO) {
            exitThisOngoingHealingSession(expiredCause, null)
        }

    internal fun exitThisCancelledChatSession(cancelledCause: EndCause.Exited) =
        externalCoroutineScope.launch(Dispatchers.IO) {
            exitThisOngoingHealingSession(cancelledCause, null)
        }

    /**
     * Mirrors init: only a HEALER ever attached the action listener, so only a HEALER removes it
     * here.
     */
    override fun removeAllFirebaseListeners() {
        super.removeAllFirebaseListeners()
        if (sessionModel.inSessionUserType == InSessionUserType.HEALER) {
            chatSessionActionReference.removeEventListener(chatSessionActionListener)
        }
    }

    /**
     * Re-attaches the action listener for a HEALER after super restores its own listeners, keeping
     * the same rule as init.
     */
    override fun reconnectAllFirebaseListeners() {
        super.reconnectAllFirebaseListeners()
        if (sessionModel.inSessionUserType == InSessionUserType.HEALER) {
            chatSessionActionReference.addChildEventListener(chatSessionActionListener)
        }
    }

    /**
     * Parses the snapshot and stops when it carries no action intent. Only VIEW_DIALOG intents
     * lead to a moderation dialog, and the cast assumes their data is a ViewDialogPIModel.
     * postValue is used because it can be called from any thread.
     */
    private fun handleIncomingSessionActivity(dataSnapshot: DataSnapshot) {
        val inSessionActionModel = InSessionActionModel.create(dataSnapshot)
        val actionIntent = inSessionActionModel.actionIntent ?: return

        if (actionIntent.intentType == PendingIntentType.VIEW_DIALOG) {
            showModerationDialogMutableLiveData.postValue(
                ChatModerationDialogIntentModel.create(
                    inSessionActionModel.id, actionIntent.clarityIntentData as ViewDialogPIModel
                )
            )
        }
    }

    /**
     * Status 3 turns notifications on and any other value turns them off. An exception from the
     * repository is swallowed, so the status already handled by super still stands.
     */
    override suspend fun onSetThisUserInSessionStatus(value: Int) {
        super.onSetThisUserInSessionStatus(value)
        try {
            chatSessionMessageRepository.markShowingNotificationRequired(value == 3)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Stops ringing and releases audio before logging "reject" with the user type, and only then
     * hands over to the superclass cancel.
     */
    override suspend fun cancelThisHealingSessionRequest(cancelCause: EndCause.Cancelled) {
        setAudioDeviceListenerRegistered(false)
        obvoDorAnalytics.logAcceptRejectIncomingChatRequest(
            sessionModel.sessionKey, "reject", sessionModel.inSessionUserType.name
        )
        super.cancelThisHealingSessionRequest(cancelCause)
    }

    /**
     * Clears the superclass data first and then the message repository. Cancelling the internal
     * scope last stops the four init collectors, and that scope cannot be reused afterwards.
     */
    override fun clearHealingSessionRepository() {
        super.clearHealingSessionRepository()
        chatSessionMessageRepository.clearRepository()
        internalCoroutineScope.cancel()
    }

    /**
     * Posted to the main looper. Cancelling before starting makes the timer restart from the
     * beginning instead of running twice. Exceptions from posting or from the timer are swallowed.
     */
    internal fun startShowIfListenerIsAICountTimer() {
        try {
            Handler(Looper.getMainLooper()).post {
                try {
                    showIfListenerIsAICountTimer.cancel()
                    showIfListenerIsAICountTimer.start()
                } catch (ignored: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Also posted to the main looper, so it runs in order with any start that was posted earlier.
     */
    internal fun cancelShowIfListenerIsAICountTimer() {
        Handler(Looper.getMainLooper()).post {
            try {
                showIfListenerIsAICountTimer.cancel()
            } catch (ignored: Exception) {
            }
        }
    }

    internal fun setAudioDeviceListenerRegistered(value: Boolean) {
        // Repeated calls with the same value are ignored, so the receiver is registered once and
        // released once per change.
        if (isAudioDeviceListenerRegistered == value) {
            return
        }
        isAudioDeviceListenerRegistered = value
        if (value) {
            // Registration runs on IO. Audio mode 0 is set and ringing starts only if registration
            // succeeded, and a failure is recorded as a RuntimeException tagged with TAG.
            externalCoroutineScope.launch(Dispatchers.IO) {
                callAudioManagerClient.registerAudioChangeBroadcastReceiver().apply {
                    if (isSuccess) {
                        callAudioManagerClient.initWithCorrectAudioMode(0)
                        playRingingSound()
                    }
                    exceptionOrNull()?.let {
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("$TAG registerAudioChangeBroadcastReceiver Error ${it.message}"))
                    }
                }
            }
        } else {
            // stopRingingSound is launched and not awaited, so releaseAudioManager below may run
            // on the caller's thread before ringing stops.
            externalCoroutineScope.launch {
                stopRingingSound()
            }
            callAudioManagerClient.releaseAudioManager().apply {
                exceptionOrNull()?.let {
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("$TAG releaseAudioManager Error ${it.message}"))
                }
            }
        }
    }

    /**
     * Passes straight through to CallAudioManagerClient.
     */
    fun toggleSpeaker() = callAudioManagerClient.toggleSpeaker()

    companion object {
        private const val TAG = "ChatSessionClient"
    }

    /**
     * This block sits after every property initializer, so the listener object and the LiveData it
     * posts to already exist when the listener is attached here.
     */
    init {
        chatSessionActionReference =
            healingSessionReference.child("act")
        if (sessionModel.inSessionUserType == InSessionUserType.HEALER) {
            chatSessionActionReference.addChildEventListener(chatSessionActionListener)
        }

        internalCoroutineScope.launch {
            // stateIn(this) turns the flow into a StateFlow inside the launched coroutine, so it
            // lives only as long as internalCoroutineScope.
            userStateRepository.currentUserStateFlow.stateIn(this)
                .collect(ChatSessionUserStateCollector(this@ChatSessionClient, this))
        }

        internalCoroutineScope.launch {
            // Null details are skipped. collectLatest cancels the handling of older details when
            // newer ones arrive.
            otherUserProfileDetailsStateFlow.filterNotNull()
                .collectLatest(ChatSessionOtherUserDetailsCollector(this@ChatSessionClient))
        }

        internalCoroutineScope.launch {
            // Each side's in-session status gets its own collector, which is given the session
            // model.
            thisUserInSessionStateStateFlow.stateIn(this)
                .collect(ChatSessionThisUserInSessionCollector(this@ChatSessionClient, sessionModel))
        }

        internalCoroutineScope.launch {
            otherUserInSessionStatusStateFlow.stateIn(this)
                .collect(ChatSessionOtherUserInSessionCollector(this@ChatSessionClient, sessionModel))
        }
    }

    /**
     * Runs on IO. The flag makes a second call log an error and return without calling
     * makeThisUserStateAsAccepted again.
     */
    internal suspend fun startThisChatSession() = withContext(Dispatchers.IO) {
        if (isChatSessionStarted) {
            Log.e(TAG, "startThisChatSession: chat session is already started")
            return@withContext
        }

        isChatSessionStarted = true
        makeThisUserStateAsAccepted()
    }
}
