/*
 * Holds a user's total spends on chat, call and video call as Longs. The same short keys serve as
 * the Gson field names, the map keys read by create, the Bundle keys from toBundle and the JSON
 * names from toJsonString, so every form uses identical names.
 */
package com.obvodor.auth.data.models

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class SpendingDetailsModel(
    @SerializedName("ct")
    val spendsOnChat: Long,
    @SerializedName("cl")
    val spendsOnCall: Long,
    @SerializedName("vcl")
    val spendsOnVideoCall: Long,
) : Parcelable {
    companion object {
        private const val TAG = "SpendingDetailsModel"

        private const val CHAT = "ct"
        private const val CALL = "cl"
        private const val VIDEO_CALL = "vcl"

        fun create(map: Map<String, Any?>): SpendingDetailsModel {
            // A missing key makes toString give "null", and a Double value such as 12.0 gives
            // "12.0". Both make toLong throw NumberFormatException.
            return SpendingDetailsModel(
                map[CHAT].toString().toLong(),
                map[CALL].toString().toLong(),
                map[VIDEO_CALL].toString().toLong(),
            )
        }
    }

    fun toBundle(): Bundle {
        return bundleOf(
            CHAT to spendsOnChat,
            CALL to spendsOnCall,
            VIDEO_CALL to spendsOnVideoCall
        )
    }

    fun toJsonString(): String {
        // For spends 5, 0 and 2, this yields an object with keys ct, cl and vcl holding 5, 0 and
        // 2.
        return JSONObject(
            mapOf<String, Long>(
                CHAT to spendsOnChat,
                CALL to spendsOnCall,
                VIDEO_CALL to spendsOnVideoCall
            )
        ).toString()
    }
}
