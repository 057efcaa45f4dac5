package com.obvodor.inbox.ui.fragments

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.databinding.FragmentAnyUserInboxBinding
import com.obvodor.inbox.ui.viewmodels.AnyUserInboxViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AnyUserInboxFragment : Hilt_AnyUserInboxFragment() {

    @Inject
    lateinit var anyUserInboxViewModelFactory: AnyUserInboxViewModel.Factory

    private lateinit var binding: FragmentAnyUserInboxBinding

    private lateinit var selectedInboxUserModel: InboxUserModel

    /** Job responsible for checking / showing first time user paywall*/
    private var showPaywallJob: Job? = null

    /** Whether the please-wait dialog is currently shown */
    private var showingPleaseWaitDialog = false

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Shows the video call button on the toolbar and handles its clicks.
     */
    private fun setupVideoCallButtonOnToolBar(inboxUserModel: InboxUserModel) {
        binding.toolbarVideoCallBt.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // Logs the click before the call flow starts, so the event is recorded even when
                // the call later fails. The wallet and healing-state fields show what state the
                // user saw when tapping.
                obvoDorAnalytics.logGeneralClick(
                    "toolbarVideoCallBt",
                    "AnyUserInboxFragment",
                    bundleOf(
                        "inboxKey" to selectedInboxUserModel.inboxKey,
                        "inboxUserAs" to selectedInboxUserModel.inboxUserAs.name,
                        "isUserWalletExist" to anyUserInboxViewModel.isUserWalletExist(),
                        "walletBalanceInPaise" to anyUserInboxViewModel.userWalletBalanceInPaise,
                        "otherUserHealingState" to selectedInboxUserModel.extrasFromFeed?.otherUserHealingState,
                    )
                )
                // Runs in the fragment's lifecycleScope, not the view's, so the click handling is
                // not cancelled when the view is destroyed. Any exception is recorded instead of
                // crashing the app.
                lifecycleScope.launch {
                    try {
                        videoCallToolbarClickCollector(inboxUserModel)
                    } catch (e: java.lang.Exception) {
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("setupVideoCallButtonOnToolBar: videoCallButtonClick: ${e}"))
                    }
                }

            }
        }
    }

    /** Opens the call-me-back dialog for a listener who is not available right now.*/
    internal fun showListenerNotAvailableDialog(
        inboxKey: String,
        dialogTitle: String,
        message: String,
        healingState: Int,
        sessionType: HealingSessionType
    ) {
        try {
            // Guards against navigating to the call-me-back dialog twice, which would stack a
            // duplicate when the user taps again while it is open.
            if (findNavController().currentDestination?.id != R.id.callMeBackWhenOnlineDialog) {
                findNavController().navigate(
                    R.id.callMeBackWhenOnlineDialog,
                    bundleOf(
                        "dialogTitle" to dialogTitle,
                        "selectedUserHealingState" to healingState,
                        "selectedMedium" to sessionType.name,
                        "selectedInboxKey" to inboxKey,
                        "selectedOtherUserKey" to selectedInboxUserModel.otherUserKey,
                        "selectedListenerName" to selectedInboxUserModel.otherUserName,
                        "selectedUserSpendingRate" to selectedInboxUserModel.extrasFromFeed?.spendingDetailsModel
                    )
                )
            }
        } catch (e: Exception) {
            // If navigation throws, the message passed in is shown as a toast so the user still
            // learns the listener is unavailable, and the exception is recorded.
            e.toString()
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
                .show()
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }


    /** This will check for payWall dialog and show it if user is new user.*/
    private fun showPaywallIfFirstLogin() {
        // The job is kept so a later caller can cancel it; it runs in the view lifecycle scope, so
        // it also stops when the view is destroyed. collectLatest cancels an unfinished collector
        // when a new flag value arrives.
        showPaywallJob = viewLifecycleOwner.lifecycleScope.launch {
            anyUserInboxViewModel.showPaywallAtHomeForNewUserEnabledFlow.collectLatest { showFirstTime ->
                showPaywallIfFirstLoginCollector(showFirstTime)
            }
        }
    }

    /** Show this infoVideo dialog type using navigation framework.*/
    internal fun showThisInfoVideo(videoType: String) {
        try {
            // Skips navigation while the info video or either paywall dialog is on top, so a
            // second dialog is never stacked over an open paywall or video.
            if (findNavController().currentDestination?.id != R.id.infoVideoForNewUserDialog &&
                findNavController().currentDestination?.id != R.id.payWallWithVideoDialog &&
                findNavController().currentDestination?.id != R.id.payWallDialogFragment
            ) {
                findNavController().navigate(
                    R.id.infoVideoForNewUserDialog,
                    bundleOf(
                        "videoType" to videoType
                    )
                )
            } else {
                "Pay dialog currently active: ${findNavController().currentDestination?.label}"
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("showThisInfoVideo videoType $videoType: Exception $e"))
        }
    }

    /** To listen unsuccessful dials reason and show a toast message according to that.*/
    private fun unsuccessfulDialsReasonListener() {
        // collectLatest drops an unfinished toast handler when a newer reason arrives, so only the
        // latest reason is acted on.
        viewLifecycleOwner.lifecycleScope.launch {
            dialingAlertFromInboxViewModel.unSuccessDialingReasonStateFlow.collectLatest {
                unsuccessfulDialsReasonCollector(it)
            }
        }
    }

    /** This alertDialog shows that permissions for calling is not allowed previously.*/
    private fun showGiveCallingPermsFromSettingsDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
        builder.setTitle("Calling Permission Denied")
        builder.setMessage("Phone, Microphone and Camera permission is required, without this Calling feature will not work properly. Please allow permission from the app settings -> permissions")
        builder.setPositiveButton("Ok") { dialog, which ->
            try {
                // Opens this app's details page in system settings, the only place a permission
                // can be granted once it is permanently denied. If no activity handles the intent,
                // a toast asks the user to change it by hand.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:${requireActivity().packageName}")
                startActivity(intent)
            } catch (e2: Exception) {
                Toast.makeText(
                    requireContext(),
                    "Change it manually from the app settings",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    /**
     * This alertDialog shows the reasons why calling perms are necessary for the app.
     */
    private fun showCallingPermissionRationale() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
        builder.setTitle("Calling Permission Alert")
        builder.setMessage("Phone, Microphone and Camera permission is required, without this Calling feature will not work properly. Please allow permissions")
        builder.setPositiveButton("Ok") { dialog, which ->
            askForCallingPermissions()
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    /**
     * This alertDialog shows the warning to the user regarding storage permission after denial of permissions
     */
    private fun showSettingDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
        builder.setTitle("Storage Permission")
        builder.setMessage("Storage permission is required, without this some of the feature will not work properly. Please allow storage permission from setting")
        builder.setPositiveButton("Ok") { dialog, which ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:${requireContext().packageName}")
            startActivity(intent)
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    /**
     * This alertDialog shows the rationale of the need to allow storage permission to the user.
     */
    private fun showStoragePermissionRationale() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
        builder.setTitle("Alert")
        builder.setMessage("Storage permission, without this some of the feature will not work properly. Please allow read storage permission")
        builder.setPositiveButton("Ok") { dialog, which ->
            activityResultLauncher.launch(CAMERA_PERMISSIONS)
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    private fun showPleaseWaitDialog() {
        // The flag keeps show from being called on an already visible dialog; it has to be reset
        // wherever the dialog is dismissed, or later calls will be ignored.
        if (!showingPleaseWaitDialog) {
            pleaseWaitDialog.show()
            showingPleaseWaitDialog = true
        }
    }

    /**
     * Show the sticker keyboard
     */
    internal fun showStickers() {
        binding.apply {
            includeLayoutInputFieldWithReply.insertStickersIv.visibility = View.VISIBLE
            chatStickersRcv.visibility = View.VISIBLE
        }
    }

    /**
     * Show emoji keyboard
     */
    private fun showEmojiPicker() {
        // Focus is requested first so emoji picks go into the message field. The icon switches to
        // a keyboard so the user can go back to typing.
        binding.includeLayoutInputFieldWithReply.typeMessageEditText.requestFocus()
        binding.includeLayoutInputFieldWithReply.emojiTabLayoutContainer.visibility = View.VISIBLE
        binding.includeLayoutInputFieldWithReply.insertEmojiIv.setImageResource(R.drawable.ic_keyboard)
    }

    /** Launcher for permission requests; shows the matching dialog for each denied permission.*/
    private val activityResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsState ->

            val deniedPermissions = mutableListOf<String>()
            // overall status of the requested permissions
            var allGranted = true

            // A permission maps to false when the user denied it; each denied key is collected so
            // every one gets its own dialog below.
            for (statusEntry in permissionsState) {
                if (statusEntry.value == false) {
                    allGranted = false
                    deniedPermissions.add(statusEntry.key)
                }
            }

            // With several denials, one dialog is shown per denied permission, so the dialogs can
            // stack in the order the result map yields them.
            if (!allGranted) {
                for (status in deniedPermissions) {
                    when {
                        // Storage denial reopens the rationale dialog, whose Ok button relaunches
                        // this same launcher with CAMERA_PERMISSIONS.
                        status.equals(Manifest.permission.READ_EXTERNAL_STORAGE) -> {
                            showStoragePermissionRationale()
                        }
                        status.equals(Manifest.permission.CAMERA) -> {
                            showCallingPermissionRationale()
                        }
                        else -> {
                            showGiveCallingPermsFromSettingsDialog()
                        }
                    }
                }
            }
        }

    companion object {
        /**
         * Holds only CAMERA, so relaunching from the storage rationale asks for camera permission,
         * not storage.
         */
        private val CAMERA_PERMISSIONS: Array<String> = arrayOf(
            Manifest.permission.CAMERA,
        )
    }
}
