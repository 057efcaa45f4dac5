/*
 * Shows a bottom-sheet dialog with delivery details for one message, whose key comes from the
 * fragment arguments. Each time the fragment reaches RESUMED, it fetches that message's details
 * from the view model. It then shows either an error notice in place of the info layout, or the
 * sent, delivered and read times. Finally it hides the loading bar that onCreateView made visible.
 * The binding is created in onCreateView, so it exists before the collection started in
 * onViewCreated writes to it.
 */
package com.obvodor.inbox.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.inbox.R
import com.obvodor.inbox.databinding.FragmentInboxAnyMessageInfoDialogBinding
import com.obvodor.inbox.ui.viewmodels.InboxAnyMessageInfoViewModel
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InboxAnyMessageInfoDialog : Hilt_InboxAnyMessageInfoDialog() {

    /**
     * Read lazily on first use. If the arguments lack MESSAGE_KEY, checkNotNull throws
     * IllegalStateException at that first read.
     */
    private val messageKey: String by lazy {
        checkNotNull(arguments?.getString(MESSAGE_KEY))
    }

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    private val inboxAnyMessageInfoViewModel by viewModels<InboxAnyMessageInfoViewModel>()

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics


    lateinit var binding : FragmentInboxAnyMessageInfoDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInboxAnyMessageInfoDialogBinding.inflate(inflater, container, false)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.messageInfoBottomSheet)
        // Opens the sheet fully expanded instead of at its peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(true)

        binding.loadingBar.visibility = View.VISIBLE
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Scoped to the fragment's lifecycle rather than the view's. The block restarts on
            // every resume and is cancelled on pause, so details are fetched again each time the
            // dialog returns to the foreground.
            this@InboxAnyMessageInfoDialog.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val messageDetails =
                    inboxAnyMessageInfoViewModel.getMessageDetails(messageKey = messageKey)
                // With null details, both the notice and the info layout keep their previous
                // visibility, and only the loading bar is hidden.
                if (messageDetails != null) {
                    if (messageDetails.messageError != null) {
                        binding.tvMessageInfoHeading.text = "Talk to Listener"
                        binding.messageInfoLayoutContainer.visibility = View.GONE
                        // Turns each literal two-character "/n" into a real line break, so "Line
                        // one/nLine two" shows on two lines.
                        val errorMessage = messageDetails.messageError.errorMessage.replace("/n", "\n")
                        binding.noticeTv.text = errorMessage
                        binding.noticeTv.visibility = View.VISIBLE
                    } else {
                        binding.tvMessageInfoHeading.text = "Message Info"
                        binding.messageInfoLayoutContainer.visibility = View.VISIBLE
                        binding.noticeTv.visibility = View.GONE
                        // A null timestamp shows "--". Otherwise its millisecond value is
                        // formatted as 12-hour time with AM/PM, then day, full month name and
                        // two-digit year.
                        binding.readTimestampTv.text =
                            messageDetails.readTimestamp?.let {
                                ObvoDorHelpfulFunctions.convertLongTimeToDateAndTimeFormat(it.time,"hh:mm a, dd-MMMM-yy")
                            }?: "--"


                        binding.deliveredTimestampTv.text =
                            messageDetails.deliveredTimestamp?.let {
                                ObvoDorHelpfulFunctions.convertLongTimeToDateAndTimeFormat(it.time,"hh:mm a, dd-MMMM-yy")
                            }?: "--"


                        binding.sentTimestampTv.text =
                            messageDetails.sentTimestamp?.let {
                                ObvoDorHelpfulFunctions.convertLongTimeToDateAndTimeFormat(it.time,"hh:mm a, dd-MMMM-yy")
                            }?: "--"
                    }
                }
                // Runs after the error branch, the info branch and the null case alike, so the bar
                // is hidden whenever a fetch completes.
                binding.loadingBar.visibility = View.GONE
            }
        }
    }

    companion object {
        private const val TAG = "InboxAnyMessageInfoDG"
        const val INBOX_UID = "inbox_uid"
        /**
         * Argument key that callers set to supply messageKey.
         */
        const val MESSAGE_KEY = "message_key"
    }
}
