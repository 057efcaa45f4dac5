/*
 * Shows a transaction report's status in a frameless bottom-sheet dialog, using a report model
 * passed through the fragment arguments. onCreate sets the style, onCreateView inflates the
 * binding and keeps the sheet expanded, and onViewCreated fills the text views according to the
 * report status. Each onResume logs a screen view under TAG.
 */
package com.obvodor.obvodor.wallet.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.payments.data.transactions.enums.ReportType
import com.obvodor.payments.data.transactions.model.TransactionReportModel
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentTransactionReportStatusDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.constraintlayout.widget.ConstraintLayout

@AndroidEntryPoint
class TransactionReportStatusDialog : Hilt_TransactionReportStatusDialog() {
    private lateinit var binding: FragmentTransactionReportStatusDialogBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Read once on first access. It is null when there are no arguments or the stored value is not
     * a TransactionReportModel. On API 33 and above the typed getParcelable is used. Older
     * versions use the untyped call with an as? cast, so a value of the wrong type also yields
     * null.
     */
    private val transactionReportModel: TransactionReportModel? by lazy {
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(REPORT_MODEL, TransactionReportModel::class.java)
            else bundle.getParcelable<Parcelable>(REPORT_MODEL) as? TransactionReportModel
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        setCancelable(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransactionReportStatusDialogBinding.inflate(inflater, container, false)
        // BottomSheetBehavior.from throws if binding.bottomSheet's layout params do not carry a
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(true)

        // Keep the sheet fully expanded whenever it leaves the expanded state
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any other state, such as collapsed, dragging or hidden, is forced back to
                // expanded, so the sheet cannot be dragged closed. Dismissal relies on cancelling
                // instead, such as a touch outside.
                if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // No action needed here
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var composeText: String? = ""
        // Shows the raw enum name, for example REPORTED. A null model or status leaves the text
        // null.
        binding.reportStatus.text = transactionReportModel?.status?.name

        // A null or other status leaves the timestamp, reason and message views with their layout
        // defaults.
        when (transactionReportModel?.status) {
            ReportType.REPORTED -> {
                // The report time in epoch milliseconds, or null, is formatted as day-month-year
                // separated by hyphens.
                composeText = ObvoDorHelpfulFunctions.convertLongTimestampToDateString(transactionReportModel?.reportedAt?.time, "dd-MM-yyyy")
                binding.reportTimestamp.text = "Reported on: $composeText"
                binding.reportReason.visibility = View.VISIBLE
                binding.reportReason.text = transactionReportModel?.reason ?: ""
                binding.reportStatusMessage.text = "We are looking to resolve this"
            }

            ReportType.RESOLVED -> {
                composeText = ObvoDorHelpfulFunctions.convertLongTimestampToDateString(transactionReportModel?.resolvedAt?.time,"dd-MM-yyyy")
                binding.reportTimestamp.text = "Resolved on: $composeText"
                // Resolved reports hide the reason and reuse the status message view for the
                // resolution comment.
                binding.reportReason.visibility = View.GONE
                binding.reportStatusMessage.text = transactionReportModel?.resolvedComment ?: ""
            }

            else -> {

            }
        }

    }

    companion object {
        private const val TAG = "TransactionReportStatus"
        /**
         * Arguments key under which callers must store the TransactionReportModel.
         */
        const val REPORT_MODEL = "REPORT_MODEL"
    }

}
