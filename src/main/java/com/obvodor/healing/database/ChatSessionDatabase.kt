/*
 * Provides the Room database that stores chat messages. Its type converters for media lists, error
 * types and error codes let those fields of ChatMessageModel fit in table columns. Callers get one
 * shared instance through getDatabase and reach messages through chatSessionMessageDao.
 */
package com.obvodor.healing.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageErrorTypeConverters
import com.obvodor.healing.chat.data.models.chatmessage.MessageErrorCodeTypeConverters
import com.obvodor.healing.chat.data.models.media.ChatMessageMediaListConverters
import com.obvodor.healing.database.dao.ChatSessionMessageDao
import com.obvodor.healing.database.entity.ChatMessageModel

@Database(
    entities = [ChatMessageModel::class],
    version = 5,
    exportSchema = false
)
@TypeConverters(ChatMessageMediaListConverters::class,ChatMessageErrorTypeConverters::class,MessageErrorCodeTypeConverters::class)
abstract class ChatSessionDatabase : RoomDatabase() {

    abstract val chatSessionMessageDao: ChatSessionMessageDao

    companion object {

        @Volatile
        private var INSTANCE: ChatSessionDatabase? = null

        /**
         * Returns the cached instance when it is set; otherwise it builds the database under a
         * lock on the companion and caches it. A schema version change with no migration drops and
         * recreates the tables, so stored messages are lost.
         */
        fun getDatabase(context: Context): ChatSessionDatabase {
            return INSTANCE ?: synchronized(this) {
                Room.databaseBuilder(
                    context,
                    ChatSessionDatabase::class.java,
                    "obvodor.healing.chat"
                )
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
        }
    }
}
