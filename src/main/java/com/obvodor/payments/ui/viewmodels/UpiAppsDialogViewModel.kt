/*
 * Starts UPI payment intents and orders for a chosen pay-wall pack, and exposes whether the user's
 * wallet exists. Both payment methods first fire off a separate coroutine that tells the new-user
 * features repository to stop the home paywall. That coroutine is not awaited, so it may finish
 * before or after the payment call.
 */
package com.obvodor.payments.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.payments.data.payments.models.PayWallPackModel
import com.obvodor.payments.data.repos.PaymentsRepository
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class UpiAppsDialogViewModel @Inject constructor(
    private val paymentsRepository: PaymentsRepository,
    private val userWalletRepository: UserWalletRepository,
    private val featuresForNewUserRepository: FeaturesForNewUserRepository
): ViewModel(){

    // Taken once from the wallet flow when the view model is created
    private val walletExist: Boolean? = userWalletRepository.currentAppUserWalletFlow.value.data?.isWalletExist


    /**
     * Runs in viewModelScope, so it is cancelled if the view model is cleared before it finishes.
     */
    private fun changePaywallAtHomeForNewUserNotAllowed(): Job = viewModelScope.launch {
        featuresForNewUserRepository.changePaywallAtHomeForNewUserNotAllowed()
    }

    /**
     * Returns whatever the repository call returns, since run yields its last expression; the
     * caller waits for it.
     */
    suspend fun createAnUPIPaymentIntent(rechargePackModel: PayWallPackModel) = run{
        changePaywallAtHomeForNewUserNotAllowed()
        paymentsRepository.createAnUPIPaymentIntent(rechargePackModel.amount, rechargePackModel.packId, rechargePackModel.couponId)
    }


    /**
     * The order result is dropped here, and the IO coroutine is tied to viewModelScope.
     */
    fun createOrder(rechargePackModel: PayWallPackModel){
        changePaywallAtHomeForNewUserNotAllowed()
        viewModelScope.launch(Dispatchers.IO) {
            paymentsRepository.createAnOrder(rechargePackModel.amount, rechargePackModel.packId, rechargePackModel.currencyName, rechargePackModel.couponId)
        }
    }

    fun isWalletExist() = walletExist
}
