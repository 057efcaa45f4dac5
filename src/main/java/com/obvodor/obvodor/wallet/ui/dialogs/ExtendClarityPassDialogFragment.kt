/*
 * A bottom sheet that lists clarity pass packs from its view model, lets the user highlight one
 * and asks the view model to buy it. onViewCreated attaches the observers. The list LiveData
 * drives the progress bar, an error toast or populatePasses. The selection StateFlow feeds
 * currentSelectedPass and shows the pay button. A pack click goes through onPassSelected to the
 * view model, and the pay button calls buySelectedClarityPass, whose LiveData result shows a toast
 * and closes the sheet.
 */
package com.obvodor.obvodor.wallet.ui.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.passes.data.models.ClarityPassModel
import com.obvodor.payments.passes.data.models.PassesUiState
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentExtendClarityPassDialogBinding
import com.obvodor.obvodor.databinding.LayoutItemCircularClarityPassPackBinding
import com.obvodor.obvodor.wallet.ui.viewmodels.ExtendClarityPassViewModel
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.constraintlayout.widget.ConstraintLayout

@AndroidEntryPoint
class ExtendClarityPassDialogFragment : Hilt_ExtendClarityPassDialogFragment() {

    /**
     * Scoped to this fragment, so the loaded list and the current selection outlive a rebuilt
     * view.
     */
    private val extendClarityPassViewModel: ExtendClarityPassViewModel by viewModels()

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Built on first access, which needs the fragment attached to a context.
     */
    private val pleaseWaitDialog: AlertDialog by lazy {
        ObvoDorProgressDialogBuilder(requireContext()).create()
    }

    private fun attachClarityPassesListObserver() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and a fresh one is
        // added on the next onViewCreated without piling up.
        extendClarityPassViewModel.allClarityPassesUiStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ObvoDorPaymentsResource.Loading -> {
                    showLoading()
                }

                is ObvoDorPaymentsResource.Error -> {
                    hideLoading()
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }

                is ObvoDorPaymentsResource.Success -> {
                    hideLoading()
                    populatePasses(it.data)
                }

                // Null means no value has been posted yet, so the screen is left as it is.
                null -> {}
            }
        }
        // A StateFlow hands its current value to a new collector at once, so the pay button
        // matches the selection as soon as collection starts. The field is written before the
        // visibility change so populatePasses sees the latest pick.
        lifecycleScope.launch {
            extendClarityPassViewModel.selectedClarityPassStateFlow.collect {
                currentSelectedPass = it
                if (it != null) {
                    binding.payAndExtendBt.visibility = View.VISIBLE
                } else {
                    binding.payAndExtendBt.visibility = View.GONE
                }
            }
        }
    }

    private fun attachBuyClarityPassLiveDataObserver() {
        extendClarityPassViewModel.buyClarityPassLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is ObvoDorPaymentsResource.Error -> {
                    // Both the error and the success branch toast the message and dismiss, so a
                    // purchase attempt always closes the sheet. On success, the text shown is the
                    // resource's data.
                    Toast.makeText(requireContext(), resource.message, Toast.LENGTH_SHORT).show()
                    hideLoading()
                    dismiss()
                }

                is ObvoDorPaymentsResource.Loading -> {
                    showLoading()
                }

                is ObvoDorPaymentsResource.Success -> {
                    Toast.makeText(requireContext(), resource.data, Toast.LENGTH_SHORT).show()
                    hideLoading()
                    dismiss()
                }

                null -> {}
            }
        }
    }

    private fun populatePasses(passesList: PassesUiState) {
        // Clears earlier children so a re-emitted list does not stack duplicate packs.
        binding.passesContainer.removeAllViews()
        if (passesList.availablePassesList.isNotEmpty()) {
            for (pass in passesList.availablePassesList) {
                val binding2 = LayoutItemCircularClarityPassPackBinding.inflate(
                    layoutInflater, binding.passesContainer, false
                )
                binding2.packValidityBt.id = pass.hashCode()
                // The tag carries the pass itself, so onPassSelected can read it back.
                // findViewWithTag matches tags with equals, so it can later find this button from
                // an equal pass instance.
                binding2.packValidityBt.tag = pass
                binding2.packValidityBt.text = pass.validity
                binding2.packAmountTv.text = pass.passCost
                // Restores the highlight when the list is rebuilt after a pack was already chosen.
                if (currentSelectedPass != null && pass == currentSelectedPass) {
                    binding2.packValidityBt.isSelected = true
                }
                binding2.packValidityBt.setOnClickListener {
                    onPassSelected(it)
                }
                binding.passesContainer.addView(binding2.root)
            }
            // The pay listener is set only when packs exist, and the button stays hidden until the
            // selection flow emits a non-null pass.
            binding.payAndExtendBt.setOnClickListener {
                onBuyClick(it)
            }
        } else {
            val noPassesAvailableTextView = AppCompatTextView(requireContext())
            noPassesAvailableTextView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            noPassesAvailableTextView.gravity = Gravity.CENTER
            // setPadding takes raw pixels, so this spacing changes with screen density.
            noPassesAvailableTextView.setPadding(16, 16, 16, 16)
            noPassesAvailableTextView.text =
                getString(R.string.no_pass_available_right_now_come_back_later)
            binding.passesContainer.addView(noPassesAvailableTextView)
        }
    }

    private fun onPassSelected(view: View) {
        // Clears the old highlight using the last selection seen from the flow, before the new
        // pass is chosen.
        if (currentSelectedPass != null) {
            binding.passesContainer.findViewWithTag<AppCompatButton>(currentSelectedPass)?.let {
                it.isSelected = false
            }
        }
        // Only the pack buttons built in populatePasses get this listener, and each has a
        // ClarityPassModel tag.
        val pass = view.tag as ClarityPassModel
        extendClarityPassViewModel.selectThisPass(pass = pass)
        // Highlighted directly instead of waiting for the flow to emit, so the tap shows at once.
        view.isSelected = true
    }

    private fun onBuyClick(view: View) {
        try {
            // Only exceptions thrown right away land here as a toast. The purchase outcome arrives
            // later through buyClarityPassLiveData.
            extendClarityPassViewModel.buySelectedClarityPass()
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Mirrors the latest selection from the view model's flow. Null means nothing is picked.
     */
    internal var currentSelectedPass: ClarityPassModel? = null

    /**
     * Guards the please-wait dialog so show and dismiss each run at most once per cycle.
     */
    private var showingPleaseWaitDialog: Boolean = false

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showPleaseWaitDialog() {
        if (!showingPleaseWaitDialog) {
            pleaseWaitDialog.show()
            showingPleaseWaitDialog = true
        }
    }

    private fun dismissPleaseWaitDialog() {
        if (showingPleaseWaitDialog) {
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics


    internal lateinit var binding: FragmentExtendClarityPassDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog frame so the bottom-sheet theme controls the look.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExtendClarityPassDialogBinding.inflate(inflater, container, false)
        // Requires binding.bottomSheet to use BottomSheetBehavior as its layout behavior, or
        // from() throws.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(true)
        // Keep the sheet fully expanded whenever it leaves the expanded state
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any other state, including a drag or a hide, is pushed back to expanded. The
                // sheet then closes only by back press, outside touch or dismiss().
                if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })
        return binding.root
    }

    override fun onDestroyView() {
        // Closes the please-wait dialog before the view goes, so its window does not outlive the
        // fragment.
        dismissPleaseWaitDialog()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, not only on first display.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached here because viewLifecycleOwner and binding both exist only once the view is
        // created.
        attachClarityPassesListObserver()
        attachBuyClarityPassLiveDataObserver()
    }

    companion object {
        private const val TAG: String = "ExtendClarityPassDialog"
    }
}
