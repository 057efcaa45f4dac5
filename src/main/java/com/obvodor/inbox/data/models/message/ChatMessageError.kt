/*
 * Holds a chat message error that Gson writes under short keys, and rebuilds one from a JSONObject
 * through create. Missing keys fall back to defaults instead of failing: a generic message text,
 * NOT as the type, and "ct" or the current time as the timestamp.
 */
package com.obvodor.inbox.data.models.message

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.utilities.data.JSONUtils
import java.sql.Timestamp
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class ChatMessageError(
    @SerializedName("msg")
    val errorMessage: String,
    @SerializedName("ert")
    val errorType: MessageErrorType,
    @SerializedName("erct")
    val errorTimeStamp: Timestamp,
) : Parcelable {

    companion object {

        private const val TAG = "ChatMessageError"

        /**
         * Example: {"ert":"MCE","ct":"1000"} has no "erct", so it yields MESSAGING_LIMIT_EXCEEDED
         * with a timestamp of 1000 ms.
         */
        fun create(jsonObject: JSONObject): ChatMessageError {
            val map = JSONUtils.jsonToMap(jsonObject)
            return ChatMessageError(
                errorMessage = map["msg"]?.toString() ?: "Something went wrong",
                errorType = MessageErrorType.valueOfString(map["ert"]?.toString()),
                errorTimeStamp = try {
                    // If both "erct" and "ct" are missing or not a number, the current time in
                    // milliseconds is used instead.
                    Timestamp(
                        (map["erct"] ?: map["ct"])?.toString()?.toLongOrNull()
                            ?: System.currentTimeMillis()
                    )
                } catch (e: Exception) {
                    e.toString()
                    // Any exception while building the timestamp also falls back to the current
                    // time.
                    Timestamp(System.currentTimeMillis())
                }
            )
        }

    }

}
