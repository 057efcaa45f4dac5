/*
 * A bottom-sheet dialog that shows a per-message charge rate and, once confirmed, sends a preset
 * message text to an inbox through a view model, reporting the outcome with toasts. The arguments
 * bundle supplies the inbox UID, the message text and the rate string, and the view model is built
 * lazily from the injected factory using that UID. onCreateView inflates the binding, then
 * onViewCreated expands the sheet, fills in the rate and wires the LiveData observer and click
 * listeners, which rely on the binding already existing. A messageIsSending flag, toggled together
 * with the send button, blocks duplicate sends until the status LiveData reports success or error.
 */
package com.obvodor.inbox.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.inbox.data.interfaces.InboxMessageActionListener
import com.obvodor.inbox.data.models.ObvoDorInboxResource
import com.obvodor.inbox.databinding.FragmentSendMessageInInboxActionDialogBinding
import com.obvodor.inbox.ui.viewmodels.SendMessageInInboxViewModelOld
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated("not in use, Remove it")
class SendMessageInInboxMessageActionDialog : Hilt_SendMessageInInboxMessageActionDialog(),
    InboxMessageActionListener {
    /**
     * Set to true while a send is in flight, so a second tap shows a wait toast instead of sending
     * again; only the status observer sets it back to false.
     */
    private var messageIsSending = false

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics
    /**
     * Read from the arguments on first use; this throws a NullPointerException if the bundle or
     * the key is missing, so callers must supply all three keys.
     */
    private val inboxUID by lazy { arguments?.getString(INBOX_UID)!! }
    private val messageText by lazy { arguments?.getString(MESSAGE_TEXT)!! }
    private val perMessageRateString by lazy { arguments?.getString(PER_MESSAGE_RATE)!! }
    private lateinit var binding: FragmentSendMessageInInboxActionDialogBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    @Inject
    lateinit var inboxMessageVMFactory: SendMessageInInboxViewModelOld.Factory
    /**
     * Created on first access, after injection has set inboxMessageVMFactory, and passes this
     * dialog as the listener argument.
     */
    private val sendInboxMessageViewModel by viewModels<SendMessageInInboxViewModelOld> {
        SendMessageInInboxViewModelOld.provideVMFactory(
            inboxMessageVMFactory,
            inboxUID,
            this
        )
    }


    /**
     * Keys for the arguments bundle; TAG also serves as the screen name and click source in
     * analytics.
     */
    companion object {
        private const val TAG = "SendMessageInInboxDF"
        const val INBOX_UID = "inboxUid"
        const val MESSAGE_TEXT = "msgText"
        const val PER_MESSAGE_RATE = "pmr"
    }

    /**
     * The button is dimmed to 0.4 alpha as well as disabled so the locked state is visible.
     */
    private fun disableSendButton() {
        messageIsSending = true
        binding.sendBt.isEnabled = false
        binding.sendBt.alpha = 0.4f

    }

    private fun enableSendButton() {
        messageIsSending = false
        binding.sendBt.isEnabled = true
        binding.sendBt.alpha = 1f
    }

    /**
     * Observing with viewLifecycleOwner stops updates once the view is destroyed; this must run
     * after the binding is inflated.
     */
    private fun setupLiveDataListeners() {
        sendInboxMessageViewModel.sendMessageDirectIntoInboxStatusLiveData.observe(
            viewLifecycleOwner
        ) { itAny ->
            itAny.toString()
            when (itAny) {
                is ObvoDorInboxResource.Success -> {
                    binding.loadingBar.isVisible = false
                    val successData = itAny.data
                    Toast.makeText(requireContext(), successData.toString(), Toast.LENGTH_SHORT)
                        .show()
                    // The handled status is cleared through the view model, the button is
                    // unlocked, and the dialog then closes itself.
                    sendInboxMessageViewModel.clearSendMessageDirectIntoInbox()
                    enableSendButton()
                    findNavController().navigateUp()
                }

                is ObvoDorInboxResource.Error -> {
                    itAny.message
                    itAny.data.toString()
                    binding.loadingBar.isVisible = false
                    val errorMessage = itAny.message
                    Toast.makeText(
                        requireContext(),
                        errorMessage,
                        Toast.LENGTH_LONG
                    ).show()
                    // If the error carries data, the user stays on the sheet and can retry;
                    // without data, the dialog also closes.
                    if (itAny.data != null) {
                        enableSendButton()
                    } else {
                        enableSendButton()
                        findNavController().navigateUp()
                    }
                    sendInboxMessageViewModel.clearSendMessageDirectIntoInbox()
                }

                is ObvoDorInboxResource.Loading -> {
                    // Loading only shows the progress bar, because the button is already disabled
                    // by the click handler.
                    binding.loadingBar.isVisible = true
                }

                else -> {}
            }
        }


    }

    private fun setupUIListener() {
        binding.sendBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("sendMsgInInboxBt", TAG)
            // The preference is saved on every send tap while the box is checked, even when a send
            // is already in progress.
            if (binding.dontShowAgainCheckBox.isChecked) {
                obvoDorAnalytics.logGeneralClick("doNotShowAgainCheckBox", TAG)
                sendInboxMessageViewModel.saveAndDoNotShowPerMessageChatRateDialog()
            }
            if (!messageIsSending) {
                disableSendButton()
                binding.loadingBar.isVisible = true
                sendInboxMessageViewModel.sendNewMessageUpstream(messageText)
            } else {
                Toast.makeText(requireContext(), "Please wait", Toast.LENGTH_SHORT).show()

            }
        }

        // Closes without sending; tapping outside or pressing back does the same, because
        // onViewCreated makes the dialog cancelable.
        binding.cancleBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("cancelSendingMsgInInboxBt", TAG)
            dialog?.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = FragmentSendMessageInInboxActionDialogBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        // Forces the sheet fully open so all of its content shows at once.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.sendMessageInInboxBottomSheetLayout)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        binding.perMessageChargeRate.text = perMessageRateString
        setupLiveDataListeners()
        setupUIListener()
    }

    /**
     * These listener callbacks are left empty; this dialog reacts only to the send status.
     */
    override fun onMessageClicked(messageKey: String) {}
    fun onOpenSingleImageItem(url: String) {}
    fun onOpenSingleVideoItem(url: String) {}
    fun onOpenMessageMediaList(chatMessageKey: String) {}
}
