/*
 * Sends a user's inbox actions to the server: new text or media messages, stickers, retries of
 * stored messages, read events and reactions. Each public method first reads the signed-in user's
 * key and, while it is null, waits one second and calls itself again, up to five retries, then
 * records a non-fatal instead. A private prepare method then builds a pair of JSON objects, an
 * event naming the action and a payload keyed "up" for the user and "mp" for the message, which is
 * handed to messageActionApi. Message-creating paths store the message through inboxMessageDao
 * before sending, and for new and retried messages the outcome is written back onto that stored
 * row by inbox key and message key.
 */
package com.obvodor.inbox.data.repository

import android.util.Log
import com.android.volley.NetworkError
import com.android.volley.toolbox.ObserverWrapper
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.repos.AuthStateEmitter
import com.obvodor.healing.chat.data.enums.MessageMediaType
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageError
import com.obvodor.inbox.data.api.MessageActionApi
import com.obvodor.inbox.data.local.dao.InboxMessageDao
import com.obvodor.inbox.data.models.StickerModel
import com.obvodor.inbox.data.models.message.ChatMessage
import java.io.File
import java.net.ConnectException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * externalCoroutineScope is used only by sendNewMessageUpstream, so that send runs in a scope not
 * tied to the caller's; every other method runs in the caller's coroutine.
 */
class InboxMessageActionRepository @Inject constructor(
    private val inboxMessageDao: InboxMessageDao,
    private val authStateEmitter: AuthStateEmitter,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val messageActionApi: MessageActionApi,
    private val externalCoroutineScope: CoroutineScope,
) {
    companion object {
        private const val TAG = "InboxMessageActionRepos"
    }


    /**
     * Reads the flow's current value once without waiting, so it is null whenever no user data has
     * been emitted yet; each public method treats that null as the cue to retry.
     */
    private fun getCurrentAppUserKey(): String? {
        return authStateEmitter.currentAppUserFlow.value.data?.userKey
    }

    /**
     * Handles a request that failed without a response and stores a user-facing message on the
     * row. Connection and network errors get a retry hint, a server error passes its own message
     * (or the generic text if that is null), and anything else gets the generic text. Unlike the
     * error-status path of the success handler, this never removes the message's media.
     */
    private suspend fun handleOnFailureResultForThisMessage(throwable: Throwable, inboxKey: String, messageKey: String) {
        val errorMessage = when (throwable) {
            is ConnectException, is NetworkError -> {
                "Network Error, Please retry"
            }
            is ObvoDorServerError -> {
                throwable.message ?: "Unknown Error: Message sending failed, Please retry"
            }
            else -> {
                "Unknown Error: Message sending failed, Please retry"
            }
        }

        // The text is wrapped under "msg", the same key the success handler reads from a server
        // response, so both paths hand ChatMessageError.create the same shape.
        inboxMessageDao.addErrorOnThisMessage(
            inboxKey = inboxKey,
            messageKey = messageKey,
            chatMessageError = ChatMessageError.create(
                JSONObject(mapOf("msg" to errorMessage))
            )
        )
    }

    /**
     * Handles a response that did arrive, branching on its "sts" field. optString yields an empty
     * string when "sts" is missing, which falls through to the unknown-status branch. For example,
     * {"sts":"ERROR","data":{...}} stores that data and strips media, while
     * {"sts":"ERROR","msg":"x"} only stores "x".
     */
    private suspend fun handleOnSuccessResultForThisMessage(response: JSONObject, inboxKey: String, messageKey: String) {
        try {
            val sts = response.optString("sts")

            // A successful send leaves the stored row exactly as it was inserted.
            if (sts == "SUCCESS") {
                return
            }

            // Handle error statuses
            if (sts in arrayOf("ERROR", "UNKNOWN_ERROR", "SERVER_ERROR")) {
                // optJSONObject returns null both when "data" is absent and when it is not an
                // object, so either case takes the plain-message branch.
                val data = response.optJSONObject("data")
                if (data != null) {
                    // The only call that also removes the message's media; it runs just when the
                    // server sends an error status with a data object.
                    inboxMessageDao.markAsErrorAndRemoveMedia(inboxKey = inboxKey, messageKey = messageKey, chatMessageError = ChatMessageError.create(data))
                } else {
                    inboxMessageDao.addErrorOnThisMessage(
                        inboxKey = inboxKey,
                        messageKey = messageKey,
                        chatMessageError = ChatMessageError.create(
                            JSONObject(mapOf("msg" to (response.optString("msg").takeIf { it.isNotEmpty() } ?: "Something went wrong!")))
                        )
                    )
                }
                return
            }

            // Handle unknown status
            val errorMessage = response.optString("msg").takeIf { it.isNotEmpty() }
                ?: "Status $sts: Oops! Unknown status error"
            // The crash report carries the server text or the status, e.g. sts "PENDING" with no
            // msg gives "Status PENDING: Oops! Unknown status error", while the stored row always
            // gets the fixed text below.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(errorMessage))

            inboxMessageDao.addErrorOnThisMessage(
                inboxKey = inboxKey,
                messageKey = messageKey,
                chatMessageError = ChatMessageError.create(JSONObject(mapOf("msg" to "Oops! Unknown status error")))
            )

        } catch (e: Exception) {
            // Reached for any exception in the branches above, including a DAO failure; if this
            // second DAO call throws as well, the exception leaves the method.
            inboxMessageDao.addErrorOnThisMessage(
                inboxKey = inboxKey,
                messageKey = messageKey,
                chatMessageError = ChatMessageError.create(
                    JSONObject(mapOf("msg" to "Something went wrong!"))
                )
            )
        }
    }


    /**
     * Builds the CREATED event and payload for a new text or media message: user key under
     * "up.uk", and inbox key, message key, creation time and body under "mp" as "ik", "mk", "ct"
     * and "tct". The list passed in as messageMediaList is the caller's tag list, sent as "tl".
     */
    private fun prepareNewMessageUpstream(
        inboxKey: String,
        userKey: String,
        messageKey: String,
        createdAt: Long,
        messageBody: String?,
        messageMediaList: List<String>,
    ): Pair<JSONObject,JSONObject> {
        val eventJson = JSONObject(
            mapOf(
                "name" to "CREATED",
                "location" to "asia_south1",
                "source" to "inbox~message",
            )
        )
        // An empty tag list puts null rather than an empty array under "tl".
        val tagListJsonArray = if (messageMediaList.isNotEmpty()) JSONArray(messageMediaList) else null
        // Create Message Payload
        val messagePayloadJson = JSONObject(
            mapOf(
                "up" to JSONObject(mapOf("uk" to userKey)),
                "mp" to JSONObject(
                    mapOf(
                        "ik" to inboxKey,
                        "mk" to messageKey,
                        "ct" to createdAt,
                        "tct" to messageBody
                    )
                ),
                "tl" to tagListJsonArray
            )
        )
        eventJson.toString()
        messagePayloadJson.toString()
        return Pair(eventJson,messagePayloadJson)
    }

    /**
     * Builds the READ event for one message; "rt" is the time this method runs, not a time passed
     * in by the caller.
     */
    private fun prepareReadEventForThisMessage(
        messageKey: String,
        inboxKey: String,
        currentUserKey: String
    ): Pair<JSONObject,JSONObject> {
        val eventJson = JSONObject(
            mapOf(
                "name" to "READ",
                "location" to "asia_south1",
                "source" to "inbox~message",
            )
        )
        // Create Message Payload
        val messagePayloadJson = JSONObject(
            mapOf(
                "up" to JSONObject(mapOf("uk" to currentUserKey)),
                "mp" to JSONObject(
                    mapOf(
                        "ik" to inboxKey,
                        "mk" to messageKey,
                        "rt" to System.currentTimeMillis(),
                    )
                ),
            )
        )
        eventJson.toString()
        messagePayloadJson.toString()
        return Pair(eventJson,messagePayloadJson)
    }

    /**
     * Rebuilds a CREATED event from an already stored message, reusing its message key and
     * original creation time so the server receives the same identity as the first attempt. Each
     * media item is sent as "md" entries, and "tl" is always an empty array, so tags from the
     * first send are not repeated.
     */
    private fun prepareRetryMessageUpstream(chatMessage: ChatMessage): Pair<JSONObject, JSONObject> {
        // Create Event
        val eventJson = JSONObject(
            mapOf(
                "name" to "CREATED",
                "location" to "asia_south1",
                "source" to "inbox~message"
            )
        )

        // Process media list
        val mediaList = chatMessage.messageMediaList?.map { media ->
            buildMap<String, Any?> {
                // Media key, type and URL are always put, even when null; the entries below are
                // added only when they have a value.
                put("mdk", media.mediaKey)
                put("t", media.type)
                put("url", media.url)
                media.thumbnailUrl?.let { put("turl", it) }
                media.intent?.let { put("i", it) }
                // "local" carries the path of the file on this device, which
                // retryToSendThisMessageInInbox also checks to decide whether to upload.
                media.localFilePath?.let { put("local", it) }
            }
        }

        // Create payload JSON
        val messagePayloadJson = JSONObject(
            mapOf(
                "up" to JSONObject(mapOf("uk" to chatMessage.userKey)),
                "mp" to JSONObject(
                    mapOf(
                        "ik" to chatMessage.inboxKey,
                        "mk" to chatMessage.messageKey,
                        "ct" to chatMessage.creationTimestamp.time,
                        "tct" to chatMessage.messageBody,
                        "md" to JSONArray(mediaList)
                    )
                ),
                "tl" to JSONArray()
            )
        )

        eventJson.toString()
        messagePayloadJson.toString()
        return Pair(eventJson, messagePayloadJson)
    }

    /**
     * Builds the REACTED event; the reaction goes under "rc" with the enum constant's name as "t"
     * and the moment of building as "rct".
     */
    private fun prepareSetThisMessageReaction(
        messageKey: String,
        reaction: ReactionOnMessage,
        inboxKey: String,
        currentUserKey: String
    ): Pair<JSONObject,JSONObject> {
        // Create Event
        val eventJson = JSONObject(
            mapOf(
                "name" to "REACTED",
                "location" to "asia_south1",
                "source" to "inbox~message"
            )
        )

        // Create reaction JSON
        val reactionJson = buildMap<String, Any> {
            // Uses the enum's name, so renaming a ReactionOnMessage constant changes what is sent.
            put("t", reaction.name)
            put("rct", System.currentTimeMillis())
        }

        // Create payload JSON
        val messagePayloadJson = JSONObject(
            mapOf(
                "up" to JSONObject(mapOf("uk" to currentUserKey)),
                "mp" to JSONObject(
                    mapOf(
                        "ik" to inboxKey,
                        "mk" to messageKey,
                        "rc" to reactionJson
                    )
                )
            )
        )

        eventJson.toString()
        messagePayloadJson.toString()
        return Pair(eventJson, messagePayloadJson)
    }

    /**
     * Builds a CREATED event for a sticker as a single "md" entry of type STICKER_IMAGE carrying
     * the sticker's key and URL, tagged "STICKER". The payload has no "tct", so a sticker carries
     * no text body.
     */
    private fun prepareStickerMessage(
        messageKey: String,
        createdAt: Long,
        stickerModel: StickerModel,
        inboxKey: String,
        currentUserKey: String
    ): Pair<JSONObject,JSONObject>{
        // Create Event
        val eventJson = JSONObject(
            mapOf(
                "name" to "CREATED",
                "location" to "asia_south1",
                "source" to "inbox~message"
            )
        )

        // Create message payload
        val messagePayloadJson = JSONObject(
            mapOf(
                "up" to JSONObject(mapOf("uk" to currentUserKey)),
                "mp" to JSONObject(
                    mapOf(
                        "ik" to inboxKey,
                        "mk" to messageKey,
                        "ct" to createdAt,
                        "md" to JSONArray(listOf(
                            JSONObject(mapOf(
                                "mdk" to stickerModel.key,
                                "t" to MessageMediaType.STICKER_IMAGE.getShortForm(),
                                "url" to stickerModel.url
                            ))
                        ))
                    )
                ),
                "tl" to JSONArray(listOf("STICKER"))
            )
        )

        eventJson.toString()
        messagePayloadJson.toString()
        return Pair(eventJson, messagePayloadJson)
    }

    /**
     * Resends a stored message. A file upload is used only when the first media item has a local
     * path and that file still exists; otherwise the JSON alone is sent, so media whose file is
     * gone goes out with just its stored fields. Only that first file is uploaded. For example, a
     * message whose first media has local path p with p deleted is sent through
     * sendNewMessageUpstream.
     */
    suspend fun retryToSendThisMessageInInbox(messageModel: ChatMessage){
        val (createdEventJson,messagePayloadJson) = prepareRetryMessageUpstream(messageModel)
        // Upstream
        val result = if(!messageModel.messageMediaList.isNullOrEmpty() && messageModel.messageMediaList!![0].localFilePath != null){
            val mediaFile = File(messageModel.messageMediaList!![0].localFilePath!!)
            if(mediaFile.exists()){
                messageActionApi.sendNewMediaMessageUpstream(createdEventJson, messagePayloadJson, mediaFile)
            }else{
                messageActionApi.sendNewMessageUpstream(createdEventJson,messagePayloadJson)
            }
        }else{
                messageActionApi.sendNewMessageUpstream(createdEventJson,messagePayloadJson)
        }
        // onSuccess and onFailure on kotlin.Result are inline, which is what lets these lambdas
        // call the suspend handlers.
        result.onSuccess {
            handleOnSuccessResultForThisMessage(it, messageModel.inboxKey, messageModel.messageKey)
        }.onFailure {
            handleOnFailureResultForThisMessage(it, messageModel.inboxKey, messageModel.messageKey)
        }
    }

    /**
     * Starts the send in externalCoroutineScope on the IO dispatcher and returns as soon as it is
     * launched, so the caller cannot wait for or observe the outcome. retry counts attempts made
     * while the user key was null.
     */
    suspend fun sendNewMessageUpstream(
        inboxKey: String,
        messageBody: String?,
        mediaFile: File?,
        tags: List<String>,
        retry: Int = 0
    ){
        externalCoroutineScope.launch(Dispatchers.IO) {
            val currentAppUserKey = getCurrentAppUserKey()
            if (currentAppUserKey == null) {
                if (retry < 5) {
                    delay(1000L)
                    // Each retry launches another coroutine after a one-second delay; at retry 5
                    // the non-fatal is recorded and nothing is sent or stored.
                    sendNewMessageUpstream(inboxKey, messageBody, mediaFile, tags, retry + 1)
                }else{
                    ObserverWrapper.recordNonFatalException("InboxMessageActionRepos sendNewMessageUpstream: currentAppUserKey is Null",obvoDorCrashlytics)
                }
                return@launch
            }
            val currentTime = System.currentTimeMillis()
            // Key and creation time come from a single clock reading, so "mk" and "ct" always
            // match, e.g. time 1700000000123 gives key "1700000000123".
            val messageKey = currentTime.toString()

            try {
                when {
                    // Media takes priority; if the file is missing but a body exists, the text
                    // branch sends the body alone, and with neither the else branch throws before
                    // anything is stored.
                    mediaFile != null && mediaFile.exists()-> {
                        // Media message with text or without text
                        val chatMessage = ChatMessage.createSentMessageFromBodyAndSingleImageMedia(
                            messageKey = messageKey,
                            creationTime = currentTime,
                            inboxKey = inboxKey,
                            currentAppUserKey = currentAppUserKey,
                            imageFile = mediaFile,
                            messageBody = messageBody
                        )
                        // The row is inserted before the upload so the message shows locally and
                        // the result handlers have a row to mark under this key.
                        inboxMessageDao.insertNewChatMessageWithTransaction(chatMessage)

                        // The caller's tags are sent as "tl"; the file itself travels separately
                        // in the upload call below.
                        val (createdEventJson, messagePayloadJson) = prepareNewMessageUpstream(inboxKey, currentAppUserKey, messageKey, currentTime, messageBody,tags)

                        // Upstream
                        messageActionApi.sendNewMediaMessageUpstream(createdEventJson, messagePayloadJson, mediaFile)
                            .onSuccess {
                                handleOnSuccessResultForThisMessage(it, inboxKey, messageKey)
                            }
                            .onFailure {
                                handleOnFailureResultForThisMessage(it, inboxKey, messageKey)
                            }
                    }

                    messageBody != null -> {
                        // Text message
                        val (createdEventJson, messagePayloadJson) = prepareNewMessageUpstream(inboxKey, currentAppUserKey, messageKey, currentTime, messageBody,tags)
                        // The stored row is built from the same payload JSON that is sent, so the
                        // local copy mirrors the request.
                        val chatMessage = ChatMessage.createFromCreatedEvent(currentAppUserKey, messagePayloadJson)
                        inboxMessageDao.insertNewChatMessageWithTransaction(chatMessage)

                        // Upstream
                        messageActionApi.sendNewMessageUpstream(createdEventJson, messagePayloadJson)
                            .onSuccess {
                                handleOnSuccessResultForThisMessage(it, inboxKey, messageKey)
                            }
                            .onFailure {
                                handleOnFailureResultForThisMessage(it, inboxKey, messageKey)
                            }
                    }

                    else -> {
                        // Caught just below and only logged; no row is stored for this key.
                        throw Exception("Message Sending Failed: messageBody or messageMedia not found for inboxKey: $inboxKey, messageKey: $messageKey")
                    }
                }
            } catch (e: Exception) {
                // Errors here are logged only; the stored row keeps whatever state the handlers
                // gave it.
                Log.e(TAG, "sendNewMessageUpstream: Exception", e)
            }
        }

    }

    /**
     * Unlike sendNewMessageUpstream, this suspends until done; retries run nested inside
     * withContext, so the caller can wait about five seconds when no user key exists. The API
     * result is not inspected and nothing is written locally.
     */
    suspend fun sendReadEventForThisMessage(messageKey: String, inboxKey: String,retry: Int = 0){
        withContext(Dispatchers.IO) {
            val currentAppUserKey = getCurrentAppUserKey()
            if (currentAppUserKey == null) {
                if (retry < 5) {
                    delay(1000L)
                    sendReadEventForThisMessage(messageKey, inboxKey, retry + 1)
                }else{
                    ObserverWrapper.recordNonFatalException("InboxMessageActionRepos sendReadEventForThisMessage: currentAppUserKey is Null",obvoDorCrashlytics)
                }
                return@withContext
            }
            val (eventJson, messagePayloadJson) = prepareReadEventForThisMessage(messageKey, inboxKey, currentAppUserKey)
            messageActionApi.sendReadEventForThisMessage(eventJson, messagePayloadJson)
        }
    }

    /**
     * Suspends until the sticker is stored and sent. The returned result is not inspected, so a
     * failed send leaves the inserted row without any error mark.
     */
    suspend fun sendThisSticker(stickerModel: StickerModel, inboxKey: String, retry: Int = 0){
        withContext(Dispatchers.IO){
            val currentAppUserKey = getCurrentAppUserKey()
            if (currentAppUserKey == null) {
                if (retry < 5) {
                    delay(1000L)
                    sendThisSticker(stickerModel, inboxKey, retry + 1)
                }else{
                    ObserverWrapper.recordNonFatalException("InboxMessageActionRepos sendThisSticker: currentAppUserKey is Null",obvoDorCrashlytics)
                }
                return@withContext
            }
            try {
                val currentTime = System.currentTimeMillis()
                // The same time reading serves as message key and creation time, as in
                // sendNewMessageUpstream.
                val (createdEventJson,messagePayloadJson) = prepareStickerMessage(currentTime.toString(),currentTime,stickerModel,inboxKey,currentAppUserKey)

                // Stores a row built from the outgoing payload before sending, so the sticker
                // appears locally even if the request fails.
                val chatMessage = ChatMessage.createFromCreatedEvent(currentAppUserKey, messagePayloadJson)
                inboxMessageDao.insertNewChatMessageWithTransaction(chatMessage)
                // Upstream
                messageActionApi.sendThisSticker(createdEventJson, messagePayloadJson)

            }catch (e: Exception){
                Log.e(TAG, "sendThisSticker: Exception", e)
            }
        }
    }

    /**
     * Sends a reaction without any local write; the API result is not inspected, so nothing
     * changes locally on failure. Missing user keys are retried as in the other methods.
     */
    suspend fun setThisMessageReaction(messageKey: String, reaction: ReactionOnMessage, inboxKey: String,retry: Int = 0){
        withContext(Dispatchers.IO) {
            val currentAppUserKey = getCurrentAppUserKey()
            if (currentAppUserKey == null) {
                if (retry < 5) {
                    delay(1000L)
                    setThisMessageReaction(messageKey, reaction, inboxKey, retry + 1)
                }else{
                    ObserverWrapper.recordNonFatalException("InboxMessageActionRepos setThisMessageReaction: currentAppUserKey is Null",obvoDorCrashlytics)
                }
                return@withContext
            }
            val (eventJson, messagePayloadJson) = prepareSetThisMessageReaction(messageKey, reaction, inboxKey, currentAppUserKey)
            messageActionApi.setThisMessageReaction(eventJson, messagePayloadJson)
        }
    }
}
