package com.obvodor.healing.call.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.R
import com.obvodor.healing.call.ui.activities.CallBaseActivity
import com.obvodor.healing.call.ui.viewmodels.CallBaseActivityViewModel
import com.obvodor.healing.healing.data.objects.EndCause
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExitThisCallSessionCustomDialog : Hilt_ExitThisCallSessionCustomDialog() {


    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics
    private val callBaseActivityViewModel: CallBaseActivityViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogTitle.text = resources.getString(R.string.are_you_sure)
        binding.dialogMessage.text = resources.getString(R.string.are_you_sure_to_exit_the_call)
        binding.positiveButton.text = getString(R.string.exit_text_with_exclamation)
        binding.positiveButton.setOnClickListener(::onExitButtonClicked)

        binding.negativeButton.text = resources.getString(R.string.no)
        binding.negativeButton.setOnClickListener(::onNoButtonClicked)

    }


    private fun onExitButtonClicked(view: View) {
        this.obvoDorAnalytics.logGeneralClick(tag = "ExitBt", screenName = TAG)
        (this@ExitThisCallSessionCustomDialog.activity as CallBaseActivity).showPleaseWaitDialog()
        // The wait dialog is shown first so it covers the time until the view model finishes
        // ending the session.
        this.callBaseActivityViewModel.exitThisOngoingCallSession(exitType = EndCause.Exited("Exited by this User"))
        // Dismissed only after the exit request, so the host keeps this dialog until the view
        // model has been asked to end the call.
        this.dismiss()
    }


    /**
     * Only logs and closes; the call continues unchanged.
     */
    private fun onNoButtonClicked(view: View) {
        this.obvoDorAnalytics.logGeneralClick(tag = "NoBt", screenName = TAG)
        this.dismiss()
    }

    companion object {
        private const val TAG = "ExitThisCallSessionDF"
    }

}
