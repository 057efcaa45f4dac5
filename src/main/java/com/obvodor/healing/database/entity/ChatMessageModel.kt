/*
 * Defines the Room row for a chat message, keyed by the message, session and user keys together,
 * with an ascending index on ingestion time. createFromJSONObject builds a row from a JSON payload
 * whose field names match the short column constants. toMap turns a row back into a map under
 * those same names. equals and hashCode compare every field.
 */
package com.obvodor.healing.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageError
import com.obvodor.healing.chat.data.models.media.ChatMessageMedia
import com.obvodor.utilities.data.JSONUtils
import org.json.JSONObject

/**
 * The unique index on the message key alone means two rows with the same message key still
 * conflict, even when their session or user keys differ.
 */
@Entity(
    tableName = ChatMessageModel.TABLE_NAME,
    primaryKeys = [ChatMessageModel.MESSAGE_KEY, ChatMessageModel.SESSION_KEY, ChatMessageModel.USER_KEY],
    indices = [
        Index(value = [ChatMessageModel.MESSAGE_KEY], unique = true),
        Index(value = [ChatMessageModel.INGESTION_TIME], orders = [Index.Order.ASC])
    ]
)

/**
 * Room can store the error and media list columns only through type converters registered on the
 * database, since they are not primitive column types.
 */
data class ChatMessageModel(
    @ColumnInfo(name = MESSAGE_KEY)
    val messageKey: String,

    @ColumnInfo(name = SESSION_KEY)
    val sessionKey: String,

    @ColumnInfo(name = USER_KEY)
    val userKey: String,

    @ColumnInfo(name = MESSAGE_TYPE)
    val type: String,

    @ColumnInfo(name = INGESTION_TIME)
    val ingestionTimestamp: Long,

    @ColumnInfo(name = CREATION_TIME)
    val creationTimeStamp: Long,

    @ColumnInfo(name = SENT_TIME)
    val sentTimeStamp: Long?=null,

    @ColumnInfo(name = DELIVERED_TIME)
    val deliveredTimeStamp: Long?=null,

    @ColumnInfo(name = READ_TIME)
    val readTimeStamp: Long?=null,

    @ColumnInfo(name = MESSAGE_BODY)
    val body: String? = null,

    @ColumnInfo(name = REACTION)
    val reaction: String? = null,

    @ColumnInfo(name = ERROR)
    val messageErrorModel: ChatMessageError?=null,

    @ColumnInfo(name = MEDIA_LIST)
    val messageMediaList: List<ChatMessageMedia>? = null
) {

    /**
     * Keys are the column names, so the map uses the same short names as the JSON read in
     * createFromJSONObject; null fields stay in the map as null entries rather than being left
     * out.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            MESSAGE_KEY to messageKey,
            SESSION_KEY to sessionKey,
            USER_KEY to userKey,
            MESSAGE_TYPE to type,
            INGESTION_TIME to ingestionTimestamp,
            CREATION_TIME to creationTimeStamp,
            SENT_TIME to sentTimeStamp,
            DELIVERED_TIME to deliveredTimeStamp,
            READ_TIME to readTimeStamp,
            MESSAGE_BODY to body,
            REACTION to reaction,
            ERROR to messageErrorModel,
            MEDIA_LIST to messageMediaList
        )
    }

    /**
     * Compares all thirteen properties, with the media list compared element by element through
     * List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ChatMessageModel

        if (messageKey != other.messageKey) return false
        if (sessionKey != other.sessionKey) return false
        if (userKey != other.userKey) return false
        if (type != other.type) return false
        if (ingestionTimestamp != other.ingestionTimestamp) return false
        if (creationTimeStamp != other.creationTimeStamp) return false
        if (sentTimeStamp != other.sentTimeStamp) return false
        if (deliveredTimeStamp != other.deliveredTimeStamp) return false
        if (readTimeStamp != other.readTimeStamp) return false
        if (body != other.body) return false
        if (reaction != other.reaction) return false
        if (messageErrorModel != other.messageErrorModel) return false
        if (messageMediaList != other.messageMediaList) return false

        return true
    }

    /**
     * Folds each field in with the multiply-by-31 scheme, in the same order as equals, so equal
     * rows hash alike; a null field adds 0. For example, a messageKey hash of h followed by
     * sessionKey gives 31*h + sessionKey.hashCode().
     */
    override fun hashCode(): Int {
        var result = messageKey.hashCode()
        result = 31 * result + sessionKey.hashCode()
        result = 31 * result + userKey.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + ingestionTimestamp.hashCode()
        result = 31 * result + creationTimeStamp.hashCode()
        result = 31 * result + (sentTimeStamp?.hashCode() ?: 0)
        result = 31 * result + (deliveredTimeStamp?.hashCode() ?: 0)
        result = 31 * result + (readTimeStamp?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (reaction?.hashCode() ?: 0)
        result = 31 * result + (messageErrorModel?.hashCode() ?: 0)
        result = 31 * result + (messageMediaList?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val TABLE_NAME = "ChatMessage"
        const val MESSAGE_KEY = "mk"
        const val USER_KEY = "uk"
        const val SESSION_KEY = "sk"
        const val MESSAGE_TYPE = "type"
        const val MESSAGE_BODY = "tct"
        const val INGESTION_TIME = "igt"
        const val REACTION="react"
        const val MEDIA_LIST = "md"
        const val CREATION_TIME = "ct"
        const val SENT_TIME = "st"
        const val DELIVERED_TIME = "d"
        const val READ_TIME = "r"
        const val ERROR = "error"
        const val TYPE_MESSAGE_RECEIVED = "RECEIVED"
        const val TYPE_MESSAGE_SENT = "SENT"
        private const val TAG = "ChatMessageModel"


        /**
         * Takes the three keys and the type from the caller and stamps the ingestion time from the
         * current clock, so two calls on the same payload give rows that differ only in
         * ingestionTimestamp.
         */
        fun createFromJSONObject(
            messageKey: String,
            sessionKey: String,
            userKey: String,
            chatMessageType:String,
            jsonObject: JSONObject,
        ): ChatMessageModel {
            val map = JSONUtils.jsonToMap(jsonObject)
            val ingestionTimestamp: Long = System.currentTimeMillis()
            // The creation time is required: a missing ct becomes the text "null" and toLong
            // throws NumberFormatException, while both 12345 and "12345" parse to 12345.
            val creationTimestamp = map[CREATION_TIME].toString().toLong()
            // Optional timestamps become null both when absent and when their text is not a whole
            // number, so "abc" gives null instead of throwing.
            val sentTimestamp = map[SENT_TIME]?.toString()?.toLongOrNull()
            val deliveredTimestamp = map[DELIVERED_TIME]?.toString()?.toLongOrNull()
            val readTimestamp = map[READ_TIME]?.toString()?.toLongOrNull()
            val body = map[MESSAGE_BODY]?.toString()
            val reaction = map[REACTION]?.toString()
            // An error value that is not a map makes the cast throw; that is caught, and the row
            // is stored with no error.
            val chatMessageErrorMap = if(null==map[ERROR]) null else {
                try {
                    map[ERROR] as Map<String, Any?>
                } catch (e: Exception) {
                    null
                }
            }
            val chatMessageError = if(null == chatMessageErrorMap){
                null
            }else{
                ChatMessageError.createFromMap(chatMessageErrorMap)
            }
            // Any failure here leaves the whole media list null rather than dropping only the bad
            // elements: a missing md key, a value that is not a list, an element that is not a
            // HashMap, or an exception from createFromHashMap. An empty list gives an empty
            // ArrayList, not null.
            val messageList = try {
                val mediaHashMapList = map[MEDIA_LIST] as List<*>
                ArrayList(mediaHashMapList.map { ChatMessageMedia.createFromHashMap(it as HashMap<String, Any>) })
            }catch (e: Exception){
                null
            }

            return ChatMessageModel(
                messageKey = messageKey,
                sessionKey = sessionKey,
                userKey = userKey,
                type = chatMessageType,
                ingestionTimestamp = ingestionTimestamp,
                creationTimeStamp = creationTimestamp,
                sentTimeStamp = sentTimestamp,
                deliveredTimeStamp = deliveredTimestamp,
                readTimeStamp = readTimestamp,
                body = body,
                reaction = reaction,
                messageErrorModel = chatMessageError,
                messageMediaList = messageList
            )
        }
    }
}
