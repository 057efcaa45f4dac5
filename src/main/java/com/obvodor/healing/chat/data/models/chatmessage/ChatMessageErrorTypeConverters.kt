/*
 * Room converter that stores a ChatMessageError as Gson JSON and rebuilds it through
 * ChatMessageError.create. Before rebuilding, a non-numeric "erct" is parsed back into epoch
 * milliseconds with Gson.
 */
package com.obvodor.healing.chat.data.models.chatmessage

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.obvodor.healing.database.ObvoDorTypeConverter
import org.json.JSONObject
import java.sql.Timestamp

class ChatMessageErrorTypeConverters : ObvoDorTypeConverter<ChatMessageError> {
    @TypeConverter
    override fun fromString(value: String?): ChatMessageError? {
        // Null stays null, and malformed JSON text makes the JSONObject constructor throw.
        return value?.let {
            val jsonObject = JSONObject(it)
            // toString writes "erct" as Gson's formatted date text; it is read back as epoch
            // milliseconds, the form ChatMessageError.create reads.
            jsonObject.optString("erct").takeIf { time -> time.toLongOrNull() == null }?.let { time ->
                runCatching { Gson().fromJson(JSONObject.quote(time), Timestamp::class.java).time }
                    .onSuccess { millis -> jsonObject.put("erct", millis) }
            }
            // If Gson cannot parse the date, "erct" stays as text, and create then uses the
            // current time.
            ChatMessageError.create(jsonObject)
        }
    }

    @TypeConverter
    override fun toString(value: ChatMessageError?): String? {
        return value?.let { Gson().toJson(it) }
    }
}
