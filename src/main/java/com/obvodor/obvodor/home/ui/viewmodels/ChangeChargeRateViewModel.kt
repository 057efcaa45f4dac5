/*
 * Backs the screen where a user changes their charge rate. It exposes the current user's rate
 * limits and current rate from AuthRepository, plus a state LiveData for the save request.
 * saveThisChargeRate logs analytics and posts Loading, then on the IO dispatcher sends the new
 * rate with the user's key through ChangeChargeRateApi. It then posts Success or an Error message.
 * On success the repository is told about the new rate before Success is posted.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.models.RateLimits
import com.obvodor.auth.data.models.SpendingDetailsModel
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.healing.data.ObvoDorHealingResource
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.obvodor.home.data.api.ChangeChargeRateApi

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Objects

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeChargeRateViewModel @Inject
constructor(
    private val userWalletRepository: UserWalletRepository,
    private val authRepository: AuthRepository,
    private val changeChargeRateApi: ChangeChargeRateApi,
    private val obvoDorAnalytics: ObvoDorAnalytics,
) : ViewModel() {

    // Maps each emission of the current-user flow to its rate limits, giving null when the user
    // resource carries no data; asLiveData collects the flow only while this LiveData is observed.
    val currentChargeRatesLimit: LiveData<RateLimits?> =
        authRepository.currentAppUserFlow.asLiveData().map { currentUser ->
            return@map currentUser.data?.rateLimits
        }

    val currentChargeRateLiveData: LiveData<SpendingDetailsModel> =
        authRepository.currentChargeRateLiveData

    private val changeChargesStateMutableLiveData =
        MutableLiveData<ObvoDorHealingResource<String>>()
    val changeChargesStateLiveData: LiveData<ObvoDorHealingResource<String>>
        get() = changeChargesStateMutableLiveData

    // Reads the flow's current value without suspending; returns null when no user data is loaded,
    // which saveThisChargeRate turns into an Error state.
    private fun getCurrentAppUserKey(): String? {
        val result = authRepository.currentAppUserFlow.value
        return result.data?.userKey
    }

    // Falls back to "Rs." whenever the wallet flow currently holds no data.
    fun getCurrentUserCurrencySymbol(): String {
        return userWalletRepository.currentAppUserWalletFlow.value.data?.currencySymbol
            ?: "Rs."
    }

    // Analytics and the Loading state happen on the caller's thread before the request starts; all
    // state updates use postValue because the request runs on Dispatchers.IO.
    fun saveThisChargeRate(spendingDetailsModel: SpendingDetailsModel) {
        Objects.toString(spendingDetailsModel)
        obvoDorAnalytics.logSpecialEvent(
            "saveThisChargeRate",
            spendingDetailsModel.toBundle()
        )
        obvoDorAnalytics.setUserProperty(
            "chargeRate",
            spendingDetailsModel.toJsonString()
        )
        changeChargesStateMutableLiveData.postValue(ObvoDorHealingResource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            val myUserKey = getCurrentAppUserKey()
            if (myUserKey == null) {
                changeChargesStateMutableLiveData.postValue(
                    ObvoDorHealingResource.Error("Oops!, something went wrong, try again")
                )
                return@launch
            }

            // The Result from the API decides the outcome: a success value leads to Success, a
            // failure leads to Error.
            val result = changeChargeRateApi.changeMyChargeRate(myUserKey, spendingDetailsModel)
            result.getOrNull()?.let {
                // Updating the repository first means the stored rate has already changed by the
                // time observers see Success.
                authRepository.updateChangedChargeRateModel(spendingDetailsModel)
                changeChargesStateMutableLiveData.postValue(ObvoDorHealingResource.Success(it.toString()))
            }
            // Maps the failure to a message: Volley network and timeout errors ask for a retry,
            // ObvoDorServerError keeps its own message or "Server Error", and anything else
            // becomes "Unknown Server Error".
            result.exceptionOrNull()?.let {
                changeChargesStateMutableLiveData.postValue(
                    ObvoDorHealingResource.Error(
                        message = when (it) {
                            is NetworkError -> "Network Error: Please retry"
                            is TimeoutError -> "Request timeout: Please retry"
                            is ObvoDorServerError -> it.message ?: "Server Error"
                            else -> "Unknown Server Error"
                        }
                    )
                )
            }
        }
    }

    companion object {
        private const val TAG = "ChangeChargeRateVM"
    }
}
