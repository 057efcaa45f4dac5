/*
 * Holds minimum and maximum balance limits for chat, call and video call, parsed by create from a
 * map whose CHAT, CALL and VIDEO_CALL entries are each a nested map of minimumBalance and
 * maximumBalance.
 */
package com.obvodor.auth.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateLimits(
    val chatLimit: Pair<Long, Long>,  // (Minimum, Maximum) balance.
    val callLimit: Pair<Long, Long>,  // (Minimum, Maximum) balance.
    val videoCallLimit: Pair<Long, Long>,  // (Minimum, Maximum) balance.
): Parcelable {
    companion object {
        private const val TAG = "RateLimits"

        private const val MINIMUM = "minimumBalance"
        private const val MAXIMUM = "maximumBalance"

        /**
         * Each bound goes through toString then toLong, so 50 or "50" both give 50L, while a
         * missing key becomes "null" and throws NumberFormatException, as does a decimal such as
         * 50.0.
         */
        public fun create(hashMap: HashMap<String, Any>): RateLimits {
            // A missing CHAT entry or a non-map value makes this cast throw, so create fails
            // instead of defaulting.
            val chatMap: Map<String, Any> = hashMap["CHAT"] as Map<String, Any>
            val chatLimit = Pair(
                chatMap[MINIMUM].toString().toLong(),
                chatMap[MAXIMUM].toString().toLong(),
            )

            val callMap: Map<String, Any> = hashMap["CALL"] as Map<String, Any>
            val callLimit = Pair(
                callMap[MINIMUM].toString().toLong(),
                callMap[MAXIMUM].toString().toLong(),
            )

            val videoCallMap: Map<String, Any> = hashMap["VIDEO_CALL"] as Map<String, Any>
            val videoCallLimit = Pair(
                videoCallMap[MINIMUM].toString().toLong(),
                videoCallMap[MAXIMUM].toString().toLong(),
            )

            return RateLimits(
                chatLimit = chatLimit,
                callLimit = callLimit,
                videoCallLimit = videoCallLimit,
            )
        }
    }
}
