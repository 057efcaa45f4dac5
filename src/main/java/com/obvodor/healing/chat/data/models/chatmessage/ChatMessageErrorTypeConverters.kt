package com.obvodor.healing.chat.data.models.chatmessage

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.obvodor.healing.database.ObvoDorTypeConverter
import org.json.JSONObject

/**
 * Write and read are not symmetric: Gson writes the Kotlin field names, not the "msg"/"ert"/"erct"
 * keys, so stored rows read back through the fallbacks.
 */
class ChatMessageErrorTypeConverters : ObvoDorTypeConverter<ChatMessageError> {
    @TypeConverter
    override fun fromString(value: String?): ChatMessageError? {
        return value?.let { ChatMessageError.create(JSONObject(it)) }
    }

    @TypeConverter
    override fun toString(value: ChatMessageError?): String? {
        // A new Gson instance is built on every conversion.
        return value?.let { Gson().toJson(it) }
    }
}
