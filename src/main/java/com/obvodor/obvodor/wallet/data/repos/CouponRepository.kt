/*
 * Fetches the coupon list from the API and publishes it through a shared LiveData, which starts in
 * a Loading state before any fetch. A success posts the coupons. A failure calls the fetch again
 * with an incremented counter until the attempt at count three fails, then logs to crash reporting
 * and posts an Error.
 */
package com.obvodor.obvodor.wallet.data.repos

import androidx.lifecycle.MutableLiveData
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.payments.data.coupons.model.CouponModel
import com.obvodor.obvodor.home.data.codecontrol.ObvoDorContentResource
import com.obvodor.obvodor.wallet.data.apis.CouponsApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

@Singleton
class CouponRepository @Inject constructor(
    private val couponApi: CouponsApi,
    private val obvoDorCrashlytics: ObvoDorCrashlytics
) {

    /**
     * The repository is a singleton, so every observer shares this one stream; postValue lets the
     * suspend fetch update it off the main thread.
     */
    val getAllCouponListMutableLiveData =
        MutableLiveData<ObvoDorContentResource<List<CouponModel>>>(ObvoDorContentResource.Loading("Loading..."))

    companion object {
        private const val TAG = "CouponRepository"
    }

    // Retries up to three times with a two-second pause before reporting the failure
    suspend fun getAllCouponOffer(retry: Int = 0) {
        val coupons = couponApi.getAllCouponOffer()
        if (coupons.isSuccess) {
            getAllCouponListMutableLiveData.postValue(
                ObvoDorContentResource.Success(coupons.getOrThrow().coupons)
            )
        }
        // Runs only when the call failed, since a successful result has no exception.
        coupons.exceptionOrNull()?.also { error ->
            if (retry >= 3) {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(
                    RuntimeException(
                        "CouponRepository getAllCouponOffer " +
                                (error.message ?: "Offer fetching failed: Unknown Server Error")
                    )
                )
                getAllCouponListMutableLiveData.postValue(
                    ObvoDorContentResource.Error("Offer fetching failed: Unknown Server Error")
                )
            } else {
                delay(2.seconds)
                getAllCouponOffer(retry + 1)
            }
        }
    }
}
