/*
 * Shows the dialog for a chat session that the other side has ended. The dialog offers Exit or
 * Block while an auto-exit countdown runs. All session state comes from the activity-scoped
 * ChatSessionActivityViewModel: its countdown flow drives a text view that is added at runtime.
 * Either button first cancels that countdown. Exit then hands the session exit to the view model,
 * and Block navigates to the block-session dialog.
 */
package com.obvodor.healing.chat.ui.dialogs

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
import com.obvodor.healing.chat.ui.activities.ChatBaseActivity
import com.obvodor.healing.chat.ui.viewmodels.ChatSessionActivityViewModel
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.navigator.data.directions.DirectionNotFoundException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatEndedByHealeeCustomDialog : Hilt_ChatEndedByHealeeCustomDialog() {


    private val chatBaseActivityViewModel: ChatSessionActivityViewModel by activityViewModels()

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    private fun showBlockDialogDirectly() {
        try {
            val currentDestination = findNavController().currentDestination
            // Navigation is skipped when the block dialog is already on top, so repeated Block
            // taps do not stack another copy.
            if (currentDestination != null
                && currentDestination.id == R.id.blockThisSessionDialogFragment
            ) {
            } else {
                findNavController().navigate(
                    R.id.blockThisSessionDialogFragment,
                    Bundle().apply {
                        putString("sessionType", "CHAT")
                        putBoolean("isDirectBlockAllowed", true)
                    },
                )
            }
        } catch (e: Exception) {
            e.message
            // Any navigation failure is logged to Crashlytics, wrapped with the original message,
            // and is not rethrown, so the dialog stays open.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException(e.message))
        }
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The container is cleared before the countdown view is added, so a recreated view does
        // not show two countdown lines.
        binding.layoutContainer.removeAllViews()

        val autoExitingTextView = AppCompatTextView(requireContext()).apply {
            // These padding values are raw pixels, not dp.
            setPadding(0, 16, 8, 8)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.cyan_A400))
            binding.layoutContainer.addView(this)
        }

        binding.dialogTitle.text = getString(R.string.close_the_session)
        binding.dialogMessage.text = getString(R.string.the_chat_session_end_by_the_user)

        binding.positiveButton.text = getString(R.string.exit_text_with_exclamation)
        binding.positiveButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("ExitBt", TAG)
            // The countdown is stopped before acting, so an auto-exit cannot race the user's
            // chosen action.
            chatBaseActivityViewModel.cancelSessionAutoExitCountDownTimer()
            binding.layoutContainer.removeAllViewsInLayout()
            (activity as ChatBaseActivity).showPleaseWaitDialog()
            chatBaseActivityViewModel.exitThisOngoingChatSession(
                EndCause.Exited("Exited by this user"),
            )
            dismiss()
        }
        binding.negativeButton.text = getString(R.string.block)
        binding.negativeButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("BlockBt", TAG)
            chatBaseActivityViewModel.cancelSessionAutoExitCountDownTimer()
            // This removes the countdown text, since the countdown no longer applies.
            binding.layoutContainer.removeAllViewsInLayout()
            showBlockDialogDirectly()
        }

        // Collection is tied to the view lifecycle and stops when the view is destroyed. Integer
        // division truncates the value, so 4999 ms shows as "4 sec".
        viewLifecycleOwner.lifecycleScope.launch {
            chatBaseActivityViewModel.sessionIsAutoExitingCountDownFlow.collect { timeInMill ->
                autoExitingTextView.text =
                    "Exiting session automatically in ${(timeInMill / 1000).toInt()} sec"
            }
        }
    }

    companion object {
        private const val TAG = "ChatEndedByHealeeDF"
    }
}
