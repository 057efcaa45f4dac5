/*
 * Builds a parcelable chat message error from JSON or a map, using the same short keys as the Gson
 * annotations. The factories fill in any missing field: a generic message, NOT as the type, and
 * the current time.
 */
package com.obvodor.healing.chat.data.models.chatmessage

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.utilities.data.JSONUtils
import java.sql.Timestamp
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class ChatMessageError(
    /**
     * message error text
     */
    @SerializedName("msg")
    val errorMessage: String,

    /**
     * Error type of message error
     */
    @SerializedName("ert")
    val errorType: MessageErrorType,

    /**
     * Timestamp
     */
    @SerializedName("erct")
    val errorTimeStamp: Timestamp
) : Parcelable {

    companion object {
        private const val TAG = "ChatMessageError"
        fun create(jsonObject: JSONObject): ChatMessageError {
            // Converting to a map first lets both entry points share the same fallback rules.
            return createFromMap(JSONUtils.jsonToMap(jsonObject))
        }

        fun createFromMap(dataMap: Map<String, Any?>): ChatMessageError {

            val errorMessage = dataMap["msg"]?.toString() ?: "Something went wrong"
            // valueOfString accepts full enum names or short codes, so "OBS" and "OBSCENE_MESSAGE"
            // both give OBSCENE_MESSAGE; a missing key gives NOT.
            val errorType =
                dataMap["ert"]?.toString()?.let { MessageErrorType.valueOfString(it) }
                    ?: MessageErrorType.NOT

            val messageTimeStamp: Timestamp = try {
                // "ct" takes precedence over "erct"; text that is not a whole number, such as
                // "12.5", counts as absent and falls through to the next key.
                val timeStamp = dataMap["ct"]?.toString()?.toLongOrNull()
                    ?: dataMap["erct"]?.toString()?.toLongOrNull()

                if (timeStamp == null) {
                    Timestamp(System.currentTimeMillis())
                } else {
                    Timestamp(timeStamp)
                }
            } catch (ex: Exception) {
                ex.toString()
                Timestamp(System.currentTimeMillis())
            }
            return ChatMessageError(
                errorMessage, errorType, messageTimeStamp
            )
        }
    }
}
