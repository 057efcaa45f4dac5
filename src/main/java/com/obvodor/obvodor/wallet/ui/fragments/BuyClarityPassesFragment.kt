/*
 * Shows the user's current clarity pass, if there is one, and the passes they can buy, and
 * rebuilds them each time the view model's LiveData emits a payments resource. onViewCreated logs
 * the screen, starts a back-press collector that runs only while the view is resumed, and attaches
 * the observer. A Loading value shows one shared progress dialog, while Error and Success dismiss
 * it and then either show a toast or rebuild the container. The showingPleaseWaitDialog flag keeps
 * showing and dismissing idempotent, and onDestroyView dismisses the dialog before the view goes
 * away. Tapping a pass row hands its model to the pass info dialog destination.
 */
package com.obvodor.obvodor.wallet.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.passes.data.models.ClarityPassModel
import com.obvodor.payments.passes.data.models.PassesUiState
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentBuyClarityPassesBinding
import com.obvodor.obvodor.databinding.LayoutCurrentClarityPassBinding
import com.obvodor.obvodor.databinding.LayoutItemSingleClarityPassBinding
import com.obvodor.obvodor.wallet.ui.viewmodels.BuyClarityPassesViewModel
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

/**
 * Displays all available clarity passes
 * */
@AndroidEntryPoint
class BuyClarityPassesFragment : Hilt_BuyClarityPassesFragment() {

    /** View binding object for this Fragment */
    private lateinit var binding: FragmentBuyClarityPassesBinding

    /** Instance of [BuyClarityPassesViewModel] scoped to this [Fragment] */
    private val buyClarityPassesViewModel: BuyClarityPassesViewModel by viewModels()

    /**
     * Hilt injects this field before onViewCreated runs, and onViewCreated uses it right away to
     * log the screen.
     */
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /** The Progress Dialog [AlertDialog] shown while waiting for some async tasks to finish */
    private val pleaseWaitDialog: AlertDialog by lazy {
        // Built on first access, which needs an attached context because requireContext throws
        // otherwise. The same dialog instance is reused for every show and dismiss.
        ObvoDorProgressDialogBuilder(requireContext()).create()
    }

    /** Boolean flag to keep track if we're showing the dialog or not */
    private var showingPleaseWaitDialog = false

    // region Lifecycle methods

    /** Standard [Fragment.onCreateView] override */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is reassigned each time a view is created, so populatePasses always writes
        // into the current view's container.
        binding = FragmentBuyClarityPassesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Standard [Fragment.onDestroyView] override */
    override fun onDestroyView() {
        // Dismissed before the view is torn down so the dialog window does not outlive it. The
        // flag check makes this a no-op when nothing is showing.
        dismissPleaseWaitDialog()
        super.onDestroyView()
    }

    /** Standard [Fragment.onViewCreated] override */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        obvoDorAnalytics.logScreenView(TAG)

        // forward back press events to the view model
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // launchWhenResumed pauses collection whenever the view is below RESUMED, and the
            // scope is cancelled with the view lifecycle.
            buyClarityPassesViewModel.onBackPressedFlow.collect {
                buyClarityPassesViewModel.onBackPressed()
            }
        }

        // attach LiveData observer on all user's clarity passes
        attachClarityPassesListObserver()

    }

    // endregion

    /**
     * Attach LiveData observer on user's all available clarity passes
     * */
    private fun attachClarityPassesListObserver() {
        // Observing with viewLifecycleOwner gives a recreated view a fresh observer, and the
        // latest value is redelivered to rebuild the list.
        buyClarityPassesViewModel.allClarityPassesUiStateLiveData.observe(viewLifecycleOwner) { passUiStateResource ->
            when (passUiStateResource) {
                is ObvoDorPaymentsResource.Error -> {
                    dismissPleaseWaitDialog()
                    val errorMessage = passUiStateResource.message
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                }
                is ObvoDorPaymentsResource.Loading -> {
                    showPleaseWaitDialog()
                }
                is ObvoDorPaymentsResource.Success -> {
                    dismissPleaseWaitDialog()
                    val passUiState =
                        passUiStateResource.data
                    populatePasses(passUiState)
                }

                // A null value is ignored, so the dialog and the list stay as they were.
                null -> {}
            }
        }
    }

    /**
     * Show/Populate [passUiState] on UI.
     * @param passUiState [PassesUiState]
     * */
    private fun populatePasses(passUiState: PassesUiState) {
        // Clears earlier rows so that each Success replaces the list instead of appending to it.
        // The current pass, when present, is always added first, above the available passes.
        binding.passesContainer.removeAllViews()
        // handle current pass - if it was in passUiState - populate UI with it
        passUiState.currentPass?.let { currentPass ->
            val currentPassBinding = LayoutCurrentClarityPassBinding.inflate(
                layoutInflater,
                binding.passesContainer,
                false
            )
            currentPassBinding.tittleTv.text = currentPass.title
            currentPassBinding.descriptionTv.text = currentPass.description
            currentPassBinding.expiredOn.text =
                getString(R.string.expired_on_with_colon_template, currentPass.expiredOn)

            binding.passesContainer.addView(currentPassBinding.root)
        }

        // handle available passes
        if (passUiState.availablePassesList.isNotEmpty()) {
            passUiState.availablePassesList.forEach { passModel ->
                val itemBinding = LayoutItemSingleClarityPassBinding.inflate(
                    layoutInflater,
                    binding.passesContainer,
                    false
                )
                // The row id is the model's hashCode, so equal models get the same id. The tag
                // holds the model itself so the click listener can read it back from the view.
                itemBinding.root.id = passModel.hashCode()
                itemBinding.root.tag = passModel
                itemBinding.tittleTv.text = passModel.title
                itemBinding.descriptionTv.text = passModel.description
                itemBinding.validityTv.text =
                    getString(R.string.validity_with_colon_template, passModel.validity)
                itemBinding.passCostTv.text = passModel.passCost
                // With the button not clickable, its touches are not consumed and fall through to
                // the row, whose listener does the navigation.
                itemBinding.selectBt.isClickable = false
                itemBinding.root.setOnClickListener {
                    navigateToPassInfoDialog(it.tag as ClarityPassModel)
                }
                binding.passesContainer.addView(itemBinding.root)
            }
        } else {
            // no passes available: show an informative text instead
            val noPassTextView = AppCompatTextView(requireContext()).also {
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                it.gravity = Gravity.CENTER
                // These are raw pixels, 16 px on each side, not dp.
                it.setPadding(16, 16, 16, 16)
                it.text = getString(R.string.no_pass_available_right_now_come_back_later)
            }
            binding.passesContainer.addView(noPassTextView)
        }
    }

    /** Hide the please wait dialog if it's visible */
    private fun dismissPleaseWaitDialog() {
        // When the flag is false the lazy dialog is never touched, so dismissing never creates a
        // dialog just to close it.
        if (showingPleaseWaitDialog) {
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }

    /** Show the please wait dialog if it's not already visible */
    private fun showPleaseWaitDialog() {
        if (!showingPleaseWaitDialog) {
            pleaseWaitDialog.show()
            showingPleaseWaitDialog = true
        }
    }

    /** Navigate to the clarity pass info dialog, unless it is already shown */
    private fun navigateToPassInfoDialog(selectedPass: ClarityPassModel) {
        findNavController().apply {
            // Navigation is skipped when the info dialog is already the current destination, so a
            // quick double tap does not stack a second dialog. bundleOf accepts the model under
            // "selectedPass" only if it is Parcelable or Serializable.
            if (this.currentDestination?.id != R.id.clarityPassInfoDialog) {
                navigate(
                    R.id.clarityPassInfoDialog,
                    bundleOf("selectedPass" to selectedPass)
                )
            }
        }
    }

    companion object {
        private const val TAG = "BuyClarityPassesFrag"
    }
}
