/*
 * Connects the UPI confirmation screen to the wallet redemption repository. UI actions are
 * forwarded to the repository in viewModelScope coroutines, so they are cancelled when the
 * ViewModel is cleared. Results come back through the repository's streams, not through return
 * values. The LiveData getters read the repository property on each access. Redeem-detail
 * refreshes and UPI confirmation run on Dispatchers.IO.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.payments.data.payments.models.RedeemWalletDetailsModel
import com.obvodor.obvodor.wallet.data.models.ObvoDorWalletResource
import com.obvodor.obvodor.wallet.data.repos.RedeemMyWalletRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmUpiDetailsViewModel @Inject constructor(
    private val redeemMyWalletRepository: RedeemMyWalletRepository
) : NavigatorViewModel() {

    val redeemWalletDetailsLiveData: LiveData<ObvoDorWalletResource<RedeemWalletDetailsModel>>
        get() = redeemMyWalletRepository.redeemWalletDetailsLiveData
    val confirmMyUpiIdStatusLiveData: LiveData<ObvoDorWalletResource<String>>
        get() = redeemMyWalletRepository.confirmMyUpiIdStatusLiveData

    /**
     * Null values from the repository flow are dropped, so collectors only ever receive real
     * status objects.
     */
    val upiChangingStatusFlow: Flow<ObvoDorWalletResource<String>> =
        redeemMyWalletRepository.upiChangingStatusFlow.filterNotNull()

    /**
     * Returns the launched Job so a caller can join or cancel the refresh; the details themselves
     * arrive through redeemWalletDetailsLiveData.
     */
    suspend fun refreshRedeemWalletDetails(): Job = viewModelScope.launch(Dispatchers.IO) {
        redeemMyWalletRepository.refreshRedeemWalletDetails()
    }

    /**
     * Runs on viewModelScope's default main dispatcher; the outcome is published through
     * upiChangingStatusFlow.
     */
    fun changeMyUpiId(newUpiId: String) {
        viewModelScope.launch {
            redeemMyWalletRepository.changeMyUpiId(newUpiId)
        }
    }

    fun clearUpiChangingStatusFlow() {
        viewModelScope.launch {
            redeemMyWalletRepository.clearUpiChangingStatusMutableStateFlow()
        }
    }

    /**
     * The confirmation result is reported through confirmMyUpiIdStatusLiveData.
     */
    fun confirmMyUpiDetails(currentUpiId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            redeemMyWalletRepository.confirmMyUpiDetails(currentUpiId)
        }
    }
}
