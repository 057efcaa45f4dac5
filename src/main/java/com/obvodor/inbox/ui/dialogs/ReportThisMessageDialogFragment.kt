/*
 * Dialog that reads an inbox key and a message key from its arguments and reports that message
 * with the reason chosen from one of three buttons. The first tap sets a flag, so any later tap
 * shows a toast instead of starting a second report. The report runs in lifecycleScope: the
 * progress bar appears, the view model call is awaited, and then the bar is hidden and the dialog
 * dismissed.
 */
package com.obvodor.inbox.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.ReportedReasonType
import com.obvodor.inbox.databinding.FragmentReportThisMessageDialogBinding
import com.obvodor.inbox.ui.viewmodels.ReportThisMessageViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Dialog that lets the user report a message with a reason and closes once the message is reported.
 */
@AndroidEntryPoint
internal class ReportThisMessageDialogFragment : Hilt_ReportThisMessageDialogFragment() {

    private lateinit var binding: FragmentReportThisMessageDialogBinding

    private val reportThisMessageViewModel by viewModels<ReportThisMessageViewModel>()

    /**
     * Read lazily on the first report, not at creation; checkNotNull throws IllegalStateException
     * if the argument is absent, so callers must put it under SELECTED_INBOX_KEY (likewise for the
     * message key below).
     */
    private val selectedInboxKey by lazy { checkNotNull(arguments?.getString(SELECTED_INBOX_KEY)) }

    private val selectedMessageKey by lazy { checkNotNull(arguments?.getString(SELECTED_MESSAGE_KEY)) }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    override fun getTheme(): Int = R.style.AppTheme_RoundedCornersDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and first assigned here, so nothing may use it before onCreateView
        // runs.
        binding = FragmentReportThisMessageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Prevents the message from being reported more than once
    private var reportingInProcess = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        obvoDorAnalytics.logScreenView(TAG)

        binding.abusiveBt.setOnClickListener {
            // The flag is never reset, so after the first tap on any of the three buttons every
            // further tap only shows the toast until the dialog dismisses itself.
            if (!reportingInProcess) {
                reportingInProcess = true
                reportMessageWithThisReason(ReportedReasonType.ABUSIVE)
            } else {
                showAlert()
            }
        }
        binding.obsceneBt.setOnClickListener {
            if (!reportingInProcess) {
                reportingInProcess = true
                reportMessageWithThisReason(ReportedReasonType.OBSCENE)
            } else {
                showAlert()
            }
        }
        binding.irrelevantBt.setOnClickListener {
            if (!reportingInProcess) {
                reportingInProcess = true
                reportMessageWithThisReason(ReportedReasonType.IRRELEVANT)
            } else {
                showAlert()
            }
        }
    }

    private fun reportMessageWithThisReason(reportedReasonType: ReportedReasonType) {
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            // The coroutine suspends here until the view model call returns, so the progress bar
            // stays visible and the dialog stays open for the whole report.
            async {
                reportThisMessageViewModel.setThisMessageAsReported(
                    selectedInboxKey,
                    selectedMessageKey,
                    reportedReasonType
                )
            }.await()
            binding.progressBar.visibility = View.GONE
            dismiss()
        }
    }

    private fun showAlert() {
        Toast.makeText(requireContext(), "Please wait, Reporting in progress...", Toast.LENGTH_SHORT)
            .show()
    }

    companion object {
        private const val TAG = "ReportThisMessageDialog"
        /**
         * Argument keys a caller must use when building this dialog's arguments Bundle.
         */
        const val SELECTED_INBOX_KEY = "selectedInboxKey"
        const val SELECTED_MESSAGE_KEY = "selectedMessageKey"
    }
}
