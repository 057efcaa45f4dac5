/*
 * Shows the coupon offers loaded by the fragment's own view model as a grid of cards, and lets the
 * user apply one by tapping a card's chip or by typing a code. Both paths end in applyThisCoupon,
 * which passes the code to the view model shared with the activity. If that view model accepts the
 * code the page navigates up, otherwise an inline message is shown. The same message view under
 * the code field also shows load errors and the prompt for an empty code.
 */
package com.obvodor.obvodor.wallet.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.databinding.FragmentRechargeOffersBinding
import com.obvodor.obvodor.databinding.LayoutCouponsOffersBinding
import com.obvodor.obvodor.home.data.codecontrol.ObvoDorContentResource
import com.obvodor.obvodor.wallet.ui.viewmodels.RechargeOffersActivityViewModel
import com.obvodor.obvodor.wallet.ui.viewmodels.RechargeOffersFragmentViewModel
import com.obvodor.payments.data.coupons.model.CouponModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The coupon offers for the recharge pack chosen on the recharge page: a tapped offer or a typed
 * code is applied to that pack, then the page closes.
 */
@AndroidEntryPoint
class RechargeOffersFragment : Hilt_RechargeOffersFragment() {

    companion object {
        private const val TAG = "RechargeOffersFragment"

        @JvmStatic
        fun onCouponClick(fragment: RechargeOffersFragment, couponModel: CouponModel, view: View) {
            // The card's couponId is the code applied; the view argument is not read.
            fragment.applyThisCoupon(couponModel.couponId)
        }

        @JvmStatic
        fun onButtonClick(fragment: RechargeOffersFragment, view: View) {
            // A null editable, an empty field and whitespace-only input all become an empty string
            // here, so typing "   " shows the prompt rather than applying a blank code.
            val couponCode = fragment.binding.couponCodeEditText.text?.toString()?.trim().orEmpty()
            if (couponCode.isEmpty()) {
                fragment.binding.couponCodeEditTextMsg.isVisible = true
                fragment.binding.couponCodeEditTextMsg.text = "Please enter a coupon code"
            } else {
                fragment.applyThisCoupon(couponCode)
            }
        }
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private lateinit var binding: FragmentRechargeOffersBinding
    /**
     * viewModels() scopes this one to the fragment, while activityViewModels() shares the other
     * with the host activity, so the chosen coupon is still there after this page closes.
     */
    private val rechargeOffersFragmentViewModel: RechargeOffersFragmentViewModel by viewModels()
    private val rechargeOffersActivityViewModel: RechargeOffersActivityViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRechargeOffersBinding.inflate(inflater, container, false)
        binding.applyCouponBtn.setOnClickListener(WalletFragmentPairClickListener(this, 0))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        rechargeOffersFragmentViewModel.allCouponOfferLiveData.observe(viewLifecycleOwner) { resource ->
            binding.offersFragmentLoading.isVisible = resource is ObvoDorContentResource.Loading
            when (resource) {
                is ObvoDorContentResource.Success -> showCoupons(resource.data)
                is ObvoDorContentResource.Error -> {
                    binding.couponCodeEditTextMsg.isVisible = true
                    // Load errors share the inline message view with the empty-code and no-pack
                    // prompts.
                    binding.couponCodeEditTextMsg.text = resource.message
                }
                is ObvoDorContentResource.Loading -> {}
            }
        }
    }

    private fun showCoupons(coupons: List<CouponModel>) {
        // Cleared first so a second Success replaces the cards instead of appending a second set.
        binding.couponOffersGrid.removeAllViews()
        coupons.forEach { coupon ->
            val couponBinding = LayoutCouponsOffersBinding.inflate(layoutInflater, binding.couponOffersGrid, false)
            // The shimmer is stopped at once because the card's data is already known when it is
            // built.
            couponBinding.couponShimmer.hideShimmer()
            couponBinding.couponTitleTv.text = coupon.couponName
            couponBinding.couponSubTitleTv.text = coupon.couponSubTitle
            // The code on the card is the couponId, the same value its apply chip passes to
            // applyThisCoupon.
            couponBinding.couponCodeTv.text = coupon.couponId
            couponBinding.couponApplyButtonChip.setOnClickListener(WalletFragmentClickListener(this, coupon, 1))
            binding.couponOffersGrid.addView(couponBinding.root)
        }
    }

    private fun applyThisCoupon(couponKey: String) {
        // The coupon only applies to a chosen recharge pack; without one the page stays open.
        if (rechargeOffersActivityViewModel.selectThisCoupon(couponKey)) {
            findNavController().navigateUp()
        } else {
            binding.couponCodeEditTextMsg.isVisible = true
            // The earlier message text, such as a load error, is overwritten by this prompt.
            binding.couponCodeEditTextMsg.text = "Please select a recharge pack first"
        }
    }
}
