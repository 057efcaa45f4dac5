/*
 * Gives Room access to the screenshots table: rows are inserted, read back together and deleted by
 * file name.
 */
package com.obvodor.healing.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.obvodor.healing.database.entity.ScreenshotModel

@Dao
interface ScreenshotDao {

    /**
     * Returns every row with no filter, so all stored screenshots count as pending.
     */
    @Query("SELECT * FROM screenshots")
    suspend fun getAllPendingScreenshots() : List<ScreenshotModel>

    @Transaction
    @Query("DELETE FROM screenshots where fileName = :fileName")
    suspend fun deleteScreenshotData(fileName : String)

    @Transaction
    @Insert
    suspend fun insertScreenshotData(screenshotModel: ScreenshotModel)

}
