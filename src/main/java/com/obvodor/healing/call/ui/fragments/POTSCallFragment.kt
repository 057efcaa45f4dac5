/*
 * Shows a phone-line call screen fed entirely by the activity-scoped CallSessionActivityViewModel:
 * four observers copy name, expertise, time left and status into text views. Observers are tied to
 * viewLifecycleOwner, so they stop when the view is destroyed even if the fragment lives on.
 * Tapping hang-up logs a click and opens the exit dialog with a CALL session type, and each resume
 * logs a screen view.
 */
package com.obvodor.healing.call.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.R
import com.obvodor.healing.call.ui.viewmodels.CallSessionActivityViewModel
import com.obvodor.healing.databinding.FragmentPOSCallBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A call carried over the phone line (POTS): the other user's name and expertise, the time left,
 * the call status, and hang up through the exit dialog.
 */
@AndroidEntryPoint
class POTSCallFragment : Hilt_POTSCallFragment() {

    /**
     * Scoped to the host activity, so it is the same instance WaitingCallFragment reads when both
     * run in one activity.
     */
    private val callSessionActivityViewModel: CallSessionActivityViewModel by activityViewModels()

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Assigned in onCreateView; any access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPOSCallBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPOSCallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callSessionActivityViewModel.otherUserNameLiveData.observe(viewLifecycleOwner) {
            binding.otherUserName.text = it
        }
        callSessionActivityViewModel.otherUserDescriptionLiveData.observe(viewLifecycleOwner) {
            binding.expertExpertise.text = it
        }
        callSessionActivityViewModel.timeLeftInSessionTimerLiveData.observe(viewLifecycleOwner) {
            binding.timeLeftForCall.text = it
        }
        callSessionActivityViewModel.otherUserSessionStatusTextLiveData.observe(viewLifecycleOwner) {
            binding.userCallStatus.text = it
        }
        binding.hangupCallBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("hangUpBt", TAG)
            findNavController().apply {
                // When the exit dialog is already the current destination, the tap is ignored, so
                // a quick double tap opens only one dialog.
                if (currentDestination?.id != R.id.exitThisSessionDialog) {
                    navigate(R.id.exitThisSessionDialog, bundleOf("sessionType" to "CALL"))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so coming back from the dialog or from the background counts as
        // another view.
        obvoDorAnalytics.logScreenView(TAG)
    }

    companion object {
        /**
         * Used both as the analytics screen name and as the source of the hang-up click.
         */
        private const val TAG = "POTSCallFragment"
    }
}
