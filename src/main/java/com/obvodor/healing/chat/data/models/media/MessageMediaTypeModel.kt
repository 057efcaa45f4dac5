/*
 * Wraps a MessageMediaType so it can be parcelled and serialized by Gson as "t". create converts
 * the stored type text through MessageMediaType.valueOfString.
 */
package com.obvodor.healing.chat.data.models.media

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.healing.chat.data.enums.MessageMediaType
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageMediaTypeModel(
    @SerializedName("t") val type: MessageMediaType
): Parcelable{
    companion object{
        private const val TAG: String = "MessageMediaTypeModel"
        fun create(mediaType: String): MessageMediaTypeModel{
            return MessageMediaTypeModel(
                type = MessageMediaType.valueOfString(mediaType)
            )
        }
    }
}
