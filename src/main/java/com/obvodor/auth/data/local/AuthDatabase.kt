/*
 * Room database for the per-user streak table, shared as one lazily built instance. getDatabase
 * returns the cached instance when one exists; otherwise it builds one inside a lock and caches
 * it.
 */
package com.obvodor.auth.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.obvodor.auth.data.local.dao.UserWiseStreakDao
import com.obvodor.auth.data.local.entity.StreakModel
import com.obvodor.auth.data.local.typeConverters.StreakStatusTypeConverters

@Database(entities = [StreakModel::class], version = 2, exportSchema = false)
@TypeConverters(StreakStatusTypeConverters::class)
abstract class AuthDatabase : RoomDatabase() {
    abstract val userWiseStreakDao : UserWiseStreakDao

    companion object {
        @Volatile
        private var INSTANCE: AuthDatabase? = null

        fun getDatabase(context: Context): AuthDatabase {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // fallbackToDestructiveMigration drops and recreates the tables when the stored
                // schema version differs from 2 and no migration is supplied, so saved streaks are
                // lost.
                val instance = Room.databaseBuilder(
                    context,
                    AuthDatabase::class.java, "obvodor.auth"
                ).fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                return instance
            }
        }
    }

}
