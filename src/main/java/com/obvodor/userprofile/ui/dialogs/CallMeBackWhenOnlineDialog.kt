/*
 * Shows a dialog where the user asks an offline listener to get back to them by chat, call or
 * video call, and checks their wallet before sending the request. The arguments bundle supplies
 * the title, listener name, preferred medium, the listener's spending rates and an inbox key or
 * other-user key, and lazy properties read each one the first time it is used. When the view is
 * created, the dialog settles the inbox key, shows the title, preselects a radio button, shows the
 * view model's preview message and wires the send button. A tap on send either asks the view model
 * to send the request and closes the dialog, or opens one of two pay wall destinations. Analytics
 * records a screen view on each resume and a click event on each tap.
 */
package com.obvodor.userprofile.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.models.SpendingDetailsModel
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.userprofile.R
import com.obvodor.userprofile.databinding.FragmentCallMeBackWhenOnlineDialogBinding
import com.obvodor.userprofile.ui.viewmodels.CallMeBackWhenOnlineViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CallMeBackWhenOnlineDialog: Hilt_CallMeBackWhenOnlineDialog() {
    /**
     * Callers use these keys to fill the arguments bundle. TAG is also the screen name and the
     * click-event source sent to analytics.
     */
    companion object {
        const val SELECTED_USER_SPENDING_RATE = "selectedUserSpendingRate"
        const val SELECTED_MEDIUM = "selectedMedium"
        const val SELECTED_LISTENER_NAME = "selectedListenerName"
        const val SELECTED_USER_HEALING_STATE = "selectedUserHealingState"
        const val SELECTED_INBOX_KEY = "selectedInboxKey"
        const val SELECTED_OTHER_USER_KEY = "selectedOtherUserKey"
        const val DIALOG_TITLE = "dialogTitle"

        private const val TAG = "CallMeBackWhenOnlineDF"
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * Starts as the passed inbox key and may be replaced by the key fetched in onViewCreated. If
     * it is still null when send is tapped, the user sees the retry toast.
     */
    private var inboxKey: String? = null

    private lateinit var binding: FragmentCallMeBackWhenOnlineDialogBinding

    private val callMeBackWhenOnlineViewModel: CallMeBackWhenOnlineViewModel by viewModels()

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    private val otherUserHealingState by lazy { arguments?.getInt(SELECTED_USER_HEALING_STATE) }
    private val selectedInboxKey by lazy { arguments?.getString(SELECTED_INBOX_KEY) }
    private val selectedOtherUserKey by lazy { arguments?.getString(SELECTED_OTHER_USER_KEY) }
    private val selectedListenerName by lazy { arguments?.getString(SELECTED_LISTENER_NAME) ?: "" }
    private val dialogTitle by lazy { arguments?.getString(DIALOG_TITLE) ?: "Listener is currently Offline" }

    /**
     * CALL is used only when the argument is absent; any string that is present is handed to
     * valueOfString as it is.
     */
    private val selectedMedium: HealingSessionType by lazy {
        arguments?.getString(SELECTED_MEDIUM)?.let { HealingSessionType.valueOfString(it) }
            ?: HealingSessionType.CALL
    }

    /**
     * From API 33 the typed getParcelable is used; older versions use the untyped call with a safe
     * cast, so a Parcelable of another type becomes null instead of throwing. A null here makes
     * the send button show the missing-rate toast.
     */
    private val selectedUserSpendingRate: SpendingDetailsModel? by lazy {
        val bundle = arguments
        val listenerInfo = if (bundle != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(SELECTED_USER_SPENDING_RATE, SpendingDetailsModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(SELECTED_USER_SPENDING_RATE) as? SpendingDetailsModel
            }
        } else {
            null
        }

        listenerInfo
    }

    override fun getTheme() = R.style.AppTheme_RoundedCornersDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later callback uses binding, so none of them may run before this assignment.
        binding = FragmentCallMeBackWhenOnlineDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog logs again. The "inboxKey" extra is the
        // passed argument, not a key fetched later.
        obvoDorAnalytics.logScreenView(
            screenName = TAG,
            extras = bundleOf(
                "inboxKey" to selectedInboxKey,
                SELECTED_OTHER_USER_KEY to selectedOtherUserKey,
                SELECTED_MEDIUM to selectedMedium.name,
                "otherUserHealingState" to otherUserHealingState,
                DIALOG_TITLE to dialogTitle
            )
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        selectedUserSpendingRate.toString()

        inboxKey = selectedInboxKey

        // The key is fetched only when no inbox key was passed but an other-user key was. Until
        // the call finishes, inboxKey stays null, so a tap on send in that window shows "Please
        // wait a while and retry."
        lifecycleScope.launchWhenCreated {
            if (selectedInboxKey == null && selectedOtherUserKey != null) {
                inboxKey = callMeBackWhenOnlineViewModel.fetchInboxKeyWithSelectedUser(
                    selectedOtherUserKey!!
                )
            }
        }

        binding.textView1.text = dialogTitle

        // updateMessage runs before the observer is attached. LiveData replays its latest value to
        // a new observer, so the first message still appears.
        setupPreSelectedPreference()
        setupMessageLayout()
        setupSendMessageButton()
    }

    private fun setupMessageLayout() {
        callMeBackWhenOnlineViewModel.messageLivedata.observe(viewLifecycleOwner) {
            // A null message leaves the previous text on screen.
            if (it != null) {
                binding.notifyMessageTv.text = it
            }
        }
    }

    private fun setupPreSelectedPreference() {
        // For NONE the call button is checked, but the message is still built with NONE.
        callMeBackWhenOnlineViewModel.updateMessage(selectedListenerName, selectedMedium)
        when (selectedMedium) {
            HealingSessionType.CHAT -> {
                binding.chatRb.isChecked = true
            }

            HealingSessionType.CALL -> {
                binding.callRb.isChecked = true
            }

            HealingSessionType.VIDEO_CALL -> {
                binding.videoCallRb.isChecked = true
            }

            HealingSessionType.NONE -> {
                binding.callRb.isChecked = true
            }
        }
    }

    private fun setupSendMessageButton() {
        // This local is shared by the radio listener and the click listener. The radio buttons are
        // checked in setupPreSelectedPreference before this listener is installed, so a NONE
        // medium stays NONE until the user picks another option.
        var preference: HealingSessionType = selectedMedium

        binding.chooseSessionPrefRg.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.chat_rb -> {
                    preference = HealingSessionType.CHAT
                    callMeBackWhenOnlineViewModel.updateMessage(selectedListenerName, preference)
                }

                R.id.call_rb -> {
                    preference = HealingSessionType.CALL
                    callMeBackWhenOnlineViewModel.updateMessage(selectedListenerName, preference)
                }

                R.id.video_call_rb -> {
                    preference = HealingSessionType.VIDEO_CALL
                    callMeBackWhenOnlineViewModel.updateMessage(selectedListenerName, preference)
                }
            }
        }

        binding.sendMessage.setOnClickListener {
            // Without a wallet the code skips the balance check and falls through to the pay wall.
            if (callMeBackWhenOnlineViewModel.isUserWalletExist()) {
                // A missing rate ends the tap with a toast. No pay wall is opened and no event is
                // logged.
                if (selectedUserSpendingRate == null) {
                    Toast.makeText(
                        requireContext(), "Listener charge rate is not define", Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }

                // Check whether the wallet covers the listener's rate for the chosen medium
                val isSpendingOnChatSessionAllowed = when (preference) {
                    HealingSessionType.CHAT -> {
                        callMeBackWhenOnlineViewModel.isSpendingOnChatSessionAllowed(
                            selectedUserSpendingRate!!.spendsOnChat
                        )
                    }

                    HealingSessionType.CALL -> {
                        callMeBackWhenOnlineViewModel.isSpendingOnCallSessionAllowed(
                            selectedUserSpendingRate!!.spendsOnCall
                        )
                    }

                    HealingSessionType.VIDEO_CALL -> {
                        callMeBackWhenOnlineViewModel.isSpendingOnVideoCallSessionAllowed(
                            selectedUserSpendingRate!!.spendsOnVideoCall
                        )
                    }

                    // NONE is charged at the call rate, matching the call button it preselects.
                    HealingSessionType.NONE -> {
                        callMeBackWhenOnlineViewModel.isSpendingOnCallSessionAllowed(
                            selectedUserSpendingRate!!.spendsOnCall
                        )
                    }
                }

                if (isSpendingOnChatSessionAllowed) {
                    val bundle = Bundle().also {
                        it.putBoolean("isLowBalance", false)
                        it.putString("preference", preference.name)
                    }
                    obvoDorAnalytics.logSpecificClickEvent("clickOnSendMessageBt", TAG, bundle)

                    // When inboxKey is null, only the retry toast is shown and no request is sent.
                    // The dialog still closes below in both cases.
                    inboxKey?.let { inboxKey ->
                        callMeBackWhenOnlineViewModel.sendMessageToGetNotify(inboxKey, preference)
                        Toast.makeText(
                            requireContext(),
                            "Your message has been sent. View Inbox",
                            Toast.LENGTH_SHORT
                        ).show()
                    } ?: run {
                        Toast.makeText(
                            requireContext(),
                            "Please wait a while and retry.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    dismiss()

                    return@setOnClickListener
                }
            }

            // No wallet or not enough balance: send the user to the pay wall

            val bundle = Bundle().also {
                // isLowBalance is true here even when there is no wallet at all. isUserWalletExist
                // tells the two cases apart.
                it.putBoolean("isLowBalance", true)
                it.putString("preference", preference.name)
                it.putBoolean("isUserWalletExist", callMeBackWhenOnlineViewModel.isUserWalletExist())
            }
            obvoDorAnalytics.logSpecificClickEvent("clickOnSendMessageBt", TAG, bundle)

            navigateToPayWallDialog(preference)
        }
    }

    /**
     * With no wallet this opens payWallWithVideoDialog, and with a wallet it opens
     * payWallDialogFragment. The current-destination check stops a second tap from pushing the
     * same pay wall twice. healingState defaults to 0 when the argument was missing.
     */
    private fun navigateToPayWallDialog(medium: HealingSessionType) {
        try {
            if (!callMeBackWhenOnlineViewModel.isUserWalletExist()) {
                if (findNavController().currentDestination?.id != R.id.payWallWithVideoDialog) {
                    findNavController().navigate(
                        R.id.payWallWithVideoDialog, bundleOf(
                            "fromCallMeBackDialog" to true,
                            "selectedMedium" to medium.name,
                            "healingState" to (otherUserHealingState ?: 0),
                            "selectedUserSpendingRate" to selectedUserSpendingRate,
                        )
                    )
                }
            } else {
                if (findNavController().currentDestination?.id != R.id.payWallDialogFragment) {
                    findNavController().navigate(
                        R.id.payWallDialogFragment, bundleOf(
                            "fromCallMeBackDialog" to true,
                            "selectedMedium" to medium.name,
                            "healingState" to (otherUserHealingState ?: 0),
                            "selectedUserSpendingRate" to selectedUserSpendingRate,
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.toString()
            // Any navigation error is caught here: the user gets a retry toast and the exception
            // is recorded for crash reporting.
            Toast.makeText(requireContext(), "Oops! Try again", Toast.LENGTH_SHORT).show()
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }
}
