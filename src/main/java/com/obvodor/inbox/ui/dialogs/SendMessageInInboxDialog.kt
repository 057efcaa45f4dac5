/*
 * Shows a rounded dialog with messaging-limit text and a button that sends a message to an inbox
 * through the view model, then closes. The message, inbox key and limit text come from the
 * fragment arguments under the companion keys, and an analytics screen view is logged when the
 * view is created.
 */
package com.obvodor.inbox.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.inbox.R
import com.obvodor.inbox.databinding.FragmentSendMessageInInboxDialogBinding
import com.obvodor.inbox.ui.viewmodels.SendMessageInInboxViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SendMessageInInboxDialog : Hilt_SendMessageInInboxDialog() {

    companion object {
        private const val TAG = "SendMessageInInboxDF"
        /**
         * Callers must put a string under each of these keys in the arguments Bundle, because each
         * lazy property below asserts non-null.
         */
        const val INBOX_KEY = "inboxKey"
        const val MESSAGE="message"
        const val MESSAGING_LIMIT = "messagingLimit"

    }

    private val sendMessageInInboxViewModel : SendMessageInInboxViewModel by viewModels()
    /**
     * Lazy, so a missing argument throws only on first use: messingLimit when the view is created,
     * the other two on the first tap.
     */
    private val message by lazy { arguments?.getString(MESSAGE)!! }
    private val inboxKey by lazy { arguments?.getString(INBOX_KEY)!! }
    private val messingLimit by lazy { arguments?.getString(MESSAGING_LIMIT)!! }

    private lateinit var binding: FragmentSendMessageInInboxDialogBinding

    override fun getTheme(): Int {
        return R.style.AppTheme_RoundedCornersDialog
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // Passing false leaves attaching the root view to the fragment machinery.
        binding = FragmentSendMessageInInboxDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)

        // The limit text marks line breaks with a literal "/n"
        binding.textView1.text = messingLimit.replace("/n","\n")

        // The button is disabled on the first tap, so only one send of the message is launched.
        binding.sendMessage.setOnClickListener {
            binding.sendMessage.isEnabled = false
            binding.progressBar.visibility = View.VISIBLE
            // The coroutine is tied to the fragment's lifecycle, and dismiss runs only after the
            // send call returns.
            lifecycleScope.launch {
                sendMessageInInboxViewModel.sendNewMessageUpstream(message,inboxKey)
                dismiss()
                binding.progressBar.visibility = View.GONE
            }
        }
    }

}
