/*
 * Room database holding the emoji table, kept as one process-wide instance and seeded from a
 * packaged asset database on first creation.
 */
package com.obvodor.healing.emojis.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [EmojiModel::class], version = 4, exportSchema = false)
abstract class EmojiDatabase : RoomDatabase() {

    abstract fun getEmojiDao(): EmojiDao

    companion object {
        @Volatile
        private var INSTANCE: EmojiDatabase? = null

        private const val EMOJI_DATABASE = "emoji_database"
        private const val EMOJI_DATABASE_ASSET_FILE_VERSION = 1
        private const val EMOJI_DATABASE_ASSET_PATH =
            "database/required_emoji_database.db"

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check inside synchronized stops two threads from building two instances.
         */
        fun getDatabase(context: Context): EmojiDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }

        private fun buildDatabase(context: Context): EmojiDatabase {
            return Room.databaseBuilder(
                context,
                EmojiDatabase::class.java,
                EMOJI_DATABASE,
            )
                .createFromAsset(EMOJI_DATABASE_ASSET_PATH)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
