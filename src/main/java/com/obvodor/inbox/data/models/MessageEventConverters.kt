/*
 * Room type converters that store a JSONObject as its JSON text and parse that text back when
 * read.
 */
package com.obvodor.inbox.data.models

import androidx.room.TypeConverter
import org.json.JSONException
import org.json.JSONObject

class MessageEventConverters {
    @TypeConverter
    @Throws(JSONException::class)
    fun fromString(value: String): JSONObject {
        // Malformed stored text throws JSONException here.
        return JSONObject(value)
    }

    @TypeConverter
    fun toString(value: JSONObject): String {
        return value.toString()
    }
}
