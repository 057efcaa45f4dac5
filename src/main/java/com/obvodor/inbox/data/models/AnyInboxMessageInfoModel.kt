/*
 * Builds a display-ready record of one message's delivery, read and reply progress from a loosely
 * typed map with short keys. For each stage, create reads a duration, a progress percent and a
 * timestamp. It formats them as text through the helper extensions, and uses placeholders for
 * absent or unparsable values.
 */
package com.obvodor.inbox.data.models

import com.obvodor.utilities.data.ObvoDorHelpfulFunctions.Companion.convertLongTimeDurationToString
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions.Companion.convertLongTimeStampToInAgoString

import java.util.Objects

/**
 *  rdt -> Delivery time duration
 *  prdt -> Progress upon delivery time duration
 *  dt  -> Delivered timestamp
 *  rrt -> Read Time Duration
 *  prrt -> Progress upon Read Time Duration
 *  rt -> Read Timestamp
 *  rryt -> Read to Reply Time Duration
 *  prryt -> Progress upon Read to Reply Time Duration
 *  ryt -> Reply Time stamp
 */
data class AnyInboxMessageInfoModel(
    val messageId: String,
    val pendingToDeliveryTime: String,
    val pendingToDeliveryTimePercent : Int,
    val deliveredTimestamp : String,
    val pendingToReadTime : String,
    val pendingToReadTimePercent : Int,
    val readTimestamp : String,
    val pendingToReplyTime : String,
    val pendingToReplyTimePercent : Int,
    val repliedTimestamp : String,
    val messageStatus: InboxMessageStatus
){
    companion object{
        private const val TAG = "AnyInboxMessageInfoMode"

        /**
         * The message id comes from messageKey, not from the map, and the nullable status string
         * is passed straight to InboxMessageStatus.valueOfString.
         */
        fun create(
            hashMap: HashMap<String, Any>,
            messageKey: String,
            messageSts : String?
        ): AnyInboxMessageInfoModel {
            Objects.toString(hashMap)

            // Each value goes through toString first, so a number stored as Long or as numeric
            // text parses alike. A missing key or non-numeric text yields "--".
            val rdt = hashMap["rdt"]?.toString()?.toLongOrNull()
                ?.convertLongTimeDurationToString() ?: "--"
            // Percentages parse as Float and then truncate, so 66.9 becomes 66, and a missing or
            // non-numeric value becomes 0. No clamping to 0..100 is done.
            val prdt = hashMap["prdt"]?.toString()?.toFloatOrNull()?.toInt() ?:0
            // Timestamps fall back to "-/-", distinct from the "--" used for durations.
            val dt = hashMap["dt"]?.toString()?.toLongOrNull()
                ?.convertLongTimeStampToInAgoString() ?: "-/-"
            val rrt = hashMap["rrt"]?.toString()?.toLongOrNull()
                ?.convertLongTimeDurationToString() ?: "--"
            val prrt = hashMap["prrt"]?.toString()?.toFloatOrNull()?.toInt() ?:0
            val rt = hashMap["rt"]?.toString()?.toLongOrNull()
                ?.convertLongTimeStampToInAgoString() ?: "-/-"
            val rryt = hashMap["rryt"]?.toString()?.toLongOrNull()
                ?.convertLongTimeDurationToString() ?: "--"
            val prryt = hashMap["prryt"]?.toString()?.toFloatOrNull()?.toInt() ?:0
            val ryt = hashMap["ryt"]?.toString()?.toLongOrNull()
                ?.convertLongTimeStampToInAgoString() ?: "-/-"
            // Arguments are positional and mostly Strings and Ints, so the order must match the
            // constructor exactly or fields silently swap.
            return AnyInboxMessageInfoModel(
                messageKey,
                rdt,
                prdt,
                dt,
                rrt,
                prrt,
                rt,
                rryt,
                prryt,
                ryt,
                InboxMessageStatus.valueOfString(messageSts)
            )
        }
    }
}
