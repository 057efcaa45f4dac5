/*
 * Lets Room store a ChatMessageReported as a JSON string, written by Gson and read back through
 * ChatMessageReported.create, with null kept as null.
 */
package com.obvodor.inbox.data.models.message

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.obvodor.utilities.data.JSONUtils
import org.json.JSONObject

class ChatMessageReportedConverters {
    @TypeConverter
    fun fromString(value: String?): ChatMessageReported? {
        return value?.let {
            // A string that is not a JSON object throws JSONException here.
            ChatMessageReported.create(JSONUtils.jsonToMap(JSONObject(it)))
        }
    }

    @TypeConverter
    fun toString( value: ChatMessageReported?): String? {
        return value?.let {
            Gson().toJson(value)
        }
    }

}
