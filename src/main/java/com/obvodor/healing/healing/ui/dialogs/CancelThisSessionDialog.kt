/*
 * Asks the user to confirm cancelling a session. The buttons are swapped: the positive button
 * means No and the negative button means Yes. Both answers log a click event with the session key
 * and type taken from the view model. No only dismisses the dialog. Yes runs the view model's
 * cancel request and dismisses once it finishes. A screen view is logged on every resume.
 */
package com.obvodor.healing.healing.ui.dialogs

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.R
import com.obvodor.healing.healing.ui.viewmodels.CancelThisSessionDialogViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CancelThisSessionDialog : Hilt_CancelThisSessionDialog() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * viewModels() scopes this view model to the dialog itself, so it lives only as long as the
     * dialog does.
     */
    private val cancelThisSessionDialogViewModel: CancelThisSessionDialogViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogTitle.text = "CANCEL"
        binding.dialogMessage.text = getString(R.string.are_you_sure)
        binding.positiveButton.text = getString(R.string.no)
        binding.positiveButton.setOnClickListener { onNoClick(it) }
        binding.negativeButton.text = getString(R.string.yes)
        binding.negativeButton.setOnClickListener { onYesClick(it) }
    }


    companion object {
        private const val TAG = "CancelThisSessionDialog"
        /**
         * As an extension declared in the companion, this can read the dialog's private view model
         * and injected fields.
         */
        private fun CancelThisSessionDialog.onYesClick(v: View) {
            // sessionModel can be null, and then a null key and a null session type are logged.
            obvoDorAnalytics.logSpecificClickEvent(
                "YesBt",
                cancelThisSessionDialogViewModel.sessionModel?.sessionKey,
                bundleOf(
                    "clickedFromWhere" to TAG,
                    "sessionType" to cancelThisSessionDialogViewModel.sessionModel?.sessionType?.name
                )
            )
            // The dialog is dismissed once the cancel request has run: dismissing clears the view
            // model, whose scope would drop a cancel not yet started.
            lifecycleScope.launch {
                // join suspends until the job returned by the cancel request ends. If the dialog
                // is destroyed first, lifecycleScope cancels this coroutine, and the dismiss below
                // never runs.
                cancelThisSessionDialogViewModel.cancelThisSessionReject().join()
                dialog?.dismiss()
            }
        }

        private fun CancelThisSessionDialog.onNoClick(v: View) {
            obvoDorAnalytics.logSpecificClickEvent(
                "NoBt",
                cancelThisSessionDialogViewModel.sessionModel?.sessionKey,
                bundleOf(
                    "clickedFromWhere" to TAG,
                    "sessionType" to cancelThisSessionDialogViewModel.sessionModel?.sessionType?.name
                )
            )
            dialog?.dismiss()
        }
    }


}
