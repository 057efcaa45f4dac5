/*
 * Lets the user choose which session modes (chat, audio call or video call) they are available
 * for, in a rounded-corner dialog. On view creation it sets up four things in order: an observer
 * that ticks and locks compulsory modes, a charge-rate section shown only when dynamic charges are
 * enabled, a coroutine that pre-ticks the locally stored modes, and the save button. At save time,
 * the ticked boxes become an Availability list that is handed to SetAvailabilityViewModel. Screen
 * views and clicks go to the injected analytics object, with TAG as the screen name.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.enums.Availability
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentSetAvailabilityDialogBinding
import com.obvodor.obvodor.home.ui.viewmodels.SetAvailabilityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SetAvailabilityDialogFragment : Hilt_SetAvailabilityDialogFragment() {
    private val setAvailabilityViewModel: SetAvailabilityViewModel by viewModels()
    /**
     * Assigned in onCreateView, and every setup method reads it, so the setups must run only after
     * inflation, which onViewCreated ensures.
     */
    private lateinit var binding: FragmentSetAvailabilityDialogBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    companion object {
        private const val TAG = "SetAvailabilityDialog"
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_RoundedCornersDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSetAvailabilityDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so a screen view is recorded each time the dialog returns to the
        // foreground, not only when it is created.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupIfCallIsCompulsory()
        setupDynamicChargesUI()
        // Runs in a coroutine and only ever sets boxes to checked, so it never unticks a box that
        // the compulsory-mode observer has checked and disabled.
        setupLastUpdatedAvailability()
        setupAvailabilityChangeListener()
    }

    private fun setupAvailabilityChangeListener() {
        binding.saveBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("saveBt", TAG)
            // The list follows checkbox order, so ticking chat and video call gives [CHAT,
            // VIDEO_CALL].
            val availabilities = arrayListOf<Availability>()
            if (binding.chatCheck.isChecked)
                availabilities.add(Availability.CHAT)
            if (binding.audioCallCheck.isChecked)
                availabilities.add(Availability.CALL)
            if (binding.videoCallCheck.isChecked)
                availabilities.add(Availability.VIDEO_CALL)

            if (availabilities.isNotEmpty()) {
                try {
                    // Only an exception thrown directly by saveAvailability is caught. The dialog
                    // closes only when that call returns normally; otherwise the exception message
                    // is toasted and the dialog stays open.
                    setAvailabilityViewModel.saveAvailability(availabilities)
                    dismiss()
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please choose at least one availability",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun setupLastUpdatedAvailability() {
        lifecycleScope.launch {
            val availabilities = setAvailabilityViewModel.getAvailabilityFromLocal()
            for (availability in availabilities) {
                when (availability) {
                    Availability.CHAT -> binding.chatCheck.isChecked = true
                    Availability.CALL -> binding.audioCallCheck.isChecked = true
                    Availability.VIDEO_CALL -> binding.videoCallCheck.isChecked = true
                    else -> Unit
                }
            }
        }
    }

    private fun setupIfCallIsCompulsory() {
        // For each emitted set, each mode in the set is checked and disabled so it cannot be
        // unticked. A mode not in the set is re-enabled but keeps its current checked state.
        setAvailabilityViewModel.getCompulsorySessionModeLiveData().observe(viewLifecycleOwner) { sessionModes ->
            if (sessionModes.contains(Availability.CHAT)) {
                binding.chatCheck.isChecked = true
                binding.chatCheck.isEnabled = false
            } else {
                binding.chatCheck.isEnabled = true
            }

            if (sessionModes.contains(Availability.CALL)) {
                binding.audioCallCheck.isChecked = true
                binding.audioCallCheck.isEnabled = false
            } else {
                binding.audioCallCheck.isEnabled = true
            }

            if (sessionModes.contains(Availability.VIDEO_CALL)) {
                binding.videoCallCheck.isChecked = true
                binding.videoCallCheck.isEnabled = false
            } else {
                binding.videoCallCheck.isEnabled = true
            }
            if (sessionModes.isNotEmpty()) {
                // The mode names come from joinToString over the Availability values, so CHAT and
                // CALL give "• Availability on CHAT, CALL is compulsory".
                binding.compulsoryModeTv.text = "• Availability on ${
                    sessionModes.joinToString(
                        separator = ", "
                    )
                } is compulsory"
                binding.compulsoryModeTv.isVisible = true
            } else {
                binding.compulsoryModeTv.text = ""
                binding.compulsoryModeTv.isVisible = false
            }
        }
    }

    private fun setupDynamicChargesUI() {
        if (setAvailabilityViewModel.isDynamicChargesEnabled()) {
            setupChargeRateDetails()
            setupChangeChargeRateButton()
            binding.changeChargeRateBt.isVisible = true
        } else {
            // Clearing the earning texts as well as hiding the button leaves no stale rates on
            // screen when the feature is off.
            binding.earningTv.text = ""
            binding.chatEarningTv.text = ""
            binding.callEarningTv.text = ""
            binding.videoCallEarningTv.text = ""
            binding.changeChargeRateBt.isVisible = false
        }
    }

    private fun setupChangeChargeRateButton() {
        binding.changeChargeRateBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("changeChargeRateBt", TAG)
            // Skips navigation when the charge-rate dialog is already the current destination, so
            // repeated taps do not try to open it again.
            if (findNavController().currentDestination?.id != R.id.changeChargeRateDialog) {
                findNavController().navigate(R.id.changeChargeRateDialog)
            }
        }
    }

    private fun setupChargeRateDetails() {
        setAvailabilityViewModel.getCurrentChargeRateLiveData().observe(viewLifecycleOwner) {
            // Each rate is divided by 100 before it is shown, so a stored 500 appears as the
            // currency symbol followed by 5/min. The symbol is fetched again on every emission.
            binding.chatEarningTv.text =
                "${setAvailabilityViewModel.getCurrentUserCurrencySymbol()}${it.spendsOnChat / 100}/min"
            binding.callEarningTv.text =
                "${setAvailabilityViewModel.getCurrentUserCurrencySymbol()}${it.spendsOnCall / 100}/min"
            binding.videoCallEarningTv.text =
                "${setAvailabilityViewModel.getCurrentUserCurrencySymbol()}${it.spendsOnVideoCall / 100}/min"
        }
    }
}
