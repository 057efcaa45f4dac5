/*
 * Declares the wallet transaction calls: a filtered, batched transaction listing, a lookup of one
 * transaction's details, and reporting a transaction with a ReportReason. Each call returns the
 * raw response map wrapped in a Result.
 */
package com.obvodor.obvodor.wallet.data.apis

import com.obvodor.payments.data.transactions.enums.TimePresetType
import com.obvodor.payments.data.transactions.enums.TransactionType
import com.obvodor.obvodor.wallet.data.ReportReason

interface WalletTransactionApi {
    suspend fun getAllTransactions(currentAppUserKey: String, lastObject: String?, batchSize: Int, filter: List<TransactionType>, timePreset: TimePresetType?): Result<HashMap<String, Any?>>
    suspend fun getTransactionDetails(currentAppUserKey: String, transactionKey: String): Result<HashMap<String, Any?>>
    suspend fun reportThisTransaction(
        currentAppUserKey: String,
        transactionKey: String,
        reportReason: ReportReason
    ): Result<HashMap<String, Any?>>
}
