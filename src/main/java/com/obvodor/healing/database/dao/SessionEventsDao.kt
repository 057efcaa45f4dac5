/*
 * Writes and deletes rows of the sessionWiseEvents table through Room. insertTheseValueNode splits
 * one JSON object into one SessionEventModel row per top-level key, all inside one transaction, so
 * either every row is written or none is; the delete queries remove one session's rows or every
 * row.
 */
package com.obvodor.healing.database.dao

import android.util.Log
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.obvodor.healing.database.entity.SessionEventModel
import org.json.JSONObject

@Dao
abstract class SessionEventsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(sessionEventModel: SessionEventModel)

    @Query("DELETE From sessionWiseEvents where sessionKey = :sessionKey")
    abstract suspend fun deleteSessionEvents(sessionKey: String)

    @Query("DELETE From sessionWiseEvents")
    abstract suspend fun clearTable()

    @Transaction
    open suspend fun insertTheseValueNode(
        eventName: String?,
        sessionKey: String?,
        creationTime: Long,
        jsonObject: JSONObject?
    ) {
        val keyItr = jsonObject?.keys()
        // A null object is logged and nothing is written; an empty object also writes nothing,
        // because the loop never runs.
        if (null == jsonObject || null == keyItr) {
            Log.e(TAG, "insertTheseValueNode: $jsonObject")
            return
        }
        while (keyItr.hasNext()) {
            val key = keyItr.next() as String
            // Nested objects, arrays and numbers are stored as their text form; nothing is
            // flattened further.
            val value = jsonObject.opt(key)?.toString()
            // A null sessionKey becomes "-null_" plus the current millis, read again on each
            // iteration, so rows from a single call may carry different keys.
            val model = SessionEventModel(
                System.currentTimeMillis(),
                eventName,
                sessionKey?: "-null_${System.currentTimeMillis()}",
                key,
                value,
                creationTime)
            insert(model)
        }
    }

    @Transaction
    open suspend fun clearSessionEventForThisSession(sessionKey: String) {
        deleteSessionEvents(sessionKey)
    }

    companion object {
        private const val TAG = "SessionEventsDao"
    }
}
