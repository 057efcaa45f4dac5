/*
 * Declares the wallet UPI operations. Each one is a suspending call keyed by the app user key, and
 * each reports its outcome as a Result.
 */
package com.obvodor.obvodor.wallet.data.apis

import kotlin.Result

interface ChangeMyUpiIApi {
    suspend fun changeMyUpiId(
        currentAppUserKey: String,
        newUpiId: String,
    ): Result<Any>

    suspend fun confirmMyUpiId(
        currentAppUserKey: String,
        currentUpiId: String,
    ): Result<Any>

    suspend fun getRedeemWalletDetails(
        currentAppUserKey: String,
    ): Result<Map<String, Any>>
}
