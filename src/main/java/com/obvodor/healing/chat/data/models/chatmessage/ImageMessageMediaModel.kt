/*
 * Builds parcelable image media entries from raw key-value maps. The Gson names map the short keys
 * "t" and "i" onto the type and intent fields. The companion's two factories turn one map, or a
 * list of maps, into instances.
 */
package com.obvodor.healing.chat.data.models.chatmessage

import android.os.Parcel
import com.google.gson.annotations.SerializedName
import com.obvodor.healing.chat.data.models.media.MediaIntentModel
import com.obvodor.healing.chat.data.models.media.MessageMediaModel
import com.obvodor.healing.chat.data.models.media.MessageMediaTypeModel
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
data class ImageMessageMediaModel(
    @SerializedName("id")
    override val messageMediaId: String,
    @SerializedName(MEDIA_URL)
    override val messageMediaUrl: String,
    @SerializedName(TYPE)
    override val messageMediaType: MessageMediaTypeModel,
    @SerializedName(MEDIA_INTENT)
    override val messageMediaIntent: MediaIntentModel?,
) : MessageMediaModel(messageMediaId, messageMediaUrl, messageMediaType, messageMediaIntent) {
    companion object {
        private const val TAG = "ImageMessageMediaModel"
        private const val MEDIA_URL = "url"
        private const val TYPE = "t"
        private const val MEDIA_INTENT = "i"




        /**
         * Reads one map into a model. The index is the entry's position in its list and becomes
         * the id when the map has no "id" key, so a third entry without an id gets "2".
         */
        fun create(index: Int, hashMap: HashMap<String, Any?>): ImageMessageMediaModel {
            Objects.toString(hashMap)
            val id = hashMap["id"]?.toString() ?: index.toString()
            val mediaIntentHashmap: MediaIntentModel? = if (hashMap[MEDIA_INTENT] != null) {
                // When present, "i" must itself be a string-keyed map; any other type makes the
                // cast throw ClassCastException.
                MediaIntentModel.create((hashMap[MEDIA_INTENT] as HashMap<String, Any?>))
            } else null
            // Kotlin's toString on a null value yields the text "null", so a missing url or type
            // is passed on as that text instead of failing.
            val url = hashMap[MEDIA_URL].toString()
            val messageMediaType = MessageMediaTypeModel.create( hashMap[TYPE].toString())
            return ImageMessageMediaModel(id, url, messageMediaType, mediaIntentHashmap)
        }


        fun createFromMapList(listOfMaps: ArrayList<HashMap<String, Any?>>)
        : ArrayList<ImageMessageMediaModel>? {
            listOfMaps.size
            var imagesList: ArrayList<ImageMessageMediaModel>? = null
            // An empty input gives null, not an empty list, so callers must treat null as having
            // no images.
            if (listOfMaps.isNotEmpty()) {
                imagesList = arrayListOf()
                listOfMaps.forEachIndexed { index, map ->
                    imagesList.add(create(index, map))
                }
            }
            return imagesList
        }
    }
}
