/*
 * Shows a confirmation dialog for reporting and blocking another user, whose key and display name
 * come from the fragment arguments. When the view is created, it logs a screen view, fills in the
 * title and message with the name, and wires up both buttons. Reporting passes the key to a view
 * model, shows a toast and closes the dialog without waiting for any result.
 */
package com.obvodor.userprofile.ui.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.userprofile.R
import com.obvodor.userprofile.ui.viewmodels.ReportAbuseAgainstThisUserViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReportAbusesAgainstThisUserDialogFragment : Hilt_ReportAbusesAgainstThisUserDialogFragment() {

    companion object {
        private const val TAG = "ReportAbusesAgainstThis"
        const val SELECTED_USER_KEY = "selectedUserKey"
        const val SELECTED_USER_NAME = "selectedUserName"
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Both values throw if their argument is missing or null, so callers must put both strings in
     * the arguments before showing the dialog.
     */
    private val selectedUserKey: String by lazy {
        arguments?.getString(SELECTED_USER_KEY)!!
    }
    private val selectedUserName: String by lazy {
        arguments?.getString(SELECTED_USER_NAME)!!
    }

    private val reportAbuseAgainstThisUserViewModel: ReportAbuseAgainstThisUserViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)

        binding.dialogTitle.text = (getString(R.string.report) + " " + selectedUserName + "?")
        binding.dialogMessage.text =
            getString(R.string.the_last_session_between_you_and) + " " +
                selectedUserName + " " +
                getString(R.string.will_be_forwarded_to_clarity_for_review_and_trainig)

        // The positive button cancels and the negative button reports, so the labels set here
        // decide what each button means.
        binding.positiveButton.apply {
            text = getString(R.string.cancel_button)
            setOnClickListener { cancelButtonClick() }
        }

        binding.negativeButton.apply {
            text = getString(R.string.report_and_block)
            setOnClickListener {
                reportAndBlockButtonClick()
            }
        }
    }

    fun reportAndBlockButtonClick() {
        obvoDorAnalytics.logGeneralClick("reportAndBlockBt", TAG)
        // The toast and dismiss run straight after this call, whatever the report's outcome.
        reportAbuseAgainstThisUserViewModel.reportAbuseAgainstThisUser(selectedUserKey)
        Toast
            .makeText(
                requireContext(),
                getString(R.string.reported_and_blocked_message),
                Toast.LENGTH_SHORT,
            ).show()
        dismiss()
    }

    fun cancelButtonClick() {
        obvoDorAnalytics.logGeneralClick("cancelBt", TAG)
        dismiss()
    }
}
