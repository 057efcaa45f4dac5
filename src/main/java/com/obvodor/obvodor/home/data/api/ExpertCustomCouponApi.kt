/*
 * Declares suspend calls that load the user's coupon and suggestion and validate a custom coupon
 * from a map.
 */
package com.obvodor.obvodor.home.data.api

import com.obvodor.obvodor.home.data.models.ExpertCustomCouponDataUiState
import java.util.HashMap
import kotlin.Result

interface ExpertCustomCouponApi {
    suspend fun getUserCouponAndSuggestion(): Result<ExpertCustomCouponDataUiState>
    suspend fun validateThisCustomCoupon(callableHashMap: HashMap<String, Any>): Result<String>
}
