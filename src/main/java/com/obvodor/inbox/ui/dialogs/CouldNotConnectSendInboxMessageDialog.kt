package com.obvodor.inbox.ui.dialogs

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.healing.data.models.CouldNotConnectModel
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.inbox.R
import com.obvodor.inbox.databinding.FragmentCouldNotConnectSendMessageDialogBinding
import com.obvodor.inbox.ui.viewmodels.CouldNotConnectSendInboxMessageViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A bottom sheet dialog that prompts the user to send a message to an inbox
 * when a session could not be connected.
 *
 * The message field is pre-filled from the session type and the reason of the failure;
 * the user can edit and send it or dismiss the dialog.
 */
@AndroidEntryPoint
class CouldNotConnectSendInboxMessageDialog : Hilt_CouldNotConnectSendInboxMessageDialog() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    private lateinit var binding: FragmentCouldNotConnectSendMessageDialogBinding

    /** ViewModel handling the logic for sending inbox messages and user data. */
    private val couldNotConnectSendInboxMessageViewModel: CouldNotConnectSendInboxMessageViewModel by viewModels()

    private var sendingMessagingInProcess = false
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Retrieves the [CouldNotConnectModel] passed via arguments when the dialog is created.
     * This object contains the inbox key, the reason for disconnection,
     * and the session type.
     */
    private val couldNotConnectModel: CouldNotConnectModel by lazy {
        // The model is required: with no arguments, or with a parcelable of another type under
        // this key, the `!!` throws when the property is first read. Always create the dialog
        // through `newInstance`.
        arguments?.let {
            // The class-typed `getParcelable` overload exists only from Android 13; older versions
            // use the untyped call and a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(COULD_NOT_CONNECT_MODEL, CouldNotConnectModel::class.java)
            else
                it.getParcelable<Parcelable>(COULD_NOT_CONNECT_MODEL) as? CouldNotConnectModel
        }!!
    }

    /**
     * Called after the dialog's view has been created in [onCreateView].
     * Initializes the UI elements using the data from [couldNotConnectModel] and sets up listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared as soon as the dialog is shown, so the same prompt is not raised again while
        // this one is open.
        couldNotConnectSendInboxMessageViewModel.clearAskForSendInboxMessageIfUserNotConnectedFlow()
        binding.apply {
            headerTv.text = couldNotConnectModel.reason.title
            setupMessage()
            setupUIActionListener()
        }
    }

    /**
     * Configures the initial text of the message input field.
     * Generates a message based on the session type (chat, call, or video call)
     * and the reason why the session could not be connected.
     */
    private fun setupMessage() {
        // Map the enum session type to a human-readable string
        val typeText = when (couldNotConnectModel.sessionType) {
            // The `when` covers every session type, so adding a new type will not compile until it
            // gets a phrase here.
            HealingSessionType.CHAT -> "chatting with"
            HealingSessionType.CALL -> "calling"
            HealingSessionType.VIDEO_CALL -> "video calling"
            HealingSessionType.NONE -> "connecting"
        }
        val message = "\n\nLove & Care \u2764\n${couldNotConnectSendInboxMessageViewModel.getCurrentAppUserName()}"
        val reasonMessage = couldNotConnectModel.reason.message

        binding.messageEt.setText("I tried $typeText you but $reasonMessage $message")
    }

    private fun setupUIActionListener() {
        binding.sendBt.setOnClickListener {
            if (sendingMessagingInProcess.not()) {
                // Set before sending so that repeated taps on the send button cannot queue a
                // second message for the same inbox while this one is handled.
                sendingMessagingInProcess = true
                // Trimmed first, so a field holding only spaces or newlines counts as empty.
                val text = binding.messageEt.text?.trim()?.toString()
                if (text.isNullOrBlank().not() && text!!.length > 0) {
                    obvoDorAnalytics.logGeneralClick(
                        "sendBt",
                        TAG
                    )
                    couldNotConnectSendInboxMessageViewModel.
                        sendThisMessageThisInbox(
                            text,
                            couldNotConnectModel.inboxKey,
                            couldNotConnectModel.reason
                        )
                    // The flag is left set here because the dialog is closing; the only path that
                    // clears it is the empty-input branch below.
                    dismiss()
                } else {
                    // Cleared again so the user can retry after typing something; a blank message
                    // is never sent.
                    sendingMessagingInProcess = false
                    Toast.makeText(requireContext(), "Write message first", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), "Already processing, Please wait", Toast.LENGTH_SHORT).show()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a frame, the bottom sheet theme provides the whole appearance of the dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouldNotConnectSendMessageDialogBinding.inflate(inflater, container, false)

        // `bottomSheet` in the layout must have a `BottomSheetBehavior` attached, or `from`
        // throws.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Works together with `isCancelable`, so a tap outside the sheet dismisses it without
        // sending.
        dialog?.setCanceledOnTouchOutside(true)

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                    // Any drag or collapse is pushed straight back to expanded, so the sheet can
                    // only be closed by dismissing the dialog, not by swiping it down to a
                    // collapsed or hidden state.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    companion object {
        const val TAG = "CldntCnnctSendMsgDialog"

        const val COULD_NOT_CONNECT_MODEL = "couldNotConnectModel"

        /**
         * Factory method to create a new instance of the dialog.
         * @param couldNotConnectModel The model containing context data for the prompt.
         */
        fun newInstance(couldNotConnectModel: CouldNotConnectModel): CouldNotConnectSendInboxMessageDialog =
            CouldNotConnectSendInboxMessageDialog().apply {
                arguments = Bundle().apply {
                    // The model goes into the arguments so it is restored along with the fragment
                    // after recreation.
                    putParcelable(COULD_NOT_CONNECT_MODEL, couldNotConnectModel)
                }
            }
    }
}
