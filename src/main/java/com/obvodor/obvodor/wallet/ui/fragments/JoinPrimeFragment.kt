/*
 * Shows a full-screen dialog about a prime membership pack, driven by the view model's
 * pack-details LiveData. onViewCreated observes that LiveData: Loading shows a progress dialog,
 * Error dismisses it and toasts the message, and Success passes the model to setupUI. setupUI
 * picks the landing layout when the user has not joined, or the recharge-and-join layout when they
 * have. Both layouts are inflated into one cleared container and both rebind the shared bottom
 * button. A flag tracks the lazily built progress dialog so show and dismiss are not repeated.
 */
package com.obvodor.obvodor.wallet.ui.fragments

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.payments.data.prime.PrimePackModel
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentJoinPrimeBinding
import com.obvodor.obvodor.databinding.LayoutJoinPrimeLandingPageBinding
import com.obvodor.obvodor.databinding.LayoutRechargeAndJoinPrimePageBinding
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.wallet.ui.viewmodels.JoinPrimeViewModel
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class JoinPrimeFragment : Hilt_JoinPrimeFragment() {

    private lateinit var binding: FragmentJoinPrimeBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private val joinPrimeViewModel: JoinPrimeViewModel by viewModels()

    /**
     * Guards pleaseWaitDialog: repeated Loading emissions call show only once, and dismiss runs
     * only while the dialog is up.
     */
    private var showingPleaseWaitDialog = false
    /**
     * Lazy because requireContext needs an attached fragment; the first access happens inside the
     * LiveData observer.
     */
    private val pleaseWaitDialog: AlertDialog by lazy {
        ObvoDorProgressDialogBuilder(requireContext()).create()
    }

    /**
     * Assigned only by setupUI on a Success with non-null data; reading it earlier throws.
     */
    private lateinit var primePackModel: PrimePackModel


    /**
     * No-op when the flag is false, so an Error or Success that arrives without a prior Loading
     * does nothing here.
     */
    private fun dismissPleaseWaitDialog() {
        if (showingPleaseWaitDialog) {
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }

    private fun setupPrimeLandingPage(primePackModel: PrimePackModel) {

        // Cleared first so that each Success emission replaces the previous page instead of
        // stacking a second one below it.
        binding.primePackLayoutContainer.removeAllViews()

        // Not attached on inflate; the root is added to the container only after every field is
        // filled in.
        val primePackPageViewBinding =
            LayoutJoinPrimeLandingPageBinding.inflate(
                layoutInflater, binding.primePackLayoutContainer,
                false
            )

        // The pack value is appended directly after the label text with no separator added in
        // code.
        primePackPageViewBinding.dailyTalktimeValueTv.text = """${
            getString(
                R.string.daily_free_talktime_with_colon_in_end
            )
        }${primePackModel.packTitle}"""
        primePackPageViewBinding.packValidityTv.text = """${
            getString(
                R.string.validity
            )
        }${primePackModel.packValidity}"""
        primePackPageViewBinding.packOriginalAmountTv.text =
            primePackModel.packOriginalPrice
        // Strikes through the original price so it reads as replaced by the discounted price
        // below; the flag is only ever added, never cleared.
        if (!primePackPageViewBinding.packOriginalAmountTv.paint.isStrikeThruText) {
            primePackPageViewBinding.packOriginalAmountTv.paintFlags =
                primePackPageViewBinding.packOriginalAmountTv.paintFlags or STRIKE_THRU_TEXT_FLAG
        }
        primePackPageViewBinding.packAmountAfterDisTv.text =
            primePackModel.packPriceAfterDiscount
        primePackPageViewBinding.packDiscountTv.text = """${
            getString(
                R.string.save_with_colon_in_end
            )
        }${primePackModel.packDiscountAmount}"""

        binding.primePackLayoutContainer.addView(primePackPageViewBinding.root)

        // The button lives in the outer binding, so its text and listener are overwritten on every
        // render and the last page shown decides what a tap does.
        binding.materialButton.text = primePackModel.primeButtonText
        binding.materialButton.visibility = View.VISIBLE
        binding.materialButton.setOnClickListener {
            // On the landing page a tap asks the view model for the prime page instead of starting
            // a purchase.
            joinPrimeViewModel.getPrimePage()
        }
    }

    private fun setupRechargeAndJoinPage(primePackModel: PrimePackModel) {
        binding.primePackLayoutContainer.removeAllViews()

        val primePackPageViewBinding =
            LayoutRechargeAndJoinPrimePageBinding.inflate(
                layoutInflater, binding.primePackLayoutContainer,
                false
            )

        primePackPageViewBinding.dailyTalktimeValueTv.text = """${
            getString(
                R.string.daily_free_talktime_with_colon_in_end
            )
        }${primePackModel.packTitle}"""
        primePackPageViewBinding.packValidityTv.text = """${
            getString(
                R.string.validity
            )
        }${primePackModel.packValidity}"""

        // The membership end time appears only on this page, which setupUI uses for users who have
        // already joined.
        primePackPageViewBinding.membershipEndDateTv.text = """${
            getString(
                R.string.membership_ends
            )
        }${primePackModel.membershipEndTime}"""

        // Cost, wallet balance and rechargeable amount are shown as the model supplies them, with
        // no formatting here.
        primePackPageViewBinding.costAmountTv.text = primePackModel.primePackCost
        primePackPageViewBinding.availableBalInWalletTv.text = primePackModel.currentWalletBal
        primePackPageViewBinding.rechargeableAmountTv.text = primePackModel.rechargeableAmount

        binding.primePackLayoutContainer.addView(primePackPageViewBinding.root)

        binding.materialButton.text = primePackModel.primeButtonText
        binding.materialButton.visibility = View.VISIBLE
        binding.materialButton.setOnClickListener {
            // A purchase needs the pack id; when it is null the view model is not called and a
            // toast is shown instead. effectiveRechargeAmount is passed through unchanged.
            primePackModel.primePackID?.let { primePackId ->
                joinPrimeViewModel.buyPrimeMembership(
                    primePackId,
                    primePackModel.effectiveRechargeAmount
                )
            } ?: run {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.prime_pack_is_not_available),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * A Success with null data leaves the current page as it is, although the observer still
     * dismisses the progress dialog afterwards.
     */
    private fun setupUI(data: PrimePackModel?) {

        data?.let {
            primePackModel = data
            // For example, isPrimeJoined false gives the discounted landing page, and true gives
            // the recharge-and-join page.
            if (!primePackModel.isPrimeJoined) {
                setupPrimeLandingPage(primePackModel)
            } else {
                setupRechargeAndJoinPage(primePackModel)
            }
        }
    }

    private fun showPleaseWaitDialog() {
        if (!showingPleaseWaitDialog) {
            pleaseWaitDialog.show()
            showingPleaseWaitDialog = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullscreenTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentJoinPrimeBinding.inflate(inflater, container, false)

        // dialog is null when this fragment is hosted as a plain fragment; the safe calls then
        // skip all window styling.
        dialog?.window?.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        dialog?.window?.statusBarColor =
            ContextCompat.getColor(
                requireContext(),
                R.color.new_background_color
            )
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        dialog?.window?.navigationBarColor =
            ContextCompat.getColor(
                requireContext(),
                R.color.new_background_color
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs a screen view each time the view is created, including after a view is recreated.
        obvoDorAnalytics.logScreenView(TAG)

        val primePackDetailsLiveData = joinPrimeViewModel.primePackDetailsLiveData
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed and never touch a
        // stale binding.
        primePackDetailsLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is ObvoDorContentResource.Error -> {
                    dismissPleaseWaitDialog()
                    Toast.makeText(
                        requireContext(),
                        "${resource.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                is ObvoDorContentResource.Loading -> {
                    showPleaseWaitDialog()
                }

                is ObvoDorContentResource.Success -> {
                    // The page is built before the dialog closes, so the new content is already in
                    // place when the dialog disappears.
                    setupUI(resource.data)
                    dismissPleaseWaitDialog()
                }
            }

        }
    }

    companion object {
        private const val TAG = "JoinPrimeFragment"
    }
}
