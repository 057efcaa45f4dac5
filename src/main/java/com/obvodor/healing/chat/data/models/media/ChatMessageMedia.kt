/*
 * Describes one media attachment of a chat message and rebuilds it from loose data. Gson writes
 * the fields under the short keys declared in the companion. createFromJSON flattens a JSONObject
 * into a map through JSONUtils and hands it to createFromHashMap. That method reads the same short
 * keys and falls back to long field names for some of them. Being Parcelable, an instance can be
 * passed through Android bundles and intents.
 */
package com.obvodor.healing.chat.data.models.media

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.content.pendindgIntents.models.IntentModel
import com.obvodor.utilities.data.JSONUtils
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import java.util.HashMap

@Parcelize
data class ChatMessageMedia (
    @SerializedName(MEDIA_KEY)
    val mediaKey:String,
    @SerializedName(MEDIA_TYPE)
    val type:String,
    @SerializedName(THUMBNAIL_URL)
    val thumbnailUrl:String?,
    @SerializedName(MEDIA_URL)
    val url:String?,
    @SerializedName(INTENT)
    val intent: IntentModel?,
    @SerializedName(LOCAL_FILE_PATH)
    val localFilePath: String?
):Parcelable{

    /**
     * Two instances are equal only when all six fields match, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatMessageMedia

        if (mediaKey != other.mediaKey) return false
        if (type != other.type) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (url != other.url) return false
        if (intent != other.intent) return false
        if (localFilePath != other.localFilePath) return false

        return true
    }

    /**
     * Mixes the same six fields that equals compares, so equal instances always get equal hashes;
     * a null field contributes 0 at its step.
     */
    override fun hashCode(): Int {
        var result = mediaKey.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (intent?.hashCode() ?: 0)
        result = 31 * result + (localFilePath?.hashCode() ?: 0)
        return result
    }

    companion object{
        private const val TAG = "ChatMessageMedia"
        const val MEDIA_KEY = "mdk"
        const val MEDIA_TYPE = "t"
        const val THUMBNAIL_URL = "turl"
        const val MEDIA_URL = "url"
        const val INTENT = "i"
        const val LOCAL_FILE_PATH = "local"


    // Short keys are read first, then the long field names as a fallback.
    fun createFromHashMap(hashMap: HashMap<String,Any>): ChatMessageMedia {
        // The intent is built only when the stored value is a HashMap; a value of any other type
        // leaves intent null, just like a missing key.
        val intentModelMap = (hashMap[INTENT] as? HashMap<String,Any?>)
            ?: (hashMap["intent"] as? HashMap<String,Any?>)
        val intentModel: IntentModel? = intentModelMap?.run {
            IntentModel.create(this)
        }
        // If neither key is present, calling toString on the null value gives the text "null"
        // instead of throwing, so mediaKey is never null.
        val mediaKey = hashMap[MEDIA_KEY]?.toString() ?: hashMap["mediaKey"].toString()


        // The same "null" text results when no type key is present.
        val type = hashMap[MEDIA_TYPE]?.toString() ?: hashMap["type"].toString()

         val thumbnailUrl = hashMap[THUMBNAIL_URL]?.toString() ?: hashMap["thumbnailUrl"]?.toString()
         // url and localFilePath have no long-name fallback, and the "local" literal is the same
         // key as LOCAL_FILE_PATH.
         val url = hashMap[MEDIA_URL]?.toString()
        val localFilePath = hashMap["local"]?.toString()
        return ChatMessageMedia(
            mediaKey = mediaKey,
            type= type,
            thumbnailUrl = thumbnailUrl,
            url =url,
            intent = intentModel,
            localFilePath = localFilePath
        )
    }

        fun createFromJSON(jsonObject: JSONObject):ChatMessageMedia{
            val hashMap: HashMap<String, Any> = JSONUtils.jsonToMap(jsonObject)

            return createFromHashMap(hashMap)
        }


    }
}
