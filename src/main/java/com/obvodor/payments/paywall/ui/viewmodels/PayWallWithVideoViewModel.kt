/*
 * Connects a video paywall screen to the wallet, payment and new-user feature repositories. On
 * creation it reads a stored app-shortcut click and starts recording the recharge offer end time.
 * The screen watches flows built from the wallet for the first paywall pack and whether a wallet
 * exists. It starts order or UPI intent creation from a chosen pack.
 */
package com.obvodor.payments.paywall.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.payments.data.payments.models.PayWallPackModel
import com.obvodor.payments.data.repos.PaymentsRepository
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class PayWallWithVideoViewModel @Inject constructor(
    private val userWalletRepository: UserWalletRepository,
    private val paymentsRepository: PaymentsRepository,
    private val obvoDorLocally: ObvoDorLocally,
    private val featuresForNewUserRepository: FeaturesForNewUserRepository
) : ViewModel() {
    /**
     * Null when no shortcut click was stored, which is what isCameFromAppShortcut checks.
     */
    val selectedUserKeyIfCameFromAppShortcut: String?
    init {
        val clickOnAppShortcutSharedPrefValue = obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.clickOnAppShortcut)
        // The stored value is a JSON-encoded string
        selectedUserKeyIfCameFromAppShortcut = clickOnAppShortcutSharedPrefValue?.run {
            val json = Gson()
            json.fromJson(clickOnAppShortcutSharedPrefValue, String::class.java)
        }
        viewModelScope.launch(Dispatchers.IO) {
            featuresForNewUserRepository.addRechargeOfferEndTime()
        }
    }

    private fun changePaywallAtHomeForNewUserNotAllowed() = viewModelScope.launch {
        featuresForNewUserRepository.changePaywallAtHomeForNewUserNotAllowed()
    }

    fun changePaywallAtHomeForNewUserState(value: Boolean) = viewModelScope.launch{
        featuresForNewUserRepository.changePaywallAtHomeForNewUserState(value)
    }

    fun markVideoPaywallHasBeenSkipped() = featuresForNewUserRepository.markVideoPaywallHasBeenSkipped()

    fun clearClickOnAppShortcut() {
        obvoDorLocally.removeKeyFromAppSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.clickOnAppShortcut)
    }

    val rechargeOfferTillTimeFlow get() = featuresForNewUserRepository.rechargeOfferTillTimeFlow

    val payWallPackForNewUsersFlow
        get() = userWalletRepository.currentAppUserWalletFlow.map {
            it.data?.payWallModel?.listOfPacks?.run {
                this.ifEmpty {
                    // This leaves the whole map lambda, so an empty list yields null instead of
                    // failing at index 0.
                    return@map null
                }
                this[0]
            }
        }

    fun createOrder(rechargePackModel : PayWallPackModel){
        // This is launched apart from the order request, so the two coroutines have no set order.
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

    suspend fun fetchUPIPaymentLink(
        selectedPackModel: PayWallPackModel
    ): Result<Map<String, Any>?> = paymentsRepository.createAnUPIPaymentIntent(
        selectedPackModel.amount,
        selectedPackModel.packId,
        selectedPackModel.couponId
    )

    val isWalletExistFlow
        get() = flow {
            // Each collector of this flow collects the wallet flow on its own and gets false while
            // data is null.
            userWalletRepository.currentAppUserWalletFlow.collect{
                emit(it.data?.isWalletExist ?: false)
            }
        }

    /**
     * clearClickOnAppShortcut removes the stored key but leaves this field unchanged.
     */
    fun isCameFromAppShortcut() = selectedUserKeyIfCameFromAppShortcut != null

    val isWalletExist
        get() = userWalletRepository.currentAppUserWalletFlow.value.data?.isWalletExist

}
