/*
 * Classifies a report reason, turning stored text back into one of four constants, with OTHER as
 * the catch-all.
 */
package com.obvodor.inbox.data.models

enum class ReportedReasonType {
    OBSCENE,
    ABUSIVE,
    IRRELEVANT,
    OTHER;

    companion object {
        private const val TAG = "ReportedReason"
        private val reasons = arrayOf("Obscene", "Abusive", "Irrelevant")

        /**
         * Matching is exact and case-sensitive, so null, lowercase or unknown text all give OTHER.
         */
        fun valueOfString(value: String?): ReportedReasonType {
            return when (value) {
                "OBSCENE" -> OBSCENE
                "ABUSIVE" -> ABUSIVE
                "IRRELEVANT" -> IRRELEVANT
                else -> OTHER
            }
        }
    }
}
