/*
 * Tracks unseen messages by storing one row per inbox and message pair. Queries list, count or
 * delete those rows, clear the whole table, and stream how many distinct inboxes still have unseen
 * rows.
 */
package com.obvodor.inbox.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.obvodor.inbox.data.local.entities.UnseenMessage
import kotlinx.coroutines.flow.Flow

@Dao
interface InboxUnseenMessageDao {

    /**
     * With REPLACE, inserting a pair that already exists overwrites it, so duplicates never add
     * rows or throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(unSeenMessageCount: UnseenMessage)

    @Transaction
    suspend fun insertWithTransaction(unSeenMessageCount: UnseenMessage) {
        insert(unSeenMessageCount)
    }

    @Query("SELECT * FROM inboxWiseUnseenMessages WHERE inboxWiseUnseenMessages.ik = :inboxKey ORDER By inboxWiseUnseenMessages.mk")
    suspend fun getUnseenMessages(inboxKey: String): List<UnseenMessage>

    @Query("DELETE FROM inboxWiseUnseenMessages where inboxWiseUnseenMessages.ik = :inboxKey and inboxWiseUnseenMessages.mk= :messageKey")
    suspend fun deleteThisMessageFromUnseenMessages(inboxKey: String, messageKey: String)

    /**
     * Counts inboxes, not messages: rows (A,1), (A,2) and (B,3) give 2. Room re-emits the count
     * whenever the table changes.
     */
    @Query("SELECT COUNT(DISTINCT ik) FROM inboxWiseUnseenMessages")
    fun unseenInboxesCountFlow(): Flow<Int>

    @Query("DELETE FROM inboxWiseUnseenMessages")
    suspend fun clearAllUnseenMessages()

    @Query("SELECT COUNT(inboxWiseUnseenMessages.mk) FROM inboxWiseUnseenMessages WHERE inboxWiseUnseenMessages.ik = :inboxKey")
    suspend fun getMessageCount(inboxKey: String): Int
}
