/*
 * Describes why and until when a user is blocked. It can be read by Gson from JSON or built by
 * hand from a loose map, and it is Parcelable so it can be passed between Android components.
 */
package com.obvodor.healing.userstate.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserBlockedInfoModel(
    @SerializedName("sts") val blockedStatus: BlockedStatus,
    @SerializedName("error", alternate = ["msg"]) val message: String?,
    @SerializedName("blockedUntil") val blockedUntil: String? = null,
    @SerializedName("t") val type: String? = null
) : Parcelable {

    companion object {
        private const val TAG = "UserBlockedInfoModel"
        /**
         * A missing "sts" key becomes the text "null" through toString, which the parser maps to
         * BLOCKED; "error" wins over "msg", like the alternate JSON name.
         */
        fun create(hashMap: HashMap<String, Any>): UserBlockedInfoModel {
            return UserBlockedInfoModel(
                BlockedStatus.valueOfString(hashMap["sts"].toString()),
                hashMap["error"]?.toString()
                    ?: hashMap["msg"]?.toString(),
                hashMap["blockedUntil"]?.toString(),
                hashMap["t"]?.toString()
            )
        }
    }

}
