/*
 * Lets Room store a ReportedReasonType as its enum constant name and read it back through
 * ReportedReasonType.valueOfString, with null kept as null both ways.
 */
package com.obvodor.inbox.data.models.message

import androidx.room.TypeConverter
import com.obvodor.inbox.data.models.ReportedReasonType

class ChatMessageReportedReasonTypeConverters {
    @TypeConverter
    fun fromString( value: String?): ReportedReasonType? {
        return value?.let {
            ReportedReasonType.valueOfString(it)
        }
    }

    @TypeConverter
    fun toString( value: ReportedReasonType?): String? {
        return value?.name
    }
}
