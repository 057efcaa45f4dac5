/*
 * Lets Room store a java.sql.Timestamp as its millisecond epoch value in a Long column, passing
 * null through unchanged.
 */
package com.obvodor.inbox.data.models.message

import androidx.room.TypeConverter
import java.sql.Timestamp

 internal class ChatMessageTimestampConverters {
    @TypeConverter
    fun fromLong( value: Long?): Timestamp? {
        return value?.let { Timestamp(it) }
    }

    @TypeConverter
    fun toLong(value: Timestamp?): Long? {
        return value?.time
    }
}
