/*
 * Shows a dialog that the user cannot dismiss with back or an outside tap, and offers buttons that
 * lead on to other dialogs through the Navigation component. The InboxUserModel arrives in the
 * fragment arguments and is read lazily on the first button tap. Each click handler first takes
 * the model's otherUserKey, logs an analytics click, and then navigates while passing the user
 * data on. A screen-view event is logged every time the view is created.
 */
package com.obvodor.inbox.ui.dialogs

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.enums.Availability
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.databinding.FragmentFreeMessagesLimitExceededDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FreeMessagesLimitExceededDialog : Hilt_FreeMessagesLimitExceededDialog() {
    companion object {
        const val SELECTED_INBOX_USER = "selectedInboxUser"
        const val AVAILABILITY = "availability"

        private const val TAG = "FreeMessagesLimit_DF"
    }
    private lateinit var binding: FragmentFreeMessagesLimitExceededDialogBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * The model is only read inside the click lambdas, so a missing or wrongly typed argument
     * throws at the `!!` on the first tap, not when the dialog opens.
     */
    private val inboxUserModel: InboxUserModel by lazy {
        val model: InboxUserModel? =
            if (Build.VERSION.SDK_INT >= 33) {
                arguments?.getParcelable(SELECTED_INBOX_USER, InboxUserModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<Parcelable>(SELECTED_INBOX_USER) as? InboxUserModel
            }
        model!!
    }

    /**
     * Returns null when the argument is absent. Availability.valueOf throws
     * IllegalArgumentException for a string that matches no constant.
     */
    private val availability: Availability? by lazy {
        arguments
            ?.getString(AVAILABILITY)
            ?.let { Availability.valueOf(it) }
    }

    private val callingPermissions =
        arrayOf(
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.RECORD_AUDIO,
        )

    private fun askForCallingPermissions() =
        ActivityCompat.requestPermissions(requireActivity(), callingPermissions, 121121)

    /**
     * Check If the permission has granted
     *
     * @param context:       Context
     * @param permissions:   Permissions
     */
    private fun hasPermissions(
        context: Context,
        vararg permissions: String,
    ): Boolean =
        permissions.all {
            // all() returns true for an empty array, so passing no permissions counts as granted.
            ContextCompat.checkSelfPermission(
                context,
                it,
            ) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Check If the calling permission has granted
     *
     * @return: Boolean, has granted or not
     */
    private fun hasThisPermissionCallingPermissions(): Boolean {
        return hasPermissions(requireContext(), *callingPermissions)
    }

    private fun navigateToCallNowDialog(inboxUserModel: InboxUserModel) {
        // Without otherUserKey the tap is silently ignored: no analytics event and no navigation.
        val listenerKey = inboxUserModel.otherUserKey ?: return
        obvoDorAnalytics.logClickOnCallNow(listenerKey)
        val currentDestination = findNavController().currentDestination
        // Skipping navigation when the target is already current keeps a quick double tap from
        // pushing the same dialog twice.
        if (currentDestination?.id != R.id.dialAlertForCallDialogFragment) {
            // The whole model is passed on under SELECTED_INBOX_USER, so the destination reads it
            // with that same key.
            findNavController().navigate(
                R.id.dialAlertForCallDialogFragment,
                bundleOf(SELECTED_INBOX_USER to inboxUserModel),
            )
        }
    }

    private fun navigateToChatNowDialog(inboxUserModel: InboxUserModel) {
        val listenerKey = inboxUserModel.otherUserKey ?: return
        obvoDorAnalytics.logClickOnCallNow(listenerKey)
        val currentDestination = findNavController().currentDestination
        if (currentDestination?.id != R.id.dialAlertForCallDialogFragment) {
            findNavController().navigate(
                R.id.dialAlertForCallDialogFragment,
                bundleOf(SELECTED_INBOX_USER to inboxUserModel),
            )
        }
    }

    private fun navigateToNotifyMeDialog(inboxUserModel: InboxUserModel) {
        val listenerKey = inboxUserModel.otherUserKey ?: return
        obvoDorAnalytics.logClickOnCallNow(listenerKey)
        val currentDestination = findNavController().currentDestination
        // Unlike the other handlers, only the key string is passed, under "selectedListenerKey",
        // rather than the whole model.
        if (currentDestination?.id != R.id.notifyWhenExpertDialogFragment) {
            findNavController().navigate(
                R.id.notifyWhenExpertDialogFragment,
                bundleOf("selectedListenerKey" to inboxUserModel.otherUserKey),
            )
        }
    }

    override fun getTheme(): Int = R.style.AppTheme_RoundedCornersDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the dialog is not cancelable, the user can leave it only by tapping a button and
        // navigating.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is assigned here, and onViewCreated relies on it. Touching it before this
        // point throws UninitializedPropertyAccessException.
        binding = FragmentFreeMessagesLimitExceededDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // TAG doubles as the screen name, so every view recreation logs a new screen view.
        obvoDorAnalytics.logScreenView(TAG)
        binding.callBt.setOnClickListener { navigateToCallNowDialog(inboxUserModel) }
        binding.chatBt.setOnClickListener { navigateToChatNowDialog(inboxUserModel) }
    }
}
