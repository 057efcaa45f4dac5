/*
 * Provides the Room database for screenshots, per-session key/value data and session events, each
 * reached through its own DAO. Callers share one instance from getDatabase.
 */
package com.obvodor.healing.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.obvodor.healing.database.dao.ScreenshotDao
import com.obvodor.healing.database.dao.SessionDataDao
import com.obvodor.healing.database.dao.SessionEventsDao
import com.obvodor.healing.database.entity.ScreenshotModel
import com.obvodor.healing.database.entity.SessionDataModel
import com.obvodor.healing.database.entity.SessionEventModel

@Database(
    entities = [ScreenshotModel::class, SessionDataModel::class, SessionEventModel::class],
    version = 2,
    exportSchema = false
)
abstract class HealingDatabase : RoomDatabase() {
    abstract val screenshotDao: ScreenshotDao
    abstract val sessionDataDao: SessionDataDao
    abstract val sessionEventsDao: SessionEventsDao

    companion object {

        @Volatile
        private var INSTANCE: HealingDatabase? = null

        /**
         * Uses the same lazy setup as the chat database but a different file name, so the two
         * stores keep separate tables. A version bump without a migration wipes all three tables
         * here.
         */
        fun getDatabase(context: Context): HealingDatabase {
            return INSTANCE ?: synchronized(this) {
                Room.databaseBuilder(
                    context,
                    HealingDatabase::class.java,
                    "obvodor.healing"
                )
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
        }
    }
}
