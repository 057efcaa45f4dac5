/*
 * Declares the Room database that holds chat messages, paging remote keys and per-inbox unseen
 * message rows, and hands out one shared instance per process. Callers get it through getDatabase,
 * then reach the tables through the three DAO accessors. The listed type converters let Room store
 * the entities' non-primitive fields as plain columns.
 */
package com.obvodor.inbox.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageErrorTypeConverters
import com.obvodor.healing.chat.data.models.chatmessage.MessageErrorCodeTypeConverters
import com.obvodor.healing.chat.data.models.media.ChatMessageMediaListConverters
import com.obvodor.inbox.data.local.dao.InboxMessageDao
import com.obvodor.inbox.data.local.dao.InboxMessageRemoteKeysDao
import com.obvodor.inbox.data.local.dao.InboxUnseenMessageDao
import com.obvodor.inbox.data.local.entities.RemoteKeys
import com.obvodor.inbox.data.local.entities.UnseenMessage
import com.obvodor.inbox.data.local.typeconverters.BooleanTypeConvertors
import com.obvodor.inbox.data.local.typeconverters.InSessionUserTypeConvertors
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.inbox.data.models.message.ChatMessageOptionListConverters
import com.obvodor.inbox.data.models.message.ChatMessageReactionConverters
import com.obvodor.inbox.data.models.message.ChatMessageReportedConverters
import com.obvodor.inbox.data.models.message.ChatMessageReportedReasonTypeConverters
import com.obvodor.inbox.data.models.message.ChatMessageTimestampConverters
import com.obvodor.inbox.data.models.message.ReactionOnMessageReactionConverters

/**
 * Schema export is off, and getDatabase opens with destructive fallback. So raising the version
 * without a matching migration drops and recreates every table instead of failing.
 */
@Database(
    entities = [ChatMessage::class, RemoteKeys::class, UnseenMessage::class],
    version = 13,
    exportSchema = false,
)
@TypeConverters(
    ChatMessageMediaListConverters::class,
    ChatMessageOptionListConverters::class,
    ChatMessageTimestampConverters::class,
    ChatMessageReactionConverters::class,
    InSessionUserTypeConvertors::class,
    BooleanTypeConvertors::class,
    ChatMessageReportedReasonTypeConverters::class,
    ReactionOnMessageReactionConverters::class,
    ChatMessageReportedConverters::class,
    MessageErrorCodeTypeConverters::class,
    ChatMessageErrorTypeConverters::class,
)
abstract class InboxDatabase : RoomDatabase() {

    /**
     * Room generates the implementations of these accessors when it builds the database class.
     */
    abstract fun inboxMessageDao(): InboxMessageDao
    abstract fun inboxUnseenMessageDao(): InboxUnseenMessageDao
    abstract fun inboxMessageRemoteKeysDao(): InboxMessageRemoteKeysDao

    companion object {
        /**
         * Volatile makes a write made inside the lock visible to threads that read instance on the
         * lock-free fast path.
         */
        @Volatile
        private var instance: InboxDatabase? = null

        /**
         * Double-checked locking: an existing instance is returned without locking. The second
         * check inside the lock stops two racing first callers from each building a database.
         */
        fun getDatabase(context: Context) = instance ?: synchronized(this) {
            instance = instance ?: Room.databaseBuilder(
                context,
                InboxDatabase::class.java,
                "obvodor.database",
            ).fallbackToDestructiveMigration().build()
            // The assertion cannot fail here, because instance was set just above while the same
            // lock was held.
            instance!!
        }
    }
}
