/*
 * Holds one earlier listener-care query, with its status, category, message, optional attachment
 * URL, optional reply and the times it was reported and resolved, and can be passed between
 * Android components as a Parcelable. Instances are built from an untyped string-keyed map through
 * createFromMap in the companion.
 */
package com.obvodor.obvodor.home.data.models

import android.os.Parcelable
import com.obvodor.obvodor.listenercare.data.models.ListenerCareCategoryType
import kotlinx.parcelize.Parcelize
import kotlin.text.toLongOrNull

@Parcelize
data class PreviousQueryModel(
    val queryKey: String,
    val status: String,
    val category: ListenerCareCategoryType,
    val message: String,
    val attachmentsUrl: String?,
    val reportingTimestamp: Long,
    val reply: String?,
    val resolvingTimestamp: Long?
) : Parcelable {

    companion object {

        private const val TAG = "PreviousQueryModel"

        /**
         * These keys must match the map's keys exactly, because a key that is absent reads as
         * null.
         */
        private const val QUERY_KEY = "queryKey"
        private const val STATUS = "status"
        private const val CATEGORY = "category"
        private const val MESSAGE = "message"
        private const val ATTACHMENTS_URL = "attachmentsUrl"
        private const val REPORTING_TIMESTAMP = "reportingTimestamp"
        private const val REPLY = "reply"
        private const val RESOLVING_TIMESTAMP = "resolvingTimestamp"

        /**
         * Required text fields go through toString, so a missing key becomes the text "null". The
         * category throws IllegalArgumentException unless its text names a constant exactly. The
         * reporting time throws NumberFormatException when it is missing or not numeric. Optional
         * fields stay null when absent, and the resolving time becomes null instead of throwing:
         * "1700" gives 1700L, while "abc" gives null.
         */
        fun createFromMap(hashMap: HashMap<String, Any?>): PreviousQueryModel {
            hashMap.toString()
            return PreviousQueryModel(
                queryKey = hashMap[QUERY_KEY].toString(),
                status = hashMap[STATUS].toString(),
                category = ListenerCareCategoryType.valueOf(hashMap[CATEGORY].toString()),
                message = hashMap[MESSAGE].toString(),
                attachmentsUrl = hashMap[ATTACHMENTS_URL]?.toString(),
                reportingTimestamp = hashMap[REPORTING_TIMESTAMP].toString().toLong(),
                reply = hashMap[REPLY]?.toString(),
                resolvingTimestamp = hashMap[RESOLVING_TIMESTAMP]?.toString()?.toLongOrNull()
            )
        }

    }

}
