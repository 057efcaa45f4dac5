/*
 * A bottom-sheet dialog that lets the user report one transaction, whose key comes from its
 * arguments, for either no credit or less credit. Each button logs an analytics click and asks the
 * view model to report with its reason. An observer collects the view model's report flow while
 * the fragment is resumed. On Loading it shows a progress dialog; on Success or Error it hides
 * that dialog, clears the flow, toasts the message and closes the sheet. The
 * showingPleaseWaitDialog flag makes repeated show and dismiss calls harmless.
 */
package com.obvodor.obvodor.wallet.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentReportAnyTransactionDialogBinding
import com.obvodor.obvodor.wallet.data.ReportReason
import com.obvodor.obvodor.wallet.data.models.ObvoDorWalletResource
import com.obvodor.obvodor.wallet.ui.viewmodels.ReportAnyTransactionViewModel
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReportAnyTransactionDialog : Hilt_ReportAnyTransactionDialog() {

    // This holds the key of the transaction for which this bot was opened
    private val transactionKey by lazy {
        // Throws if arguments are missing or hold no TRANSACTION_KEY string. Because it is lazy,
        // the read first happens in a click handler, after the arguments are attached.
        arguments?.getString(TRANSACTION_KEY)!!
    }

    // Late initialized binding
    private lateinit var binding: FragmentReportAnyTransactionDialogBinding

    // Late initialized bottom sheet behaviour
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    // Analytics
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    // Lazy initialized view model
    internal val reportAnyTransactionViewModel: ReportAnyTransactionViewModel by viewModels()

    // Please wait state
    private var showingPleaseWaitDialog: Boolean = false

    // Lazy initialized please wait dialog
    private val pleaseWaitDialog: AlertDialog by lazy {
        // Created on first show, since dismissPleaseWaitDialog returns early until the flag is
        // set. It needs an attached context.
        ObvoDorProgressDialogBuilder(requireContext()).create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the default dialog frame, so the bottom sheet theme styles the
        // whole window.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReportAnyTransactionDialogBinding.inflate(inflater, container, false)
        // BottomSheetBehavior.from throws unless binding.bottomSheet has a BottomSheetBehavior in
        // its layout params.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
            .apply {
                state = STATE_EXPANDED
            }
        // Tapping outside still cancels the dialog, even though the sheet itself cannot be dragged
        // shut.
        dialog?.setCanceledOnTouchOutside(true)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Force expanded state only
                if (newState != STATE_EXPANDED)
                    // Any drag or collapse is set straight back to expanded. The sheet therefore
                    // closes only by cancel, outside touch or dismissDialog.
                    bottomSheetBehavior.state = STATE_EXPANDED
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Do nothing.
            }
        })
        return binding.root
    }

    override fun onDestroy() {
        // Hides the separate progress AlertDialog when the fragment is destroyed.
        dismissPleaseWaitDialog()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from the background counts as another view.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached once per view. Results are only handled while the fragment is resumed.
        attachReportThisTransactionObserver()

        // Both buttons follow the same steps: log the click with the transaction key, then report
        // with their own reason.
        binding.reportNoCreditBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                whatClicked = "reportNoCreditBt",
                clickedFromWhere = TAG,
                extras = bundleOf("transactionKey" to transactionKey)
            )
            reportThisTransaction(
                reportReason = ReportReason.NO_CREDIT
            )
        }

        binding.reportLessCreditBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                whatClicked = "reportLessCreditBt",
                clickedFromWhere = TAG,
                extras = bundleOf("transactionKey" to transactionKey)
            )
            reportThisTransaction(
                reportReason = ReportReason.LESS_CREDIT
            )
        }
    }

    private fun attachReportThisTransactionObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the fragment pauses and restarts on each resume.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                reportAnyTransactionViewModel.reportTransactionFlow.collect { detailFetchResult ->
                    when (detailFetchResult) {
                        is ObvoDorWalletResource.Success -> {
                            dismissPleaseWaitDialog()
                            // Called after every terminal result, Success or Error, before the
                            // toast and the dismissal.
                            reportAnyTransactionViewModel.clearTransactionDetailFlow()
                            Toast.makeText(
                                requireContext(),
                                detailFetchResult.data,
                                Toast.LENGTH_SHORT
                            ).show()
                            // Normally runs, since collection only happens while the fragment is
                            // resumed.
                            dismissDialog()
                        }
                        is ObvoDorWalletResource.Error -> {
                            dismissPleaseWaitDialog()
                            reportAnyTransactionViewModel.clearTransactionDetailFlow()
                            Toast.makeText(
                                requireContext(),
                                detailFetchResult.message,
                                Toast.LENGTH_SHORT
                            ).show()
                            dismissDialog()
                        }
                        is ObvoDorWalletResource.Loading -> {
                            // Repeated Loading values are ignored by the flag check in
                            // showPleaseWaitDialog.
                            showPleaseWaitDialog()
                        }
                    }
                }
            }
        }
    }

    private fun reportThisTransaction(reportReason: ReportReason) {
        // Runs in the view's lifecycle scope, so a suspending report is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            reportAnyTransactionViewModel.reportThisTransaction(
                transactionKey = transactionKey,
                reportReason = reportReason
            )
        }
    }

    internal fun dismissDialog() {
        // These guards skip the dismissal entirely when the fragment is not resumed or its state
        // is saved, and the sheet stays open.
        if (!isResumed) return
        if (isStateSaved) return
        this.dismissAllowingStateLoss()
    }

    internal fun showPleaseWaitDialog() {
        // Keeps repeated Loading emissions from stacking progress dialogs.
        if (showingPleaseWaitDialog) return
        val activity = this.activity
        // Skips showing when the fragment is detached or the host activity is finishing. In that
        // case the flag stays false.
        if (activity == null || activity.isFinishing) return
        pleaseWaitDialog.show()
        showingPleaseWaitDialog = true
    }

    internal fun dismissPleaseWaitDialog() {
        // Returning early also avoids creating the lazy dialog only to dismiss it.
        if (showingPleaseWaitDialog.not()) return
        pleaseWaitDialog.dismiss()
        showingPleaseWaitDialog = false
    }

    companion object {
        /**
         * Screen name used for both the screen-view log and the click logs.
         */
        private const val TAG = "ReportAnyTransactionBot"
        /**
         * Callers must put the transaction key string under this argument key.
         */
        const val TRANSACTION_KEY = "TRANSACTION_KEY"
    }
}
