/*
 * Mirrors one chat healing session's Firebase messages into an in-memory list exposed as LiveData,
 * and sends, marks and reacts to messages through a ChatMessageClient. Child events on the
 * session's messages node become sent or received models and pass through
 * handleIncomingMessageFromServer. That method replaces the entry with the same key or appends a
 * new one on a single-threaded dispatcher, trimming old messages as the list grows. Locally sent
 * messages enter the same list first and are replaced when the server echoes them under the same
 * key. For healers a second listener watches the session's action node and posts moderation
 * dialogs, while in-session status changes switch new-message notifications on or off and end
 * expired sessions.
 */
package com.obvodor.healing.chat.data.repos

import android.app.Notification
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.pendindgIntents.enums.PendingIntentType
import com.obvodor.content.pendindgIntents.models.ViewDialogPIModel
import com.obvodor.firebase.data.FirebaseKeys
import com.obvodor.healing.chat.data.apis.ModerationApi
import com.obvodor.healing.chat.data.clients.ChatMessageClient
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageModel
import com.obvodor.healing.chat.data.models.chatmessage.ReceivedTextChatMessageModel
import com.obvodor.healing.chat.data.models.chatmessage.SentTextChatMessageModel
import com.obvodor.healing.chat.data.models.sessionaction.ChatModerationDialogIntentModel
import com.obvodor.healing.chat.data.models.sessionaction.InSessionActionModel
import com.obvodor.healing.chat.data.objects.TextChatMessage
import com.obvodor.healing.R
import com.obvodor.healing.healing.data.ObvoDorHealing
import com.obvodor.healing.healing.data.apis.OtherUserDetailsOfThisSessionApi
import com.obvodor.healing.healing.data.apis.ReportAnySessionApi
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.healing.data.repositories.HealingSessionPreferenceRepository
import com.obvodor.healing.healing.data.repositories.HealingSessionRepository
import com.obvodor.healing.userstate.data.apis.InSessionUserStateApi
import com.obvodor.notifications.data.repo.NotificationsRepository
import com.obvodor.notifications.data.models.ObvoDorNotification
import com.obvodor.notifications.data.models.ObvoDorNotificationChannel
import com.obvodor.notifications.data.models.ObvoDorNotificationStyle

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built through Factory with the assisted values, while everything else is injected. The Firebase
 * listeners are attached while properties initialize, so a new instance starts receiving events
 * right after construction.
 */
class ChatSessionRepository @AssistedInject constructor(
    @ApplicationContext applicationContext: Context,
    override val obvoDorAnalytics: ObvoDorAnalytics,
    override val obvoDorCrashlytics: ObvoDorCrashlytics,
    override val otherUserDetailsOfThisSessionApi: OtherUserDetailsOfThisSessionApi,
    override val inSessionUserStateApi: InSessionUserStateApi,
    override val reportAnySessionApi: ReportAnySessionApi,
    override val moderationApi: ModerationApi,
    override val obvoDorHealing: ObvoDorHealing,
    override val authRepository: AuthRepository,
    override val healingSessionPreferenceRepository: HealingSessionPreferenceRepository,
    val connectionRepository: ConnectionRepository,
    private val notificationsRepository: NotificationsRepository,
    firebaseKeys: FirebaseKeys,
    @Assisted("currentAppUserKey") currentAppUserKey: String,
    @Assisted("chatSessionKey") private val chatSessionKey: String,
    @Assisted("inSessionUserType") inSessionUserType: InSessionUserType,
    @Assisted("otherUserName") otherUserName: String,
    @Assisted("contentTitle") contentTitle: String?,
    @Assisted("isInitiator") isInitiator: Boolean,
    @Assisted("externalCoroutineScope") externalCoroutineScope: CoroutineScope
) : HealingSessionRepository(
    applicationContext = applicationContext,
    currentAppUserKey = currentAppUserKey,
    inSessionUserType = inSessionUserType,
    healingSessionKey = chatSessionKey,
    otherUserName = otherUserName,
    contentTitle = contentTitle,
    isInitiator = isInitiator,
    externalCoroutineScope = externalCoroutineScope,
    firebaseKeys = firebaseKeys
) {

    override val healingSessionType: HealingSessionType = HealingSessionType.CHAT

    // Entering or leaving minimized mode resets the unread counter to zero, which posts 0 to
    // newChatMessagesWhenMinimizedLiveData if it held another number.
    var isInMinimizedMode = false
        set(value) {
            field = value
            newChatMessagesWhenMinimizedCount = 0
        }
    // Guards startThisChatSession so the accepted state is written once per instance.
    private var isChatSessionStarted = false

    private val chatMessageClient: ChatMessageClient =
        object : ChatMessageClient(
            currentAppUserKey, chatSessionKey, connectionRepository,
            obvoDorAnalytics
        ) {
            override fun getMessageClientError(error: String) {

            }

            // If the failed model's key is still in chatMessagesKeyList,
            // handleIncomingMessageFromServer replaces that entry in place; otherwise it is
            // appended as a new entry.
            override fun retryThisMessageWithError(messageModelWithError: ChatMessageModel) {
                messageModelWithError.toString()
                handleIncomingMessageFromServer(messageModelWithError)
            }
        }


    // Only children with a tct field are treated as text messages; the uk field is compared with
    // the current user key to choose a sent or a received model.
    private val chatMessagesChildEventListener = object : ChildEventListener {
        override fun onChildAdded(dataSnapshot: DataSnapshot, prevChildKey: String?) {
            if (dataSnapshot.exists() && dataSnapshot.hasChild("tct")) {
                if (dataSnapshot.child("uk").value.toString() == currentAppUserKey) {
                    handleIncomingMessageFromServer(SentTextChatMessageModel.create(dataSnapshot))
                } else {
                    val receivedMessage =
                        ReceivedTextChatMessageModel.create(dataSnapshot)
                    handleIncomingMessageFromServer(receivedMessage)
                    // A message from the other user that arrives while minimized counts as unread.
                    if (isInMinimizedMode) newChatMessagesWhenMinimizedCount++

                    if (receivedMessage.deliveredTimeStamp.isNullOrBlank()) {
                        externalCoroutineScope.launch {
                            //If this message has no delivered timestamp then mark it as delivered
                            setThisMessageAsDelivered(receivedMessage.messageKey)
                        }
                    }
                    //If New Message Notifications is enabled then show it here
                    if (showMessageAsNotification) {
                        // Every new-message notification uses NEW_MESSAGE_NOTIFICATION_ID, so a
                        // later message updates the same tray entry rather than adding another;
                        // showMessageAsNotification is true only while the in-session status is 3.
                        showNotificationForNewMessage(
                            ObvoDorNotification.createCustomNotification(
                                1852083688,
                                receivedMessage.hashCode(),
                                ObvoDorNotificationStyle.NormalNotificationStyle,
                                applicationContext.getString(R.string.you_received_a_new_msg),
                                applicationContext.getString(R.string.click_to_see),
                                ObvoDorNotificationChannel.CHAT_SESSION_RELATED
                            ).buildAndroidNotification(applicationContext).build()
                        )
                    }
                }
            }
        }

        // A changed message takes the same path as a new one. Its key is usually still in
        // chatMessagesKeyList, so it replaces that entry, but if trimming already dropped it, the
        // message is appended at the end. No notification, unread count or delivery marking
        // happens here.
        override fun onChildChanged(dataSnapshot: DataSnapshot, p1: String?) {
            if (dataSnapshot.exists() && dataSnapshot.hasChild("tct")) {
                val newMessage =
                    if (dataSnapshot.child("uk").value.toString() == currentAppUserKey) {
                        SentTextChatMessageModel.create(dataSnapshot)
                    } else {
                        ReceivedTextChatMessageModel.create(dataSnapshot)
                    }
                handleIncomingMessageFromServer(newMessage)
            }
        }

        override fun onChildMoved(dataSnapshot: DataSnapshot, p1: String?) {
            dataSnapshot.toString()
        }

        override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            dataSnapshot.toString()
        }

        override fun onCancelled(databaseError: DatabaseError) {
            databaseError.message
        }
    }

    // keepSynced(true) makes the Firebase client keep this session node cached and current locally
    // even while no listener is attached.
    private val chatSessionReference =
        FirebaseDatabase.getInstance().reference
            .child(firebaseKeys.HEALING_SESSIONS)
            .child(chatSessionKey)
            .apply {
                keepSynced(true)
            }

    // The messages listener is attached as this property initializes, so
    // chatMessagesChildEventListener must be declared above it; Kotlin initializes properties in
    // order, and a listener declared below would still be null here.
    private val chatSessionMessagesReference =
        chatSessionReference.child(firebaseKeys.MESSAGES)
            .apply {
                addChildEventListener(chatMessagesChildEventListener)
            }

    // Holds the moderation dialog to show, or null once clearModerationDialogLiveData has run.
    private val showModerationDialogMutableLiveData =
        MutableLiveData<ChatModerationDialogIntentModel?>()
    // Only added actions that carry an i field are acted on; changes, moves and removals of
    // actions are ignored.
    private val chatSessionActionListener = object : ChildEventListener {
        override fun onChildAdded(dataSnapshot: DataSnapshot, prevChildKey: String?) {
            if (dataSnapshot.exists() && dataSnapshot.hasChild("i")) {
                handleIncomingSessionActivity(dataSnapshot)
            }
        }

        override fun onChildChanged(dataSnapshot: DataSnapshot, p1: String?) {
            dataSnapshot.key
        }

        override fun onChildMoved(dataSnapshot: DataSnapshot, p1: String?) {
            dataSnapshot.key
        }

        override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            dataSnapshot.key
        }

        override fun onCancelled(p0: DatabaseError) {
            p0.toString()
        }
    }
    // Only healers listen for session actions; reconnectAllFirebaseListeners and
    // removeAllFirebaseListeners repeat the same check so the listener is added and removed
    // together.
    private val chatSessionActionReference =
        chatSessionReference.child("act")
            .apply {
                if (inSessionUserType == InSessionUserType.HEALER) {
                    addChildEventListener(chatSessionActionListener)
                }
            }


    // chatMessagesList and chatMessagesKeyList stay parallel: index i of the key list holds the
    // key of the message at index i. Appends and trims change both lists, and a replacement keeps
    // the same key. The same list object is posted each time, not a copy.
    private var chatMessagesList = ArrayList<ChatMessageModel>()
    private val chatMessagesListMutableLiveData =
        MutableLiveData(chatMessagesList)

    private val newChatMessagesWhenMinimizedMutableLiveData = MutableLiveData<Int>()
    // The setter posts the count only when it differs from the LiveData's current value, so
    // repeated resets to 0 do not post again.
    private var newChatMessagesWhenMinimizedCount = 0
        set(value) {
            field = value
            val oldValue = newChatMessagesWhenMinimizedMutableLiveData.value
            if (oldValue == null || oldValue != value) {
                newChatMessagesWhenMinimizedMutableLiveData.postValue(value)
            }
        }

    // Turning notifications off cancels any new-message notification already shown; turning them
    // on shows nothing until the next received message.
    var showMessageAsNotification = false
        set(value) {
            field = value
            if (!value) {
                showNotificationForNewMessage(null)
            }
        }

    // Stays true until a healer reports a message through setThisReactionOnThisMessage.
    val isReportedMessageKeyListEmpty: Boolean
        get() = reportedMessageKeyList.isEmpty()

    private var chatMessagesKeyList = ArrayList<String>()
    // Both message lists are changed only on this one-at-a-time view of the IO dispatcher.
    private val chatMessagesDispatcher = Dispatchers.IO.limitedParallelism(1)
    // Keys of messages a healer reported; reporting the same message twice stores its key twice.
    private val reportedMessageKeyList = ArrayList<String>()

    // Appends to both parallel lists and posts the whole list; every caller runs it on
    // chatMessagesDispatcher.
    private fun addNewChatMessageModel(newChatMessageModel: ChatMessageModel) {
        chatMessagesKeyList.add(newChatMessageModel.messageKey)
        chatMessagesList.add(newChatMessageModel)
        chatMessagesListMutableLiveData.postValue(chatMessagesList)
    }

    /**Adds an incoming message or updates the one with the same key, trimming the list once it grows beyond 100 messages
     */
    private fun handleIncomingMessageFromServer(newTextMessage: ChatMessageModel) {
        // Each incoming message is handled in its own coroutine on a fresh scope, not the
        // external scope, so this work is not cancelled with the session scope. The scope runs on
        // chatMessagesDispatcher, so messages are handled one at a time and in arrival order.
        CoroutineScope(chatMessagesDispatcher + SupervisorJob()).launch {
            // Trimming happens before the incoming message is placed. With 102 messages lastIndex
            // is 101, so the 51 oldest are dropped, leaving 51, and the incoming one makes 52. A
            // list of 101 or fewer is not trimmed.
            if (chatMessagesList.lastIndex > 100) {
                try {
                    manageMessageListSize()
                } catch (exception: Exception) {
                    exception.message
                }
            }
            var isUpdatingAChange = false
            try {
                // Searches from the newest key backwards and stops at the first match, so if a key
                // appeared twice only the later entry would be replaced.
                for (i in chatMessagesKeyList.size - 1 downTo 0) {
                    if (newTextMessage.messageKey == chatMessagesKeyList[i]) {
                        isUpdatingAChange = true
                        updateThisChatMessageModel(i, newTextMessage)
                        break
                    }
                }
                // No key matched: this is a new message, or one whose earlier entry was trimmed
                // away, so it is appended.
                if (!isUpdatingAChange) {
                    addNewChatMessageModel(newTextMessage)
                }
            } catch (exception: Exception) {
                exception.message
            }
        }
    }

    // Builds an action model from the snapshot and posts a moderation dialog only when the
    // action's intent type is VIEW_DIALOG, pairing the action id with its dialog data.
    private fun handleIncomingSessionActivity(dataSnapshot: DataSnapshot) {
        Objects.toString(dataSnapshot.value)
        val incomingInSessionModelData = InSessionActionModel.create(dataSnapshot)

        //Make sure its a View Dialog Intent
        if (incomingInSessionModelData.actionIntent?.intentType == PendingIntentType.VIEW_DIALOG) {
            showModerationDialogMutableLiveData.postValue(
                ChatModerationDialogIntentModel.create(
                    incomingInSessionModelData.id,
                    incomingInSessionModelData.actionIntent!!.clarityIntentData as ViewDialogPIModel
                )
            )
        }
    }

    // Removes indices 0 through 50, that is 51 messages, from both lists together so they stay
    // aligned, then posts the list even if nothing was removed.
    private fun manageMessageListSize() {
        if (chatMessagesList.lastIndex > 100) {
            val endPos = 50
            for (i in 0..endPos) {
                chatMessagesList.removeAt(0)
                chatMessagesKeyList.removeAt(0)
            }
        }

        chatMessagesListMutableLiveData.postValue(chatMessagesList)
    }

    /**If this notification value is not null then show or update that as notification otherwise clear it directly
     */
    private fun showNotificationForNewMessage(newNotification: Notification? = null) {
        // Null cancels the notification with NEW_MESSAGE_NOTIFICATION_ID; any other value is shown
        // under that same ID.
        if (newNotification == null) {
            notificationsRepository.cancelThisNotification(NEW_MESSAGE_NOTIFICATION_ID)
        } else {
            notificationsRepository.updateNotificationOfThisTray(
                NEW_MESSAGE_NOTIFICATION_ID,
                newNotification
            )
        }
    }

    private fun updateThisChatMessageModel(
        changedChatMessageModel: ChatMessageModel,
        positionOfChangedMessage: Int
    ) {
        chatMessagesList[positionOfChangedMessage] = changedChatMessageModel
        chatMessagesListMutableLiveData.postValue(chatMessagesList)
    }

    /**Function to update a single Message in this Chat Session view being listened using a ChildEventListener
     */
    private fun updateThisChatMessageModel(
        indexOfMessage: Int,
        changedChatMessageModel: ChatMessageModel
    ) {
        // Writes only the message list, since the caller found this index by matching the key, so
        // the key at indexOfMessage already equals the new message's key.
        if (chatMessagesKeyList.isNotEmpty()) {
            chatMessagesList[indexOfMessage] = changedChatMessageModel
            chatMessagesListMutableLiveData.postValue(chatMessagesList)
        }
    }

    /**This is just to send Message using the ChatMessageClient class.
     *
     */
    suspend fun sendNewMessageUpstream(newChatMessageText: String) {
        // push().key makes a new unique child key on the client without writing anything; the
        // message keeps that key, so the server's echo later replaces the local entry instead of
        // duplicating it.
        val textObjectToSend =
            TextChatMessage
                .createNewMessage(
                    newChatMessageText,
                    currentAppUserKey
                ).also {
                    it.uid = chatSessionMessagesReference.push().key.toString()
                }
        val sentTextChatMessageModel =
            SentTextChatMessageModel.createSentTextChatMessageModelFromTextMessage(
                textObjectToSend
            )

        // Adding locally first, on the same dispatcher as incoming messages, shows the message at
        // once and keeps it ordered with events already being handled.
        withContext(chatMessagesDispatcher) { addNewChatMessageModel(sentTextChatMessageModel) }
        // Sending is launched in the external scope and not awaited, so this function returns once
        // the message is in the list, and cancelling that scope can stop the send.
        externalCoroutineScope.launch(Dispatchers.IO) {
            chatMessageClient.sendThisMessage(
                sentTextChatMessageModel
            )
        }
    }

    /**This is just to send Message using the ChatMessageClient class
     */
    internal suspend fun retryToSendThisMessage(
        messageModel: SentTextChatMessageModel
    ) {
        // Like sending, this launches the client call and returns before it finishes.
        externalCoroutineScope.launch(Dispatchers.IO) {
            chatMessageClient.sendThisMessage(
                messageModel
            )
        }
    }

    // This and the delivery marking below only launch the client call in the external scope and
    // return without waiting for it.
    suspend fun setThisMessageAsRead(chatMessageKey: String) {
        externalCoroutineScope.launch(Dispatchers.IO) {
            chatMessageClient.markThisAsReadByOtherUser(chatMessageKey)
        }
    }

    suspend fun setThisMessageAsDelivered(chatMessageKey: String) {
        externalCoroutineScope.launch(Dispatchers.IO) {
            chatMessageClient.markThisMessageAsDelivered(chatMessageKey)
        }
    }

    suspend fun setThisReactionOnThisMessage(
        messageKey: String,
        reactionInMessage: ReactionOnMessage
    ) {
        // Only a healer's REPORTED reaction is recorded locally; every reaction, reported or not,
        // is still sent through the client.
        if (reactionInMessage == ReactionOnMessage.REPORTED && inSessionUserType == InSessionUserType.HEALER) {
            reportedMessageKeyList.add(messageKey)
        }
        externalCoroutineScope.launch(Dispatchers.IO) {
            chatMessageClient.addThisReactionOnThisMessage(
                messageKey,
                reactionInMessage
            )
        }
    }

    // Firebase delivers each event once per registration, and these listeners are already attached
    // at construction, so this must follow removeAllFirebaseListeners; otherwise each message
    // event would be handled twice.
    override fun reconnectAllFirebaseListeners() {
        super.reconnectAllFirebaseListeners()
        chatSessionMessagesReference.addChildEventListener(
            chatMessagesChildEventListener
        )

        if (inSessionUserType == InSessionUserType.HEALER) {
            chatSessionActionReference.addChildEventListener(chatSessionActionListener)
        }
    }

    // Detaches the same listeners under the same healer check, after the base class has removed
    // its own.
    override fun removeAllFirebaseListeners() {
        super.removeAllFirebaseListeners()
        chatSessionMessagesReference.removeEventListener(chatMessagesChildEventListener)
        if (inSessionUserType == InSessionUserType.HEALER) {
            chatSessionActionReference.removeEventListener(
                chatSessionActionListener
            )
        }
    }

    // Logs the cancellation as a rejected incoming chat request, only after the base class
    // cancellation has returned.
    override suspend fun cancelThisHealingSessionRequest(cancelCause: EndCause.Cancelled) {
        cancelCause.toString()
        super.cancelThisHealingSessionRequest(cancelCause)
        obvoDorAnalytics.logAcceptRejectIncomingChatRequest(
            currentAppUserKey, "reject", inSessionUserType.name
        )
    }

    override fun clearHealingSessionRepository() {
        super.clearHealingSessionRepository()
    }

    // Observers receive the same ArrayList instance that is changed on chatMessagesDispatcher.
    internal fun getChatMessagesListLiveData(): LiveData<ArrayList<ChatMessageModel>> {
        return chatMessagesListMutableLiveData
    }

    val newChatMessagesWhenMinimizedLiveData: LiveData<Int> =
        newChatMessagesWhenMinimizedMutableLiveData

    // Posting null marks the dialog as handled, so an observer that subscribes again does not show
    // it a second time.
    fun clearModerationDialogLiveData() {
        showModerationDialogMutableLiveData.postValue(null)
    }

    val showModerationDialogLiveData: LiveData<ChatModerationDialogIntentModel?> =
        showModerationDialogMutableLiveData

    // New-message notifications are on only for status 3 and switched off, cancelling any shown
    // one, for every other status; status -3 also ends the session as expired.
    override suspend fun onSetThisUserInSessionStatus(
        inSessionStatus: Int
    ) {
        super.onSetThisUserInSessionStatus(inSessionStatus)
        showMessageAsNotification = inSessionStatus == 3
        if (inSessionStatus == -3) {
            exitThisOngoingHealingSession(EndCause.Expired("Expired by the system"))
        }
    }

    /**Set this ChatRequest's Status as ACCEPTED Here whenever a chat session starts
     */
    suspend fun startThisChatSession() {
        // The flag is set before the suspending call, so a second call made while the first is
        // still suspended also returns without writing the accepted state again.
        if (!isChatSessionStarted) {
            isChatSessionStarted = true
            makeThisUserStateAsAccepted()
        }
    }

    companion object {
        private const val NEW_MESSAGE_NOTIFICATION_ID = 12123
        private const val TAG = "ChatSessionRepository"
        /**
         * Passes healeeNickname as the factory's otherUserName, defaulting to "Anonymous" when
         * none is given.
         */
        fun createInstance(
            factory: Factory,
            currentAppUserKey: String,
            chatSessionKey: String,
            inSessionUserType: InSessionUserType,
            healeeNickname: String = "Anonymous",
            contentTitle: String? = null,
            isChatInitiator: Boolean,
            externalCoroutineScope: CoroutineScope

        ): ChatSessionRepository {
            return factory.create(
                currentAppUserKey,
                chatSessionKey,
                inSessionUserType,
                healeeNickname,
                contentTitle,
                isChatInitiator,
                externalCoroutineScope
            )
        }

    }

    // Dagger generates this factory. The @Assisted identifiers must match the constructor's,
    // because several parameters share the String type and are told apart only by these names.
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("currentAppUserKey") currentAppUserKey: String,
            @Assisted("chatSessionKey") chatSessionKey: String,
            @Assisted("inSessionUserType") inSessionUserType: InSessionUserType,
            @Assisted("otherUserName") otherUserName: String,
            @Assisted("contentTitle") contentTitle: String?,
            @Assisted("isInitiator") isInitiator: Boolean,
            @Assisted("externalCoroutineScope") externalCoroutineScope: CoroutineScope
        ): ChatSessionRepository
    }


}
