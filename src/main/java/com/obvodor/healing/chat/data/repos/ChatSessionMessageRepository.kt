/*
 * Keeps one chat session's messages in a local DAO-backed store in step with a realtime event
 * stream and a server API. On construction it collects realtime chat-message events, keeps only
 * those for this session, and applies INSERT, UPDATE and DELETE to the DAO, marking other users'
 * new messages as delivered and optionally posting a notification. Outgoing messages are written
 * to the DAO first and then sent as insert events. Any failure is stored on the message so the UI
 * can offer tryToSendThisMessageAgain. Read receipts and reactions follow the same
 * local-write-then-API order on the injected external scope.
 */
package com.obvodor.healing.chat.data.repos

import android.app.Notification
import android.content.Context
import android.content.Intent
import com.android.volley.NetworkError
import com.google.firebase.database.DatabaseReference
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.connectivity.repos.RealtimeEventEmitter
import com.obvodor.firebase.data.FirebaseKeys
import com.obvodor.healing.R
import com.obvodor.healing.chat.data.apis.ChatMessageEventApi
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageError
import com.obvodor.healing.chat.data.models.media.ChatMessageMedia
import com.obvodor.healing.chat.ui.activities.ChatBaseActivity
import com.obvodor.healing.database.dao.ChatSessionMessageDao
import com.obvodor.healing.database.dao.SessionEventsDao
import com.obvodor.healing.database.entity.ChatMessageModel
import com.obvodor.notifications.data.models.ObvoDorNotification
import com.obvodor.notifications.data.models.ObvoDorNotificationChannel
import com.obvodor.notifications.data.models.ObvoDorNotificationStyle
import com.obvodor.notifications.data.repo.NotificationsRepository
import com.obvodor.utilities.data.JSONUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

/**
 * Built through Factory: the session key, current user key and session reference are given per
 * instance, and every other dependency is injected.
 */
class ChatSessionMessageRepository @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    private val realtimeEventEmitter: RealtimeEventEmitter,
    private val externalCoroutineScope: CoroutineScope,
    private val chatMessageEventApi: ChatMessageEventApi,
    private val sessionEventsDao: SessionEventsDao,
    private val chatSessionMessageDao: ChatSessionMessageDao,
    private val firebaseKeys: FirebaseKeys,
    private val notificationsRepository: NotificationsRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    @Assisted("sessionKey") private val sessionKey: String,
    @Assisted("currentAppUserKey") private val currentAppUserKey: String,
    @Assisted("chatSessionReference") private val chatSessionReference: DatabaseReference) {

    companion object {

        private const val TAG = "ChatSessionMessageRepos"
        /**
         * One fixed id, so each new-message notification replaces the previous one in the tray and
         * a single cancel removes it.
         */
        private const val NEW_MESSAGE_NOTIFICATION_ID = 12123
        /**
         * Source name handed to the realtime emitter; only events from this source reach the
         * collector started in init.
         */
        internal const val CHAT_MESSAGE_SOURCE = "session~chatMessage"

        fun provideChatSessionMessageRepository(
            factory: Factory,
            sessionKey: String,
            currentAppUserKey: String,
            chatSessionReference: DatabaseReference) =
            factory.create(sessionKey, currentAppUserKey, chatSessionReference)
    }

    /**
     * Runs the event collector, sends and error writes; clearRepository cancels it, and coroutines
     * launched on a cancelled scope do not run, so the instance should not be reused afterwards.
     */
    private val internalCoroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * When true, incoming messages from other users post a notification; switching it to false
     * cancels any notification already shown.
     */
    private var isShowingNotificationRequired = false

    /**
     * Lazy, so the messages child is created and keep-synced only on the first send; here it is
     * used only to generate push keys.
     */
    private val messagesReference by lazy {
        chatSessionReference.child(firebaseKeys.MESSAGES).apply {
            this.keepSynced(true)
        }
    }

    /**
     * Launches its own coroutine, so callers continue before the error is stored; analytics and
     * the DAO both get the message and session keys.
     */
    private fun addMessageErrorForRetry(
        messageKey: String,
        sessionKey: String,
        chatMessageError: ChatMessageError) {
        internalCoroutineScope.launch(Dispatchers.IO) {
            obvoDorAnalytics.logChatMessageReTriedShown(sessionKey, messageKey,
                chatMessageError.errorMessage)
            chatSessionMessageDao.addErrorOnThisMessage(messageKey, sessionKey,
                chatMessageError)
        }
    }

    /**
     * Turns every outcome of the insert call into stored state: SUCCESS leaves the row as written,
     * server error statuses store the returned error, and request failures, unknown statuses and
     * parse exceptions store a retryable error.
     */
    private fun sendThisMessageAsInsertEvent(chatMessage: ChatMessageModel) {
        internalCoroutineScope.launch(Dispatchers.IO) {
            val res =
                chatMessageEventApi.insertMessage(System.currentTimeMillis(), chatMessage)
            // Example: a NetworkError from the API stores "Network Error, Please retry"; any other
            // exception stores the unknown-error text.
            if (res.isFailure) {
                val error =
                    if (res.exceptionOrNull() is NetworkError)
                        "Network Error, Please retry"
                    else "Unknown Error: Message sending failed, Please retry"
                addMessageErrorForRetry(chatMessage.messageKey, chatMessage.sessionKey,
                    ChatMessageError.createFromMap(mapOf("msg" to error)))
                return@launch
            }
            // Cannot throw here, because the failure case returned above.
            val resJsonObject = res.getOrThrow()
            try {
                val status = resJsonObject.optString("sts")
                when {
                    (status == "SUCCESS") -> {
                        // Nothing to do here
                    }
                    // With a data object, that error is stored through markAsErrorAndRemoveMedia;
                    // without one, the server's msg (or "Something went wrong!" when it is empty)
                    // becomes a retry error.
                    status in listOf("ERROR", "UNKNOWN_ERROR", "SERVER_ERROR") -> {
                        val jsonObject = resJsonObject.optJSONObject("data")
                        if (jsonObject == null) {
                            addMessageErrorForRetry(chatMessage.messageKey,
                                chatMessage.sessionKey, ChatMessageError.create(
                                    JSONObject(mapOf<String, Any>(
                                        "msg" to (resJsonObject.optString("msg")
                                            .ifEmpty { null }
                                            ?:
                                            "Something went wrong!")))))
                            return@launch
                        }
                        val chatMessageError = ChatMessageError.create(jsonObject)
                        chatSessionMessageDao.markAsErrorAndRemoveMedia(
                            chatMessage.sessionKey,
                            chatMessage.messageKey,
                            chatMessageError
                        )
                        obvoDorAnalytics.logChatMessageReTriedShown(chatMessage.sessionKey,
                            chatMessage.messageKey, chatMessageError.errorMessage)
                    }
                    else -> {
                        // Unrecognised statuses, including an empty one when sts is missing, go to
                        // crash reporting with the server msg or the status text; the user only
                        // sees a generic retry error.
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(
                            resJsonObject.optString("msg").ifEmpty { null }
                                ?: ("Status $status: Oops! Unknown status error")))
                        addMessageErrorForRetry(chatMessage.messageKey,
                            chatMessage.sessionKey, ChatMessageError.create(
                                JSONObject(mapOf<String, Any>(
                                    "msg" to "Oops! Unknown status error"))))
                    }
                }
            } catch (exception: Exception) {
                // Any exception while reading the response or storing the error ends as a generic
                // retry error.
                addMessageErrorForRetry(chatMessage.messageKey,
                    chatMessage.sessionKey, ChatMessageError.create(
                        JSONObject(mapOf<String, Any>(
                            "msg" to "Something went wrong!"))))
            }
        }
    }

    /**
     * Does nothing when the value is unchanged; switching to false passes null, which cancels the
     * current notification.
     */
    private fun setShowingNotificationRequired(value: Boolean) {
        if (isShowingNotificationRequired == value) return
        isShowingNotificationRequired = value
        if (!isShowingNotificationRequired)
            showNotificationForNewMessage(null)
    }

    /**
     * Lazy, so the DAO flow is built once per repository; null emissions are dropped, so
     * collectors only receive lists.
     */
    val getAllChatMessageListFlow: Flow<List<ChatMessageModel>> by lazy {
        chatSessionMessageDao.getAllChatMessageListFlow(sessionKey).filterNotNull()
    }

    /**
     * Though suspend, it only launches on the external scope and returns at once; the local
     * delivered time is written before the API call, and "d" carries that same time.
     */
    private suspend fun setThisMessageAsDelivered(messageKey: String) {
        externalCoroutineScope.launch(Dispatchers.IO) {
            val time = System.currentTimeMillis()
            chatSessionMessageDao.markThisMessageAsDelivered(messageKey, sessionKey, time)
            chatMessageEventApi.updateMessage(System.currentTimeMillis(),
                messageKey, sessionKey, currentAppUserKey, mapOf("d" to time))
        }
    }

    /**
     * Null cancels this id's notification; otherwise the given notification replaces whatever is
     * shown under it.
     */
    private fun showNotificationForNewMessage(newNotification: Notification? = null) {
        if (newNotification == null) {
            notificationsRepository.cancelThisNotification(NEW_MESSAGE_NOTIFICATION_ID)
        } else {
            notificationsRepository.updateNotificationOfThisTray(NEW_MESSAGE_NOTIFICATION_ID,
                newNotification)
        }
    }

    /**
     * The collector lives until the internal scope is cancelled, so realtime events keep flowing
     * into the DAO for the repository's whole lifetime.
     */
    init {
        internalCoroutineScope.launch(Dispatchers.IO) {
            // An empty filter map is passed, so the session filtering is done below on each event.
            realtimeEventEmitter.getRealtimeEventsFlow(CHAT_MESSAGE_SOURCE, dataFiltersMap = hashMapOf()).collect {
                withContext(Dispatchers.IO) {
                    try {
                        // Each event pairs metadata, which holds the event name, with a new value
                        // whose "value" object holds the payload.
                        val (metadata, newValue) = it
                        val eventName = metadata.optString("name").ifEmpty { null }
                        val data = newValue.optJSONObject("value") ?: JSONObject()
                        val sk = data.optString("sk").ifEmpty { null }
                        val mk = data.optString("mk").ifEmpty { null }
                        val uk = data.optString("uk").ifEmpty { null }
                        val commitTime = data.optLong("commitTime")
                        val modes = data.optJSONObject("modes")
                        // getJSONObject throws when modes has no newValues; that exception is
                        // caught below and reported.
                        val newModesValues = modes?.getJSONObject("newValues") ?: JSONObject()
                        // Events for another session, or missing the session, message or user key
                        // or modes, are reported and dropped rather than applied.
                        if (sk.isNullOrBlank() || mk.isNullOrBlank() || uk.isNullOrBlank() ||
                            sk != sessionKey || modes == null) {
                            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(
                                "getRealtimeEventsFlow: event adding now allowed | $sessionKey " +
                                ": $sk : $eventName, $mk, $modes"))
                        } else when (eventName) {
                            "INSERT" -> {
                                // The status follows the author: uk equal to currentAppUserKey
                                // gives SENT, any other user gives RECEIVED.
                                val status =
                                    if (uk != currentAppUserKey)
                                        "RECEIVED"
                                    else "SENT"
                                val message = ChatMessageModel.createFromJSONObject(mk, sk, uk, status,
                                    newModesValues)
                                chatSessionMessageDao.insertMessage(message)
                                // Only other users' messages are acknowledged as delivered, so the
                                // sender's own echo never writes a delivered time.
                                if (uk != currentAppUserKey)
                                    setThisMessageAsDelivered(mk!!)
                                // The launch is a child of the withContext block, so building and
                                // showing the notification finishes before the next event is
                                // handled.
                                if (isShowingNotificationRequired && uk != currentAppUserKey) {
                                    launch {
                                        val notification = ObvoDorNotification.createCustomNotification(
                                            -1676307816, mk.hashCode(),
                                            ObvoDorNotificationStyle.NormalNotificationStyle,
                                            context.getString(R.string.you_received_a_new_msg),
                                            context.getString(R.string.click_to_see),
                                            ObvoDorNotificationChannel.CHAT_SESSION_RELATED)
                                        // SINGLE_TOP makes a tap reuse an existing
                                        // ChatBaseActivity at the top of the stack instead of
                                        // stacking another one.
                                        val intent = Intent(context, ChatBaseActivity::class.java).apply {
                                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        }
                                        showNotificationForNewMessage(notification.buildAndroidNotification(context,
                                            intent).build())
                                    }
                                }
                            }
                            "UPDATE" -> {
                                // The newValues object becomes a field map applied to the stored
                                // row for this message and session.
                                val modify =
                                    JSONUtils.jsonToMap(newModesValues)
                                chatSessionMessageDao.updateThisMessageValue(mk, sk, modify)
                            }
                            "DELETE" -> chatSessionMessageDao.deleteThisMessage(mk, sk)
                            else -> {
                                // Unknown event names are reported and skipped; the return leaves
                                // only this event's block, and collection goes on.
                                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(
                                    "getRealtimeEventsFlow: unhandled eventName $eventName"))
                                return@withContext
                            }
                        }
                    } catch (e: Exception) {
                        // Each event's failure is reported and swallowed; an exception escaping
                        // collect would end the collection for good.
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(
                            RuntimeException("getRealtimeEventsFlow Exception: $e"))
                    }
                }
            }
        }

    }

    /**
     * Public entry for the notification flag; repeated calls with the same value have no effect.
     */
    fun markShowingNotificationRequired(isRequired: Boolean) =
        setShowingNotificationRequired(isRequired)

    /**
     * Stops event collection and any pending sends or error writes; the read, reaction and
     * delivered jobs on the external scope are not affected.
     */
    fun clearRepository() = internalCoroutineScope.cancel()

    suspend fun sendNewMessage(messageBody: String?, mediaFile: File?) {
        val messageKey = messagesReference.push().key.toString()
        internalCoroutineScope.launch(Dispatchers.IO) {
            val currentTime = System.currentTimeMillis()
            val messageOverall = ChatMessageModel(
                messageKey = messageKey,
                sessionKey = sessionKey,
                userKey = currentAppUserKey,
                type = ChatMessageModel.TYPE_MESSAGE_SENT,
                creationTimeStamp = currentTime,
                ingestionTimestamp = System.currentTimeMillis(),
                body = messageBody,
                messageMediaList = mediaFile?.let {
                    listOf(ChatMessageMedia(
                        mediaKey = System.currentTimeMillis().toString(),
                        type = "IMG/*",
                        thumbnailUrl = null,
                        url = null,
                        intent = null,
                        localFilePath = mediaFile.canonicalPath))
                })
            // The row is inserted before sending, so the message is stored even if the send later
            // fails and is then marked with an error.
            chatSessionMessageDao.insertMessage(messageOverall)
            sendThisMessageAsInsertEvent(messageOverall)
        }
    }

    /**
     * Same order as delivery: the local read time is stored first, then sent under "r" with that
     * same time.
     */
    suspend fun setThisMessageAsRead(messageKey: String) {
        externalCoroutineScope.launch(Dispatchers.IO) {
            val time = System.currentTimeMillis()
            chatSessionMessageDao.markThisMessageAsRead(messageKey, sessionKey, time)
            chatMessageEventApi.updateMessage(System.currentTimeMillis(), messageKey,
                sessionKey,
                currentAppUserKey, mapOf("r" to time))
        }
    }

    /**
     * The reaction is stored locally by enum name and sent under "react" with the same name.
     */
    suspend fun setThisReactionOnThisMessage(messageKey: String, reactionInMessage:
    ReactionOnMessage) {
        externalCoroutineScope.launch(Dispatchers.IO) {
            chatSessionMessageDao.addReactionOnThisMessage(messageKey, sessionKey,
                reactionInMessage
                    .name)
            chatMessageEventApi.updateMessage(System.currentTimeMillis(), messageKey,
                sessionKey,
                currentAppUserKey, mapOf("react" to reactionInMessage.name))
        }
    }

    /**
     * Clears the stored error first, so the row no longer shows as failed; the send runs on the
     * internal scope, so this returns before the server answers, and a new failure stores a fresh
     * error.
     */
    suspend fun tryToSendThisMessageAgain(chatMessage: ChatMessageModel) =
        withContext(Dispatchers.IO) {
            chatSessionMessageDao.removeErrorWithTransaction(chatMessage.messageKey,
                chatMessage.sessionKey)
            sendThisMessageAsInsertEvent(chatMessage)
        }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("sessionKey") sessionKey: String,
            @Assisted("currentAppUserKey") currentAppUserKey: String,
            @Assisted("chatSessionReference") chatSessionReference: DatabaseReference
        ): ChatSessionMessageRepository
    }

}
