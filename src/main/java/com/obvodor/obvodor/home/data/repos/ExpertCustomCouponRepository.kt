/*
 * Holds one coupon UI state and publishes it through LiveData. Fetching the user's coupon and
 * suggestion replaces that state on success, or keeps its fields and marks it as an error on
 * failure. Validating a code first posts a loading copy, then sends the code under the key
 * "coupon" and posts either success, carrying the code and the server's message, or an error.
 * couponUiState is the base that each later update copies from, so it always holds the last
 * settled result.
 */
package com.obvodor.obvodor.home.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.obvodor.home.data.api.ExpertCustomCouponApi
import com.obvodor.obvodor.home.data.models.ExpertCustomCouponDataUiState
import javax.inject.Inject

class ExpertCustomCouponRepository @Inject constructor(
    private val expertCustomCouponApi: ExpertCustomCouponApi,
){

    companion object {
        private const val TAG = "ExpertCustomCouponRepo"
    }


    /**
     * Starts as loading, so observers show a loading state until the first fetch posts a result.
     */
    private var couponUiState: ExpertCustomCouponDataUiState = ExpertCustomCouponDataUiState(isLoading = true)
    private val expertCustomCouponUiStateMutableLiveData: MutableLiveData<ExpertCustomCouponDataUiState> = MutableLiveData(couponUiState)
    val expertCustomCouponUiStateLiveData: LiveData<ExpertCustomCouponDataUiState>
        get() = expertCustomCouponUiStateMutableLiveData


    suspend fun fetchMyCouponAndSuggestion(){

        val result = expertCustomCouponApi.getUserCouponAndSuggestion()
        if(result.isSuccess){
            // The successful value becomes the whole new state, replacing every earlier field
            // rather than merging into it.
            val response:ExpertCustomCouponDataUiState = result.getOrNull() as ExpertCustomCouponDataUiState
            couponUiState = response
            expertCustomCouponUiStateMutableLiveData.postValue(couponUiState)
        }

        if(result.isFailure){
            val error = result.exceptionOrNull()
            // Copying keeps the earlier coupon data visible beside the error. When the error or
            // its message is null, the text falls back to "Something went wrong".
            couponUiState = couponUiState.copy(
                isLoading = false,
                status = ResultStatus.ERROR,
                message = "${error?.message ?: "Something went wrong"}"
            )
            expertCustomCouponUiStateMutableLiveData.postValue(couponUiState)
        }

    }

    suspend fun checkExpertCustomCouponCodeValidity(couponCode: String): Result<String>{
        //api call
        val args: HashMap<String,Any> = HashMap()
        args["coupon"] = couponCode

        // The loading state is only posted; couponUiState keeps its previous value
        expertCustomCouponUiStateMutableLiveData.postValue(
            couponUiState.copy(
                isLoading = true,
                status = ResultStatus.NOT,
                message = null,
                couponCode = null
            )
        )


        // postValue hands values to the main thread, so if this call returns quickly, observers
        // may receive only the final value and never see the loading one.
        val result = expertCustomCouponApi.validateThisCustomCoupon(args)

        if(result.isSuccess){
            val message = result.getOrNull() as String
            couponUiState = couponUiState.copy(
                isLoading = false,
                status = ResultStatus.SUCCESS,
                couponCode = couponCode,
                message = message
            )
            expertCustomCouponUiStateMutableLiveData.postValue(couponUiState)
        }


        if(result.isFailure){
            val error = result.exceptionOrNull()
            couponUiState = couponUiState.copy(
                isLoading = false,
                status = ResultStatus.ERROR,
                message = "${error?.message ?: "Something went wrong"}"
        )
            expertCustomCouponUiStateMutableLiveData.postValue(couponUiState)
        }

        // Returns the raw Result, so the caller can react directly as well as through the
        // LiveData.
        return result

    }


}
