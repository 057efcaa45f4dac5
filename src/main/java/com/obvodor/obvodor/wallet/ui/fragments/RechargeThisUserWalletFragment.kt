/*
 * Shows a wallet recharge screen where the user picks a recharge pack, sees that pack's details,
 * applies a coupon, starts a payment order or opens the wallet redeem flow. All state lives in the
 * activity-scoped RechargeOffersActivityViewModel, and the fragment only turns its LiveData into
 * views and click listeners. onViewCreated wires everything in one pass: pack chips, the details
 * observer, the coupon card, the UPI row and the redeem card. Coupon feedback is layered: a status
 * LiveData decides which further LiveData get observed to fill the coupon message and applied
 * coupon name.
 */
package com.obvodor.obvodor.wallet.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.databinding.LayoutSingleChipBinding
import com.obvodor.payments.data.UpiAppsUtils
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentRechargeThisUserWalletBinding
import com.obvodor.obvodor.databinding.LayoutRechargeDetailsSingleBinding
import com.obvodor.obvodor.wallet.ui.viewmodels.RechargeOffersActivityViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class RechargeThisUserWalletFragment : Hilt_RechargeThisUserWalletFragment() {

    companion object {
        /**
         * The same tag is the screen name for the screen-view event and the screen argument of the
         * change-payment-mode click event.
         */
        private const val TAG = "RechargeUserWalletFrag"
        fun newInstance() = RechargeThisUserWalletFragment()
    }

    /*
    ***
        ViewModels And Binding Stuffs
    ***
     */

    private lateinit var binding: FragmentRechargeThisUserWalletBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * Being scoped to the activity, this instance is shared with other fragments of the same
     * activity, so the chosen pack and coupon state outlive a trip to rechargeOffersFragment and
     * back.
     */
    private val rechargeOffersActivityViewModel: RechargeOffersActivityViewModel by activityViewModels()


    /*
    ***
        Handle On Create View and On View Created
    ***
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRechargeThisUserWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        obvoDorAnalytics.logScreenView(TAG)
        getAvailableRechargePack()
        attachLiveDataObservers()
        setupCouponsAndOffers()
        // The device is checked for UPI apps once per view creation, and the default UPI row is
        // shown or hidden from that result.
        setupUpiAppsLayout(UpiAppsUtils.isDeviceHasUPIApps(requireContext()))
        setupRedeemMyWalletLayout()
    }

    private fun attachLiveDataObservers() {
        // Every emission, whatever its state, first rebuilds the details layout; after that only
        // the progress bar and the error toast depend on the resource type.
        rechargeOffersActivityViewModel.rechargeDetailsForSelectedRechargePackModelLiveData.observe(
            viewLifecycleOwner
        ) { detailsResource ->
            setupRechargeDetailsLayout()
            if (detailsResource is ObvoDorPaymentsResource.Success) {
                binding.detailProgress.isVisible = false
            } else if (detailsResource is ObvoDorPaymentsResource.Loading) {
                binding.detailProgress.isVisible = true
            } else if (detailsResource is ObvoDorPaymentsResource.Error) {
                binding.detailProgress.isVisible = false
                Toast.makeText(
                    requireContext().applicationContext,
                    detailsResource.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The detail values are not set here; they come from data binding expressions in the inflated
     * layout against the view model, so this method only supplies the lifecycle owner and the view
     * model variable.
     */
    private fun setupRechargeDetailsLayout() {

        // Clearing first keeps exactly one details view in the container, even though this runs on
        // every details emission.
        binding.allRechargeDetailsLayout.removeAllViews()
        val detailsBinding = DataBindingUtil.inflate<LayoutRechargeDetailsSingleBinding>(
            layoutInflater,
            R.layout.layout_recharge_details_single,
            binding.allRechargeDetailsLayout,
            false
        )

        detailsBinding.apply {
            // A lifecycle owner lets the binding observe LiveData from the view model and refresh
            // itself; using the view's lifecycle stops that when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            thisUserWalletViewModel = rechargeOffersActivityViewModel
        }

        binding.allRechargeDetailsLayout.addView(detailsBinding.root)
    }

    private fun getAvailableRechargePack() {
        // Chips are rebuilt from scratch on every emission, and the group is cleared even for
        // Loading and Error, so the group stays empty until a Success arrives.
        rechargeOffersActivityViewModel.getAvailableRechargePackModels.observe(viewLifecycleOwner) { availableRechargePacksResource ->
            binding.rechargeChipGroup.removeAllViews()
            if (availableRechargePacksResource is ObvoDorPaymentsResource.Success) {
                binding.detailProgress.isVisible = false
                // Null data leaves the chip group empty.
                availableRechargePacksResource.data?.forEach { singlePackModel ->
                    val singleRechargePackChipBinding: LayoutSingleChipBinding =
                        LayoutSingleChipBinding.inflate(
                            layoutInflater,
                            binding.rechargeChipGroup, false
                        )
                    singleRechargePackChipBinding.chip.apply {
                        checkedIcon = null
                        isCheckable = true
                        // The view id comes from the uid's hashCode so each pack normally gets a
                        // distinct id, while the tag keeps the uid itself.
                        id = singlePackModel.uid.hashCode()
                        tag = singlePackModel.uid
                        text = singlePackModel.title
                        // Only checking is handled; unchecking does nothing, so the view model's
                        // selection changes only when some chip becomes checked.
                        setOnCheckedChangeListener { compoundButton1: CompoundButton, isChecked: Boolean ->
                            if (isChecked) {
                                rechargeOffersActivityViewModel.selectThisRechargePack(
                                    singlePackModel
                                )
                                compoundButton1.isSelected = true
                                compoundButton1.isChecked = true
                            }
                        }
                        // Checking the pack here, after the listener is set, fires the listener:
                        // the pack the user already chose (kept in the activity-scoped view model
                        // while the coupon page was open) is selected again, or else the default
                        // pack, as soon as the chips are built.
                        val chosenPackUid = rechargeOffersActivityViewModel.selectedRechargePackModel?.uid
                        // With a stored choice of uid "p2" and packs "p1" (default) and "p2", the
                        // let gives false for "p1" and true for "p2", so only "p2" is checked and
                        // the default flag is ignored; with no stored choice the let gives null
                        // and the elvis falls back to isDefaultPack, so "p1" is checked.
                        if (chosenPackUid?.let { it == singlePackModel.uid } ?: singlePackModel.isDefaultPack) {
                            isChecked = true
                            isSelected = true
                        }
                    }
                    // The chip joins the group only after its checked state is set, so the
                    // listener has already sent the selection to the view model.
                    binding.rechargeChipGroup.addView(singleRechargePackChipBinding.root)
                }

            } else if (availableRechargePacksResource is ObvoDorPaymentsResource.Loading) {
                // Loading only shows the progress bar; the chips were already removed above.
                binding.detailProgress.isVisible = true

            } else if (availableRechargePacksResource is ObvoDorPaymentsResource.Error) {
                Toast.makeText(
                    requireContext().applicationContext,
                    availableRechargePacksResource.message,
                    Toast.LENGTH_SHORT
                ).show()
                binding.detailProgress.isVisible = false

            }
        }
    }

    private fun setupUpiAppsLayout(deviceHasUPIApps: Boolean) {
        if (deviceHasUPIApps) {
            binding.defaultUpiAppLl.isVisible = true
            binding.includeLayoutDefaultUpiApp.showMoreUpiAppsBt.setOnClickListener {
                // Both the details model and the selected pack must be present; if either is null
                // the same prompt is shown and nothing is logged.
                rechargeOffersActivityViewModel.rechargeDetailsModel?.let { rechargeDetails ->
                    rechargeOffersActivityViewModel.selectedRechargePackModel?.let { selectedRechargePack ->
                        obvoDorAnalytics.logGeneralClick(
                            "changePaymentMode",
                            TAG,
                            bundleOf(
                                "selectedPack" to selectedRechargePack.uid
                            )
                        )
                        // The click only asks the view model to create the order from the current
                        // details and pack; nothing else happens in this fragment.
                        rechargeOffersActivityViewModel.createOrderRequestForRazorPay(
                            rechargeDetailsModel = rechargeDetails,
                            rechargePackModel = selectedRechargePack
                        )
                    } ?: Toast.makeText(
                        requireContext(),
                        "Select a recharge pack first",
                        Toast.LENGTH_SHORT
                    ).show()
                } ?: Toast.makeText(
                    requireContext(),
                    "Select a recharge pack first",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            binding.defaultUpiAppLl.isVisible = false
        }
    }

    private fun setupRedeemMyWalletLayout() {

        // The redeem card's visibility follows this LiveData on every emission.
        rechargeOffersActivityViewModel.isUserIsReadyToRedeemWalletLiveData.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                binding.redeemWalletCardView.isVisible = true
            } else {
                binding.redeemWalletCardView.isVisible = false
            }
        }

        // Each tap is logged first, then navigation is attempted.
        binding.redeemWalletCardView.setOnClickListener {
            obvoDorAnalytics.logSpecificClickEvent("click_on_redeem_my_wallet_card")
            navigateToFillUpiDetailsPage()
        }
    }

    private fun navigateToFillUpiDetailsPage() {
        val currentDestination = findNavController().currentDestination
        // If a second tap arrives after navigation has already happened, the current destination
        // is confirmUpiDetailsFragment and the navigate call is skipped.
        if (currentDestination?.id != R.id.confirmUpiDetailsFragment) {
            findNavController().navigate(R.id.confirmUpiDetailsFragment)
        }
    }

    /*
    ***
        Setup Coupons Layout
    ***
     */

    private fun setupCouponsAndOffers() {
        rechargeOffersActivityViewModel.showApplyCouponCardLiveData.observe(viewLifecycleOwner) {
            // Comparing with true makes a null value hide the card.
            binding.applyCouponCardView.isVisible = it == true
        }
        binding.applyCouponCardView.setOnClickListener {
            // The coupon page opens only once a pack is selected; otherwise a toast asks for one.
            if (rechargeOffersActivityViewModel.isRechargePackSelected) {
                // Navigation's navigate throws IllegalArgumentException when the destination can't
                // be reached from the current one; the catch logs a generic RuntimeException to
                // crash reporting instead of letting the app crash.
                try {
                    obvoDorAnalytics.logSpecificClickEvent("click_on_apply_coupon_card")
                    findNavController().navigate(R.id.rechargeOffersFragment)
                } catch (ex: Exception) {
                    ex.message
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("direction_not_found"))
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.please_select_a_rechage_pack_first), Toast.LENGTH_SHORT
                ).show()
            }
        }

        attachAppliedRechargeOfferObserver()
    }

    private fun attachAppliedRechargeOfferObserver() {
        // Only the exact strings "SUCCESS" and "ERROR" act; any other value, null included,
        // changes nothing.
        rechargeOffersActivityViewModel.couponStatusLiveData.observe(viewLifecycleOwner) {
            if (it == "SUCCESS") {
                getCouponSuccessStatus()
            }

            if (it == "ERROR") {
                getCouponErrorStatus()
            }
        }
    }

    /**
     * Under SUCCESS, a non-null message still wins and is shown in the error color; only a null
     * message shows the success text in teal.
     */
    private fun getCouponSuccessStatus() {
        rechargeOffersActivityViewModel.couponErrorMessageLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.textView4.text = it
                binding.textView4.setTextColor(
                    ContextCompat.getColor(
                        binding.textView4.context,
                        R.color.errorColor
                    )
                )
            } else {
                binding.textView4.text = getString(R.string.successfully)
                binding.textView4.setTextColor(
                    ContextCompat.getColor(
                        binding.textView4.context,
                        R.color.teal_A400
                    )
                )
            }
        }

        rechargeOffersActivityViewModel.couponModelLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // A non-null coupon shows its name after the "Applied: " prefix, and a null coupon
                // clears and hides the label.
                binding.appliedCouponName.text = "Applied: " + it.couponName
                binding.appliedCouponName.isVisible = true
            } else {
                binding.appliedCouponName.text = ""
                binding.appliedCouponName.isVisible = false
            }
        }
    }

    /**
     * Under ERROR, a non-null message is shown in the error color, and a null message clears the
     * text.
     */
    private fun getCouponErrorStatus() {
        rechargeOffersActivityViewModel.couponErrorIfCouponIsSelectedLiveData.observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                binding.textView4.text = it
                binding.textView4.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.errorColor
                    )
                )
            } else {
                binding.textView4.text = ""
                binding.textView4.setTextColor(
                    ContextCompat.getColor(
                        binding.textView4.context,
                        R.color.teal_A400
                    )
                )
            }
        }
    }

}
