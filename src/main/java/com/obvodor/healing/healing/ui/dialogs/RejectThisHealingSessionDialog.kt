/*
 * A Hilt-injected confirmation dialog asks whether to reject a healing session, with swapped
 * labels: the positive button says "no" and keeps the session, the negative says "yes" and rejects
 * it. Each click logs an analytics event carrying the view model's session key and type before
 * closing. Besides the buttons, a view-model flow can close the dialog. onViewCreated must run to
 * wire the buttons and that flow.
 */
package com.obvodor.healing.healing.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.R
import com.obvodor.healing.healing.ui.viewmodels.RejectThisHealingSessionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RejectThisHealingSessionDialog : Hilt_RejectThisHealingSessionDialog() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * Scoped to this fragment, so it lives until the dialog is destroyed; when sessionModel is
     * null, the logged key and type are null.
     */
    private val rejectThisHealingSessionVM by viewModels<RejectThisHealingSessionViewModel>()


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog logs the screen again.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val title = getString(R.string.reject)
            val message = getString(R.string.are_you_sure)

            dialogTitle.text = title
            dialogMessage.text = message
            // The positive button declines the rejection, hence "no"; the negative button confirms
            // it with "yes".
            positiveButton.text = getString(R.string.no)
            positiveButton.setOnClickListener(::onDoNotRejectClicked)
            negativeButton.text = getString(R.string.yes)
            negativeButton.setOnClickListener(::onRejectClicked)
        }
        attachDialogDismissListener()
    }

    // Closes the dialog whenever the view model signals it while the dialog is resumed.
    private fun attachDialogDismissListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on pause and restarted on the next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                rejectThisHealingSessionVM.dismissDialogFlow.collect { shouldDismiss ->
                    if (shouldDismiss) {
                        // Only true values close the dialog; false is ignored.
                        dismissDialog()
                    }
                }
            }
        }
    }

    private fun onDoNotRejectClicked(view: View) {
        obvoDorAnalytics.logSpecificClickEvent(
            "doNotRejectThisSession",
            rejectThisHealingSessionVM.sessionModel?.sessionKey, bundleOf(
                "clickedFromWhere" to TAG,
                SESSION_TYPE to rejectThisHealingSessionVM.sessionModel?.sessionType?.name
            )
        )

        // Does nothing when the dialog has not been created.
        dialog?.dismiss()
    }

    private fun onRejectClicked(view: View) {
        obvoDorAnalytics.logSpecificClickEvent(
            "rejectThisSession",
            rejectThisHealingSessionVM.sessionModel?.sessionKey, bundleOf(
                "clickedFromWhere" to TAG,
                SESSION_TYPE to rejectThisHealingSessionVM.sessionModel?.sessionType?.name
            )
        )
        // The dialog is dismissed once the reject has run: dismissing clears the view model, whose
        // scope would drop a reject not yet started.
        lifecycleScope.launch {
            // join suspends until the reject job completes, so the dismiss below waits for it.
            rejectThisHealingSessionVM.rejectThisSessionReject().join()
            dialog?.dismiss()
        }
    }


    companion object {
        private const val TAG = "RejectThisHealingSesDF"
        const val SESSION_TYPE = "sessionType"
    }

    private fun dismissDialog() {
        // When paused or after state was saved, the request is dropped and the dialog stays open.
        if (isResumed && !isStateSaved) {
            dismissAllowingStateLoss()
        }
    }
}
