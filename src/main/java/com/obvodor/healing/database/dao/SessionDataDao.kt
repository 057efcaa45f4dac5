/*
 * Stores per-session state as one row per node name, with a string value and a modifiedOn
 * timestamp. Callers observe single nodes through Flow queries and write batches from a
 * JSONObject, where each key becomes a node. Each batch method runs in one transaction, so a
 * failure partway through leaves no partial batch. updateTheseValueNode keeps newer writes by
 * comparing timestamps, while insertTheseValueNode overwrites without checking them.
 */
package com.obvodor.healing.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.obvodor.healing.database.entity.SessionDataModel
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

@Dao
abstract class SessionDataDao {

    /**
     * Each of these Flow queries re-emits when the table changes and emits null while no row
     * exists for that session and node.
     */
    @Query("SELECT value from sessionWiseData where sessionKey = :sessionKey AND node = 'healingSessionStatus'")
    abstract fun getHealingSessionStatusFlow(sessionKey : String) : Flow<String?>

    @Query("SELECT value from sessionWiseData where sessionKey = :sessionKey AND node = 'otherUserConnectToSessionTimestamp'")
    abstract fun getOtherUserConnectToSessionTimestampFlow(sessionKey : String) : Flow<String?>

    @Query("SELECT value from sessionWiseData where sessionKey = :sessionKey AND node = 'otherUserInSessionStatus'")
    abstract fun getOtherUserInSessionStatusFlow(sessionKey : String) : Flow<String?>

    @Query("SELECT value from sessionWiseData where sessionKey = :sessionKey AND node = 'otherUserKey'")
    abstract fun getOtherUserKeyFlow(sessionKey : String) : Flow<String?>

    @Query("SELECT value from sessionWiseData where sessionKey = :sessionKey AND node = 'showRechargeOption'")
    abstract fun getShowRechargeOptionFlow(sessionKey : String) : Flow<String?>

    @Query("SELECT value from sessionWiseData where sessionKey = :sessionKey AND node = 'thisUserInSessionStatus'")
    abstract fun getThisUserInSessionStatusFlow(sessionKey : String) : Flow<String?>
    
    @Query("SELECT value from sessionWiseData where sessionKey = :sessionKey AND node = 'timeToEnd'")
    abstract fun getTimeToEndFlow(sessionKey : String) : Flow<String?>

    @Query("SELECT value from sessionWiseData where sessionKey = :sessionKey AND node = 'timeToExpire'")
    abstract fun getTimeToExpireFlow(sessionKey : String) : Flow<String?>

    /**
     * Returns null when the node has no row, and updateTheseValueNode reads that as a signal to
     * insert.
     */
    @Query("SELECT modifiedOn from sessionWiseData where sessionKey =:sessionKey and node =:node")
    abstract fun getModificationTime(sessionKey: String, node : String) : Long?

    @Transaction
    open suspend fun clearThisSessionData(sessionKey: String){
        deleteSessionData(sessionKey)
    }

    /**
     * For each key, inserts a missing node, or overwrites an existing one only if creationTime is
     * strictly newer than its modifiedOn. Example: with a stored modifiedOn of 100, a creationTime
     * of 150 updates the value and sets the time to 150, while a creationTime of 100 leaves the
     * row as it is, so a repeated write is ignored.
     */
    @Transaction
    open suspend fun updateTheseValueNode(
        sessionKey: String,
        creationTime: Long,
        jsonObject: JSONObject
    ) {
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next() as String
            val modificationTime = getModificationTime(sessionKey, key)
            if (modificationTime == null) {
                // Values are stored in string form, so a nested object or array is kept as JSON
                // text.
                insertThisNode(
                    SessionDataModel(
                        sessionKey,
                        key,
                        jsonObject.opt(key)?.toString(),
                        creationTime
                    )
                )
            } else {
                if (creationTime > modificationTime) {
                    updateThisNode(sessionKey, key, jsonObject.opt(key)?.toString(), creationTime)
                } else {
                    jsonObject.toString()
                }
            }
        }
    }

    /**
     * Writes every key without reading modifiedOn. A row that clashes on the entity's unique key
     * is replaced, so the last call wins whatever its creationTime.
     */
    @Transaction
    open suspend fun insertTheseValueNode(
        sessionKey: String,
        creationTime: Long,
        jsonObject: JSONObject
    ) {
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next() as String
            insertThisNode(SessionDataModel(sessionKey, key, jsonObject.opt(key)?.toString(), creationTime))
        }
    }

    /**
     * Only the keys of jsonObject are used; their values are ignored.
     */
    @Transaction
    open suspend fun removeTheseValueNode(sessionKey: String, jsonObject: JSONObject) {
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next() as String
            removeThisNode(sessionKey,key)
        }
    }

    /**
     * Deletes the rows of every session, unlike deleteSessionData, which deletes only one
     * session's rows.
     */
    @Query("DELETE From sessionWiseData")
    abstract suspend fun clearTable()

    @Query("DELETE From sessionWiseData where sessionKey = :sessionKey and node = :node")
    abstract suspend fun removeThisNode(sessionKey: String, node : String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertThisNode(sessionDataModel: SessionDataModel)

    @Query("UPDATE sessionWiseData set value = :value, modifiedOn = :creationTime where sessionKey = :sessionKey and node = :node")
    abstract suspend fun updateThisNode(sessionKey: String, node: String, value: String?, creationTime: Long)

    @Query("DELETE From sessionWiseData where sessionKey = :sessionKey")
    abstract suspend fun deleteSessionData(sessionKey: String)

    companion object{
        private const val TAG = "SessionDataDao"
    }
}
