/*
 * Tells the user that the call session was ended by the other side and offers two buttons: exit
 * the session or block it. Both buttons first cancel the auto-exit countdown held in the
 * activity-scoped view model. Exit then shows the activity's wait dialog, asks the view model to
 * end the session and dismisses this dialog. Block navigates to the block dialog and leaves this
 * one open. While the view exists, the countdown flow is shown as whole seconds.
 */
package com.obvodor.healing.call.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.R
import com.obvodor.healing.call.ui.activities.CallBaseActivity
import com.obvodor.healing.call.ui.viewmodels.CallSessionActivityViewModel
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.navigator.data.directions.DirectionNotFoundException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CallEndedByHealeeCustomDialog : Hilt_CallEndedByHealeeCustomDialog() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * Scoped to the host activity, so the timer and exit calls act on the same session state the
     * activity uses.
     */
    private val callBaseActivityViewModel: CallSessionActivityViewModel by activityViewModels()

    companion object {
        // Used as the screen name on each resume and as the source of both click events.
        private const val TAG = "CallEndedByHealeeDialog"
    }

    private fun showBlockDialogDirectly() {
        try {
            val destination = findNavController().currentDestination
            // Skipping navigation when the block dialog is already current stops repeated taps
            // from stacking a second copy.
            if (destination?.id != R.id.blockThisSessionDialogFragment) {
                findNavController().navigate(
                    R.id.blockThisSessionDialogFragment,
                    Bundle().apply {
                        putString("sessionType", "CALL")
                        putBoolean("isDirectBlockAllowed", true)
                    }
                )
            }
        } catch (exception: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                DirectionNotFoundException(exception.message)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the container first leaves the countdown text as its only child.
        binding.layoutContainer.removeAllViews()
        val content = AppCompatTextView(requireContext())
        // These padding values are pixels, not dp.
        content.setPadding(0, 16, 8, 8)
        content.setTextColor(ContextCompat.getColor(requireContext(), R.color.cyan_A400))
        binding.layoutContainer.addView(content)
        binding.dialogTitle.text = getString(R.string.close_the_session)
        binding.dialogMessage.text =
            resources.getString(R.string.this_call_session_has_been_ended_by_the_user)
        binding.positiveButton.text = getString(R.string.exit_text_with_exclamation)
        binding.positiveButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                "ExitBt",
                TAG
            )
            callBaseActivityViewModel.cancelSessionAutoExitCountDownTimer()
            binding.layoutContainer.removeAllViewsInLayout()
            (activity as CallBaseActivity).showPleaseWaitDialog()
            callBaseActivityViewModel.exitThisOngoingCallSession(EndCause.Exited("Exited by this User"))
            dismiss()
        }
        binding.negativeButton.text = resources.getString(R.string.block)
        binding.negativeButton.setOnClickListener {
            // Unlike exit, block does not dismiss this dialog or end the session here.
            callBaseActivityViewModel.cancelSessionAutoExitCountDownTimer()
            binding.layoutContainer.removeAllViewsInLayout()
            obvoDorAnalytics.logGeneralClick(
                "BlockBt",
                TAG
            )
            showBlockDialogDirectly()
        }
        // Shows the remaining seconds until the session exits on its own
        viewLifecycleOwner.lifecycleScope.launch {
            // Values are in milliseconds, and integer division truncates them, so 9500 shows as "9
            // sec". Collection stops when the view lifecycle is destroyed.
            callBaseActivityViewModel.sessionIsAutoExitingCountDownFlow.collect {
                content.text = "Exiting session automatically in ${
                    (it / 1000).toInt()
                } sec"
            }
        }

    }


}
