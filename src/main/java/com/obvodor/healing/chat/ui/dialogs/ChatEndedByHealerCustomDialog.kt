/*
 * Shows a dialog telling the user that the other party closed the chat, with a live countdown to
 * automatic exit that comes from the activity-scoped session view model. Both buttons first cancel
 * that countdown timer. Exit then shows a wait dialog on the host activity and asks the view model
 * to end the session as exited by this user. Wait only closes the dialog.
 */
package com.obvodor.healing.chat.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.R
import com.obvodor.healing.chat.ui.activities.ChatBaseActivity
import com.obvodor.healing.chat.ui.viewmodels.ChatSessionActivityViewModel
import com.obvodor.healing.healing.data.objects.EndCause
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatEndedByHealerCustomDialog : Hilt_ChatEndedByHealerCustomDialog() {

    /**
     * Scoped to the host activity, so this dialog reads and cancels the same countdown and session
     * state the activity holds.
     */
    private val chatBaseActivityViewModel: ChatSessionActivityViewModel by activityViewModels()

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears whatever the container held, so the countdown label added below is its only
        // child.
        binding.layoutContainer.removeAllViews()

        val autoExitingTextView = AppCompatTextView(requireContext())
        // These padding values are raw pixels, not dp.
        autoExitingTextView.setPadding(0, 16, 8, 8)
        autoExitingTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.cyan_A400
            )
        )
        binding.layoutContainer.addView(autoExitingTextView)


        binding.dialogTitle.text = getString(R.string.close_the_session)
        binding.dialogMessage.text =
            resources.getString(R.string.the_chat_session_end_by_the_listener)

        binding.positiveButton.text = getString(R.string.exit_text_with_exclamation)
        binding.positiveButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("ExitBt", TAG)
            // Stops the countdown before the manual exit is requested, so the label gets no
            // further updates.
            chatBaseActivityViewModel.cancelSessionAutoExitCountDownTimer()
            binding.layoutContainer.removeAllViewsInLayout()
            (activity as ChatBaseActivity).showPleaseWaitDialog()
            chatBaseActivityViewModel.exitThisOngoingChatSession(
                EndCause.Exited("Exited by this user")
            )
            dismiss()
        }
        binding.negativeButton.text = getString(R.string.wait)
        // Wait keeps the session open: it only stops the countdown and closes the dialog.
        binding.negativeButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("WaitBt", TAG)
            chatBaseActivityViewModel.cancelSessionAutoExitCountDownTimer()
            binding.layoutContainer.removeAllViewsInLayout()
            dismiss()
        }

        // Collection is tied to the view lifecycle, so it stops when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            chatBaseActivityViewModel.sessionIsAutoExitingCountDownFlow.collect {
                // Each value is divided by 1000 and truncated, so 9500 shows as 9 sec.
                autoExitingTextView.text = "Exiting session automatically in ${
                    (it / 1000).toInt()
                } sec"
            }
        }
    }

    companion object {

        /**
         * Name used for this dialog in screen-view and click analytics events.
         */
        private const val TAG = "ChatEndedByHealerDF"

    }
}
