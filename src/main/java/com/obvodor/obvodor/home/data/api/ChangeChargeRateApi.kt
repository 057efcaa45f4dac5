/*
 * Declares a suspend call that submits new charge rates for a user key.
 */
package com.obvodor.obvodor.home.data.api

import com.obvodor.auth.data.models.SpendingDetailsModel
import kotlin.Result

interface ChangeChargeRateApi {
    suspend fun changeMyChargeRate(
        currentAppUserKey: String,
        spendingDetailsModel: SpendingDetailsModel
    ): Result<Any>
}
