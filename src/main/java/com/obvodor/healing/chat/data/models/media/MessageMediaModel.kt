/*
 * Base type for media attached to a chat message, serialized by Gson under the names "id", "url",
 * "t" and "i". The companion picks a concrete subclass from the map's "t" entry and turns a list
 * of raw maps into models.
 */
package com.obvodor.healing.chat.data.models.media

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.content.data.enums.ObvoDorMediaType
import com.obvodor.healing.chat.data.enums.MessageMediaType
import com.obvodor.healing.chat.data.models.chatmessage.ImageMessageMediaModel

abstract class MessageMediaModel(
    @SerializedName("id") open val messageMediaId: String,
    @SerializedName("url") open val messageMediaUrl: String,
    @SerializedName("t") open val messageMediaType: MessageMediaTypeModel,
    @SerializedName("i") open val messageMediaIntent: MediaIntentModel?,
): Parcelable {
    companion object {
        private const val TAG: String = "MessageMediaModel"

        fun create(index: Int, map: HashMap<String, Any>): MessageMediaModel?{
            // Unknown or missing media types fall back to a normal document
            val mediaType: ObvoDorMediaType = (map["t"]?.toString()?.let { MessageMediaTypeModel.create(it).type }
                ?: MessageMediaType.NORMAL_DOC).mediaType
            // Only images have a concrete model here, and every other type returns null, so
            // callers must handle a missing result.
            return when(mediaType){
                ObvoDorMediaType.IMAGE ->{
                    ImageMessageMediaModel.create(index, map as HashMap<String, Any?>)
                }
                else -> null
            }
        }

        fun createList(list: ArrayList<HashMap<String, Any>>): ArrayList<MessageMediaModel>{
            val data = ArrayList<MessageMediaModel>()
            var index = 0
            for (map in list){
                create(index, map)?.also { data.add(it) }
                // The index counts every input map, kept or skipped, so it matches the map's
                // position in the source list. For [document, image], the image gets index 1 and
                // the result holds one item.
                index++
            }
            return data
        }

    }
}
