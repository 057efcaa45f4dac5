/*
 * Declares a suspending fetch of all coupon offers, returned as a Result.
 */
package com.obvodor.obvodor.wallet.data.apis

import com.obvodor.obvodor.wallet.data.models.OffersDataModel
import kotlin.Result

interface CouponsApi {
    suspend fun getAllCouponOffer(): Result<OffersDataModel>
}
