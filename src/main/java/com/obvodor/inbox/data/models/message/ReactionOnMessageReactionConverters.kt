/*
 * Lets Room store a ReactionOnMessage as its enum constant name, reading it back through
 * ReactionOnMessage.valueOfString, with null passed through unchanged both ways.
 */
package com.obvodor.inbox.data.models.message

import androidx.room.TypeConverter
import com.obvodor.healing.chat.data.enums.ReactionOnMessage

class ReactionOnMessageReactionConverters {
    @TypeConverter
    fun fromString(value: String?): ReactionOnMessage ?{
        return value?.let {
            ReactionOnMessage.valueOfString(it)
        }
    }

    @TypeConverter
    fun toString(value: ReactionOnMessage?): String? {
        return value?.name
    }

}
