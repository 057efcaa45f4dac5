/*
 * Backs a paywall dialog by turning the current wallet state into LiveData for paywall packs, the
 * balance and per-mode spending rates, and by passing purchase and refresh actions to
 * repositories. Every LiveData here reads the wallet flow of userWalletRepository, so observers
 * are updated when the wallet is reinitialized through refreshData. Spending rates come from a
 * state flow that the UI fills through setSpendingRate. That flow is combined with the wallet's
 * currency symbol.
 */
package com.obvodor.payments.paywall.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obvodor.auth.data.models.SpendingDetailsModel
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.payments.data.payments.models.PayWallModel
import com.obvodor.payments.data.payments.models.PayWallPackModel
import com.obvodor.payments.data.repos.PaymentsRepository
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import com.obvodor.utilities.data.toTwoDigitAfterDecimal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class PayWallDialogViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val userWalletRepository: UserWalletRepository,
    private val paymentsRepository: PaymentsRepository,
    private val featuresForNewUserRepository: FeaturesForNewUserRepository
) : ViewModel() {

    companion object {
        private const val TAG = "PayWallDialogViewModel"
    }


    /**
     * Holds the last value passed to setSpendingRate so that repeated values can be skipped; it
     * may be null, unlike what the flow receives.
     */
    private var spendingDetailsModel: SpendingDetailsModel? = null
    /**
     * Starts as null, which getSpendingRateLiveData filters out, so rate strings appear only after
     * a non-null model has been set.
     */
    private val spendingRateModelStateFlow = MutableStateFlow<SpendingDetailsModel?>(null)

    fun changePaywallAtHomeForNewUserState(value: Boolean) = viewModelScope.launch {
        featuresForNewUserRepository.changePaywallAtHomeForNewUserState(value)
    }
    private fun changePaywallAtHomeForNewUserNotAllowed() = viewModelScope.launch {
        featuresForNewUserRepository.changePaywallAtHomeForNewUserNotAllowed()
    }

    /**
     * The new-user home paywall is marked as not allowed before the order request is launched. The
     * two run as separate coroutines, and the request runs on the IO dispatcher.
     */
    fun createOrder(rechargePackModel: PayWallPackModel) {
        changePaywallAtHomeForNewUserNotAllowed()
        viewModelScope.launch(Dispatchers.IO) {
            paymentsRepository.createAnOrder(
                rechargePackModel.amount,
                rechargePackModel.packId,
                rechargePackModel.currencyName,
                rechargePackModel.couponId
            )
        }
    }

    fun getAvailableRechargePackModels(): LiveData<PayWallModel?> {
        // The first distinctUntilChanged drops repeated wallet results, and the second drops
        // repeated paywall models, so observers react only to paywall changes. Each call builds a
        // new LiveData.
        return userWalletRepository.currentAppUserWalletFlow.asLiveData().distinctUntilChanged()
            .map {
                it.data?.payWallModel
            }.distinctUntilChanged()

    }


    /**
     * Returns true when the wallet flow has no data yet, so the wallet is assumed to exist until
     * the flow says otherwise.
     */
    fun isUserWalletExist() = userWalletRepository
        .currentAppUserWalletFlow
        .value.data?.isWalletExist ?: true

    fun refreshData() {
        // Failures while reinitializing the wallet are swallowed
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.message
        }
        // The SupervisorJob together with the handler keeps a failing reinitialize from being
        // rethrown.
        CoroutineScope(SupervisorJob() + exceptionHandler).launch {
            userWalletRepository.reinitialize()
        }
    }


    private fun setSpendingDetailsModel(value: SpendingDetailsModel?) {
        // An equal value returns early, so nothing is emitted again.
        if (spendingDetailsModel == value) {
            return
        }
        spendingDetailsModel = value
        // Null updates the field but emits nothing, so the flow keeps its last non-null model.
        if (value != null) {
            viewModelScope.launch {
                spendingRateModelStateFlow.emit(value)
            }
        }
    }

    fun setSpendingRate(spModel: SpendingDetailsModel?) {
        setSpendingDetailsModel(spModel)
    }


    fun getSpendingRateLiveData(): LiveData<Triple<String, String, String>> = spendingRateModelStateFlow
        .filterNotNull()
        .combine(userWalletRepository.currentAppUserWalletFlow) { spModel, userRes ->
            val currencySymbol = userRes.data?.currencySymbol ?: ""
            // Each rate is spends / 100 × 5 × 1.18; for example, spendsOnChat 200 gives 11.8
            // before formatting, with the currency symbol, or an empty string, placed in front.
            val partnerMarginPercent = 5
            Triple(
                "$currencySymbol${((spModel.spendsOnChat / 100f) * partnerMarginPercent * 1.18f).toTwoDigitAfterDecimal()}",
                "$currencySymbol${((spModel.spendsOnCall / 100f) * partnerMarginPercent * 1.18f).toTwoDigitAfterDecimal()}",
                "$currencySymbol${((spModel.spendsOnVideoCall / 100f) * partnerMarginPercent * 1.18f).toTwoDigitAfterDecimal()}"
            )
        }.asLiveData()


    /**
     * balInPaise is divided by 100.0, so 12345 becomes 123.45 before formatting; "--" is shown
     * while the wallet has no data.
     */
    fun getUserBalanceLivedata(): LiveData<String> {
        return userWalletRepository.currentAppUserWalletFlow.asLiveData()
            .map { walletRes ->
                walletRes.data?.let { walletData ->
                    "${walletData.currencySymbol} ${(walletData.balInPaise / 100.0).toTwoDigitAfterDecimal()}"
                } ?: "--"
            }.distinctUntilChanged()
    }
}
