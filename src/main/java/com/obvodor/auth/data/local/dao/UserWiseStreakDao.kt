/*
 * Reads, inserts and deletes streak rows by the user key in the uk column.
 */
package com.obvodor.auth.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obvodor.auth.data.local.entity.StreakModel
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserWiseStreakDao {
    /**
     * REPLACE overwrites any row with the same userKey, so each user keeps at most one streak row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertUserWiseStreakDetails(streakModel: StreakModel)

    /**
     * Emits null when no row matches, and emits again whenever the table changes.
     */
    @Query("SELECT * FROM userWiseStreakModel where uk = :userKey")
    abstract fun getUserWiseStreakDetailsFlow(userKey: String): Flow<StreakModel?>

    @Query("DELETE FROM userWiseStreakModel where uk = :userKey")
    abstract suspend fun deleteUserWiseStreakDetails(userKey: String)
}
