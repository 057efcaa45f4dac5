/*
 * Holds a report on a chat message, made of a reason type and the time of the report, and can be
 * passed between Android components as a Parcelable. The companion builds one from a map keyed by
 * the short names "t" and "rpt" that the SerializedName annotations give Gson, or from a JSON
 * object first turned into such a map.
 */
package com.obvodor.inbox.data.models.message

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.inbox.data.models.ReportedReasonType
import com.obvodor.utilities.data.JSONUtils
import java.sql.Timestamp
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class ChatMessageReported(
   @SerializedName("t")
    val type: ReportedReasonType?,
    @SerializedName("rpt")
    val timestamp: Timestamp?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatMessageReported

        if (type != other.type) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    companion object {
        private const val TAG = "ChatMessageReported"
        fun create(hashMap: HashMap<String, Any?>): ChatMessageReported {
            val type = hashMap["t"]?.toString()
                ?.let {
                    ReportedReasonType.valueOfString(it)
                }
            // The value is read through its text, so a missing key or a number whose text is not a
            // whole number, such as "12.5", gives a null timestamp.
            val timestamp = hashMap["rpt"]
                ?.toString()?.toLongOrNull()?.let {
                    Timestamp(it)
                }
            return ChatMessageReported(type, timestamp)

        }

        fun createFromJson(jsonObject: JSONObject?): ChatMessageReported? {
            return if (jsonObject != null) {
                create(JSONUtils.jsonToMap(jsonObject))
            } else {
                null
            }
        }
    }


}
