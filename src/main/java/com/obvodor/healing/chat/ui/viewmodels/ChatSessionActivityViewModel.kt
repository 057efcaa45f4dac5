package com.obvodor.healing.chat.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.models.TypingState
import com.obvodor.healing.chat.data.models.sessionaction.ChatModerationDialogIntentModel
import com.obvodor.healing.database.entity.ChatMessageModel
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.models.SessionModel
import com.obvodor.healing.session.data.repos.InSessionStatusUiState
import com.obvodor.healing.session.data.repos.SessionRepository
import com.obvodor.healing.session.data.repos.SessionStatusUiState
import com.obvodor.healing.userstate.data.models.KYCNotCompletedError
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

@HiltViewModel
class ChatSessionActivityViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val externalCoroutineScope: CoroutineScope,
    userStateRepository: UserStateRepository,
) : ViewModel() {

    // Loading while the session state loads or the user state is (re)changing
    val showLoadingFlow: Flow<Boolean> =
        sessionRepository.isSessionStateIsLoadingStateFlow.combine(
            userStateRepository.currentUserStateFlow,
        ) { isSessionStateLoading, currentUserState ->
            Objects.toString(currentUserState)
            // The Reconnecting case counts as loading only when the state it left was Changing, so
            // a reconnect from a settled state keeps the screen visible.
            isSessionStateLoading || currentUserState is UserStateModel.Changing || (currentUserState is UserStateModel.Reconnecting && currentUserState.beforeState is UserStateModel.Changing)
        }

    private var recentMessage: String? = null
    private val recentMessageMutableLiveData = MutableLiveData<String>()
    private val userTypingStateMutableLiveData = MutableLiveData<TypingState>()
    private var userTypingState: TypingState = TypingState.IDLE

    private fun clearModerationDialogLiveData() {
        sessionRepository.clearModerationDialogLiveData()
    }

    /**
     * Keeps a synchronous copy in the field next to the LiveData, because postValue delivers later
     * on the main thread and the LiveData value may still be stale right after this call.
     */
    private fun setRecentMessage(value: String) {
        recentMessage = value
        recentMessageMutableLiveData.postValue(value)
    }

    /**
     * Same split as the recent message: the field is current immediately, observers see the change
     * only after the posted value is dispatched.
     */
    private fun setUserTypingState(value: TypingState) {
        userTypingState = value
        userTypingStateMutableLiveData.postValue(value)
    }

    /**
     * Builds a new LiveData on each call; the session model must be non-null before any value is
     * emitted.
     */
    fun isInitiatorLiveData(): LiveData<Boolean> {
        return sessionModelStateFlow.filterNotNull().asLiveData().map { it.isInitiator }
    }

    val sessionModelStateFlow: StateFlow<SessionModel?>
        get() = sessionRepository.sessionModelStateFlow

    /**
     * The getter creates a fresh LiveData on every access, so each observer gets its own
     * collection of the session flow.
     */
    val inSessionUserTypeLiveData: LiveData<InSessionUserType?>
        get() = sessionModelStateFlow.filterNotNull().asLiveData()
            .map { it.inSessionUserType }

    /**
     * Returns at once with the launched Job; the suspend modifier does not make the caller wait
     * for the accept to finish.
     */
    suspend fun acceptIncomingHealingRequest() = viewModelScope.launch(Dispatchers.IO) {
        sessionRepository.acceptIncomingHealingRequest()
    }

    //RECENT MESSAGE
    fun saveUsersRecentMessage(message: String) {
        setRecentMessage(message)
    }

    val recentMessageLiveData: LiveData<String> get() = recentMessageMutableLiveData

    /**
     * Only LIKE, DISLIKE and REPORTED are sent to the repository; any other reaction is ignored.
     */
    fun addReactionThisMessage(messageKey: String, reaction: ReactionOnMessage) {
        when (reaction) {
            ReactionOnMessage.LIKE,
            ReactionOnMessage.DISLIKE,
            ReactionOnMessage.REPORTED,
            -> viewModelScope.launch {
                sessionRepository.setThisReactionOnThisMessage(messageKey, reaction)
            }
            else -> {}
        }
    }

    //TYPING STATE
    fun setUserTypingStateIsTyping() {
        setUserTypingState(TypingState.TYPING)
    }

    fun setUserTypingStateIsOnline() {
        setUserTypingState(TypingState.ONLINE)
    }

    fun makeThisUserStateAsTyping() = viewModelScope.launch(Dispatchers.IO) {
        sessionRepository.makeThisUserStateAsTyping()
    }

    fun makeThisUserStateAsIWillBeBack() = viewModelScope.launch(Dispatchers.IO) {
        sessionRepository.makeThisUserStateAsIWillBeBack()
    }

    fun makeThisUserStateAsOnline() = viewModelScope.launch(Dispatchers.IO) {
        sessionRepository.makeThisUserStateAsOnline()
    }

    /**
     * Setting the same typing state twice in a row does not notify observers again.
     */
    val userTypingStateLiveData get() = userTypingStateMutableLiveData.distinctUntilChanged()

    fun markThisSuggestionMarkedAsUsed(suggestionId: String) {
        sessionRepository.markThisSuggestionMarkedAsUsed(suggestionId)
    }

    fun markThisSuggestionMarkedAsCanceled(suggestionId: String) {
        sessionRepository.markThisSuggestionMarkedAsCanceled(suggestionId)
    }

    fun clearChangeUserChatStateRequestErrorLiveData() = sessionRepository.clearChangeUserSessionStateRequestErrorLiveData()

    val currentOutGoingRequestStatusStringLiveData: LiveData<String>
        get() = sessionRepository.currentOutGoingRequestStatusStringStateFlow.filterNotNull()
            .asLiveData()
            .distinctUntilChanged()

    val askForUserKYCFlow: Flow<KYCNotCompletedError> get() = sessionRepository.askForUserKYCStateFlow

    fun dismissDialogIfPresent() = viewModelScope.launch {
        sessionRepository.dismissDialogIfPresent()
    }

    fun retryToSendThisMessage(messageModel: ChatMessageModel) =
        viewModelScope.launch {
            sessionRepository.retryToSendThisMessage(messageModel)
        }

    fun cancelSessionAutoExitCountDownTimer() = sessionRepository.cancelSessionAutoExitCountDownTimer()

    val currentOutputFlow get() = sessionRepository.currentOutputFlow

    val sessionIsAutoExitingCountDownFlow get() = sessionRepository.sessionIsAutoExitingCountDownStateFlow.filterNotNull()

    val userNicknameAvatarModelLiveData get() = sessionRepository.userNicknameAvatarModelStateFlow.asLiveData()

    fun setThisMessageAsRead(chatMessageKey: String) = viewModelScope.launch {
        sessionRepository.setThisMessageAsRead(
            chatMessageKey = chatMessageKey,
        )
    }

    val chatModerationStatusLiveData get() = sessionRepository.sessionModerationStatusStateFlow.asLiveData()

    fun clearModerationStatusLiveData() = sessionRepository.clearModerationApiResultLiveData()

    //TOP BAR CONFIG
    val otherUserNameLiveData get() = otherUserProfileDetailsStateFlow.filterNotNull().asLiveData().map { otherUserDetails -> otherUserDetails.userName }

    val otherUserNameCacheLiveData get() = sessionModelStateFlow.filterNotNull().asLiveData().map { it.otherUserName }

    val otherUserProfilePictureUriCacheLiveData get() = sessionModelStateFlow.filterNotNull().asLiveData().map { it.otherUserImageUrl }
    val otherUserProfilePictureUriLiveData: LiveData<String?>
        get() = otherUserProfileDetailsStateFlow.filterNotNull().asLiveData().map { otherUserDetails -> otherUserDetails.userProfilePictureUri }

    /**
     * Expertise values are joined in map iteration order, e.g. two entries give "A - B"; an empty
     * map gives an empty string.
     */
    val otherUserDescriptionLiveData
        get() = otherUserProfileDetailsStateFlow.filterNotNull().asLiveData().map { otherUserDetails ->
            otherUserDetails.expertiseHashMap.values.joinToString(" - ")
        }

    val timeLeftInSessionTimerLiveData: LiveData<String>
        get() = sessionRepository.timeLeftInSessionTimerStateFlow.asLiveData()
            .distinctUntilChanged()

    val chatMessagesListLiveData get() = sessionRepository.chatMessagesListLiveData

    fun sendMessageUpstream(newUpstreamMessageString: String) = viewModelScope.launch {
        sessionRepository.sendNewMessageUpstream(
            newUpstreamMessageString = newUpstreamMessageString,
        )
    }

    val changeUserChatStateRequestErrorFlow get() = sessionRepository.changeUserSessionStateRequestErrorStateFlow

    val showModerationDialogLiveData: LiveData<ChatModerationDialogIntentModel?>
        get() = sessionRepository.showModerationDialogInChatStateFlow.asLiveData()
            .distinctUntilChanged()

    /**
     * A null URL means the moderation option has no action to call, so nothing is sent.
     */
    fun hitThisApiUrl(
        apiUrl: String?,
        selectedOptionId: String,
        moderationActionId: String,
    ) {
        if (apiUrl != null) {
            viewModelScope.launch(Dispatchers.IO) {
                sessionRepository.hitModerationActionApi(apiUrl, selectedOptionId, moderationActionId)
            }
        }
    }

    val showSessionEndTimerLiveData
        get() = sessionRepository.showSessionEndTimerStateFlow.filterNotNull()
            .asLiveData().distinctUntilChanged()

    val waitingForOtherUserToJoinTimerLiveData: LiveData<String>
        get() = sessionRepository.waitingForOtherUserToJoinTimerStateFlow.filterNotNull()
            .asLiveData()
            .distinctUntilChanged()

    val waitingFragmentPleaseWaitTextLiveData
        get() = sessionRepository.waitingFragmentPleaseWaitTextStateFlow.asLiveData()
            .distinctUntilChanged()

    val allGreetingsSuggestionUiStateLiveData
        get() = sessionRepository.allGreetingsSuggestionUiStateStateFlow.filterNotNull().asLiveData()
            .distinctUntilChanged()

    val sessionRequestStateUiStateLiveData: LiveData<SessionStatusUiState>
        get() = sessionRepository.healingSessionStatusUiStateStateFlow.filterNotNull()
            .asLiveData()
            .distinctUntilChanged()

    /**
     * No distinctUntilChanged here, so an equal status emitted again still reaches observers.
     */
    val otherUserInSessionStatusUiStateLiveData: LiveData<InSessionStatusUiState>
        get() = sessionRepository.otherUserInSessionStatusUiStateStateFlow.filterNotNull()
            .asLiveData()

    val otherUserProfileDetailsStateFlow get() = sessionRepository.otherUserProfileDetailsStateFlow

    /**
     * Runs on the injected external scope rather than viewModelScope, so the exit request keeps
     * going after the ViewModel is cleared when the screen closes.
     */
    fun exitThisOngoingChatSession(exitCause: EndCause.Exited) = externalCoroutineScope.launch(Dispatchers.IO) {
        sessionRepository.exitThisOngoingSession(exitCause, null)
    }

    fun toggleSpeaker() {
        sessionRepository.toggleSpeaker()
    }

    val otherUserSessionStatusTextLiveData: LiveData<String>
        get() = sessionRepository.otherUserSessionStatusTextStateFlow.filterNotNull()
            .asLiveData().distinctUntilChanged()

    /**
     * True only for a healee; healer or unknown user type gives false even when recharge options
     * are requested. Nothing is emitted until the user type LiveData has a session model to map.
     */
    val showAutoPaymentOptionsForHealeeLiveData: LiveData<Boolean>
        get() = sessionRepository.showRechargeOptionsStateFlow.combine(
            inSessionUserTypeLiveData.asFlow(),
        ) { shouldShowRechargeOptions, userType ->
            shouldShowRechargeOptions && userType == InSessionUserType.HEALEE
        }.filterNotNull().asLiveData().distinctUntilChanged()

    val showNotConnectedToClarityServer
        get() = sessionRepository.showNotConnectedToClarityServerStateFlow.filterNotNull()
            .asLiveData().distinctUntilChanged()

    /**
     * Hidden when the server ended the session, the healee-ended dialog is due or the healer-ended
     * dialog is due; any one of the three is enough.
     */
    val hideChatBottomBar
        get() =
        showSessionEndedByHealeeDialogFlow.combine(sessionRepository.showSessionEndedByHealerDialogStateFlow) { showSessionEndedByHealeeDialogPair, showSessionEndedByHealerDialog ->
            showSessionEndedByHealeeDialogPair.first || showSessionEndedByHealeeDialogPair.second || showSessionEndedByHealerDialog
        }

    /**
     * Pair is (ended by server, show healee-ended dialog); distinctUntilChanged drops repeats
     * where both flags are unchanged.
     */
    val showSessionEndedByHealeeDialogFlow get() = sessionRepository.isSessionEndedByServerStateFlow.combine(sessionRepository.showSessionEndedByHealeeDialogStateFlow) { isSessionEndedByServer, showSessionEndedByHealeeDialog ->
        Pair(isSessionEndedByServer, showSessionEndedByHealeeDialog)
    }.distinctUntilChanged()

    val showChatEndedByHealerDialogLiveData get() = sessionRepository.showSessionEndedByHealerDialogStateFlow.filterNotNull().asLiveData().distinctUntilChanged()

    companion object {
        private const val TAG = "ChatSessionActivityVM"
    }

    // True when the other user is an AI listener, this user is the healee and the AI timer is set
    val showIfThisListenerIsAIListener: LiveData<Boolean> = otherUserProfileDetailsStateFlow.combine(
        sessionModelStateFlow,
    ) { otherUserDetails, sessionModel ->
        otherUserDetails?.isAI == true &&
            sessionModel?.inSessionUserType?.let { inSessionUserType -> with(InSessionUserType) { inSessionUserType.isHealee } } == true
    }.combine(
        sessionRepository.showIfListenerIsAITimerStateFlow,
    ) { isListenerAI, listenerIsAITimer ->
        isListenerAI && listenerIsAITimer != null
    }.asLiveData()
}
