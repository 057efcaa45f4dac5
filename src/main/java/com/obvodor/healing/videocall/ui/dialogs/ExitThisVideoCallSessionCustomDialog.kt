/*
 * Confirmation dialog shown during a video call. If the user confirms, it asks the shared activity
 * view model to end the current session as exited by this user. The screen view is logged when the
 * view is created, and each button logs its own click under the dialog's tag before closing.
 */
package com.obvodor.healing.videocall.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.R
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.videocall.ui.activity.VideoCallBaseActivity
import com.obvodor.healing.videocall.ui.viewmodels.VideoCallBaseActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExitThisVideoCallSessionCustomDialog : Hilt_ExitThisVideoCallSessionCustomDialog() {

    @Inject lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Scoped to the host activity, so the exit request reaches the same view model instance that
     * the call screen uses.
     */
    private val videoCallBaseActivityViewModel: VideoCallBaseActivityViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)

        binding.dialogTitle.text = resources.getString(R.string.are_you_sure)
        binding.dialogMessage.text = resources.getString(R.string.are_you_sure_to_exit_the_video_call)
        binding.positiveButton.text = getString(R.string.exit_text_with_exclamation)

        binding.positiveButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("ExitBt", TAG)
            (activity as VideoCallBaseActivity).showPleaseWaitDialog()
            videoCallBaseActivityViewModel.exitThisOngoingCallSession(
                EndCause.Exited("Exited by this User")
            )
            dismiss()
        }

        binding.negativeButton.text = resources.getString(R.string.no)
        binding.negativeButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("NoBt", TAG)
            dismiss()
        }
    }

    companion object {
        private const val TAG = "ExitThisVideoCall_DF"
    }
}
