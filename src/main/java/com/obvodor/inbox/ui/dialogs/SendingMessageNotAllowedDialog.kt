/*
 * Shows a frameless dialog that tells the user sending a message is blocked, with a reason and the
 * time left until it unlocks. Both values come lazily from the fragment arguments, and each falls
 * back to fixed text when it is absent. Analytics records the screen view and the button click.
 */
package com.obvodor.inbox.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.inbox.databinding.DialogSendingMessageNotAllowedBinding
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SendingMessageNotAllowedDialog: Hilt_SendingMessageNotAllowedDialog() {

    private lateinit var binding: DialogSendingMessageNotAllowedBinding

    @Inject lateinit var obvoDorAnalytics: ObvoDorAnalytics

    companion object{
        private const val TAG = "SendingMessageNotAllowe"
        /**
         * This value is the key for the time argument in the bundle, not a default time.
         */
        const val UNLOCK_TIMESTAMP = "43200000"
        const val MESSAGE = "message"
    }

    private val unlockTimeStamp: String? by lazy { arguments?.getString(UNLOCK_TIMESTAMP) }
    private val message: String by lazy {
        arguments?.getString(MESSAGE) ?:"Sending Message Not Allowed At This Moment"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, com.obvodor.content.R.style.ThemeOverlay_MaterialComponents_Dialog)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogSendingMessageNotAllowedBinding.inflate(inflater, container, false)
        // Back presses and outside touches are ignored, so the button below is the only way to
        // close the dialog.
        dialog?.setCancelable(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        // The argument must be a decimal number string, because toLong throws on anything else. A
        // missing argument gives null, and the next line shows its fixed text.
        val convertedTime = unlockTimeStamp?.toLong()?.run { ObvoDorHelpfulFunctions.convertLongTimeToHrMinElapsedTime(this) }
        binding.unblockTimeStamp.text = convertedTime ?: "12hr: 00min"
        binding.unlockTv.text = "remains to enable"
        binding.blockReasonHeaderTv.text = message
        binding.gotItButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("gotItBt", TAG)
            dialog?.dismiss()
        }
    }
}
