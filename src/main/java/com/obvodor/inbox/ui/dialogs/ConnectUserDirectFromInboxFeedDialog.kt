/*
 * Shows a bottom sheet for one inbox user (read from the fragment arguments) that offers chat,
 * voice call and video call, each with the earnings loaded by
 * ConnectUserDirectFromInboxFeedViewModel. onCreate sets the sheet style, onCreateView inflates it
 * and pins it open, and onViewCreated wires the buttons only when that user is a HEALER. Each
 * button follows the same path: a click is logged, then either the user policy dialog is shown or
 * DialingAlertFromInboxViewModel sends the request and the sheet closes. The call buttons first
 * check phone, microphone and camera permissions, and send the user to a rationale or app settings
 * dialog when they are refused. Send failures are turned into toasts by
 * handelSendSessionRequestException.
 */
package com.obvodor.inbox.ui.dialogs

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.ui.dialogs.policyrelated.UserPolicyDialogFragment
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.userstate.data.models.SendSessionRequestException
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.databinding.FragmentConnectUserDirectFromInboxFeedDialogBinding
import com.obvodor.inbox.ui.viewmodels.ConnectUserDirectFromInboxFeedViewModel
import com.obvodor.inbox.ui.viewmodels.DialingAlertFromInboxViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConnectUserDirectFromInboxFeedDialog : Hilt_ConnectUserDirectFromInboxFeedDialog() {

    /**
     * Set in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentConnectUserDirectFromInboxFeedDialogBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Read once, on first access. The arguments must hold an InboxUserModel under
     * SELECTED_INBOX_USER_INFO, or the !! throws NullPointerException. API 33+ uses the typed
     * getParcelable, and older versions use the untyped call with a safe cast.
     */
    private val inboxInfo by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable(SELECTED_INBOX_USER_INFO, InboxUserModel::class.java)!!
        else
            (arguments?.getParcelable<Parcelable>(SELECTED_INBOX_USER_INFO) as? InboxUserModel)!!
    }

    /**
     * Scoped to this fragment, so the earnings state lasts as long as the dialog does.
     */
    private val connectUserDirectFromInboxFeedViewModel: ConnectUserDirectFromInboxFeedViewModel by viewModels()

    private val dialingAlertFromInboxViewModel: DialingAlertFromInboxViewModel by viewModels()

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    // permission for a call
    private var callingPermissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    )

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created. The callback gets a map from each requested permission to whether it
     * was granted.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted: Map<String, Boolean> ->

        var allPermissionsAllow = true
        // Folds the results with AND. For example {READ_PHONE_STATE=true, RECORD_AUDIO=false,
        // CAMERA=true} gives false. An empty map leaves it true, so nothing is shown.
        for (i in isGranted.values) allPermissionsAllow = allPermissionsAllow && i

        if (!allPermissionsAllow) {
            var showRationale = false
            // Checks all three permissions, not only the refused ones, and asks for a rationale if
            // any of them should show one.
            for (item in callingPermissions)
                showRationale = showRationale || shouldShowRequestPermissionRationale(item)
            if (showRationale) {
                showCallingPermissionRationale()
            } else {
                // No rationale after a refusal means the system will no longer show the prompt, so
                // the only way left is the settings page.
                Toast.makeText(requireContext(), "Permission Denied", Toast.LENGTH_SHORT).show()
                //with this user has selected don't ask again
                showGiveCallingPermsFromSettingsDialog()
            }
        }
    }

    /**
     * Requests all three permissions together. Results arrive in the requestPermissionLauncher
     * callback, not here.
     */
    private fun askForCallingPermissions() {
        requestPermissionLauncher.launch(callingPermissions)
    }

    /**
     * The click waits for all permissions. A missing permission starts a request and drops this
     * click, so the user must tap again once it is granted.
     */
    private fun setupCallButton(inboxUserModel: InboxUserModel) {
        binding.callLl.setOnClickListener {
            if (!hasCallingPermissions()) {
                askForCallingPermissions()
            } else {
                lifecycleScope.launch {
                    obvoDorAnalytics.logGeneralClick("callBt", TAG)
                    if (dialingAlertFromInboxViewModel.showUserPolicy()) {
                        // The tag check keeps a second policy dialog from stacking on one that is
                        // still showing or still being added.
                        if (childFragmentManager.findFragmentByTag("UserPolicyDialogFrag") == null) {
                            val userPolicyDialog = UserPolicyDialogFragment.newInstance()
                            userPolicyDialog.show(
                                childFragmentManager,
                                "UserPolicyDialogFrag"
                            )
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Wait and try again",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else
                        lifecycleScope.launch {
                            // dismiss() runs only if sendCallRequest returns without throwing. Any
                            // failure skips it and keeps the sheet open.
                            runCatching {
                                dialingAlertFromInboxViewModel.sendCallRequest(inboxUserModel)
                                dismiss()
                            }.onFailure {
                                // Cancellation is rethrown because runCatching would otherwise
                                // hide it and break coroutine cancellation.
                                if (it is CancellationException) throw it
                                handelSendSessionRequestException(it)
                            }
                        }
                }
            }
        }
    }

    /**
     * Same flow as the call button, with no permission check because chat needs none of the
     * calling permissions.
     */
    private fun setupChatButton(inboxUserModel: InboxUserModel) {
        binding.chatLl.setOnClickListener {
            lifecycleScope.launch {
                obvoDorAnalytics.logGeneralClick("chatBt", TAG)
                if (dialingAlertFromInboxViewModel.showUserPolicy())
                {
                    if (childFragmentManager.findFragmentByTag("UserPolicyDialogFrag") == null) {
                        val userPolicyDialog = UserPolicyDialogFragment.newInstance()
                        userPolicyDialog.show(
                            childFragmentManager,
                            "UserPolicyDialogFrag"
                        )
                    } else {
                        Toast.makeText(requireContext(), "Wait and try again", Toast.LENGTH_SHORT).show()
                    }
                }
                else lifecycleScope.launch {
                    runCatching{
                        dialingAlertFromInboxViewModel.sendChatRequest(inboxUserModel)
                        dismiss()
                    }.onFailure {
                        if (it is CancellationException) throw it
                        handelSendSessionRequestException(it)
                    }
                }
            }
        }
    }

    /**
     * Must be called after initialize on the view model. The observer is bound to
     * viewLifecycleOwner, so it stops when the view is destroyed.
     */
    private fun setupEarningsDetails() {
        connectUserDirectFromInboxFeedViewModel.earningDetailsLiveData.observe(viewLifecycleOwner) {
            // A null value means the details are not loaded yet: the three spinners show and the
            // texts are blank. A value hides them. isInvisible keeps their layout space, so the
            // row does not jump.
            binding.progressChat.isInvisible = it != null
            binding.progressCall.isInvisible = it != null
            binding.progressVideoCall.isInvisible = it != null

            if (it != null) {
                binding.chatEarningTv.setText(it.earningOnChatSessions)
                binding.callEarningTv.setText(it.earningOnCallSessions)
                binding.videoCallEarningTv.setText(it.earningOnVideoCallSessions)
            } else {
                binding.chatEarningTv.setText("")
                binding.callEarningTv.setText("")
                binding.videoCallEarningTv.setText("")
            }
        }
    }

    /**
     * Same permission and policy steps as the call button. Only the request sent through the view
     * model differs.
     */
    private fun setupVideoCallButton(inboxUserModel: InboxUserModel) {
        binding.videoCallLl.setOnClickListener {
            if (!hasCallingPermissions()) {
                askForCallingPermissions()
            } else {
                lifecycleScope.launch {
                    obvoDorAnalytics.logGeneralClick("callBt", TAG)
                    if (dialingAlertFromInboxViewModel.showUserPolicy()) {
                        if (childFragmentManager.findFragmentByTag("UserPolicyDialogFrag") == null) {
                            val userPolicyDialog = UserPolicyDialogFragment.newInstance()
                            userPolicyDialog.show(
                                childFragmentManager,
                                "UserPolicyDialogFrag"
                            )
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Wait and try again",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else
                        lifecycleScope.launch {
                            runCatching {
                                dialingAlertFromInboxViewModel.sendVideoCall(inboxUserModel)
                                dismiss()
                            }.onFailure {
                                if (it is CancellationException) throw it
                                handelSendSessionRequestException(it)
                            }
                        }
                }
            }
        }
    }

    /**
     * Pressing Ok asks again through the same launcher, so a new refusal comes back to the
     * callback and can show this dialog once more.
     */
    private fun showCallingPermissionRationale() {
        // in this we require to explain and ask for the permissions
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Calling Permission Alert")
            .setMessage("Phone, Microphone and Camera permission is required, without this Calling feature will not work properly. Please allow permissions")
            .setPositiveButton("Ok") { _, _ ->
                askForCallingPermissions()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Reached when the system will no longer show the permission prompt. The user has to grant the
     * permissions by hand on the app details screen.
     */
    private fun showGiveCallingPermsFromSettingsDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Calling Permission Denied")
            .setMessage("Phone, Microphone and Camera permission is required, without this Calling feature will not work properly. Please allow permission from the app settings -> permissions")
            .setPositiveButton("Ok") { _, _ ->
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The "package:" URI makes the settings screen open on this app's own details
                    // page.
                    val uri = Uri.parse("package:" + requireActivity().packageName)
                    intent.data = uri
                    startActivity(intent)
                } catch (e: Exception) {
                    // Shown if starting the settings activity throws, for example when no activity
                    // handles the intent.
                    Toast.makeText(
                        requireContext(),
                        "Change it manually from the app settings",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Maps the three known SendSessionRequestException subtypes to their own messages. Only errors
     * that match none of them are sent to Crashlytics, after a generic toast.
     */
    internal fun handelSendSessionRequestException(
        throwable: Throwable
    ) = when (throwable) {
        is SendSessionRequestException.UserStateIsBusyException -> Toast.makeText(
            requireContext(),
            "Session is Ongoing please exit from current session first",
            Toast.LENGTH_SHORT
        ).show()
        is SendSessionRequestException.UserStateIsReconnectingException -> Toast.makeText(
            requireContext(),
            "Check your internet and Retry",
            Toast.LENGTH_SHORT
        ).show()
        is SendSessionRequestException.UserStateIsChangingException -> Toast.makeText(
            requireContext(),
            "Please wait, something is cooking!",
            Toast.LENGTH_SHORT
        ).show()
        else -> {
            Toast.makeText(requireContext(), "Oops! Something went wrong", Toast.LENGTH_SHORT)
                .show()
            obvoDorCrashlytics.recordRunTimeExceptionCrash(throwable)
        }
    }

    /**
     * Checks the current grant state on each call, so a permission revoked while the sheet is open
     * is caught on the next tap.
     */
    private fun hasCallingPermissions(): Boolean {
        return hasPermissions(requireContext(), *callingPermissions)
    }

    private fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        // all() returns true for an empty list, and with the three permissions passed here every
        // one of them must be granted.
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is built, which is why it is in onCreate and
        // not in later callbacks.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            FragmentConnectUserDirectFromInboxFeedDialogBinding.inflate(inflater, container, false)
        // Requires the layout to have a bottomSheet view whose parent is a CoordinatorLayout.
        // BottomSheetBehavior.from throws otherwise.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(true)

        // Every move away from STATE_EXPANDED, including dragging, settling, collapsing or hiding,
        // is set straight back. So the sheet cannot be swiped down, and closing relies on touch
        // outside, back, or dismiss().
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState != BottomSheetBehavior.STATE_EXPANDED)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
        return binding.root
    }

    /**
     * The screen view is logged even when the sheet closes right away in the non-healer branch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        obvoDorAnalytics.logScreenView(TAG)
        // Session requests go only to users in the HEALER role. Any other role gets a toast and
        // the sheet closes without wiring a button.
        if (inboxInfo.inboxUserAs == InSessionUserType.HEALER) {
            // initialize runs before setupEarningsDetails, so the observer attached next sees the
            // data this user triggers.
            connectUserDirectFromInboxFeedViewModel.initialize(inboxInfo)
            setupEarningsDetails()
            setupChatButton(inboxInfo)
            setupCallButton(inboxInfo)
            setupVideoCallButton(inboxInfo)
        } else {
            Toast.makeText(requireContext(), "Reverse session request is not allowed", Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    companion object {
        /**
         * Callers must put the InboxUserModel in the arguments under this key, because inboxInfo
         * reads it back from there.
         */
        const val SELECTED_INBOX_USER_INFO = "selectedInboxUser"
        /**
         * Used as the screen name for the screen view and for every click event logged here.
         */
        private const val TAG = "ConnectUserDrtFrFeed"
    }
}
