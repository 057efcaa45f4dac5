package com.obvodor.inbox.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.obvodor.inbox.data.local.entities.RemoteKeys

//Dao for remote keys
@Dao
abstract class InboxMessageRemoteKeysDao {

    /**
     * Inserts a list of RemoteKeys into the database.
     * @param remoteKey List of RemoteKeys to insert.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAll(remoteKey: List<RemoteKeys>)

    /**
     * Retrieves the RemoteKey for a specific message item.
     * @param inboxKey Unique identifier for the Inbox.
     * @param messageKey Unique identifier for the message.
     * @return RemoteKeys for the specified message item.
     */
    @Query("SELECT * FROM inboxMessagesRemoteKeys WHERE inboxKey = :inboxKey AND messageKey = :messageKey")
    abstract suspend fun remoteKeysMessageKey(inboxKey: String, messageKey: String): RemoteKeys?

    /**
     * Clears all remote keys from the database.
     */
    @Query("DELETE FROM inboxMessagesRemoteKeys")
    abstract suspend fun clearRemoteKeys()

    /**
     * Runs insertAll inside one Room transaction, so the whole list is written together or not at
     * all. Rows that clash with an existing key are skipped because insertAll uses IGNORE.
     */
    @Transaction
    open suspend fun insertAllWithTransaction(remoteKeyList: List<RemoteKeys>) {
        insertAll(remoteKeyList)
    }
}
