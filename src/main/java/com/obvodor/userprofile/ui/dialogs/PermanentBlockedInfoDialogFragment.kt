/*
 * Shows a dialog with a block message taken from its arguments, which closes only through its OK
 * button. Back press and outside taps do not dismiss it. The binding is inflated in onCreateView
 * and filled in onViewCreated. That step also logs the screen view to analytics, and the OK click
 * is logged before the dialog is dismissed.
 */
package com.obvodor.userprofile.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.content.R
import com.obvodor.userprofile.databinding.FragmentPermanentBlockedInfoDialogBinding
import com.obvodor.utilities.data.StringExtensions.replaceWithCorrectNewLineChar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PermanentBlockedInfoDialogFragment : Hilt_PermanentBlockedInfoDialogFragment() {


    private lateinit var binding: FragmentPermanentBlockedInfoDialogBinding


    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * The message is read once, on first access. Missing arguments or a missing key give null, and
     * the layout's own text then stays in place.
     */
    private val blockMessage: String? by lazy {
        arguments?.getString(BLOCK_MESSAGE)
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_RoundedCornersDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
        // Turns off back-press and outside-touch dismissal, so the OK button is the only way to
        // close the dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPermanentBlockedInfoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        binding.apply {

            blockMessage?.let {
                infoTextView.text = it.replaceWithCorrectNewLineChar()
            }

            okBt.setOnClickListener {
                onOkClick(it)
            }
        }
    }

    /**
     * The click is logged before dismiss() runs.
     */
    private fun onOkClick(view: View) {
        obvoDorAnalytics.logGeneralClick("okBt", TAG)
        dismiss()
    }


    companion object {
        private const val TAG = "PermanentBlockedInfoDF"
        const val BLOCK_MESSAGE = "blockMessage"
    }
}
