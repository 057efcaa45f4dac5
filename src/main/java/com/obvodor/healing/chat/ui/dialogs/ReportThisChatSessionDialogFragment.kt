/*
 * Defines a frameless, cancelable dialog fragment that inflates the report-session layout and logs
 * a screen view once its view exists. It attaches no listeners or other behaviour to that layout.
 */
package com.obvodor.healing.chat.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.R
import com.obvodor.healing.databinding.FragmentReportThisSessionDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated("not in use, new block feature is live")
class ReportThisChatSessionDialogFragment : Hilt_ReportThisChatSessionDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentReportThisSessionDialogBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
        // Lets the back press cancel the dialog.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment adds the returned root
        // itself.
        binding = FragmentReportThisSessionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged once per view creation, unlike the other dialog, which logs on every resume.
        obvoDorAnalytics.logScreenView(TAG)

    }

    companion object {
        /**
         * Screen name reported to analytics for this dialog.
         */
        private const val TAG = "ReportThisChatSessionDF"
    }
}
