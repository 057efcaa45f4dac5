/*
 * Room DAO for chat messages, where each row is found by its message key (mk) and session key
 * (sk). Abstract query methods each do one delete, read or single-column update. Open @Transaction
 * wrappers call them, and some wrappers group two writes so they commit together.
 * updateThisMessageValue takes a map of changed fields and sends each key to the matching wrapper.
 * The list reads return Flows ordered by igt ascending, and Room re-emits them after the table
 * changes.
 */
package com.obvodor.healing.database.dao

import android.util.Log
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageError
import com.obvodor.healing.chat.data.models.chatmessage.MessageErrorType
import com.obvodor.healing.database.entity.ChatMessageModel
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ChatSessionMessageDao {
    companion object {
        /**
         * Log tag used when updateThisMessageValue gets an error value it cannot turn into a
         * ChatMessageError.
         */
        private const val TAG = "ChatSessionMessageDao"
    }

    /**
     * If the new row conflicts with a stored one, the insert is skipped and the stored row is left
     * unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertMessage(chatMessageModel: ChatMessageModel)

    @Query("DELETE from chatmessage where mk = :messageKey and sk =:sessionKey")
    abstract suspend fun deleteThisChatMessage(messageKey: String, sessionKey: String)

    @Query("DELETE From chatmessage where sk = :sessionKey")
    abstract suspend fun deleteAllChatMessage(sessionKey: String)

    /**
     * Unlike deleteAllChatMessage, this empties the table for every session.
     */
    @Query("DELETE From chatmessage")
    abstract suspend fun clearTable()

    @Transaction
    open suspend fun clearThisChatSessionMessages(sessionKey: String) {
        deleteAllChatMessage(sessionKey)
    }

    @Transaction
    open suspend fun deleteThisMessage(messageKey: String, sessionKey: String) {
        deleteThisChatMessage(messageKey, sessionKey)
    }

    @Query("SELECT :key FROM chatmessage where mk = :messageKey and sk =:sessionKey")
    abstract suspend fun getCurrentValue(key: String, messageKey: String, sessionKey: String): Any?

    @Query("SELECT * FROM chatmessage where sk = :sessionKey ORDER BY igt ASC")
    abstract fun getAllChatMessageListFlow(sessionKey: String): Flow<List<ChatMessageModel>>

    /**
     * Offset counts rows in igt order, so limit 20 with offset 40 returns the 41st to 60th
     * messages of the session.
     */
    @Query("SELECT * FROM chatmessage where sk = :sessionKey" + " ORDER BY igt ASC LIMIT :limit OFFSET :offset ")
    abstract fun getChatMessageListWithLimitFlow(
            sessionKey: String, limit: Int, offset: Int
    ): Flow<List<ChatMessageModel>>

    /**
     * If no row matches the key pair, nothing is updated and no error is raised.
     */
    @Query("UPDATE chatmessage set d = :deliveredTimestamp where mk = :messageKey and sk =:sessionKey")
    abstract suspend fun updateDeliveredTimestamp(
            messageKey: String, sessionKey: String, deliveredTimestamp: Long
    )

    @Query("UPDATE chatmessage set st = :sentTimestamp where mk = :messageKey and sk =:sessionKey")
    abstract suspend fun updateSentTimestamp(
            messageKey: String, sessionKey: String, sentTimestamp: Long
    )

    /**
     * Clears only the md column and keeps the rest of the row.
     */
    @Query("UPDATE chatmessage SET md = null WHERE sk = :sessionKey AND mk = :messageKey")
    abstract suspend fun removeMedia(sessionKey: String, messageKey: String)

    @Query("UPDATE chatmessage SET error = null WHERE sk = :sessionKey AND mk = :messageKey")
    abstract suspend fun removeError(sessionKey: String, messageKey: String)


    // Applies each changed field of a message: "d" delivered, "r" read, "st" sent, "react" reaction, "error" error.
    suspend fun updateThisMessageValue(
            messageKey: String,
            sessionKey: String,
            data: Map<String, Any?>
    ) {

        // Each entry runs in its own transaction, so the map as a whole is not applied atomically.
        // Keys not listed below are ignored.
        data.forEach { (key, value) ->
            when (key) {
                "d" -> {
                    // The value must print as a whole number. A Long 1700000000000 works, but a
                    // Double 1.7E12 prints as "1.7E12" and toLong throws NumberFormatException. A
                    // null value prints as "null" and also throws.
                    markThisMessageAsDelivered(messageKey, sessionKey, value.toString().toLong())
                }

                "r" -> {
                    markThisMessageAsRead(messageKey, sessionKey, value.toString().toLong())
                }

                "st" -> {
                    // The "st" key also clears any stored error, because markAsSentAndRemoveError
                    // does both writes in one transaction.
                    markAsSentAndRemoveError(messageKey, sessionKey, value.toString().toLong())
                }

                "react" -> {
                    addReactionOnThisMessage(messageKey, sessionKey, value.toString())
                }

                "error" -> {
                    // A null error value leaves the row untouched.
                    value?.let {
                        // A map value is passed to ChatMessageError.createFromMap as a field map.
                        if (value is Map<*, *>)
                            (value as? Map<*, *>)?.let { errorMap ->
                                addErrorOnThisMessage(messageKey, sessionKey, ChatMessageError.createFromMap(errorMap as Map<String, Any?>))
                            } ?: addErrorOnThisMessage(
                                messageKey,
                                sessionKey,
                                ChatMessageError.createFromMap(mapOf("msg" to "Something went wrong"))
                            )
                        else if (value is String)
                            // A plain string becomes the "msg" field of the error. Any other type
                            // is only logged.
                            addErrorOnThisMessage(
                                messageKey,
                                sessionKey,
                                ChatMessageError.createFromMap(mapOf("msg" to value))
                            )
                        else
                            Log.e(
                                TAG,
                                "updateThisMessageValue: on ERROR key error map is null"
                            )

                    }
                }

                else -> {}
            }
        }
    }

    @Transaction
    open suspend fun markThisMessageAsDelivered(messageKey: String, sessionKey: String, deliveredTimestamp: Long) {
        updateDeliveredTimestamp(messageKey, sessionKey, deliveredTimestamp)
    }

    @Transaction
    open suspend fun markThisMessageAsRead(messageKey: String, sessionKey: String, readTimestamp: Long) {
        updateReadTimestamp(messageKey, sessionKey, readTimestamp)
    }

    /**
     * The "r is null" guard keeps the first read time. If r is already 100, a later call with 200
     * leaves it at 100.
     */
    @Query("UPDATE chatmessage set r = :readTimestamp WHERE r is null and mk = :messageKey and sk =:sessionKey")
    abstract suspend fun updateReadTimestamp(
            messageKey: String, sessionKey: String, readTimestamp: Long
    )


    @Transaction
    open suspend fun markThisMessageAsSent(messageKey: String, sessionKey: String, sentTimestamp: Long) {
        updateSentTimestamp(messageKey, sessionKey, sentTimestamp)
    }

    @Transaction
    open suspend fun markAsSentAndRemoveError(
            messageKey: String, sessionKey: String, sentTimestamp: Long
    ) {
        // Both writes commit together, so readers never see the sent time set while the old error
        // is still stored.
        updateSentTimestamp(messageKey, sessionKey, sentTimestamp)
        // removeError takes sessionKey first, which is the reverse of this method's parameter
        // order.
        removeError(sessionKey, messageKey)
    }

    @Transaction
    open suspend fun removeErrorWithTransaction(messageKey: String, sessionKey: String) {
        // The arguments are swapped here to match removeError's sessionKey-first signature.
        removeError(sessionKey, messageKey)
    }

    // Only obscene messages also lose their media.
    @Transaction
    open suspend fun markAsErrorAndRemoveMedia(
            sessionKey: String, messageKey: String, chatMessageError: ChatMessageError
    ) {
        // For any error type other than OBSCENE_MESSAGE, only the error is stored and the media is
        // kept.
        if (chatMessageError.errorType != MessageErrorType.OBSCENE_MESSAGE) {
            return updateMessageError(
                messageKey,
                sessionKey,
                chatMessageError
            )
        }

        updateMessageError(messageKey, sessionKey, chatMessageError)
        // For obscene messages, the error is set and md is nulled in the same transaction.
        removeMedia(sessionKey, messageKey)
    }

    @Transaction
    open suspend fun addErrorOnThisMessage(
            messageKey: String, sessionKey: String, chatMessageError: ChatMessageError
    ) {
        updateMessageError(messageKey, sessionKey, chatMessageError)
    }

    @Transaction
    open suspend fun addReactionOnThisMessage(messageKey: String, sessionKey: String, reaction: String) {
        updateReaction(messageKey, sessionKey, reaction)
    }

    /**
     * This overwrites any earlier reaction, so only the latest one is kept.
     */
    @Query("UPDATE chatmessage set react = :reaction where mk = :messageKey and sk =:sessionKey")
    abstract suspend fun updateReaction(messageKey: String, sessionKey: String, reaction: String)

    /**
     * Storing ChatMessageError in a column requires Room to have a registered type converter for
     * it.
     */
    @Query("UPDATE chatmessage set error = :chatMessageError where mk = :messageKey and sk =:sessionKey")
    abstract suspend fun updateMessageError(
            messageKey: String, sessionKey: String, chatMessageError: ChatMessageError
    )

}
