/*
 * Exposes referral-code validation and a locally stored referral code to the UI.
 * checkReferralCodeValidity only starts the repository check in viewModelScope and returns
 * nothing, so the result arrives through checkReferralValidityLiveData, which reads the
 * repository's LiveData. The stored code is read on the IO dispatcher. Clearing it also clears the
 * repository's validity result.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.referrals.ReferralModel
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.obvodor.home.data.codecontrol.ObvoDorContentResource
import com.obvodor.obvodor.home.data.repos.UserReferralRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class UserReferralViewModel @Inject constructor(
    private val userReferralRepository: UserReferralRepository,
    private val obvoDorLocally: ObvoDorLocally,
    private val userWalletRepository: UserWalletRepository
) : ViewModel() {

    fun checkReferralCodeValidity(referralCode: String) {
        viewModelScope.launch {
            userReferralRepository.checkReferralCodeValidity(referralCode)
        }
    }

    /**
     * Each read of this getter wraps the repository LiveData in a new distinctUntilChanged
     * LiveData, so an observer should keep the instance it gets and not read the property again.
     * That wrapper skips emissions equal to the previous one.
     */
    val checkReferralValidityLiveData: LiveData<ObvoDorContentResource<ReferralModel>?>
        get() = userReferralRepository.checkReferralCodeValidityLiveData.distinctUntilChanged()

    /**
     * Returns null when the key has no stored value. Otherwise the stored text is parsed by Gson
     * as a JSON string value.
     */
    suspend fun getReferralCodeFromSharedPref() = withContext(Dispatchers.IO) {
        obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.REFERRAL_CODE_LOCAL_KEY)?.let {
            Gson().fromJson(it, String::class.java)
        }
    }

    fun clearReferralCodeFromSharedPref() {
        obvoDorLocally.removeKeyFromAppSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.REFERRAL_CODE_LOCAL_KEY)
        // Resetting the repository LiveData keeps observers from seeing the validity result of a
        // code that was just removed.
        userReferralRepository.clearCheckReferralValidityLiveData()
    }

    companion object {
        private const val TAG = "UserReferralViewModel"
    }

    /**
     * True only when the wallet flow's current value is a Success. Any other value gives false.
     */
    fun isObvoDorPaymentsModuleIsReady(): Boolean {
        return userWalletRepository.currentAppUserWalletFlow.value is ObvoDorPaymentsResource.Success
    }

}
