/*
 * Confirmation dialog for leaving the ongoing chat, filling the inherited binding's title, message
 * and two buttons in onViewCreated. Yes logs the click, shows the host activity's please-wait
 * dialog, asks the shared view model to end the session with an Exited cause, then dismisses. No
 * only logs and dismisses.
 */
package com.obvodor.healing.chat.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.R
import com.obvodor.healing.chat.ui.activities.ChatBaseActivity
import com.obvodor.healing.chat.ui.viewmodels.ChatBaseActivityViewModel
import com.obvodor.healing.healing.data.objects.EndCause
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExitThisChatSessionCustomDialog : Hilt_ExitThisChatSessionCustomDialog() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Scoped to the host activity, so the exit request reaches the same view model instance the
     * chat screens use.
     */
    private val chatBaseActivityViewModel: ChatBaseActivityViewModel by activityViewModels()

    private fun onPositiveButtonClick(view: View) {
        obvoDorAnalytics.logGeneralClick("clickOnExitChat", TAG)
        (activity as ChatBaseActivity).showPleaseWaitDialog()
        // The wait dialog is already up before the exit request is made, so the user sees progress
        // while the session ends.
        chatBaseActivityViewModel.exitThisOngoingChatSession(EndCause.Exited("Exited by this user"))
        dismiss()
    }

    private fun onNegativeButtonClick(view: View) {
        obvoDorAnalytics.logGeneralClick("NoBt", TAG)
        this.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogTitle.text = resources.getString(R.string.are_you_sure)
        binding.dialogMessage.text = resources.getString(R.string.are_you_sure_to_exit_the_chat)

        binding.positiveButton.text = resources.getString(R.string.yes)
        binding.positiveButton.setOnClickListener(::onPositiveButtonClick)

        binding.negativeButton.text = resources.getString(R.string.no)
        binding.negativeButton.setOnClickListener(::onNegativeButtonClick)
    }

    companion object {
        private const val TAG = "ExitThisChatSessionDF"
    }
}
