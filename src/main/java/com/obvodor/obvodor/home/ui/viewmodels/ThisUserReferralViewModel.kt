/*
 * Starts two IO coroutines as soon as it is created, asking the referral repository to load this
 * user's referral amount details and referral code. The results come back through the repository's
 * LiveData, which this class passes on with distinctUntilChanged applied.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.obvodor.payments.data.referrals.ReferralAmountDetailsModel
import com.obvodor.obvodor.home.data.repos.UserReferralRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ThisUserReferralViewModel @Inject constructor(private val userReferralRepository: UserReferralRepository) :
    ViewModel() {


    companion object {
        private const val TAG = "ThisUserReferral_VM"
    }

    /**
     * Two separate launches, so one load does not wait for the other. Their return values are
     * ignored, and only the repository's LiveData carries the results.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            userReferralRepository.getReferralDetailsForThisUser()
        }
        viewModelScope.launch(Dispatchers.IO) {
            userReferralRepository.getThisUserReferralCodeLiveData()
        }
    }

    /**
     * distinctUntilChanged drops an emission that equals the previous one, so observers are not
     * notified again for the same details.
     */
    fun getReferralDetailsForThisUserLiveData(): LiveData<ReferralAmountDetailsModel> {
        return userReferralRepository.thisUserReferralAmountDetailsModelLiveData.distinctUntilChanged()
    }

    fun getThisUserReferralCodeLiveData(): LiveData<String> {
        return userReferralRepository.thisUserReferralCodeLiveData.distinctUntilChanged()
    }

}
