/*
 * Holds one transaction's detail values and builds them from a loosely typed key-value map.
 * createFromMap looks up each field under its private key constant, turns the value into a string,
 * and passes the results to the constructor; absent keys simply become null.
 */
package com.obvodor.payments.data.transactions.model

data class TransactionDetailModel(
    /** transaction created timestamp */
    val timeStamp: Long?,
    val sessionType: String?,
    val duration: String?,
    val netAmount: String?,
    val netTax: String?,
    val roundOff: String?,
    val total: String?,

    val isSession: Boolean,

    val primaryText: String?,
    val secondaryText: String?,

    val referenceKey: String?
) {

    companion object {
        private const val TAG = "TransactionDetailModel"

        /**
         * Stored map key for the creation time; its value lands in timeStamp, not in a field with
         * a matching name.
         */
        private const val TRANSACTION_CREATION_TIME = "ct"
        private const val SESSION_TYPE = "sessionType"
        private const val DURATION = "duration"
        private const val NET_AMOUNT = "netAmount"
        private const val NET_TAX = "netTax"
        private const val ROUND_OFF = "roundOff"
        private const val TOTAL = "total"
        private const val IS_SESSION = "isSession"
        private const val PRIMARY_TXT = "primaryTxt"
        private const val SECONDARY_TXT = "secondaryTxt"
        private const val REFERENCE_KEY = "referenceKey"

        fun createFromMap(map: HashMap<String, Any>): TransactionDetailModel {
            // A value survives only if its string form is an integer: 1700 gives 1700, while a
            // Double 5.0 prints as "5.0" and yields null.
            val creationTime =  map[TRANSACTION_CREATION_TIME]?.toString()?.toLongOrNull()

            val sessionType =  map[SESSION_TYPE]?.toString()
            val duration =  map[DURATION]?.toString()
            val netAmount =  map[NET_AMOUNT]?.toString()
            val netTax =  map[NET_TAX]?.toString()
            val roundOff =  map[ROUND_OFF]?.toString()
            val total =  map[TOTAL]?.toString()
            // Only a case-insensitive "true" gives true; "yes", "1" or a missing key give false,
            // so isSession is never null.
            val isSession =  map[IS_SESSION]?.toString()?.toBoolean() ?: false
            val primary =  map[PRIMARY_TXT]?.toString()
            val secondary =  map[SECONDARY_TXT]?.toString()
            val refKey =  map[REFERENCE_KEY]?.toString()

            return TransactionDetailModel(
                timeStamp = creationTime,
                sessionType = sessionType,
                duration = duration,
                netAmount = netAmount,
                netTax = netTax,
                roundOff = roundOff,
                total = total,
                isSession = isSession,
                primaryText = primary,
                secondaryText = secondary,
                referenceKey = refKey
            )
        }
    }
}
