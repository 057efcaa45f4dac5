package com.obvodor.healing.chat.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.UserLanguage
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageModel
import com.obvodor.healing.chat.data.models.chatmessage.SentTextChatMessageModel
import com.obvodor.healing.chat.data.models.sessionaction.ChatModerationDialogIntentModel
import com.obvodor.healing.chat.data.models.sessionaction.GreetingSuggestionModel
import com.obvodor.healing.chat.data.repos.ChatSessionRepository
import com.obvodor.healing.chat.data.repos.GreetingSuggestionRepository
import com.obvodor.healing.chat.ui.activities.ChatSessionActivityIntentModel
import com.obvodor.healing.healing.data.ObvoDorHealingResource
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.healing.data.objects.InSessionUserState
import com.obvodor.healing.healing.data.repositories.HealingSessionRepo
import com.obvodor.healing.healing.data.repositories.HealingSessionRepository
import com.obvodor.healing.healing.data.repositories.UpdateUserNicknameRepository
import com.obvodor.healing.healing.ui.viewmodels.HealingSessionActivityViewModel
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.objects.UserStatesCodes
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.payments.data.repos.PaymentsRepository
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.stateIn

class ChatBaseActivityViewModel @AssistedInject constructor(
    greetingSuggestionRepoFactory: GreetingSuggestionRepository.Factory,
    override val vibratorManager: ObvoDorVibratorManager,
    override val obvoDorAnalytics: ObvoDorAnalytics,
    override val obvoDorCrashlytics: ObvoDorCrashlytics,
    override val userStateRepository: UserStateRepository,
    override val obvoDorLocally: ObvoDorLocally,
    override val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys,
    override val authRepository: AuthRepository,
    override val paymentsRepository : PaymentsRepository,
    override val updateUserNicknameRepo: UpdateUserNicknameRepository,

    healingSessionRepo: HealingSessionRepo,
    @Assisted("chatSessionKey") val chatSessionKey: String,
    @Assisted("currentAppUserKey") private val currentAppUserKey: String,
    @Assisted private val chatSessionActivityIntentModel: ChatSessionActivityIntentModel,

    ): HealingSessionActivityViewModel() {

    /**
     * The cast throws ClassCastException if the session repository handed in is not a
     * ChatSessionRepository, so this view model works only for chat sessions.
     */
    private val chatSessionRepository : ChatSessionRepository = healingSessionRepo.healingSessionRepository as ChatSessionRepository

    /**
     * The base class reads this property, and it points at the same instance as
     * chatSessionRepository, so both names see the same session state.
     */
    override val healingSessionSessionRepository: HealingSessionRepository = chatSessionRepository

    /**
     * Exit, cancel and state changes run in this outer scope, not viewModelScope, so they still
     * finish after the view model is cleared when the screen closes.
     */
    override val externalCoroutineScope: CoroutineScope by lazy{
        userStateRepository.externalCoroutineScope
    }

    /**
     * Lazy so that the factory gets this view model only when first used; it is forced during
     * construction by allGreetingsSuggestionLiveData below.
     */
    private val greetingSuggestionRepository by lazy { greetingSuggestionRepoFactory.create(this) }




    @AssistedFactory
    interface Factory {
        fun create(@Assisted("chatSessionKey") chatSessionKey: String,
                   @Assisted("currentAppUserKey") currentAppUserKey: String,
                   @Assisted chatSessionActivityIntentModel : ChatSessionActivityIntentModel) : ChatBaseActivityViewModel
    }

    private fun exitThisCancelledChatSession(cancelledCause : EndCause.Exited) = externalCoroutineScope.launch(Dispatchers.IO) {
        chatSessionRepository.exitThisOngoingHealingSession(cancelledCause)
    }

    private fun exitThisExpiredChatSession(expiredCause : EndCause.Expired) = externalCoroutineScope.launch(Dispatchers.IO) {
        chatSessionRepository.exitThisOngoingHealingSession(expiredCause)
    }

    suspend fun acceptIncomingHealingRequest() {
        obvoDorAnalytics.logAcceptRejectIncomingChatRequest(
            currentAppUserKey,"accept",inSessionUserType.name)
        // A healer and a healee each get their own busy state; every other value of
        // inSessionUserType takes the healee branch.
        if (inSessionUserType == InSessionUserType.HEALER){
            userStateRepository.makeUserStateAsBusyInChatHealer(
                sessionId = chatSessionActivityIntentModel.chatSessionKey,
                userName = chatSessionActivityIntentModel.otherUserName,
                healingName = chatSessionActivityIntentModel.contentTitle,
                isInitiator = chatSessionActivityIntentModel.isInitiator
            )
        } else {
            userStateRepository.makeUserStateAsBusyInChatHealee (
                sessionId = chatSessionActivityIntentModel.chatSessionKey,
                userName = chatSessionActivityIntentModel.otherUserName,
                healingName = chatSessionActivityIntentModel.contentTitle,
                isInitiator = chatSessionActivityIntentModel.isInitiator
            )
        }
    }


    private val connectedToFirebaseServerMutableLiveData =  MutableLiveData<Boolean>()
    val connectedToFirebaseServerLiveData: LiveData<Boolean> =
        connectedToFirebaseServerMutableLiveData

    private fun mapStep1Text(integer: Int): String {
        // Only negative status values count as not yet connected to the server; 0 and above all
        // show "Connected to Server".
        return if (integer < 0) "Connecting to Server" else "Connected to Server"
    }

    private fun mapStep2Text(model: ChatBaseActivityViewModel, integer: Int): String {
        // Below 2 is still connecting; 2 and above is the stage set when the other user connects,
        // and the wording depends on whether this user is the healer or the healee.
        return if (integer < 2) {
            if (model.inSessionUserType == InSessionUserType.HEALER) {
                "Connecting to User"
            } else {
                "Connecting to Listener"
            }
        } else {
            if (model.inSessionUserType == InSessionUserType.HEALER) {
                "Connected to User"
            } else {
                "Connected to Listener"
            }
        }
    }

    private fun mapStep3Text(integer: Int): String {
        // Step 3 stays blank until the status reaches 2, then shows "Ringing...".
        return if (integer < 2) {
            ""
        } else {
            "Ringing..."
        }
    }

    /**
     * Each read of this getter builds a new mapped LiveData, so observers should read it once and
     * keep the result.
     */
    val step1TextLiveData: LiveData<String>
        get() = currentOutGoingRequestStatusLiveData.map { mapStep1Text(it) }

    val step2TextLiveData: LiveData<String>
        get() = currentOutGoingRequestStatusLiveData.map { mapStep2Text(this,it) }

    val step3TextLiveData: LiveData<String>
        get() = currentOutGoingRequestStatusLiveData.map { mapStep3Text(it) }


    private val showChatEndedByHealeeDialogMutableLiveData =  MutableLiveData<Boolean>()
    val showChatEndedByHealeeDialogLiveData: LiveData<Boolean>
        get() = showChatEndedByHealeeDialogMutableLiveData

    private val showChatEndedByHealerDialogMutableLiveData =  MutableLiveData<Boolean>()
    val showChatEndedByHealerDialogLiveData: LiveData<Boolean>
        get() = showChatEndedByHealerDialogMutableLiveData

    fun makeThisUserStateAsOnline() = externalCoroutineScope.launch(Dispatchers.IO){
        chatSessionRepository.makeThisUserStateAsOnline()
    }

    fun makeThisUserStateAsTyping() = externalCoroutineScope.launch(Dispatchers.IO){
        chatSessionRepository.makeThisUserStateAsTyping()
    }

    fun makeThisUserStateAsIWillBeBack() = externalCoroutineScope.launch(Dispatchers.IO) {
        chatSessionRepository.makeThisUserStateAsIWillBeBack()
    }

    fun exitThisOngoingChatSession(exitCause : EndCause.Exited) = externalCoroutineScope.launch(Dispatchers.IO) {
        chatSessionRepository.exitThisOngoingHealingSession(exitCause)
    }

    /**
     * Cancels with a fixed cause saying the user cancelled it themselves.
     */
    fun cancelThisChatSessionReq() =
        cancelThisChatSessionRequest(EndCause.Cancelled("Cancelled by this user"))

    fun cancelThisChatSessionRequest(cancelCause : EndCause.Cancelled) = externalCoroutineScope.launch(Dispatchers.IO){
        chatSessionRepository.cancelThisHealingSessionRequest(cancelCause)
    }

    val showRechargeOptionLiveData
        get() = chatSessionRepository.showRechargeRechargeOptionLiveData.distinctUntilChanged()


    val waitingForOtherUserToJoinTimerLiveData : LiveData<String?> =
        healingSessionSessionRepository.waitingForOtherUserToJoinTimerLiveData.map {
            // Null passes through as null; any value of 0 or less shows "Exiting" in place of a
            // time.
            if (it == null) null
            else if (it> 0) ObvoDorHelpfulFunctions.convertLongTimeDurationToString(it)
            else  "Exiting"
        }

    val showChatEndTimerLiveData : LiveData<Boolean> =
        healingSessionSessionRepository.timeLeftInTimerLiveData.map {
            // The end timer shows when less than 5 * 60 * 1000 = 300000 ms, five minutes, remain;
            // a null time hides it.
            if (it == null) false
            else return@map it < 5 * 60 * 1000
        }

    val timeLeftInChatTimerLiveData : LiveData<String?> =
        healingSessionSessionRepository.timeLeftInTimerLiveData.map {
            if (it != null) {
                val minutesFormat = ObvoDorHelpfulFunctions.convertLongTimeDurationToString(it)
                "$minutesFormat minutes"
            } else null
        }



    val otherUserNameLiveData : LiveData<String> =
        healingSessionSessionRepository.otherUserProfileDetailsLiveData.map {
            it.userName
        }

    val otherUserProfilePictureUriLiveData : LiveData<String> =
        healingSessionSessionRepository.otherUserProfileDetailsLiveData.map {
            it.userProfilePictureUri
        }

    val otherUserDescriptionLiveData : LiveData<String> =
        healingSessionSessionRepository.otherUserProfileDetailsLiveData.map {
            // The expertise values are joined in map order with " - ", for example "Anxiety -
            // Sleep"; an empty map gives an empty string.
            it.expertiseHashMap.values.joinToString(" - ")
        }

    val otherUserLanguagePreferenceLiveData : LiveData<UserLanguage> =
        healingSessionSessionRepository.otherUserProfileDetailsLiveData.map {
            it.userLanguage
        }

    val currentOutGoingRequestStatusLiveData: LiveData<Int> =
        MediatorLiveData<Int>().apply {
            // Starting at 0 means step 1 reads "Connected to Server" and steps 2 and 3 read
            // "Connecting…" and empty until the repository sends its first status.
            value = 0
            // Every session-status update is copied into this mediator unchanged, so a later
            // status can drop the value back below 2 after the other user has connected.
            addSource(healingSessionSessionRepository.healingSessionStatusLiveData) { postValue(it) }
            addSource(healingSessionSessionRepository.otherUserConnectedToSessionLiveData) {
                val value = this.value
                // The value is raised only while it is still below 2, so a status already at or
                // past the ringing stage is never pushed back down; a null connection flag or a
                // null current value leaves it as is.
                if (it!=null && it && value!=null && value < 2) {
                    postValue(2)
                }
            }
        }

    // Maps the other user's in-session status code to the text shown in the toolbar
    val otherUserChatStatusLiveData: LiveData<String> =
        healingSessionSessionRepository.otherUserInSessionStatusStateFlow.asLiveData().map {
            // Codes: 1 to 4 are live states of the other user, negative codes are a cancelled,
            // expired or not-yet-accepted request, and 0 or any unknown code shows "Waiting to
            // connect".
            when (it) {
                1 -> "Online"
                2 -> "Typing..."
                3 -> "I will be back"
                4 -> "Exited"
                -2 -> "Cancelled. You can exit the session"
                -3 -> "Chat Request Expired. You can exit the session"
                -1 -> "Waiting to accept"
                0 -> "Waiting to connect"
                else -> "Waiting to connect"
            }
        }


    val changeUserChatStateRequestErrorLiveData: MutableLiveData<String?> =
        healingSessionSessionRepository.changeUserSessionStateRequestErrorMutableLiveData

    fun clearChangeUserChatStateRequestErrorLiveData() {
        chatSessionRepository.clearChangeUserChatStateRequestErrorLiveData()
    }


    private val recentMessageMutableLiveData = MutableLiveData<String?>()
    val recentMessageLiveData: LiveData<String?>
        get() = recentMessageMutableLiveData
    /**
     * Every assignment also posts to recentMessageLiveData, so observers get the value on the main
     * thread later, not at once.
     */
    private var recentMessage : String? = null
        set(value) {
            field = value
            recentMessageMutableLiveData.postValue(value)
        }


    fun saveUsersRecentMessage(message : String) {
        recentMessage = message
    }

    private val userTypingStateMutableLiveData = MutableLiveData<TypingState>()

    var userTypingState = TypingState.IDLE
        /**
         * Only TYPING and ONLINE reach the LiveData; IDLE is kept in the field but never sent to
         * observers.
         */
        private set(value) {
            field = value
            when(value) {
                TypingState.TYPING ->    userTypingStateMutableLiveData.value = TypingState.TYPING
                // The value is set directly here, so these setters must run on the main thread.
                TypingState.ONLINE -> userTypingStateMutableLiveData.value = TypingState.ONLINE
                else -> value.toString()
            }
        }

    /**
     * distinctUntilChanged stops repeated calls with the same state from notifying observers
     * twice.
     */
    val userTypingStateLiveData: LiveData<TypingState>
        get() = userTypingStateMutableLiveData.distinctUntilChanged()

    fun setUserTypingStateIsOnline() {
        userTypingState = TypingState.ONLINE
    }

    fun setUserTypingStateIsTyping() {
        userTypingState = TypingState.TYPING
    }

    val showOtherUserPrefLanguage get() = chatSessionRepository.healingSessionPreferenceRepository.getShowOtherUserLanguagePreference()

    fun setOtherUserLanguagePreferenceAlreadyShown(language: UserLanguage) {
        chatSessionRepository.healingSessionPreferenceRepository.setOtherUserLanguagePreferenceAlreadyShown(language)
    }

    fun setThisMessageAsRead(chatMessageKey : String) = viewModelScope.launch {
        chatSessionRepository.setThisMessageAsRead(chatMessageKey)
    }

    fun setChatStateIsLoadingFalse() {
        chatSessionRepository.setSessionStateIsLoadingFalse()
    }

    private fun clearModerationDialogLiveData()  {
        chatSessionRepository.clearModerationDialogLiveData()
    }

    val allGreetingsSuggestionLiveData : LiveData<ArrayList<GreetingSuggestionModel>> =
        greetingSuggestionRepository.getAllGreetingSuggestionLiveData.map { it.data?: arrayListOf() }

    fun markThisSuggestionMarkedAsCanceled(suggestionId : String) {
        greetingSuggestionRepository.markThisSuggestionMarkedAsCanceled(suggestionId)
    }

    fun markThisSuggestionMarkedAsUsed(suggestionId: String) {
        greetingSuggestionRepository.markThisSuggestionMarkedAsUsed(suggestionId)
    }



    var isWaitingForApiResult = false

    /**
     * Loading is posted and the dialog cleared before the request starts, so the dialog cannot be
     * sent again while the call is running.
     */
    fun hitThisApiUrl(apiUrl : String?, selectedOptionId : String, moderationActionId : String){
        moderationStatusMutableLiveData.postValue(
            ObvoDorHealingResource.Loading("Loading...")
        )
        clearModerationDialogLiveData()
        // This flag is set back to false only after the repository returns; if the call throws, it
        // stays true.
        isWaitingForApiResult = true
        // The request runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it returns.
        viewModelScope.launch(Dispatchers.IO) {
            moderationStatusMutableLiveData.postValue(
                chatSessionRepository.hitThisApiUrl(apiUrl, selectedOptionId, moderationActionId)
            )
            isWaitingForApiResult = false
        }
    }

    internal fun retryToSendThisMessage(messageModel: SentTextChatMessageModel) =
        viewModelScope.launch {
            chatSessionRepository.retryToSendThisMessage(messageModel)
        }

    fun sendMessageUpstream(newUpstreamMessageString : String) = viewModelScope.launch {
        chatSessionRepository.sendNewMessageUpstream(newUpstreamMessageString)
    }

    internal val chatMessagesListLiveData: LiveData<ArrayList<ChatMessageModel>>
        get() = chatSessionRepository.chatMessagesListLiveData

    val chatRequestStateLiveData: LiveData<HealingSessionStatus?>
        get() = chatSessionRepository.healingSessionStatusLiveData
    val currentUserStateLiveData: LiveData<UserStateModel?>
        get() = userStateRepository.currentUserStateFlow.asLiveData()
    /**
     * Read from the repository on each access, not stored here.
     */
    val inSessionUserType : InSessionUserType
        get() = chatSessionRepository.inSessionUserType
    val otherUserKey : String?
        get() = chatSessionRepository.otherUserKey
    val showButtonForHealer: Boolean
        get() = when (inSessionUserType) {
            InSessionUserType.HEALER -> true
            InSessionUserType.HEALEE -> false
        }
    val isChatInitiator get() = chatSessionRepository.isInitiator
    val isSessionEndedByServer : Boolean
        get() = chatSessionRepository.isSessionEndedByServer
    val isSessionEndedByServerLiveData : LiveData<Boolean>
        get() = chatSessionRepository.isSessionEndedByServerLiveData.map { it }
    val waitingFragmentPleaseWaitTextLiveData: LiveData<String?>
        get() = chatSessionRepository.waitingFragmentPleaseWaitTextLiveData

    val isChatStateIsLoadingLiveData: LiveData<Boolean>
        get() = chatSessionRepository.isSessionStateIsLoadingMutableLiveData.
            distinctUntilChanged()
    val showModerationDialogLiveData: LiveData<ChatModerationDialogIntentModel?> =
        chatSessionRepository.showModerationDialogLiveData.distinctUntilChanged()
    private val moderationStatusMutableLiveData = MutableLiveData<ObvoDorHealingResource<String?>?>()
    val moderationStatusLiveData: LiveData<ObvoDorHealingResource<String?>?>
        get() = moderationStatusMutableLiveData
    val otherUserInSessionStatusLiveData =
        healingSessionSessionRepository.otherUserInSessionStatusStateFlow.asLiveData()
    val isReportedMessageKeyListEmpty get() = chatSessionRepository.isReportedMessageKeyListEmpty
    fun clearModerationStatusLiveData() {
        moderationStatusMutableLiveData.postValue(null)
    }

    fun addReactionThisMessage(messageKey: String, reaction: ReactionOnMessage) {
        // Each reaction is sent as a separate launch; any reaction value not listed is ignored.
        when(reaction) {
            ReactionOnMessage.LIKE -> {   viewModelScope.launch {
                chatSessionRepository.setThisReactionOnThisMessage(messageKey, ReactionOnMessage.LIKE)
            } }
            ReactionOnMessage.DISLIKE -> { viewModelScope.launch {
                chatSessionRepository.setThisReactionOnThisMessage(messageKey, ReactionOnMessage.DISLIKE)
            } }
            ReactionOnMessage.REPORTED -> { viewModelScope.launch {
                chatSessionRepository.setThisReactionOnThisMessage(messageKey, ReactionOnMessage.REPORTED)
            } }
            else -> {}
        }
    }


    companion object{
        private const val TAG = "ChatSessionViewModel"

        const val COUNT_DOWN_END = 0L
        const val COUNT_DOWN_INTERVAL = 1000L
        /**
         * One minute in milliseconds: 1000 * 60 = 60000.
         */
        const val I_WILL_BE_BACK_MAX_ALLOWED = 1000L * 60L

        fun provideChatBaseActivityVMFactory(
            factory: Factory,
            chatSessionActivityIntentModel: ChatSessionActivityIntentModel
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * The factory always makes a ChatBaseActivityViewModel whatever modelClass is
                 * asked for, so the cast is unchecked.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(
                        chatSessionKey = chatSessionActivityIntentModel.chatSessionKey,
                        currentAppUserKey = chatSessionActivityIntentModel.currentAppUserKey,
                        chatSessionActivityIntentModel = chatSessionActivityIntentModel
                    ) as T
                }
            }
        }

    }

    init {
        // A missing user state or a BLOCKED user closes the session's backend connections; this
        // collector runs until the view model is cleared.
        viewModelScope.launch {
            userStateRepository.currentUserStateFlow.stateIn(viewModelScope).collect {
                if (it == null || it.userStateCode == UserStatesCodes.BLOCKED) {
                    viewModelScope.launch(Dispatchers.IO){
                        chatSessionRepository.closeHealingSessionConnectionsOnBackend()
                    }
                }
            }
        }
        viewModelScope.launch {
            chatSessionRepository.thisUserInSessionStateStateFlow.collect{
                // Being blocked inside the session also closes the backend connections.
                if (it == InSessionUserState.BLOCKED) {
                    viewModelScope.launch(Dispatchers.IO){
                        chatSessionRepository.closeHealingSessionConnectionsOnBackend()
                    }
                }
            }
        }

        // Collecting keeps the other user's status flow active while the view model lives, even
        // when nothing observes it.
        viewModelScope.launch {
            chatSessionRepository.otherUserInSessionStatusStateFlow.collect {
                // Do Nothing
            }
        }
    }
}
