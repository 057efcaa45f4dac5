/*
 * Shows a dismissable recharge sheet where the user picks a recharge pack and starts a recharge
 * order. onViewCreated fills the balance and rate texts from the fragment arguments, then loads
 * the packs from InboxSessionRechargeViewModel and builds one checkable chip per pack. Checking a
 * chip reports the pack to the ViewModel. The ViewModel's LiveData then return the chosen pack and
 * its details, and these are cached in two fields. The recharge button needs both cached values
 * before it asks the ViewModel for an order and closes the dialog.
 */
package com.obvodor.inbox.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.inbox.R
import com.obvodor.inbox.databinding.FragmentInboxSessionRechargeDialogBinding
import com.obvodor.inbox.databinding.LayoutRechargeDetailsBinding
import com.obvodor.inbox.ui.viewmodels.InboxSessionRechargeViewModel
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.recharge.RechargeDetailsModel
import com.obvodor.payments.data.recharge.RechargePackModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class InboxSessionRechargeDialog() : Hilt_InboxSessionRechargeDialog() {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Read lazily on first access, so the arguments must be set before the view is built; a
     * missing WALLET_BALANCE ("wb") key shows "-/-" after the insufficient-balance text.
     */
    private val walletBalance: String by lazy { arguments?.getString(WALLET_BALANCE) ?: "-/-" }
    private val perMessageRate: String by lazy { arguments?.getString(PER_MESSAGE_RATE) ?: "-/-" }

    /**
     * Set only from a Success emission of the details LiveData; Loading and Error leave the last
     * value in place.
     */
    private var selectedRechargePackDetails: RechargeDetailsModel? = null
    private var selectedRechargePack: RechargePackModel? = null

    lateinit var binding: FragmentInboxSessionRechargeDialogBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * True after disableRechargeButton and false after enableRechargeButton, so it follows the
     * recharge button's enabled state.
     */
    private var isRechargeInProgress: Boolean = false

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so the
     * chips, observers and details layout all share one instance.
     */
    internal val inboxSessionRechargeViewModel: InboxSessionRechargeViewModel by lazy {
        ViewModelProvider(this)[InboxSessionRechargeViewModel::class.java]
    }

    private fun attachLiveDataObservers() {
        inboxSessionRechargeViewModel.rechargeDetailsForSelectedRechargePackModelLiveData.observe(
            viewLifecycleOwner,
        ) { rechargeDetailsResource ->
            setupRechargeDetailsLayout()

            if (rechargeDetailsResource is ObvoDorPaymentsResource.Success) {
                binding.detailProgress.visibility = View.GONE
                this@InboxSessionRechargeDialog.selectedRechargePackDetails =
                    rechargeDetailsResource.data
            } else if (rechargeDetailsResource is ObvoDorPaymentsResource.Loading) {
                binding.detailProgress.visibility = View.VISIBLE
            } else if (rechargeDetailsResource is ObvoDorPaymentsResource.Error) {
                binding.detailProgress.visibility = View.GONE
                Toast.makeText(
                    requireContext().applicationContext,
                    "${rechargeDetailsResource.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        inboxSessionRechargeViewModel.selectedRechargePackLiveData.observe(viewLifecycleOwner) { selectedRechargePack ->
            if (selectedRechargePack != null) {
                this.selectedRechargePack = selectedRechargePack
            }
        }
    }

    private fun disableRechargeButton() {
        isRechargeInProgress = true
        binding.rechargeBt.isEnabled = false
        binding.rechargeBt.alpha =
            0.4f
    }

    private fun enableRechargeButton() {
        isRechargeInProgress = false
        binding.rechargeBt.isEnabled = true
        binding.rechargeBt.alpha =
            1.0f
    }

    /**
     * Each call launches a coroutine and adds a new observer to the LiveData returned by the
     * ViewModel.
     */
    private fun getAvailableRechargePack() {
        viewLifecycleOwner.lifecycleScope.launch {
            val rechargePackList =
                inboxSessionRechargeViewModel.getAvailableRechargePackModels()
            rechargePackList.observe(viewLifecycleOwner) { rechargePackModelListResource ->
                binding.rechargeChipGroup.removeAllViews()

                if (rechargePackModelListResource is ObvoDorPaymentsResource.Success) {
                    binding.detailProgress.visibility = View.GONE
                    val rechargePackModelList = rechargePackModelListResource.data

                    // A Success is expected to carry a non-null list; the !! assertion throws
                    // otherwise.
                    for (rechargePackModel in rechargePackModelList!!) {
                        val rechargePackChip =
                            Chip(binding.rechargeChipGroup.context).apply {
                                isCheckable = true
                                checkedIcon =
                                    null
                                tag = rechargePackModel.uid
                                text = rechargePackModel.title
                                setChipBackgroundColorResource(R.color.chip_background_color)
                                setChipStrokeColorResource(R.color.chip_stroke_color)
                                setChipStrokeWidthResource(R.dimen.dimen_1dp)
                                setTextColor(ContextCompat.getColor(this.context, R.color.white))
                                textAlignment =
                                    View.TEXT_ALIGNMENT_CENTER
                                // Checking reports the pack to the ViewModel and re-enables the
                                // recharge button. Setting isChecked to the value it already has
                                // does not fire this listener again. Unchecking does not clear the
                                // ViewModel selection or disable the button.
                                setOnCheckedChangeListener { buttonView, isChecked ->
                                    if (isChecked) {
                                        inboxSessionRechargeViewModel.selectThisRechargePack(
                                            rechargePackModel
                                        )
                                        enableRechargeButton()
                                        buttonView.isSelected = true
                                        buttonView.isChecked = true
                                    } else {
                                        buttonView.isSelected = false
                                        buttonView.isChecked = false
                                    }
                                }
                                // This runs after the listener is attached, so a default pack
                                // fires it at once. The pack is then selected and the button
                                // enabled before the user taps anything.
                                if (rechargePackModel.isDefaultPack) {
                                    isChecked = true
                                    isSelected = true
                                }
                            }
                        binding.rechargeChipGroup.addView(rechargePackChip)
                    }
                } else if (rechargePackModelListResource is ObvoDorPaymentsResource.Loading) {
                    binding.detailProgress.visibility = View.VISIBLE
                } else if (rechargePackModelListResource is ObvoDorPaymentsResource.Error) {
                    Toast.makeText(requireContext().applicationContext, "${rechargePackModelListResource.message}", Toast.LENGTH_SHORT).show()
                    binding.detailProgress.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Replaces whatever is in allRechargeDetailsLayout with one fresh binding of
     * layout_recharge_details. The layout is not attached at inflate time and is then added by
     * hand, so there is only ever one child.
     */
    private fun setupRechargeDetailsLayout() {
        binding.allRechargeDetailsLayout.removeAllViews()
        DataBindingUtil.inflate<LayoutRechargeDetailsBinding>(
            layoutInflater,
            R.layout.layout_recharge_details,
            binding.allRechargeDetailsLayout,
            false
        ).apply {
            // The binding observes the ViewModel's LiveData itself, so the panel updates without
            // code here.
            lifecycleOwner = this@InboxSessionRechargeDialog
            viewModel = inboxSessionRechargeViewModel
        }.also { binding.allRechargeDetailsLayout.addView(it.root) }
    }

    private fun setupUIListener() {
        binding.rechargeBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                "rechargeBt",
                TAG
            )
            // Both values come from LiveData: the pack from selectedRechargePackLiveData and the
            // details from a Success of the details LiveData. Until both have arrived, the tap
            // only shows a toast.
            if (selectedRechargePack != null && selectedRechargePackDetails != null) {
                disableRechargeButton()
                inboxSessionRechargeViewModel.createAnRechargeOrder(
                    selectedRechargePackDetails!!,
                    selectedRechargePack!!,
                )
                // Closes right after the order request; this dialog does not observe the order's
                // outcome.
                dialog?.dismiss()
            } else {
                Toast.makeText(
                    requireContext(),
                    "" + getString(R.string.select_a_recharge_pack_first),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.cancleBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                "cancelRecharge",
                TAG
            )
            dialog?.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentInboxSessionRechargeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)

        // BottomSheetBehavior.from throws unless this view carries a BottomSheetBehavior in its
        // layout params. Expanding it shows the whole sheet at once instead of a collapsed peek.
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.inboxSessionRechargeBottomSheet)
        bottomSheetBehavior.state =
            BottomSheetBehavior.STATE_EXPANDED
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        // For example, with "wb" set to "120" the text is the insufficient_balance string followed
        // directly by "120", with no separator added here.
        binding.insufficientBalTv.text =
            "${getString(R.string.insufficient_balance)}$walletBalance"
        binding.perMessageRateTv.text = getString(
            R.string.you_will_be_charged,
        ) + perMessageRate
        // Chip loading starts before the observers are attached. LiveData delivers its latest
        // value to a new observer, so the cached pack and details are not lost by this order.
        getAvailableRechargePack()
        attachLiveDataObservers()
        // Inflates the details panel once up front, so it exists before the details LiveData first
        // emits.
        setupRechargeDetailsLayout()
        setupUIListener()
    }

    companion object {
        private const val TAG =
            "InboxSessionRechargeDF"

        /**
         * Keys for the caller's argument Bundle; both values are read as Strings.
         */
        const val WALLET_BALANCE = "wb"
        const val PER_MESSAGE_RATE = "pmr"
    }
}
