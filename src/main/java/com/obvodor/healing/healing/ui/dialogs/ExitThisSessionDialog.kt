/*
 * Shows a confirmation dialog asking whether to leave the current healing session. The message is
 * chosen by the session type held in the view model. Choosing no logs a click and closes the
 * dialog. Choosing yes logs a click, shows the host activity's please-wait dialog, asks the view
 * model to end the session with an Exited cause, then closes. Both clicks log the session key and
 * type read from the view model's sessionModel, which may be null.
 */
package com.obvodor.healing.healing.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.R
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.healing.ui.activities.HealingSessionActivity
import com.obvodor.healing.healing.ui.viewmodels.ExitThisSessionDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExitThisSessionDialog : Hilt_ExitThisSessionDialog() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics
    private val exitThisSessionDialogViewModel by viewModels<ExitThisSessionDialogViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)

        binding.dialogTitle.text = resources.getString(R.string.are_you_sure)
        // A null sessionModel, or any type other than chat or video call, falls to the generic
        // call message.
        val message = when (exitThisSessionDialogViewModel.sessionModel?.sessionType) {
            HealingSessionType.CHAT -> R.string.are_you_sure_to_exit_the_chat
            HealingSessionType.VIDEO_CALL -> R.string.are_you_sure_to_exit_the_video_call
            else -> R.string.are_you_sure_to_exit_the_call
        }
        binding.dialogMessage.text = resources.getString(message)
        // The positive button carries the "no" answer, so it only logs and dismisses without
        // touching the session.
        binding.positiveButton.text = resources.getString(R.string.no)
        binding.positiveButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                "NoBt", TAG, bundleOf(
                    "sessionKey" to exitThisSessionDialogViewModel.sessionModel?.sessionKey,
                    "sessionType" to exitThisSessionDialogViewModel.sessionModel?.sessionType
                )
            )
            dismiss()
        }

        // The negative button carries "yes" and is the only path that ends the session.
        binding.negativeButton.text = getString(R.string.yes)
        binding.negativeButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                "ExitBt", TAG, bundleOf(
                    "sessionKey" to exitThisSessionDialogViewModel.sessionModel?.sessionKey,
                    "sessionType" to exitThisSessionDialogViewModel.sessionModel?.sessionType
                )
            )
            (activity as HealingSessionActivity).showPleaseWaitDialog()
            // The exit is requested before dismiss, with an Exited cause carrying a fixed reason
            // text.
            exitThisSessionDialogViewModel.exitThisOngoingCallSession(EndCause.Exited("Exited by this User"))
            dismiss()
        }
    }

    companion object {
        /**
         * TAG is logged as the screen view and passed as the screen for both button clicks.
         */
        private const val TAG = "ExitThisSessionDialog"
    }
}
