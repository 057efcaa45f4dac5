/*
 * Defines the Room row for an inbox message, stored under a composite key of inbox key and message
 * key. It also turns message data into instances from four sources: a created-event JSON, a
 * key/value map, a locally sent image, or a loading placeholder. `toSerializeString` writes a
 * message back out as compact JSON. Both parsers pick the message type the same way, by comparing
 * the sender key with "SYSTEM" and then with the current app user key.
 */
package com.obvodor.inbox.data.models.message

import androidx.room.Entity
import androidx.room.Index

import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageError
import com.obvodor.healing.chat.data.models.media.ChatMessageMedia

import java.io.File
import java.sql.Timestamp

import org.json.JSONObject

/**
 * The key is the pair of inbox key and message key, so the same message key may appear in
 * different inboxes. The index on ingestionTimestamp lets queries filter or sort by ingestion time
 * without a full scan.
 */
@Entity(
    tableName = "inboxWiseMessages",
    indices = [Index(
        value = ["ingestionTimestamp"],
        name = "index_ingestionTimestamp"
    ),
    ],
    primaryKeys = ["inboxKey", "messageKey"]
)
data class ChatMessage(

    val ingestionTimestamp: Timestamp,

    val inboxKey: String,

    val messageKey: String,

    val messageBody: String?,

    val messageMediaList: List<ChatMessageMedia>?,

    val messageOptionList: List<ChatMessageOption>?,

    val creationTimestamp: Timestamp,

    val sentTimestamp: Timestamp?,

    val deliveredTimestamp: Timestamp?,

    val readTimestamp: Timestamp?,

    val messageError: ChatMessageError?,

    val userKey: String,

    val type: ChatMessageType,

    val messageReaction: ChatMessageReaction?,

    val messageReported : ChatMessageReported?,

    val isAIGenerated: Boolean
) {

    // Media, options, reaction and report are always written as empty or null.
    fun toSerializeString(): String {
        // Timestamps are written as epoch milliseconds through `Timestamp.time`. Timestamps that
        // are unset are written as null instead of being skipped.
        val mapKvp = mapOf<String, Any?>(
            "ik" to inboxKey,
            "mk" to messageKey,
            "tct" to messageBody,
            "md" to emptyList<Any>(),
            "opt" to emptyList<Any>(),
            "ct" to creationTimestamp.time,
            "st" to sentTimestamp?.time,
            "dt" to deliveredTimestamp?.time,
            "rt" to readTimestamp?.time,
            "msg" to messageError,
            "uk" to userKey,
            "type" to type,
            "rc" to null,
            "rp" to null,
            "isAI" to isAIGenerated
        )
        return JSONObject(mapKvp).toString()
    }


    companion object {


        private const val TAG = "ChatMessage"

        /**
         * Needs both an "mp" and an "up" object, because `getJSONObject` throws `JSONException`
         * when either is missing. The "ik", "mk" and "ct" entries are read with the throwing `get`
         * as well.
         */
        fun createFromCreatedEvent(currentAppUserKey: String, createdJson: JSONObject): ChatMessage {
            val mp = createdJson.getJSONObject("mp")
            val up = createdJson.getJSONObject("up")

            // An element for which `createFromJSON` returns null is dropped. An element that is
            // not a JSON object fails the cast with a `ClassCastException`.
            val chatMessageMedia = ChatMessageMedia.Companion::createFromJSON
            // `optJSONArray` returns null when "md" is absent, and in that case the list stays
            // empty.
            val mediaArray = mp.optJSONArray("md")
            val messageMediaList = arrayListOf<ChatMessageMedia>()
            if (mediaArray != null) {
                (0..<mediaArray.length()).forEach {
                    chatMessageMedia(mediaArray[it] as JSONObject)?.let { it1 -> messageMediaList.add(it1) }
                }
            }

            val chatMessageOption = ChatMessageOption.Companion::createFromJSON
            val optionsArray = mp.optJSONArray("opt")
            val messageOptionList = arrayListOf<ChatMessageOption>()
            if (optionsArray != null) {
                (0..<optionsArray.length()).forEach {
                    chatMessageOption(optionsArray[it] as JSONObject)?.let { it1 -> messageOptionList.add(it1) }
                }
            }
            // The ingestion time is the local time at parse, not the event's creation time. The
            // sent, delivered and read times start out null.
            return ChatMessage(
                ingestionTimestamp = Timestamp(System.currentTimeMillis()),
                inboxKey = mp["ik"].toString(),
                messageKey = mp["mk"].toString(),
                messageBody = mp.optString("tct").takeIf { it.isNotEmpty() },
                messageMediaList = messageMediaList,
                messageOptionList = messageOptionList,
                creationTimestamp = Timestamp(mp["ct"].toString().toLong()),
                sentTimestamp = null,
                deliveredTimestamp = null,
                readTimestamp = null,
                messageError = null,
                userKey = up["uk"].toString(),
                type =
                    when (up["uk"].toString()) {
                        "SYSTEM" -> {
                            // The branches are checked in order. A sender key of "SYSTEM"
                            // therefore always gives SYSTEM, even if it also equals
                            // currentAppUserKey.
                            ChatMessageType.SYSTEM
                        }

                        // For example, with currentAppUserKey "u1", a sender "u1" gives SENT and a
                        // sender "u2" falls through to RECEIVED.
                        currentAppUserKey -> {
                            ChatMessageType.SENT
                        }

                        else -> {
                            ChatMessageType.RECEIVED
                        }
                    },
                messageReaction = null,
                messageReported = null,
                isAIGenerated = mp.optString("isAI").let { it.ifEmpty { null }?.toBoolean() }
                    ?: false
            )
        }


        /**
         * The inbox key comes from the caller, not from the map. A missing "ct" turns into the
         * string "null", and `toLong()` then throws `NumberFormatException`. The ingestion time is
         * set to the creation time here.
         */
        fun createFromHashMap(
            inboxKey: String,
            currentAppUserKey: String,
            hashMap: HashMap<String, Any?>
        ): ChatMessage {
            val ct = hashMap["ct"].toString().toLong()
            // These are unchecked casts. `as?` gives null when the value is not a List, which
            // leads to an empty list. The element types are only checked when the media and option
            // factories use them.
            val mmd = hashMap["md"] as? List<HashMap<String, Any>>
            val mopt = hashMap["opt"] as? List<HashMap<String, Any>>
            return ChatMessage(
                ingestionTimestamp = Timestamp(ct),
                inboxKey = inboxKey,
                messageKey = hashMap["mk"].toString(),
                messageBody = hashMap["tct"]?.toString(),
                messageMediaList = mmd?.map { mediaHashMap ->
                    ChatMessageMedia.createFromHashMap(mediaHashMap)
                } ?: emptyList(),
                messageOptionList = mopt?.map { optionHashMap ->
                    ChatMessageOption.createFromHashMap(optionHashMap)
                } ?: emptyList(),

                creationTimestamp = Timestamp(ct),
                sentTimestamp = hashMap["st"]?.toString()?.toLongOrNull()?.let { Timestamp(it) },
                deliveredTimestamp = hashMap["dt"]?.toString()?.toLongOrNull()?.let { Timestamp(it) },
                readTimestamp = hashMap["rt"]?.toString()?.toLongOrNull()?.let { Timestamp(it) },
                messageError = null,
                userKey = hashMap["uk"].toString(),
                type =
                    when (hashMap["uk"].toString()) {
                        "SYSTEM" -> {
                            ChatMessageType.SYSTEM
                        }

                        currentAppUserKey -> {
                            ChatMessageType.SENT
                        }

                        else -> {
                            ChatMessageType.RECEIVED
                        }
                    },
                messageReaction = hashMap["rc"]?.let { ChatMessageReaction.createFromMap(it as HashMap<String, String>) },
                messageReported = hashMap["rp"]?.let { ChatMessageReported.create(it as HashMap<String,Any?>)},
                isAIGenerated = (hashMap["isAI"] ?: "").toString().toBoolean()
            )
        }



        /**
         * Builds a local SENT message before any server data exists, so it has no status
         * timestamps. Its options list is null, whereas both parsers produce an empty list.
         */
        fun createSentMessageFromBodyAndSingleImageMedia(
            messageKey: String,
            creationTime: Long, inboxKey: String,
            currentAppUserKey: String, imageFile: File, messageBody: String?
        ): ChatMessage {
            return ChatMessage(
                ingestionTimestamp = Timestamp(creationTime),
                inboxKey = inboxKey,
                messageKey = messageKey,
                messageBody = messageBody,
                messageMediaList = listOf(ChatMessageMedia("${(Math.random()*100).toInt()}","IMG/*",null,null,null,imageFile.canonicalPath)),
                messageOptionList = null,
                creationTimestamp = Timestamp(creationTime),
                sentTimestamp = null,
                deliveredTimestamp = null,
                readTimestamp = null,
                messageError = null,
                userKey = currentAppUserKey,
                type = ChatMessageType.SENT,
                messageReaction = null,
                messageReported = null,
                isAIGenerated = false
            )
        }

        /**
         * Returns a placeholder row of type LOADING. Its message key is the current millisecond,
         * so two calls made within the same millisecond share the same key.
         */
        fun loadingMessage(): ChatMessage {
            val timeMillis = System.currentTimeMillis()
            return ChatMessage(
                ingestionTimestamp = Timestamp(timeMillis),
                inboxKey = "currentInboxKey",
                messageKey = timeMillis.toString(),
                messageBody = "Loading....",
                messageMediaList = null,
                messageOptionList = null,
                creationTimestamp = Timestamp(timeMillis),
                sentTimestamp = null,
                deliveredTimestamp = null,
                readTimestamp = null,
                messageError = null,
                userKey = "LOADING",
                type = ChatMessageType.LOADING,
                messageReaction = null,
                messageReported = null,
                isAIGenerated = false
            )
        }


    }

}
