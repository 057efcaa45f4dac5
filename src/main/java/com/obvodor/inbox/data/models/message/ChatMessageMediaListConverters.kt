/*
 * Room converter between a JSON array string and a list of ChatMessageMedia, with each element
 * built through createFromHashMap.
 */
package com.obvodor.inbox.data.models.message

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.obvodor.utilities.data.JSONUtils
import org.json.JSONArray

class ChatMessageMediaListConverters{

    @TypeConverter
    fun fromString(value: String?): List<ChatMessageMedia> {
        // Null input, or input that fails to parse or convert, gives an empty list instead of
        // throwing.
        if(value != null) {
            try{
                return JSONUtils.toList(JSONArray(value)).map { ChatMessageMedia.createFromHashMap(it as HashMap<String, Any?>) }
            }catch (e:Exception){
                e.message
            }
        }
        return listOf()
    }

    @TypeConverter
    fun toString(value: List<ChatMessageMedia>): String?  {
        // An empty list is stored as null, which fromString reads back as an empty list.
        if (value.isNotEmpty()) {
            return Gson().toJson( value)
        }
        return null
    }

}
