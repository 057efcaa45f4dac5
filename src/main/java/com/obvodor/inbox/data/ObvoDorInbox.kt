/*
 * Keeps the local inbox in step with realtime "inbox~message" events for whichever user is signed
 * in. The init block starts a collector on the external scope that restarts each time the current
 * user changes. Each event is routed by its meta "name": CREATED inserts a message, and SENT,
 * DELIVERED, READ, REACTED, REPORTED and ERROR update the stored message found by inbox key "ik"
 * and message key "mk". Received messages are acknowledged to the server with a DELIVERED event.
 * DELIVERED and READ events whose "up.uk" matches the current user add or remove rows in the
 * unseen-message table. A payload that fails to parse is recorded to crash reporting and skipped,
 * so the stream keeps going.
 */
package com.obvodor.inbox.data

import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthStateEmitter
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.connectivity.repos.RealtimeEventEmitter
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageError
import com.obvodor.inbox.data.local.dao.InboxMessageDao
import com.obvodor.inbox.data.local.dao.InboxUnseenMessageDao
import com.obvodor.inbox.data.local.entities.UnseenMessage
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.inbox.data.models.message.ChatMessageReaction
import com.obvodor.inbox.data.models.message.ChatMessageReported
import com.obvodor.inbox.data.models.message.ChatMessageType
import java.sql.Timestamp
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Marked singleton so the collector in init is started once per injector component, not once per
 * injection.
 */
@Singleton
class ObvoDorInbox @Inject constructor(
    authStateEmitter: AuthStateEmitter,
    private val inboxMessageDao: InboxMessageDao,
    private val inboxUnseenMessageDao: InboxUnseenMessageDao,
    private val realtimeEventEmitter: RealtimeEventEmitter,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val externalScope: CoroutineScope,
) {

    companion object {
        private const val TAG = "ObvoDorInbox"
    }

    /**
     * Created once at construction and reused for every user session. Each emission is a pair: the
     * first item is the event meta, which holds "name", and the second is the event payload.
     */
    private val thisInboxRealtimeMessagesEventFlow = realtimeEventEmitter.getRealtimeEventsFlow(
        "inbox~message", hashMapOf()
    )

    init {
        externalScope.launch(Dispatchers.IO) {
            // collectLatest cancels the inner collect of the previous user whenever a new user
            // state arrives. States other than Success leave no collector running.
            authStateEmitter.currentAppUserFlow.collectLatest {
                if (it is ObvoDorUserResource.Success) {
                    // Captured per session; it is used to build created messages and is compared
                    // with "up.uk" in the delivery and read handlers.
                    val currentAppUserKey = it.data.userKey

                    thisInboxRealtimeMessagesEventFlow.collect { eventNameMetaPair ->

                        val eventMeta = eventNameMetaPair.first
                        val eventData = eventNameMetaPair.second

                        val messageProps = eventData.optJSONObject("mp")
                        val inboxKey = messageProps?.optString("ik")


                        // Only this event is dropped. return@collect moves on to the next emission
                        // and does not end the collection.
                        if (messageProps == null || inboxKey == null) {
                            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                                NullPointerException("Inbox message EventFlow has null values $eventData")
                            )
                            return@collect
                        }

                        // Names with no matching branch fall into the empty else and are ignored.
                        val eventName = eventMeta.get("name")
                        when (eventName) {
                            "CREATED" -> {
                                try {
                                    val userProps = eventData.optJSONObject("up")
                                    // CREATED also needs the user props "up", so this is checked
                                    // before the full payload is parsed.
                                    if (userProps == null) {
                                        obvoDorCrashlytics.recordRunTimeExceptionCrash(
                                            RuntimeException("ObvoDorInbox: Inbox message $eventName User param is null")
                                        )
                                        return@collect
                                    }
                                    val newChatMessage = ChatMessage.createFromCreatedEvent(
                                        currentAppUserKey = currentAppUserKey,
                                        createdJson = eventData
                                    )

                                    // The message is inserted before the delivery acknowledgement
                                    // is sent. The acknowledgement runs in its own coroutine, so
                                    // the server round trip does not hold up the next event.
                                    inboxMessageDao.insertNewChatMessageWithTransaction(newChatMessage)
                                    externalScope.launch {
                                        setThisMessageAsReceived(
                                            newChatMessage = newChatMessage, currentAppUserKey = currentAppUserKey
                                        )
                                    }

                                } catch (e: Exception) {
                                    obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("ObvoDorInbox: ${e.message} || Inbox message $eventName || jsonData:$eventData"))
                                }
                            }

                            "SENT" -> {
                                try {
                                    // "st" is taken as epoch milliseconds, so a value of 1500
                                    // becomes a Timestamp 1.5 s after the epoch. Going through
                                    // toString() accepts a numeric or a string JSON value.
                                    // Non-numeric text throws NumberFormatException, which the
                                    // catch below handles.
                                    val messageKey = messageProps.get("mk").toString()
                                    val timeStamp = Timestamp(messageProps.get("st").toString().toLong())
                                    inboxMessageDao.markAsSentAndRemoveError(inboxKey, messageKey, timeStamp)
                                } catch (e: Exception) {
                                    obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("ObvoDorInbox: ${e.message} || Inbox message $eventName jsonData:$eventData"))
                                }
                            }

                            "DELIVERED" -> {
                                try {
                                    // Here "mk" is cast with as String, so a non-string key throws
                                    // ClassCastException and the event is only recorded.
                                    val messageKey = messageProps.get("mk") as String
                                    val timeStamp = Timestamp(messageProps.get("dt").toString().toLong())
                                    inboxMessageDao.markAsDelivered(inboxKey, messageKey, timeStamp)

                                    // Launched separately because addThisMessageAsUnseenLocal
                                    // waits two seconds. Running it inline would stall every later
                                    // event for that time.
                                    externalScope.launch(Dispatchers.IO) {
                                        val userPropsOfEmittedEvent = eventData.optJSONObject("up")?.get("uk")
                                        // Compares an Any? with a String, so a missing "up" or
                                        // "uk" never matches. The acknowledgements sent by
                                        // setThisMessageAsReceived carry "up.uk" equal to this
                                        // user's key. When such a payload arrives here, the
                                        // message is marked unseen.
                                        if (userPropsOfEmittedEvent == currentAppUserKey) {
                                            addThisMessageAsUnseenLocal(inboxKey, messageKey)
                                        }
                                    }
                                } catch (e: Exception) {
                                    obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("ObvoDorInbox: ${e.message} || Inbox message $eventName jsonData:$eventData"))
                                }
                            }

                            "READ" -> {
                                try {
                                    val messageId = messageProps.get("mk") as String
                                    val timeStamp = Timestamp(messageProps.get("rt").toString().toLong())
                                    // Stores "rt" as the read time. The unseen check in
                                    // addThisMessageAsUnseenLocal reads this same column.
                                    inboxMessageDao.markAsRead(inboxKey, messageId, timeStamp)

                                    externalScope.launch(Dispatchers.IO) {
                                        val userPropsOfEmittedEvent = eventData.optJSONObject("up")?.get("uk")
                                        // Undoes the unseen entry only when the current user is
                                        // the reader. Reads by the other party leave the unseen
                                        // table untouched.
                                        if (userPropsOfEmittedEvent == currentAppUserKey) {
                                            removeFromUnseenMessage(inboxKey, messageId)
                                        }
                                    }
                                } catch (e: Exception) {
                                    obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("ObvoDorInbox: ${e.message} || Inbox message $eventName jsonData:$eventData"))
                                }
                            }

                            "REACTED" -> {
                                try {
                                    val messageReaction =
                                        ChatMessageReaction.createFromJson(messageProps.optJSONObject("rc"))
                                    // When "rc" is missing or parses to null, nothing is written
                                    // and no crash is recorded.
                                    messageReaction?.let {
                                        val messageKey = messageProps.get("mk") as String
                                        inboxMessageDao.markAsReacted(inboxKey, messageKey, it)
                                    }
                                } catch (e: Exception) {
                                    obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("ObvoDorInbox: ${e.message} || Inbox message $eventName jsonData:$eventData"))
                                }
                            }

                            "REPORTED" -> {
                                try {
                                    val reportedMessage =
                                        ChatMessageReported.createFromJson(messageProps.optJSONObject("rp"))
                                    // Same pattern as reactions: a null parse of "rp" skips the
                                    // write silently.
                                    reportedMessage?.let {
                                        val messageKey = messageProps.get("mk") as String
                                        inboxMessageDao.markAsReported(inboxKey, messageKey, it)
                                    }
                                } catch (e: Exception) {
                                    obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("ObvoDorInbox: ${e.message} || Inbox message $eventName jsonData:$eventData"))
                                }
                            }

                            "ERROR" -> {
                                try {
                                    val messageId = messageProps.get("mk") as String
                                    // The error details are built from the whole "mp" object, not
                                    // from a nested key.
                                    val messageError = ChatMessageError.create(messageProps)
                                    inboxMessageDao.markAsError(inboxKey, messageId, messageError)
                                } catch (e: Exception) {
                                    obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("ObvoDorInbox: ${e.message} || Inbox message $eventName jsonData:$eventData"))
                                }
                            }

                            else -> {
                            }


                        }

                    }

                }
            }
        }
    }


    /**
     * Only messages typed RECEIVED are acknowledged. Messages of any other type emit nothing. The
     * payload uses the same keys the DELIVERED handler reads: "mp.ik", "mp.mk", "mp.dt" (current
     * epoch milliseconds) and "up.uk".
     */
    private suspend fun setThisMessageAsReceived(newChatMessage: ChatMessage, currentAppUserKey: String) {

        if (newChatMessage.type == ChatMessageType.RECEIVED) {
            realtimeEventEmitter.emitEventToServer(
                attributes = JSONObject(
                    mapOf(
                        "name" to "DELIVERED", "source" to "inbox~message"
                    )
                ),
                data = JSONObject(
                    mapOf(
                        "mp" to JSONObject(
                            mapOf(
                                "ik" to newChatMessage.inboxKey,
                                "mk" to newChatMessage.messageKey,
                                "dt" to System.currentTimeMillis()
                            )
                        ), "up" to JSONObject(
                            mapOf("uk" to currentAppUserKey)
                        )
                    )
                )
            )
        }
    }

    /**
     * Called only from the DELIVERED branch, in its own IO coroutine.
     */
    private suspend fun addThisMessageAsUnseenLocal(inboxKey: String, messageKey: String) {
        withContext(Dispatchers.IO) {
            // Wait briefly so a read receipt arriving right after delivery is seen first
            delay(2000)
            // After the wait, a non-null read time means a READ event was applied meanwhile. In
            // that case no unseen row is added, so a message read within two seconds of delivery
            // never appears as unseen.
            val hasThisMessageRead = inboxMessageDao.getReadTimestampForThisMessage(inboxKey, messageKey)
            if (hasThisMessageRead == null) {
                inboxUnseenMessageDao.insertWithTransaction(UnseenMessage(inboxKey, messageKey))
            }
        }
    }


    /**
     * Counterpart of the insert in addThisMessageAsUnseenLocal. It is keyed by the same inbox and
     * message keys.
     */
    private suspend fun removeFromUnseenMessage(inboxKey: String, messageKey: String) {
        inboxUnseenMessageDao.deleteThisMessageFromUnseenMessages(inboxKey, messageKey)
    }


}
