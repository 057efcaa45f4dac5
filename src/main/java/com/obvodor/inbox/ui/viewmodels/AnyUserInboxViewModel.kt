/*
 * Drives a single inbox chat screen for the InboxUserModel passed in at creation. On init it asks
 * AnyInboxDetailedInfoRepository to load that inbox, then watches the inbox user state: ERROR
 * states open blocking or connection dialogs, and SUCCESS states are stored in
 * selectedInboxUserModel. UI actions such as sending text or stickers, reactions, read receipts
 * and retries are forwarded to InboxMessageActionRepository inside viewModelScope. Typing updates
 * are sent only when the typing flag changes, and only after a SUCCESS emission has supplied an
 * inbox key. Wallet figures are read synchronously from the current value of the wallet state
 * flow.
 */
package com.obvodor.inbox.ui.viewmodels

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthStateEmitter
import com.obvodor.connectivity.repos.ConnectivityState
import com.obvodor.connectivity.repos.AppEventRepository
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.firebase.data.RemoteConfigRepository
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.StickerModel
import com.obvodor.inbox.data.models.ObvoDorInboxResource
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.inbox.data.models.message.ChatMessageType
import com.obvodor.inbox.data.repository.AnyInboxDetailedInfoRepository
import com.obvodor.inbox.data.repository.AnyInboxStickersFeedRepository
import com.obvodor.inbox.data.repository.AnyUserInboxRepository
import com.obvodor.inbox.data.repository.AnyUserInboxStateRepository
import com.obvodor.inbox.data.repository.InboxMessageActionRepository
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/**
 * Dagger supplies every dependency except inboxUserModel, which is given through Factory.create
 * when the ViewModel is built.
 */
class AnyUserInboxViewModel @AssistedInject constructor(
    internal val anyUserInboxRepository: AnyUserInboxRepository,
    private val appEventRepository: AppEventRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val userWalletRepository: UserWalletRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val anyInboxDetailedInfoRepository: AnyInboxDetailedInfoRepository,
    internal val anyUserInboxStateRepository: AnyUserInboxStateRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val authStateEmitter: AuthStateEmitter,
    internal val anyInboxStickersFeedRepository: AnyInboxStickersFeedRepository,
    private val connectionRepository: ConnectionRepository,
    private val obvoDorLocally: ObvoDorLocally,
    private val featuresForNewUserRepository: FeaturesForNewUserRepository,
    private val inboxMessageActionRepository: InboxMessageActionRepository,
    @Assisted private val inboxUserModel: InboxUserModel
) :
    NavigatorViewModel() {

    companion object {
        private const val TAG = "AnyUserInboxViewModel"
        /**
         * Wraps the assisted Factory so the ViewModelProvider API can be used. The requested
         * modelClass is never checked, so the cast assumes the caller asks for
         * AnyUserInboxViewModel.
         */
        fun provideAnyUserInboxVMFactory(
            factory: Factory, inboxUserModel: InboxUserModel
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(inboxUserModel) as T
        }
    }

    /**
     * Holds the last typing state that setTyping accepted. Comparing against it means repeated
     * keystrokes trigger no further repository calls until the state flips.
     */
    private var isTyping = false
    /**
     * Assigned only from SUCCESS emissions in init, so it stays null until the first successful
     * load. While it is null, setTyping still flips isTyping but sends nothing.
     */
    internal var selectedInboxUserModel: InboxUserModel? = null

    /**
     * Emits true only while the connectivity state is DISCONNECTED. The final distinctUntilChanged
     * keeps repeated identical states from re-notifying observers.
     */
    val showNotConnectedToClarityServer: LiveData<Boolean> =
        connectionRepository.connectivityStateFlow.asLiveData()
            .map { it == ConnectivityState.DISCONNECTED }.distinctUntilChanged()


    private val isRecentlyTriedToChangeNickNameMutableLiveData: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>(false)

    /**
     * Goes through three states for each option save: Loading is set synchronously in
     * hitAPIForThisMessageWithSelectedItem, then Success or Error arrives when the repository call
     * finishes.
     */
    private val saveSelectedOptionForAnyMessageMutableLiveData: MutableLiveData<ObvoDorInboxResource<String>> =
        MutableLiveData<ObvoDorInboxResource<String>>()

    val saveSelectedOptionForAnyMessageLiveData: LiveData<ObvoDorInboxResource<String>>
        get() = saveSelectedOptionForAnyMessageMutableLiveData


    /**
     * A null balance counts as 0, and a null price always allows sending. For example, a price of
     * 500 with a balance of 300 returns false, while the same price with no wallet data also
     * returns false.
     */
    fun checkIfAllowedToSendThisSticker(priceLong: Long?): Boolean {
        val balanceInPaise = userWalletRepository.currentAppUserWalletFlow.value.data?.balInPaise
        return if (priceLong != null) {
            (balanceInPaise ?: 0) >= priceLong
        } else {
            true
        }
    }

    fun showSendingStickerDialog(): Boolean {
        // The preference is stored as a JSON string and decoded with Gson into a Boolean.
        val showSendingStickerDialogSharedPref = obvoDorLocally.getFromObvoDorSharedPreferences(
            obvoDorLocally.obvoDorSharedPrefKeys.showSendingStickerDialog)
        val showSendingStickerDialogPref = if (showSendingStickerDialogSharedPref != null) {
            Gson().fromJson(showSendingStickerDialogSharedPref,
                Boolean::class.java)
        } else null
        // Returns true when the preference is missing or decodes to null, so the dialog is shown
        // by default.
        return showSendingStickerDialogPref ?: true
    }

    val userWalletBalanceInPaise: Long?
        get() = userWalletRepository.currentAppUserWalletFlow.value.data?.balInPaise

    /**
     * Turns the repository's nullable flag into a strict Boolean: both null and false become
     * false.
     */
    val showPaywallAtHomeForNewUserEnabledFlow: Flow<Boolean>
        get() = featuresForNewUserRepository.showPaywallAtHomeForNewUserEnabledFlow.map { it == true }


    val showFourthVideoEnabledToShowFlow: Flow<Boolean>
        get() = featuresForNewUserRepository.showFourthVideoEnabledToShowFlow

    val showVideoAfterSignUpFlow: Flow<Boolean?>
        get() = featuresForNewUserRepository.showVideoAfterSignUpFlow

    // The offer end time is only shown once the video paywall has been skipped
    val rechargeOfferTillTimeFlow: Flow<String?>
        get() = combine(
            featuresForNewUserRepository.isVideoPaywallSkippedMStateFlow,
            featuresForNewUserRepository.rechargeOfferTillTimeFlow
        ) { isVideoPaywallSkipped, rechargeOfferTillTime ->
            if (isVideoPaywallSkipped == true) rechargeOfferTillTime else null
        }


    /**
     * Runs in viewModelScope, so the update is cancelled if the ViewModel is cleared before it
     * completes.
     */
    fun changePaywallAtHomeForNewUserNotAllowed() = viewModelScope.launch {
        featuresForNewUserRepository.changePaywallAtHomeForNewUserNotAllowed()
    }


    /**
     * Equal consecutive lists are dropped before they reach observers, and the upstream flow is
     * collected on Dispatchers.IO.
     */
    val chatMessageItemListLiveData: LiveData<List<ChatMessage>> =
        anyUserInboxRepository.currentInboxMessagesFlow.distinctUntilChanged()
            .asLiveData(Dispatchers.IO)


    val otherUserStateInThisInboxFlow = anyUserInboxStateRepository.otherUserStateInThisInboxFlow

    /**
     * Runs the repository call on Dispatchers.IO and returns whatever that call returns.
     */
    suspend fun moveThisInboxToMainInbox(inboxKey: String) = withContext(Dispatchers.IO) {
        anyInboxDetailedInfoRepository.moveThisInboxToMainInbox(inboxKey)
    }

    suspend fun moveThisInboxToOthersInbox(inboxKey: String) = withContext(Dispatchers.IO) {
        anyInboxDetailedInfoRepository.moveThisInboxToOthersInbox(inboxKey)
    }

    /**
     * Requests an older page of messages unless one is already loading. The from argument is
     * passed through to the repository.
     */
    fun prependFeed(from: String) {
        viewModelScope.launch {
            // A LOADING-type item at the head of the list marks a prepend already in progress, so
            // a second request is skipped. When the list is empty, firstOrNull is null and the
            // prepend goes ahead.
            if (anyUserInboxRepository.currentInboxMessagesFlow.first().firstOrNull()?.type == ChatMessageType.LOADING) {
                // already prepending
            } else {
                anyUserInboxRepository.prependFeed(from)
            }
        }
    }

    /**
     * Stops the message repository's work and clears the shared state repository. Both act on
     * repository-held state rather than on this ViewModel.
     */
    fun cancelCoroutineInRepo() {
        anyUserInboxRepository.cancelCoroutine()
        anyUserInboxStateRepository.clearRepository()
    }

    /**
     * Sends idle for the given inboxKey directly. setTyping(false) may also send idle for
     * selectedInboxUserModel's key if the user was marked as typing, so one call can produce two
     * idle updates.
     */
    internal fun makeThisUserStateAsOnlineInInbox(inboxKey: String) {
        viewModelScope.launch {
            setTyping(false)
            anyUserInboxRepository.makeThisUserStateAsIdleInInbox(inboxKey)
        }
    }

    fun makeThisUserStateAsTypingInInbox() {
        setTyping(true)
    }


    /**
     * Only a real change goes further. True sends typing and false sends idle, each in its own
     * coroutine.
     */
    private fun setTyping(value: Boolean) {
        if (isTyping == value) return
        isTyping = value
        selectedInboxUserModel?.inboxKey?.let { inboxKey ->
            if (value) {
                viewModelScope.launch {
                    anyUserInboxRepository.makeThisUseStateAsTypingInInbox(inboxKey)
                }
            } else {
                viewModelScope.launch {
                    anyUserInboxRepository.makeThisUserStateAsIdleInInbox(inboxKey)
                }
            }
        }
    }


    fun makeThisUserStateAsIdleInInbox() {
        setTyping(false)
    }

    /**
     * Sends to the inbox key held by the sticker model itself, not to the key of this ViewModel's
     * inboxUserModel.
     */
    fun sendThisSticker(stickerModel: StickerModel) {
        viewModelScope.launch {
            val inboxKey = stickerModel.inboxKey
            inboxMessageActionRepository.sendThisSticker(stickerModel, inboxKey)
        }
    }

    /**
     * Exposes the same state flow that init collects, adapted for UI observation.
     */
    val inboxUserModelLiveData = anyInboxDetailedInfoRepository.inboxUserModelStateFlow.asLiveData()


    fun addReactionOnMessage(
        chatMessageKey: String, reaction: ReactionOnMessage, inboxKey: String,
    ) {
        viewModelScope.launch {
            inboxMessageActionRepository.setThisMessageReaction(chatMessageKey, reaction, inboxKey)
        }
    }

    fun setThisMessageAsRead(
        messageKey: String,
        inboxKey: String,
    ) {
        viewModelScope.launch {
            inboxMessageActionRepository.sendReadEventForThisMessage(messageKey, inboxKey)
        }
    }

    fun retryToSendThisMessageInInbox(
        messageModel: ChatMessage,
    ) {
        // Runs on Dispatchers.IO, unlike the other send actions, which use the default dispatcher
        // of viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            inboxMessageActionRepository.retryToSendThisMessageInInbox(messageModel)
        }
    }

    val allStickerListLiveData
        get() = anyInboxStickersFeedRepository.allStickerListLiveData

    fun sendNewMessageUpstream(newUpstreamMessage: String, inboxKey: String) {
        viewModelScope.launch {
            val inboxKey = inboxKey
            // Passes null and an empty list for the last two parameters, so only the text and the
            // inbox key vary.
            inboxMessageActionRepository.sendNewMessageUpstream(
                inboxKey, newUpstreamMessage, null, listOf()
            )
        }
    }

    fun logAppActionAsInboxOpen(
        inboxKey: String,
        from: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The payload carries ct as the current epoch time in milliseconds, ik as the inbox
            // key, and from as the caller-supplied source label.
            val payload: JSONObject = JSONObject(
                mapOf(
                    "ct" to System.currentTimeMillis(),
                    "ik" to inboxKey,
                    "from" to from,
                )
            )
            appEventRepository.logAppEvent("INBOX_OPEN", payload)
        }
    }

    fun appAppActionAsInboxClosed(
        inboxKey: String,
    ) {
        try {
            // The coroutine runs in its own new scope rather than viewModelScope, so clearing the
            // ViewModel when the screen closes does not cancel this event.
            CoroutineScope(Dispatchers.IO).launch(context = SupervisorJob()) {
                val payload: JSONObject = JSONObject(
                    mapOf(
                        "ct" to System.currentTimeMillis(),
                        "ik" to inboxKey,
                    )
                )

                appEventRepository.logAppEvent("INBOX_CLOSED", payload)
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }


    init {
        viewModelScope.launch {
            // Starts loading the inbox; the result arrives through inboxUserModelStateFlow, which
            // the next coroutine collects.
            anyInboxDetailedInfoRepository.initializeInbox(inboxUserModel)
        }
        viewModelScope.launch {
            anyInboxDetailedInfoRepository.inboxUserModelStateFlow.collect { value ->
                if (value.state == ObvoDorInboxResource.ResourceState.ERROR) {
                    // Matching on the error text is case-insensitive. Navigation happens only when
                    // the text also contains the other user's name, or when there is no data at
                    // all.
                    if (value.error?.contains("user has been blocked by", true) == true) {
                        if (value.error.contains(
                                value.data?.otherUserName ?: "", true
                            ) || value.data == null
                        ) {
                            // With data present, the blocked dialog opens with the other user's
                            // name under the InboxHealeeName key. Without data, an exception is
                            // recorded in Crashlytics and nothing is shown.
                            if (value.data != null) {
                                navigateToThisFragment(NavigationDestinations.USER_HAS_BEEN_BLOCKED_DIALOG,
                                    bundleOf("InboxHealeeName" to value.data?.otherUserName))
                            } else {
                                FirebaseCrashlytics.getInstance()
                                    .recordException(NullPointerException("InboxHealeeName is null"))
                            }
                        }
                    } else if (value.error?.contains("Couldn't connect to Server", true) == true) {
                        // A connection error opens its dialog with no extras.
                        navigateToThisFragment(NavigationDestinations.COULD_NOT_CONNECTED_SEND_INBOX_MESSAGE_DIALOG, null)
                    }
                } else if (value.state == ObvoDorInboxResource.ResourceState.SUCCESS) {
                    // Stores the loaded model so that setTyping can find the inbox key.
                    selectedInboxUserModel = value.data
                }
            }
        }
        viewModelScope.launch {
            // A second, independent collector of the same flow, running alongside the one above.
            anyInboxDetailedInfoRepository.inboxUserModelStateFlow.collect(InboxUserCollector(this@AnyUserInboxViewModel))
        }

    }

    /**
     * Repeats the same initialization that init performs, this time on Dispatchers.IO, and
     * suspends until it completes.
     */
    suspend fun refreshInbox() {
        withContext(Dispatchers.IO) {
            anyInboxDetailedInfoRepository.initializeInbox(inboxUserModel)
        }
    }

    /**
     * Maps the four inbox destinations to their navigation ids and returns true when one of them
     * is handled. Every other destination returns false without navigating.
     */
    override suspend fun navigateToThisFragment(
        navigateTo: NavigationDestinations,
        extras: Bundle?,
    ): Boolean {
        when (navigateTo) {
            NavigationDestinations.INBOX_HEALEE_NICKNAME_FRAGMENT -> {
                appNavigatorRepository.navigateToFragment(R.id.navigate_to_inbox_healee_nickname_fragment,
                    extras)
                return true
            }

            NavigationDestinations.MESSAGE_INFO_DIALOG -> {
                appNavigatorRepository.navigateToFragment(R.id.action_anyUserInboxFragment_to_inboxAnyMessageInfoDialog,
                    extras)
                return true
            }

            NavigationDestinations.USER_HAS_BEEN_BLOCKED_DIALOG -> {
                appNavigatorRepository.navigateToFragment(R.id.userHasBeenBlockedDialog,
                    extras)
                return true
            }

            NavigationDestinations.COULD_NOT_CONNECTED_SEND_INBOX_MESSAGE_DIALOG -> {
                appNavigatorRepository.navigateToFragment(R.id.couldNotConnectSendInboxMessageDialog,
                    extras)
                return true
            }

            else -> return false
        }
    }


    fun hitAPIForThisMessageWithSelectedItem(
        inboxKey: String,
        messageKey: String,
        selectedItemId: String,
    ) {
        // The click is logged to analytics before any state changes, with the message key as the
        // event value and the inbox key in the bundle.
        obvoDorAnalytics.logSpecificClickEvent("inbox_message_option_clicked",
            messageKey,
            Bundle().apply {
                putString("inboxUID", inboxKey)
            })
        // Set with value rather than postValue, so this method has to be called on the main
        // thread.
        saveSelectedOptionForAnyMessageMutableLiveData.value =
            ObvoDorInboxResource.Loading("Loading...")
        viewModelScope.launch {
            // The repository returns a Result, and Success carries its String payload to
            // observers.
            anyUserInboxRepository.saveSelectedOptionForThisMessage(inboxKey,
                messageKey,
                selectedItemId)
                .onSuccess { saveSelectedOptionForAnyMessageMutableLiveData.value = ObvoDorInboxResource.Success(it) }
                .onFailure {
                    // If setting the error message throws, observers still receive a generic error
                    // instead of staying stuck in Loading.
                    try {
                        saveSelectedOptionForAnyMessageMutableLiveData.value =
                            ObvoDorInboxResource.Error(it.message ?: "Unknown Error")
                    } catch (e: Exception) {
                        saveSelectedOptionForAnyMessageMutableLiveData.value =
                            ObvoDorInboxResource.Error("Something Went Wrong")
                    }
                }
        }
    }

    val currentUserCurrencySymbol: String
        get() = userWalletRepository.currentAppUserWalletFlow.value.data?.currencySymbol ?: ""

    /**
     * Missing wallet data is treated as if the wallet exists.
     */
    fun isUserWalletExist() = (userWalletRepository.currentAppUserWalletFlow.value.data?.isWalletExist ?: true)

    /**
     * Each call returns a new distinct-filtered LiveData over the same backing value.
     */
    fun isRecentlyTriedToChangeNickNameLiveData(): LiveData<Boolean> =
        isRecentlyTriedToChangeNickNameMutableLiveData.distinctUntilChanged()

    fun setRecentlyTriedToChangeNickName() {
        // Uses postValue, so it can be called from any thread; the value lands on the main thread
        // later.
        isRecentlyTriedToChangeNickNameMutableLiveData.postValue(true)
    }

    fun resetRecentlyTriedToChangeNickName() {
        isRecentlyTriedToChangeNickNameMutableLiveData.postValue(false)
    }

    /**
     * Reloads inbox details and, in a separate coroutine, loads the first page of messages if none
     * are present yet. The two coroutines do not wait for each other.
     */
    fun fetchInboxUserInfo() {
        viewModelScope.launch {
            anyInboxDetailedInfoRepository.initializeInbox(inboxUserModel)
        }
        viewModelScope.launch {
            // Without an inbox key there is no message feed to fetch, so only the detail reload
            // above runs.
            if (inboxUserModel.inboxKey == null) return@launch


            // Prepends only when the current message list is null or empty, so an already
            // populated chat is left as it is.
            if (anyUserInboxRepository.currentInboxMessagesFlow.first()
                    .isNullOrEmpty()
            ) {
                anyUserInboxRepository.prependFeed("fetchInboxUserInfo")
            }
        }
    }

    /**
     * Assisted factory that Dagger implements; provideAnyUserInboxVMFactory adapts it for
     * ViewModelProvider.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(inboxUserModel: InboxUserModel): AnyUserInboxViewModel
    }
}
