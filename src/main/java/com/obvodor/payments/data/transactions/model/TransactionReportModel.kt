/*
 * Carries the state of a report raised on a transaction, built from a map and passable between
 * Android components through the generated Parcelable code.
 */
package com.obvodor.payments.data.transactions.model

import android.os.Parcelable
import com.obvodor.payments.data.transactions.enums.ReportType
import kotlinx.parcelize.Parcelize
import java.sql.Timestamp

@Parcelize
class TransactionReportModel(
    val reason: String?,
    val reportedAt: Timestamp?,
    val resolvedAt: Timestamp?,
    val resolvedComment: String?,
    val status: ReportType?
) : Parcelable {
    companion object {
        private const val TAG = "TransactionReportModel"

        private const val REASON = "reason"
        private const val REPORTED_AT = "reportedAt"
        private const val RESOLVED_AT = "resolvedAt"
        private const val RESOLVED_COMMENT = "resolvedComment"
        private const val STATUS = "status"

        fun createFromMap(map: Map<String, Any?>): TransactionReportModel {
            val reason = map[REASON]?.toString()
            // Epoch milliseconds, as a number or a numeric string, become a Timestamp; non-integer
            // text leaves the field null rather than failing.
            val reportedAt = map[REPORTED_AT]?.toString()?.toLongOrNull()?.let { Timestamp(it) }
            val resolvedAt = map[RESOLVED_AT]?.toString()?.toLongOrNull()?.let { Timestamp(it) }
            val resolvedComment = map[RESOLVED_COMMENT]?.toString()
            // valueOf needs the exact constant name and throws IllegalArgumentException otherwise,
            // so a bad status fails the whole build while a missing one gives null.
            val status = map[STATUS]?.toString()?.let { ReportType.valueOf(it) }

            return TransactionReportModel(
                reason = reason,
                reportedAt = reportedAt,
                resolvedAt = resolvedAt,
                resolvedComment = resolvedComment,
                status = status
            )
        }
    }
}
