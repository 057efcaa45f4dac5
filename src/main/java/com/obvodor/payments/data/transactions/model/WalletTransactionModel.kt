/*
 * Builds a wallet transaction from a Firebase database snapshot or from a plain map. create copies
 * the snapshot's value into a new map, fills in the node key and the caller's currency where the
 * node has none, then passes it to createFromMap. createFromMap reads each field by its short
 * storage key, turning numbers in text form into numbers and nested report data into a
 * TransactionReportModel.
 */
package com.obvodor.payments.data.transactions.model

import com.google.firebase.database.DataSnapshot

import com.obvodor.payments.data.transactions.enums.TransactionType

data class WalletTransactionModel(
    val transactionKey: String,
    val transactionTitle: String?,
    val transactionType: TransactionType,
    val transactionTimestamp: Long?,
    val transactionReason: String?,
    val currencyCode: String?,
    val transactionAmount: Float?,
    val transactionCurrencySymbol: String?,
    val transactionPrimaryText: String?,
    val transactionSecondaryText: String?,
    val transactionImage: String? = null,
    val transactionReportModel: TransactionReportModel?,
) {
    /**
     * Storage keys for the fields of a transaction node.
     */
    companion object {
        private const val TRANSACTION_KEY = "key"
        private const val TRANSACTION_TITLE = "title"
        private const val TRANSACTION_TYPE = "t"
        private const val TRANSACTION_CREATION_TIME = "ct"
        private const val TRANSACTION_REASON = "rsn"
        private const val TRANSACTION_CURRENCY_CODE = "currencyCode"
        private const val TRANSACTION_CURRENCY_SYMBOL = "currencySymbol"
        private const val TRANSACTION_AMOUNT = "tval"
        private const val TRANSACTION_PRIMARY = "primaryTxt"
        private const val TRANSACTION_SECONDARY_TEXT = "secondaryTxt"
        private const val TRANSACTION_IMAGE = "turi"
        private const val REPORTS = "reports"

        /**
         * A transaction stored in the database: its node key is the transaction key, and the given
         * currency stands where the node names none.
         */
        @Suppress("UNCHECKED_CAST")
        fun create(dataSnapshot: DataSnapshot, currencySymbol: String, currencyName: String): WalletTransactionModel =
            createFromMap(HashMap(dataSnapshot.value as Map<String, Any?>).apply {
                // putIfAbsent keeps values stored in the node, so the given currency only fills
                // gaps. The edits go to the HashMap copy, not to the snapshot's own value.
                putIfAbsent(TRANSACTION_KEY, dataSnapshot.key)
                putIfAbsent(TRANSACTION_CURRENCY_SYMBOL, currencySymbol)
                putIfAbsent(TRANSACTION_CURRENCY_CODE, currencyName)
            })

        /**
         * Amount and timestamp are read through toString, so 12.5 and "12.5" both give 12.5f, and
         * text that is not a number gives null. The type value must exactly match a
         * TransactionType constant name, or valueOf throws IllegalArgumentException.
         */
        @Suppress("UNCHECKED_CAST")
        fun createFromMap(map: HashMap<String, Any?>): WalletTransactionModel =
            WalletTransactionModel(
                transactionTitle = map[TRANSACTION_TITLE]?.toString(),
                transactionKey = map[TRANSACTION_KEY].toString(),
                transactionAmount = map[TRANSACTION_AMOUNT]?.toString()?.toFloatOrNull(),
                transactionPrimaryText = map[TRANSACTION_PRIMARY]?.toString(),
                transactionSecondaryText = map[TRANSACTION_SECONDARY_TEXT]?.toString(),
                transactionCurrencySymbol = map[TRANSACTION_CURRENCY_SYMBOL]?.toString(),
                transactionType = TransactionType.valueOf(map[TRANSACTION_TYPE].toString()),
                transactionTimestamp = map[TRANSACTION_CREATION_TIME]?.toString()?.toLongOrNull(),
                transactionReason = map[TRANSACTION_REASON]?.toString(),
                currencyCode = map[TRANSACTION_CURRENCY_CODE].toString(),
                transactionImage = map[TRANSACTION_IMAGE]?.toString(),
                transactionReportModel = (map[REPORTS] as? Map<String, Any?>)?.let {
                    // Reports are read only when the stored value is a map; any other value leaves
                    // the report model null.
                    TransactionReportModel.createFromMap(it)
                }
            )
    }
}
