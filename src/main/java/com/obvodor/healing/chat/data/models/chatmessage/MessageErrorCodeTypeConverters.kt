/*
 * Room converter that stores a MessageErrorType by its enum name and reads it back through
 * valueOfString.
 */
package com.obvodor.healing.chat.data.models.chatmessage

import androidx.room.TypeConverter
import com.obvodor.healing.database.ObvoDorTypeConverter

class MessageErrorCodeTypeConverters : ObvoDorTypeConverter<MessageErrorType> {
    @TypeConverter
    override fun fromString(value: String?): MessageErrorType? {
        // Unknown stored text becomes NOT, not null.
        return value?.let { MessageErrorType.valueOfString(it) }
    }

    @TypeConverter
    override fun toString(value: MessageErrorType?): String? {
        return value?.name
    }
}
