/*
 * Lets Room keep a list of ChatMessageMedia in one text column. toString writes the list as a JSON
 * array with Gson under the short keys, and fromString parses the array back through
 * ChatMessageMedia.createFromHashMap.
 */
package com.obvodor.healing.chat.data.models.media

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.obvodor.utilities.data.JSONUtils
import org.json.JSONArray
import java.util.HashMap

class ChatMessageMediaListConverters {

    @TypeConverter
    fun fromString(value: String?): List<ChatMessageMedia> {

        // Null text and text that fails to parse both give an empty list, and array elements that
        // are not HashMaps are dropped.
        return value?.let {
            try {
                val mediaListAsHashMap = JSONUtils.toList(result = JSONArray(it))

                mediaListAsHashMap.mapNotNull {

                    ( it as? HashMap<String, Any>)?.run{

                        ChatMessageMedia.createFromHashMap(this)
                    }
                }
            } catch (e: Exception) {
                e.message
                emptyList()
            }
        } ?: emptyList()
    }

    @TypeConverter
    fun toString(value: List<ChatMessageMedia>?): String? {



        return try {

            // An empty list is stored as null, which fromString reads back as an empty list.
            if(value.isNullOrEmpty()){
                return null
            }
            Gson().toJson(value)
        } catch (e: Exception) {

            null

        }
    }
}
