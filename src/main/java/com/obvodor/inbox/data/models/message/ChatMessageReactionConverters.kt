/*
 * Room converter that stores a reaction as a JSON object, with "t" set to the enum name and "rct"
 * to its epoch milliseconds, and reads it back through createFromJson.
 */
package com.obvodor.inbox.data.models.message

import androidx.room.TypeConverter
import org.json.JSONObject

class ChatMessageReactionConverters {
    @TypeConverter
    fun fromString(value: String?): ChatMessageReaction? {
        return value?.let { ChatMessageReaction.createFromJson(JSONObject(it)) }
    }

    @TypeConverter
    fun toString(value: ChatMessageReaction?): String? {
        return value?.let {
            JSONObject(mapOf("t" to it.reaction.name, "rct" to it.timestamp?.time)).toString()
        }
    }
}
