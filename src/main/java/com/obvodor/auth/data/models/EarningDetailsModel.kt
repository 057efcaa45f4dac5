/*
 * Holds earnings per session type as strings, built by create from a loosely typed map keyed by
 * the short codes below, and Parcelable so it can travel between Android components.
 */
package com.obvodor.auth.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EarningDetailsModel(
    val earningOnChatSessions: String,
    val earningOnCallSessions: String,
    val earningOnVideoCallSessions: String,
): Parcelable {
    companion object {
        private const val TAG = "EarningDetailsModel"

        private const val EARNING_ON_CHAT = "ct"
        private const val EARNING_ON_CALL = "cl"
        private const val EARNING_ON_VIDEO_CALL = "vcl"

        /**
         * A missing or null key gives an empty string; any other value, e.g. 12.5, becomes "12.5"
         * through toString.
         */
        fun create(hashMap: HashMap<String, Any>): EarningDetailsModel {
            return EarningDetailsModel(
                earningOnChatSessions = hashMap[EARNING_ON_CHAT]?.toString() ?: "",
                earningOnCallSessions = hashMap[EARNING_ON_CALL]?.toString() ?: "",
                earningOnVideoCallSessions = hashMap[EARNING_ON_VIDEO_CALL]?.toString() ?: "",
            )
        }
    }
}
