/*
 * A rounded-corner dialog for picking chat and video call charge rates on two sliders and saving
 * them through ChangeChargeRateViewModel. On view creation it observes the rate limits. Each
 * non-null limit sets the slider ranges, then observes the current rate to place the sliders and
 * labels, and attaches the change and click listeners. The Set Charge Rate button builds a
 * SpendingDetailsModel for saving. A second observer tracks the save state: loading locks the
 * button, success dismisses the dialog, and an error shows a toast and unlocks the button.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.models.SpendingDetailsModel
import com.obvodor.healing.healing.data.ObvoDorHealingResource
import com.obvodor.obvodor.databinding.FragmentChangeChargeRateDialogBinding
import com.obvodor.obvodor.home.ui.viewmodels.ChangeChargeRateViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeChargeRateDialog : Hilt_ChangeChargeRateDialog() {


    /**
     * Assigned in onCreateView, so anything reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding:FragmentChangeChargeRateDialogBinding

    private val changeChargeRateViewModel by viewModels<ChangeChargeRateViewModel>()

    @Inject lateinit var obvoDorAnalytics: ObvoDorAnalytics

    override fun getTheme(): Int {
        return com.obvodor.obvodor.R.style.AppTheme_RoundedCornersDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeChargeRateDialogBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so a dialog that returns to the foreground is counted again.
        obvoDorAnalytics.logScreenView("ChangeChargeRateDialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSeekBarLimits()
        attachChangeChargeStateProgressListener()
    }


    private fun attachChangeChargeStateProgressListener() {
        changeChargeRateViewModel.changeChargesStateLiveData.observe(viewLifecycleOwner){ progressState->
            when(progressState){
                is ObvoDorHealingResource.Loading->{
                    // Disabling and dimming the button stops it from being tapped again while a
                    // save is pending.
                    binding.setChargeRateBt.text = "Changing..."
                    binding.setChargeRateBt.isEnabled = false
                    binding.setChargeRateBt.alpha = 0.4f
                }
                is ObvoDorHealingResource.Success->{
                    dismiss()
                }
                is ObvoDorHealingResource.Error->{
                    Toast.makeText(requireContext(),progressState.message,Toast.LENGTH_SHORT).show()
                    // Undoes the loading look so the user can retry.
                    binding.setChargeRateBt.text = "Set Charge Rate"
                    binding.setChargeRateBt.isEnabled = true
                    binding.setChargeRateBt.alpha = 1f
                }
            }
        }
    }

    // Rates are kept in hundredths of the currency unit; the sliders show whole units.
    private fun setupSeekBarLimits() {
        changeChargeRateViewModel.currentChargeRatesLimit.observe(viewLifecycleOwner){
            it?.let{ currentLimit->
                binding.chatRateSeekbar.valueFrom = (currentLimit.chatLimit.first/100).toInt().toFloat()
                binding.chatRateSeekbar.valueTo = (currentLimit.chatLimit.second/100).toInt().toFloat()

                binding.videoCallRateSeekbar.valueFrom = (currentLimit.videoCallLimit.first/100).toInt().toFloat()
                binding.videoCallRateSeekbar.valueTo = (currentLimit.videoCallLimit.second/100).toInt().toFloat()

                // The ranges are set first so that the current value set in setupCurrentChargeRate
                // falls inside them.
                setupCurrentChargeRate()
                attachSeekBarListeners()

            }
        }
    }

    private fun attachSeekBarListeners() {
        binding.chatRateSeekbar.addOnChangeListener { _, value, _ ->

            binding.chatRateTv.text = changeChargeRateViewModel.getCurrentUserCurrencySymbol() + value.toInt() + "/min"
        }

        binding.videoCallRateSeekbar.addOnChangeListener{_,value,_->
            binding.videoCallRateTv.text = changeChargeRateViewModel.getCurrentUserCurrencySymbol() + value.toInt() + "/min"
        }

        // The chosen whole-unit values go back into hundredths, so 15 becomes 1500. The call
        // rate always matches the chat rate.
        binding.setChargeRateBt.setOnClickListener {
            // The click is logged before the save is requested, so it is counted even if the save
            // fails.
            obvoDorAnalytics.logGeneralClick("setChargeRateBt","ChangeChargeRateDialog")
            changeChargeRateViewModel.saveThisChargeRate(
                SpendingDetailsModel(
                    spendsOnChat = (binding.chatRateSeekbar.value * 100).toInt().toLong(),
                    spendsOnCall = (binding.chatRateSeekbar.value * 100).toInt().toLong(),
                    spendsOnVideoCall = (binding.videoCallRateSeekbar.value * 100).toInt().toLong()
                )
            )
        }

    }

    companion object {
        @JvmStatic
        fun handleSaveClick(dialog: ChangeChargeRateDialog, view: View) {
            // This runs the same path as a real tap. It reads binding, so it works only after
            // onCreateView.
            dialog.binding.setChargeRateBt.performClick()
        }
        private const val TAG = "ChangeChargeRateDialog"
    }

    private fun setupCurrentChargeRate() {
        changeChargeRateViewModel.currentChargeRateLiveData.observe(viewLifecycleOwner){
                // spendsOnChat is a Long, so the division is integer division: 1550 shows as 15
                // and the slider is set to 15.
                binding.chatRateTv.text = changeChargeRateViewModel.getCurrentUserCurrencySymbol() + it.spendsOnChat/100 + "/min"
                binding.chatRateSeekbar.value = (it.spendsOnChat/100).toInt().toFloat()

                binding.videoCallRateTv.text = changeChargeRateViewModel.getCurrentUserCurrencySymbol() + it.spendsOnVideoCall/100 + "/min"
                binding.videoCallRateSeekbar.value = (it.spendsOnVideoCall/100).toInt().toFloat()
        }
    }

}
