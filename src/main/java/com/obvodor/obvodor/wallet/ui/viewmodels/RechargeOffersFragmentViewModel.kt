/*
 * Backs the recharge offers screen. It asks the coupon repository for every offer once, when the
 * ViewModel is created, and exposes the result as LiveData. It also handles back presses by
 * clearing the shared back-press flow state and then navigating up.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.navigator.data.navigation.OnBackPressedInterface
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.navigator.data.repository.OnBackPressedRepository
import com.obvodor.payments.data.coupons.model.CouponModel
import com.obvodor.obvodor.home.data.codecontrol.ObvoDorContentResource
import com.obvodor.obvodor.wallet.data.repos.CouponRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class RechargeOffersFragmentViewModel @Inject constructor(
    private val couponRepository: CouponRepository,
    private val appNavigatorRepository: AppNavigatorRepository,
    private val onBackPressedRepository: OnBackPressedRepository
) : ViewModel(), OnBackPressedInterface {

    companion object {
        private const val TAG = "RechargeOffersFrag_VM"
    }

    /**
     * The fetch starts at construction, so the list can be loading before the fragment begins
     * observing allCouponOfferLiveData.
     */
    init {
        viewModelScope.launch { couponRepository.getAllCouponOffer() }
    }

    /**
     * Passes through whatever result the repository reports for clearing its back-press state.
     */
    override fun clearBackStack(): Boolean =
        onBackPressedRepository.clearOnBackPressedFlowState()

    val allCouponOfferLiveData: LiveData<ObvoDorContentResource<List<CouponModel>>>
        get() = couponRepository.getAllCouponListMutableLiveData

    override val onBackPressedFlow: Flow<Boolean>
        get() = onBackPressedRepository.onBackPressedFlow

    /**
     * Clears the shared back-press state before navigating up, and always returns true to mark the
     * press as handled.
     */
    override suspend fun onBackPressed(): Boolean {
        onBackPressedRepository.clearOnBackPressedFlowState()
        appNavigatorRepository.navigateUp()
        return true
    }
}
