/*
 * Daily earnings percentage and amount text, read by Gson from "per" and "amt" or built from a raw
 * map.
 */
package com.obvodor.inbox.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyInboxEarningModel(
    @SerializedName(value = "per")
    val earningInPercent: Float = 0.0f,
    @SerializedName(value = "amt")
    val earnings: String
): Parcelable {
    companion object {
        private const val TAG = "DailyInboxEarning"
        /**
         * Values are turned into strings before parsing, so 12 or "12.5" both become floats; a
         * missing or non-numeric "per" gives 0.0f, and a missing "amt" gives "Rs. 0".
         */
        fun create(hashMap: HashMap<String, Any>): DailyInboxEarningModel {
            return DailyInboxEarningModel(
                earningInPercent = hashMap["per"]?.toString()?.toFloatOrNull() ?: 0.0f,
                earnings = hashMap["amt"]?.toString() ?: "Rs. 0"
            )
        }
    }
}
