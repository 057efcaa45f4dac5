/*
 * Shows a rounded dialog with a reason field and reports the feedback under the given key through
 * the view model. Submit trims the text and either shows an inline error or sends the request.
 * Request state comes back through reportFeedBackLiveData: Loading shows progress and locks the
 * button, Success shows a toast and closes the dialog, and Error shows the message and leaves the
 * dialog open. The binding is valid only between onCreateView and onDestroyView.
 */
package com.obvodor.userprofile.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.userprofile.R
import com.obvodor.userprofile.data.models.UserProfileResource
import com.obvodor.userprofile.databinding.FragmentReportThisFeedbackDialogBinding
import com.obvodor.userprofile.databinding.LayoutFeedbackReportingReasonBinding
import com.obvodor.userprofile.ui.viewmodels.ReportThisFeedbackViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks why a review is reported and sends the report for the feedback key it was opened with
 * (HealingSessionFeedBackViewHolder passes "selectedFeedbackKey").
 */
@AndroidEntryPoint
class ReportThisFeedbackDialogFragment : Hilt_ReportThisFeedbackDialogFragment() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private var _binding: FragmentReportThisFeedbackDialogBinding? = null
    /**
     * Valid only while the view exists; reading it before onCreateView or after onDestroyView
     * throws NullPointerException.
     */
    private val binding get() = _binding!!

    private val reportThisFeedbackViewModel: ReportThisFeedbackViewModel by viewModels()

    /**
     * Lazy, so the argument is first read on submit; if it is missing, the !! throws then, not
     * when the dialog opens.
     */
    private val selectedFeedbackKey: String by lazy { arguments?.getString(SELECTED_FEEDBACK_KEY)!! }

    override fun getTheme() = R.style.AppTheme_RoundedCornersDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportThisFeedbackDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.reviewThisFeedbackTv.setText(R.string.report_this_feedback)
        // Passing true adds the reason layout into the container immediately; it is rebuilt each
        // time the view is created.
        val reasonLayout = LayoutFeedbackReportingReasonBinding.inflate(
            layoutInflater, binding.reportThisFeedbackLayoutContainer, true
        )
        reasonLayout.submitButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("submitButton", TAG)
            // Surrounding spaces are dropped: "  spam " sends "spam", and "   " becomes empty and
            // shows the error.
            val reason = reasonLayout.messageInputEditText.text?.toString()?.trim().orEmpty()
            // A report needs a reason; the field shows the error instead of sending an empty one.
            if (reason.isEmpty()) {
                reasonLayout.textInputLayout.error = getString(R.string.why_do_u_want_to_report)
                return@setOnClickListener
            }
            // Clears an error left by an earlier empty submit once a real reason is entered.
            reasonLayout.textInputLayout.error = null
            reportThisFeedbackViewModel.reportThisFeedBack(selectedFeedbackKey, reason)
        }
        reportThisFeedbackViewModel.reportFeedBackLiveData.observe(viewLifecycleOwner) { resource ->
            reasonLayout.progressBarLoading.isVisible = resource is UserProfileResource.Loading
            // Both flags come from the same state, so the button is disabled exactly while the
            // request runs, which blocks a second submit.
            reasonLayout.submitButton.isEnabled = resource !is UserProfileResource.Loading
            // On Error the typed reason stays in the field, so the user can submit again.
            when (resource) {
                is UserProfileResource.Success -> {
                    // The observer is bound to viewLifecycleOwner, so requireContext runs only
                    // while the view is attached.
                    Toast.makeText(requireContext(), R.string.feedback_reported, Toast.LENGTH_SHORT).show()
                    dismiss()
                }
                is UserProfileResource.Error ->
                    Toast.makeText(requireContext(), resource.message, Toast.LENGTH_SHORT).show()
                is UserProfileResource.Loading -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to the dialog counts as another view.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val TAG = "ReportThisFeedbackDF"
        /**
         * Callers put the feedback key under this name in the arguments.
         */
        const val SELECTED_FEEDBACK_KEY = "selectedFeedbackKey"
    }
}
