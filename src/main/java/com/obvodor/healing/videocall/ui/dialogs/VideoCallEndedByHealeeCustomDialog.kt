/*
 * Shows a dialog saying the other party ended the video call. It offers an Exit button, a Block
 * button and a live countdown to the automatic exit. Both buttons first stop the shared view
 * model's auto-exit timer and remove the countdown text. Exit shows the host activity's wait
 * dialog, asks the view model to end the session with an Exited cause, then dismisses the dialog.
 * Block navigates to the block dialog instead. The countdown text is fed by the view model's flow
 * for as long as the view lifecycle lasts.
 */
package com.obvodor.healing.videocall.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.R
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.videocall.ui.activity.VideoCallBaseActivity
import com.obvodor.healing.videocall.ui.viewmodels.VideoCallSessionActivityViewModel
import com.obvodor.navigator.data.directions.DirectionNotFoundException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoCallEndedByHealeeCustomDialog : Hilt_VideoCallEndedByHealeeCustomDialog() {
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * Scoped to the activity, so the timer and the countdown flow are shared with the host
     * activity and its other fragments.
     */
    private val videoCallBaseActivityViewModel: VideoCallSessionActivityViewModel by activityViewModels()

    companion object {
        private const val TAG = "VideoCallEndedByHealee"
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears whatever the base layout put in the container, so the countdown text is its only
        // child.
        binding.layoutContainer.removeAllViews()

        val textView = AppCompatTextView(requireContext()).apply {
            // These padding values are raw pixels, not dp.
            setPadding(0, 16, 8, 8)
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.cyan_A400
                )
            )
        }
        binding.layoutContainer.addView(textView)

        binding.dialogTitle.text = getString(R.string.close_the_session)
        binding.dialogMessage.text =
            resources.getString(R.string.this_video_call_session_has_been_ended_by_the_user)
        binding.positiveButton.text = getString(R.string.exit_text_with_exclamation)
        binding.positiveButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("ExitBt", TAG)
            videoCallBaseActivityViewModel.cancelSessionAutoExitCountDownTimer()
            binding.layoutContainer.removeAllViewsInLayout()
            (activity as VideoCallBaseActivity).showPleaseWaitDialog()
            videoCallBaseActivityViewModel.exitThisOngoingCallSession(
                EndCause.Exited("Exited by this User")
            )
            dismiss()
        }

        binding.negativeButton.text = resources.getString(R.string.block)
        binding.negativeButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("BlockBt", TAG)
            videoCallBaseActivityViewModel.cancelSessionAutoExitCountDownTimer()
            binding.layoutContainer.removeAllViewsInLayout()
            // Unlike Exit, this neither dismisses the dialog nor ends the session.
            showBlockDialogDirectly()
        }

        // Shows the remaining seconds until the session exits on its own
        viewLifecycleOwner.lifecycleScope.launch {
            videoCallBaseActivityViewModel.sessionIsAutoExitingCountDownFlow.collect {
                // Dividing the remaining milliseconds by 1000 and converting with toInt drops the
                // fraction, so 4999 shows as 4 sec.
                textView.text = "Exiting session automatically in ${(it / 1000).toInt()} sec"
            }
        }
    }

    private fun showBlockDialogDirectly() {
        try {
            val currentDestination = findNavController().currentDestination
            // Skips navigation when the block dialog is already the current destination, so a
            // second tap doesn't open a second copy.
            if (currentDestination == null ||
                currentDestination.id != R.id.blockThisSessionDialogFragment
            ) {
                findNavController().navigate(
                    R.id.blockThisSessionDialogFragment,
                    bundleOf(
                        "sessionType" to "VIDEO_CALL",
                        "isDirectBlockAllowed" to true
                    )
                )
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                DirectionNotFoundException(e.message)
            )
        }
    }
}
