/*
 * createFromJson checks for "t" before reading, but createFromMap does not: called directly on a
 * map without "t", it passes the string "null" to ReactionOnMessage.valueOfString. The time is
 * read as text and parsed with toLongOrNull. So "12345" becomes Timestamp(12345), while a missing
 * "rct" or one such as "12.5" gives a null timestamp instead of an error.
 */
package com.obvodor.inbox.data.models.message

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.utilities.data.JSONUtils
import java.sql.Timestamp
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * A reaction on a message: "t" holds the ReactionOnMessage name and "rct" the reaction time in
 * epoch milliseconds, as the REACTED event sends them.
 */
@Parcelize
data class ChatMessageReaction(
    @SerializedName("t")
    val reaction: ReactionOnMessage,
    @SerializedName("rct")
    val timestamp: Timestamp?
) : Parcelable {

    companion object {
        fun createFromMap(hashMap: Map<String, Any?>): ChatMessageReaction {
            val reaction = ReactionOnMessage.valueOfString(hashMap["t"].toString())
            val timestamp = hashMap["rct"]?.toString()?.toLongOrNull()?.let { Timestamp(it) }
            return ChatMessageReaction(reaction, timestamp)
        }

        /**
         * A null object or one without "t" gives null, so the event is ignored.
         */
        fun createFromJson(jsonObject: JSONObject?): ChatMessageReaction? {
            if (jsonObject == null || !jsonObject.has("t")) return null
            return createFromMap(JSONUtils.jsonToMap(jsonObject))
        }
    }
}
