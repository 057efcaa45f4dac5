/*
 * A null value maps to null both ways. On read, mapNotNull drops any element without "txt", so a
 * stored list can come back shorter than it was written. A string that is not a JSON array makes
 * JSONArray throw.
 */
package com.obvodor.inbox.data.models.message

import androidx.room.TypeConverter
import com.google.gson.Gson
import org.json.JSONArray

/**
 * Stores the options as a JSON array in their wire form and reads them back through
 * ChatMessageOption.createFromJSON.
 */
class ChatMessageOptionListConverters {
    @TypeConverter
    fun fromString(value: String?): List<ChatMessageOption>? {
        return value?.let {
            val array = JSONArray(it)
            (0 until array.length()).mapNotNull { index -> ChatMessageOption.createFromJSON(array.getJSONObject(index)) }
        }
    }

    @TypeConverter
    fun toString(value: List<ChatMessageOption>?): String? {
        return value?.let { Gson().toJson(it) }
    }
}
