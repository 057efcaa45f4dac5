/*
 * Keeps the prime pack page state in LiveData for observers and fills it by fetching with the
 * signed-in user's key. It starts in Loading. getPrimePage then reads the key from the auth
 * repository's current user flow, calls JoinPrimeApi and posts Success or Error. With no signed-in
 * user it only logs a warning, leaving the state unchanged.
 */
package com.obvodor.obvodor.wallet.data.repos

import androidx.lifecycle.MutableLiveData
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.payments.data.prime.PrimePackModel
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.wallet.data.apis.JoinPrimeApi
import javax.inject.Inject

class PrimeMembershipRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val joinPrimeApi: JoinPrimeApi
) {
    /**
     * Values are posted, so observers receive updates on the main thread, possibly after the
     * posting call returns.
     */
    val primePackDetailsMutableLiveData =
        MutableLiveData<ObvoDorContentResource<PrimePackModel>>()

    /**
     * Loading is posted at construction, so observers see it before any fetch finishes.
     */
    init {
        primePackDetailsMutableLiveData.postValue(
            ObvoDorContentResource.Loading(
                "Loading...."
            )
        )
    }

    /**
     * Read fresh on each access, so a user change between calls is picked up; it is null when the
     * flow holds no user data.
     */
    private val currentAppUserKey: String?
        get() {
            val obvoDorUserResource = authRepository.currentAppUserFlow.value
            val appUser = obvoDorUserResource.data
            return appUser?.userKey
        }

    suspend fun getPrimePage(isPrimePageJoined: Boolean = false) {
        val currentAppUserKey = currentAppUserKey
        // No fetch is made and no state is posted, so the LiveData keeps Loading or its last
        // value.
        if (currentAppUserKey == null) {
            obvoDorCrashlytics.w(TAG, "currentAppUserKey is Null")
            return
        }
        val primePackPageResult = joinPrimeApi.getPrimePage(currentAppUserKey, isPrimePageJoined)
        // After the isSuccess check, getOrThrow cannot throw.
        if (primePackPageResult.isSuccess) {
            val primePackModel = primePackPageResult.getOrThrow()
            primePackDetailsMutableLiveData.postValue(ObvoDorContentResource.Success(primePackModel))
        }
        // Only a ObvoDorServerError's message is shown to the user; any other failure gets a
        // generic message.
        primePackPageResult.onFailure { throwable ->
            if (throwable is ObvoDorServerError) {
                // A server error without a message still shows "Unknown Server Error".
                primePackDetailsMutableLiveData.postValue(
                    ObvoDorContentResource.Error(
                        throwable.message ?: "Unknown Server Error"
                    )
                )
            } else {
                primePackDetailsMutableLiveData.postValue(
                    ObvoDorContentResource.Error(
                        "Loading Failed: Try after sometime"
                    )
                )
            }
        }
    }

    companion object {
        private const val TAG = "PrimeMembershipRepo"
    }
}
