/*
 * Room converter that stores a MessageErrorType by its enum name. Reading goes through
 * valueOfString, so unknown text becomes NOT, while null stays null.
 */
package com.obvodor.inbox.data.models.message

import androidx.room.TypeConverter

class MessageErrorCodeTypeConverters: ObvoDorTypeConverter<MessageErrorType>{
    @TypeConverter
    override fun fromString(value: String?): MessageErrorType? {
        return value?.let { MessageErrorType.valueOfString(it) }
    }

    @TypeConverter
    override fun toString(value: MessageErrorType?): String? {
        return value?.name
    }

}
