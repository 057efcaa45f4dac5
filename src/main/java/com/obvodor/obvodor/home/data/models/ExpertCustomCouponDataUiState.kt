/*
 * State for the custom coupon screen, whose defaults mean loading with status NOT, an empty offer
 * and no suggestions, message or code.
 */
package com.obvodor.obvodor.home.data.models

import com.obvodor.content.data.enums.ResultStatus

data class ExpertCustomCouponDataUiState(
    val status: ResultStatus = ResultStatus.NOT,
    val isLoading:Boolean=true,
    val offer: String? ="",
    val suggestionsList:List<CustomCouponSuggestionModel> = emptyList(),
    val message:String? = null,
    val couponCode:String?=null

)
