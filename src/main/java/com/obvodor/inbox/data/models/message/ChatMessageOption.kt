/*
 * Builds an option from a decoded map or a JSON object, using the same keys as the Gson names on
 * the fields. createFromHashMap never fails on missing keys: a missing id or intent stays null and
 * a missing text becomes an empty string. createFromJSON rejects an object without "txt" before
 * that fallback is reached. A nested intent map is copied into a HashMap and passed to
 * IntentModel.create.
 */
package com.obvodor.inbox.data.models.message

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.content.pendindgIntents.models.IntentModel
import com.obvodor.utilities.data.JSONUtils
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * One option button under a message: "id", the text "txt" and the intent "i" run when it is
 * clicked.
 */
@Parcelize
data class ChatMessageOption(
    @SerializedName("id")
    val id: String?,
    @SerializedName("txt")
    val text: String,
    @SerializedName("i")
    val intent: IntentModel?
) : Parcelable {

    companion object {
        fun createFromHashMap(hashMap: Map<String, Any?>): ChatMessageOption {
            @Suppress("UNCHECKED_CAST")
            val intentMap = hashMap["i"] as? Map<String, Any?>
            return ChatMessageOption(
                id = hashMap["id"]?.toString(),
                text = hashMap["txt"]?.toString() ?: "",
                intent = intentMap?.let { IntentModel.create(HashMap(it)) }
            )
        }

        /**
         * An option without text gives null and is left out of the message.
         */
        fun createFromJSON(jsonObject: JSONObject): ChatMessageOption? {
            if (!jsonObject.has("txt")) return null
            return createFromHashMap(JSONUtils.jsonToMap(jsonObject))
        }
    }
}
