/*
 * Room converter that stores a ChatMessageError as a Gson JSON string and reads it back through
 * ChatMessageError.create; null stays null both ways.
 */
package com.obvodor.inbox.data.models.message

import androidx.room.TypeConverter
import com.google.gson.Gson
import org.json.JSONObject

class ChatMessageErrorTypeConverters: ObvoDorTypeConverter<ChatMessageError>{
    @TypeConverter
    override fun fromString(value: String?): ChatMessageError? {
        return value?.let { ChatMessageError.create(JSONObject(it)) }
    }

    @TypeConverter
    override fun toString(value: ChatMessageError?): String? {
        return value?.let { Gson().toJson(it) }
    }

}
