/*
 * Room DAO that keeps inbox chat messages in inboxWiseMessages and a page index in
 * inboxMessagesRemoteKeys, which maps each messageKey to a numbered page within its inbox.
 * Transactional wrappers write a key row and then a message row, and a single new message is
 * placed on the inbox's last page, or on the next page once that one is full. Readers either
 * observe one page through a joined Flow or page over every message of an inbox through a
 * PagingSource. Status updates are addressed by inboxKey plus messageKey, and the sent, delivered
 * and read timestamps are written only while still null.
 */
package com.obvodor.inbox.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageError
import com.obvodor.healing.chat.data.models.chatmessage.MessageErrorType
import com.obvodor.inbox.data.local.entities.RemoteKeys
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.inbox.data.models.message.ChatMessageReaction
import com.obvodor.inbox.data.models.message.ChatMessageReported
import java.sql.Timestamp
import kotlinx.coroutines.flow.Flow

@Dao
abstract class InboxMessageDao {
    /**
     * IGNORE skips any key row that conflicts with a stored one, so a message already indexed
     * keeps its original page.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertRemoteKeys(remoteKey: List<RemoteKeys>)

    /**
     * A message row that conflicts with a stored one is skipped, so the stored copy and its local
     * status columns stay as they are.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertChatMessages(listOfMessages: List<ChatMessage>)

    /**
     * MIN and MAX give null when the inbox has no key rows, which is why these return nullable
     * types.
     */
    @Query("SELECT MIN(page) FROM inboxMessagesRemoteKeys WHERE inboxKey = :inboxKey")
    abstract suspend fun getFirstPageForThisInbox(inboxKey: String): Int?

    @Query("SELECT MAX(page) FROM inboxMessagesRemoteKeys WHERE inboxKey = :inboxKey")
    abstract suspend fun getLastPageForThisInbox(inboxKey: String): Int?

    @Query("SELECT MIN(messageKey) FROM inboxMessagesRemoteKeys WHERE inboxKey = :inboxKey AND page = :page")
    abstract suspend fun getFirstRetrievedKeyForThisPage(inboxKey: String, page: Int): String?

    @Query("SELECT MAX(messageKey) FROM inboxMessagesRemoteKeys WHERE inboxKey = :inboxKey AND page = :page")
    abstract suspend fun getLastRetrievedKeyForThisPage(inboxKey: String, page: Int): String?

    @Query("SELECT * FROM inboxMessagesRemoteKeys JOIN inboxWiseMessages " +
            "ON inboxMessagesRemoteKeys.inboxKey = inboxWiseMessages.inboxKey " +
            "AND inboxMessagesRemoteKeys.messageKey = inboxWiseMessages.messageKey " +
            "WHERE inboxMessagesRemoteKeys.inboxKey = :inboxKey AND page = :page ORDER BY ingestionTimestamp ASC")
    /**
     * Only messages with a key row on the given page appear, because of the join. Room re-emits
     * whenever either queried table changes.
     */
    abstract fun getThisInboxWiseMessagesFlow(inboxKey: String, page: Int): Flow<List<ChatMessage>>

    /**
     * Both inserts commit together or not at all, so a page index without its messages, or the
     * reverse, is never left behind.
     */
    @Transaction
    open suspend fun insertAllWithTransaction(
        remoteKeyList: List<RemoteKeys>,
        chatMessageList: List<ChatMessage>
    ) {
        insertRemoteKeys(remoteKeyList)
        insertChatMessages(chatMessageList)
    }

    /**
     * This source is not filtered by page; rows come back oldest ingestion first.
     */
    @Query("SELECT * FROM inboxWiseMessages WHERE inboxKey = :inboxKey ORDER BY ingestionTimestamp ASC")
    abstract fun messagesPagingSource(inboxKey: String): PagingSource<Int, ChatMessage>

    /**
     * Both clears for one inbox are separate calls and do not run in a shared transaction here.
     */
    @Query("DELETE FROM inboxMessagesRemoteKeys WHERE inboxKey = :inboxKey")
    abstract suspend fun clearInboxMessagesRemoteKeys(inboxKey: String)

    @Query("DELETE FROM inboxWiseMessages WHERE inboxKey = :inboxKey")
    abstract suspend fun clearInboxMessages(inboxKey: String)

    /**
     * Removes key rows for every inbox, not just one.
     */
    @Query("DELETE FROM inboxMessagesRemoteKeys")
    abstract suspend fun clearAllMessagesRemoteKeys()

    /**
     * No inbox filter is applied, so a messageKey repeated across inboxes yields whichever
     * matching row is read first.
     */
    @Query("SELECT * FROM inboxWiseMessages WHERE messageKey = :messageKey")
    abstract suspend fun getMessage(messageKey: String): ChatMessage?

    @Query("SELECT MAX(page) FROM inboxMessagesRemoteKeys WHERE inboxKey = :inboxKey")
    abstract fun getThisInboxLatestPageFlow(inboxKey: String): Flow<Int?>

    /**
     * Removes messages of every inbox.
     */
    @Query("DELETE FROM inboxWiseMessages")
    abstract suspend fun clearAllMessage()

    /**
     * Counts distinct message keys, so duplicate key rows for one message count once. A page with
     * no rows gives 0.
     */
    @Query("SELECT COUNT(DISTINCT(messageKey)) FROM inboxMessagesRemoteKeys WHERE inboxKey = :inboxKey AND page = :page")
    abstract suspend fun numberOfEntriesInThisPage(inboxKey: String, page: Int): Int

    @Transaction
    open suspend fun insertNewChatMessageWithTransaction(
        newChatMessage: ChatMessage,
    ) {
        // With no key rows the page is 0. For example, if page 3 holds 19 keys the message joins
        // page 3, and if it holds 20 it goes to page 4. The read and insert share one transaction,
        // so the count cannot change between them.
        val runningPageForThisPatient = getLastPageForThisInbox(newChatMessage.inboxKey) ?: 0
        var runningPage: Int = runningPageForThisPatient
        val numberOfEntriesInThisPage =
            numberOfEntriesInThisPage(newChatMessage.inboxKey, runningPageForThisPatient)
        // Start a new page once the last one is full
        if (numberOfEntriesInThisPage >= MESSAGES_PAGE_SIZE) {
            runningPage++
        }
        val remoteKeyList = listOf(
            RemoteKeys(
                inboxKey = newChatMessage.inboxKey,
                messageKey = newChatMessage.messageKey,
                page = runningPage
            )
        )
        // If this message's key row already exists, IGNORE keeps the old page and the computed one
        // is dropped.
        insertRemoteKeys(remoteKeyList)
        insertChatMessages(listOf(newChatMessage))
    }

    /**
     * Overwrites any earlier reaction on that message.
     */
    @Query("UPDATE inboxWiseMessages SET messageReaction = :chatMessageReaction WHERE inboxKey = :inboxKey AND messageKey = :messageKey")
    abstract suspend fun markAsReacted(
        inboxKey: String,
        messageKey: String,
        chatMessageReaction: ChatMessageReaction
    )

    @Transaction
    open suspend fun addErrorOnThisMessage(
        inboxKey: String,
        messageKey: String,
        chatMessageError: ChatMessageError
    ) {
        // A single UPDATE wrapped in a transaction. It replaces any error already set.
        markAsError(inboxKey, messageKey, chatMessageError)
    }

    @Query("UPDATE inboxWiseMessages SET messageError = null WHERE inboxKey = :inboxKey AND messageKey = :messageKey")
    abstract suspend fun removeError(inboxKey: String, messageKey: String)

    @Query("UPDATE inboxWiseMessages SET messageError = :chatMessageError WHERE inboxKey = :inboxKey AND messageKey = :messageKey")
    abstract suspend fun markAsError(inboxKey: String, messageKey: String, chatMessageError: ChatMessageError)

    /**
     * The error is always recorded, but the media list is cleared only for OBSCENE_MESSAGE. Other
     * error types keep the media.
     */
    @Transaction
    open suspend fun markAsErrorAndRemoveMedia(inboxKey: String, messageKey: String, chatMessageError: ChatMessageError) {
        markAsError(inboxKey, messageKey, chatMessageError)
        if (chatMessageError.errorType == MessageErrorType.OBSCENE_MESSAGE) {
            removeMedia(inboxKey, messageKey)
        }
    }

    @Query("UPDATE inboxWiseMessages SET messageMediaList = null WHERE inboxKey = :inboxKey AND messageKey = :messageKey")
    abstract suspend fun removeMedia(inboxKey: String, messageKey: String)

    /**
     * Returns null when that inbox holds no message with this key.
     */
    @Query("SELECT * FROM inboxWiseMessages WHERE inboxKey = :inboxKey AND messageKey = :messageKey")
    abstract suspend fun getThisMessageFromThisInbox(
        inboxKey: String,
        messageKey: String
    ): ChatMessage?

    @Query("UPDATE inboxWiseMessages SET readTimestamp = :readTimestamp WHERE readTimestamp is null and inboxKey = :inboxKey AND messageKey = :messageKey")
    abstract suspend fun markAsRead(inboxKey: String, messageKey: String, readTimestamp: Timestamp)

    /**
     * Null means either the message is missing or it has not been read yet. markAsRead only fills
     * an empty readTimestamp, so the first read time is kept.
     */
    @Query("SELECT readTimestamp FROM inboxWiseMessages WHERE inboxKey = :inboxKey AND messageKey = :messageKey")
    abstract suspend fun getReadTimestampForThisMessage(inboxKey: String, messageKey: String): Timestamp?

    @Query("UPDATE inboxWiseMessages SET messageReported = :messageReported WHERE inboxKey = :inboxKey AND messageKey = :messageKey")
    abstract suspend fun markAsReported(
        inboxKey: String,
        messageKey: String,
        messageReported: ChatMessageReported
    )

    /**
     * The first timestamp wins, so repeat calls change nothing.
     */
    @Query("UPDATE inboxWiseMessages SET sentTimestamp = :sentTimestamp WHERE sentTimestamp is null and inboxKey = :inboxKey AND messageKey = :messageKey")
    abstract suspend fun markAsSent(inboxKey: String, messageKey: String, sentTimestamp: Timestamp)

    @Transaction
    open suspend fun markAsSentAndRemoveError(inboxKey: String, messageKey: String, sentTimestamp: Timestamp) {
        // The error is cleared even when markAsSent wrote nothing because sentTimestamp was
        // already set.
        markAsSent(inboxKey, messageKey, sentTimestamp)
        removeError(inboxKey, messageKey)
    }

    /**
     * The first delivery time is kept, and later calls have no effect.
     */
    @Query("UPDATE inboxWiseMessages SET deliveredTimestamp = :deliveredTimestamp WHERE deliveredTimestamp is null and inboxKey = :inboxKey AND messageKey = :messageKey")
    abstract suspend fun markAsDelivered(inboxKey: String, messageKey: String, deliveredTimestamp: Timestamp)

    companion object {
        // Number of distinct messages a page may hold before insertNewChatMessageWithTransaction
        // moves on to the next page number.
        private const val MESSAGES_PAGE_SIZE = 20
    }
}
