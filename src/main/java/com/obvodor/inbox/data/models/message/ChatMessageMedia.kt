/*
 * Holds a Parcelable media attachment that Gson writes under short keys. createFromJSON turns a
 * JSONObject into a map and passes it to createFromHashMap, which reads short or long key names.
 */
package com.obvodor.inbox.data.models.message

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.content.pendindgIntents.models.IntentModel
import com.obvodor.utilities.data.JSONUtils
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class ChatMessageMedia(
    @SerializedName("mdk")
    val mediaKey: String,
    @SerializedName("t")
    val type: String,
    @SerializedName("turl")
    val thumbnailUrl: String?,
    @SerializedName("url")
    val url: String,
    @SerializedName("i")
    val intent: IntentModel?
): Parcelable{
    companion object {

        private const val TAG = "ChatMessageMedia"

        /**
         * A short key wins over its long form. If both keys for mediaKey or type are missing, the
         * field becomes the text "null", because toString on a null Any? returns "null". The same
         * happens to url.
         */
        fun createFromHashMap(hashMap: HashMap<String, Any?>): ChatMessageMedia{
            hashMap.toString()
            // Only a HashMap stored under "i" or "intent" becomes an IntentModel; any other value
            // leaves intent null.
            val intentHashMap = hashMap["i"] as? HashMap<String, Any?> ?: hashMap["intent"] as? HashMap<String, Any?>?

            return ChatMessageMedia(
                mediaKey = hashMap["mdk"]?.toString() ?: hashMap["mediaKey"].toString(),
                type = hashMap["t"]?.toString() ?: hashMap["type"].toString(),
                thumbnailUrl = hashMap["turl"]?.toString() ?: hashMap["thumbnailUrl"]?.toString(),
                url = hashMap["url"].toString(),
                intent = if(intentHashMap != null) IntentModel.create(intentHashMap) else null
            )

        }


        fun createFromJSON(jsonObject: JSONObject): ChatMessageMedia{
            jsonObject.toString()
            return createFromHashMap(JSONUtils.jsonToMap(jsonObject))

        }

    }
}
