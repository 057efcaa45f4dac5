/*
 * Fetches a user's prime pack page, reporting failure through a Result rather than by throwing.
 */
package com.obvodor.obvodor.wallet.data.apis

import com.obvodor.payments.data.prime.PrimePackModel

interface JoinPrimeApi {
    suspend fun getPrimePage(
        currentAppUserKey: String,
        isPrimePageJoined: Boolean
    ): Result<PrimePackModel>
}
