/*
 * Starts a fetch of this user's referral details when created and exposes the total referral price
 * from the repository LiveData to the referral dialog. The fetch's return value is discarded; the
 * dialog only sees data through the repository LiveData.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obvodor.payments.data.referrals.ReferralAmountDetailsModel
import com.obvodor.obvodor.home.data.repos.UserReferralRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ReferralDialogViewModel @Inject constructor(
    private val userReferralRepository: UserReferralRepository
) : ViewModel() {
    companion object{
        private const val TAG = "ReferralDialogViewModel"
    }

    // Create and fetch for it for the first time
    init{
        viewModelScope.launch {
            userReferralRepository.getReferralDetailsForThisUser()
        }
    }

    /**
     * Each read of this getter reads the repository property again rather than caching it.
     */
    private val referralDetailsForThisUserLiveData: LiveData<ReferralAmountDetailsModel>
        get() = userReferralRepository.thisUserReferralAmountDetailsModelLiveData

    // Expose the computed max ref amount live data
    val maximumReferredAmount: LiveData<String>
        get() = referralDetailsForThisUserLiveData.map { referralModel: ReferralAmountDetailsModel ->
            referralModel.totalReferralPrice
        }
}
