/*
 * Shows the full-screen page for a video call being set up: an incoming request with accept and
 * reject buttons, an outgoing ringing screen with audio controls, or a waiting screen for the side
 * that was called. Each emission from the navigation view model clears the container and inflates
 * one of these layouts. Observers and collectors on the activity-scoped session view model then
 * keep its views current. Taps are routed through companion helpers that log analytics and then
 * call the session view model or open a cancel or reject dialog. Accepting and Bluetooth toggling
 * first pass runtime permission checks, falling back to rationale or app-settings dialogs.
 */
package com.obvodor.healing.videocall.ui.fragments

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.R
import com.obvodor.healing.databinding.FragmentRequestingVideoCallBinding
import com.obvodor.healing.databinding.LayoutIncomingRequestBinding
import com.obvodor.healing.databinding.LayoutOutgoingSessionRequestBinding
import com.obvodor.healing.databinding.LayoutSessionWaitingBinding
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.videocall.ui.viewmodels.VideoCallNavigationViewModel
import com.obvodor.healing.videocall.ui.viewmodels.VideoCallSessionActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RequestingVideoCallFragment : Hilt_RequestingVideoCallFragment() {

    /**
     * Set in onCreateView, so any use before the view exists throws an uninitialized-property
     * error.
     */
    private lateinit var binding: FragmentRequestingVideoCallBinding
    /**
     * Scoped to the host activity, so the session state, audio toggles and timers seen here are
     * shared with the activity and any other fragment of it.
     */
    private val videoCallBaseActivityViewModel by activityViewModels<VideoCallSessionActivityViewModel>()
    /**
     * Scoped to this fragment; its showRequestingPageLiveData decides which layout is shown.
     */
    private val videoCallNavigationViewModel by viewModels<VideoCallNavigationViewModel>()

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var bluetoothManager: BluetoothManager

    /**
     * Formatted once when the fragment is constructed, to hour precision, so two fragments created
     * within the same clock hour get the same string and one created after the hour turns gets a
     * new one.
     */
    internal val imageCacheTime =
        SimpleDateFormat("MM/dd/yyyy_HH", Locale.getDefault()).format(Date(System.currentTimeMillis()))

    private var callingPermissions = arrayOf(
        android.Manifest.permission.READ_PHONE_STATE,
        android.Manifest.permission.RECORD_AUDIO,
        android.Manifest.permission.CAMERA
    )

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * fragment is started, which the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // An empty result map arrives when the request is interrupted before the user answers;
            // that case is ignored.
            if (it.isNullOrEmpty().not()) {
                val anyPermissionDenied = it.any { !it.value }
                if (anyPermissionDenied) {
                    // The rationale check returns false both for granted permissions and for ones
                    // the user has denied permanently. For example, denying CAMERA once makes
                    // CAMERA return true and shows the rationale, while a permanent denial makes
                    // every entry false and leads to the settings dialog.
                    val isRationaleNeeded =
                        callingPermissions.any { perm -> shouldShowRequestPermissionRationale(perm) }
                    if (isRationaleNeeded) {
                        showCallingPermissionRationale()
                    } else {
                        Toast.makeText(requireContext(), "Calling Permission Denied", Toast.LENGTH_SHORT)
                            .show()
                        // Once the system stops showing the prompt, the only way left to grant is
                        // the app's settings screen.
                        showGiveCallingPermsFromSettingsDialog()
                    }
                } else {
                    // Permissions Granted
                }
            }
        }
    /**
     * Receives the answer to the system enable-Bluetooth request started by launchEnableBTIntent.
     * A refusal shows a dialog whose Connect button launches the same request again.
     */
    private val enableBtLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Bluetooth is now switched on
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.switch_on_bluetooth_device_warning),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Bluetooth is still disabled
                showEnableBTPermissionRationale()
            }
        }

    /**
     * API 31 split Bluetooth access into the runtime permissions BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT; older releases use the legacy BLUETOOTH and BLUETOOTH_ADMIN pair.
     */
    private val blueToothPermissions: Array<String> = if (Build.VERSION.SDK_INT >= 31) {
        arrayOf(
            android.Manifest.permission.BLUETOOTH_SCAN,
            android.Manifest.permission.BLUETOOTH_CONNECT
        )
    } else {
        arrayOf(
            android.Manifest.permission.BLUETOOTH,
            android.Manifest.permission.BLUETOOTH_ADMIN
        )
    }
    /**
     * Same flow as requestPermissionLauncher, but for the Bluetooth set, ending in the Bluetooth
     * rationale or settings dialogs.
     */
    private val requestBluetoothPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.isNullOrEmpty().not()) {
                val anyPermissionDenied = it.any { !it.value }
                if (anyPermissionDenied) {
                    val isRationaleNeeded =
                        blueToothPermissions.any { perm -> shouldShowRequestPermissionRationale(perm) }
                    if (isRationaleNeeded) {
                        showBluetoothPermissionRationale()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Bluetooth Permission Denied",
                            Toast.LENGTH_SHORT
                        ).show()
                        showGiveBluetoothPermsFromSettingsDialog()
                    }
                } else {
                    // Permissions Granted
                }
            }
        }

    companion object {
        private const val TAG = "RequestingVideoCallFrag"

        /**
         * Runs as a chain of checks. Without permission it only requests them. With a headset
         * available it toggles routing in the view model. With Bluetooth on but no headset it
         * shows a toast. Otherwise, including a null adapter on hardware without Bluetooth, it
         * asks the system to turn Bluetooth on.
         */
        private fun onBluetoothToggleClicked(fragment: RequestingVideoCallFragment, view: View) {
            if (fragment.hasBluetoothPermission()) {
                Log.d(
                    TAG,
                    "onBluetoothToggleClicked: ${fragment.videoCallBaseActivityViewModel.isBluetoothHeadsetAvailableStateFlow.value}"
                )
                // Logged only after the permission check passes, so taps that just trigger a
                // permission request are not counted.
                fragment.obvoDorAnalytics.logGeneralClick("toggleBlueToothBt", "RequestingVideoCallFrag")
                // The StateFlow value is read synchronously at tap time, so the branch follows the
                // latest headset state the view model has published.
                if (fragment.videoCallBaseActivityViewModel.isBluetoothHeadsetAvailableStateFlow.value) {
                    fragment.videoCallBaseActivityViewModel.toggleBluetoothButton()
                } else {
                    val adapter = fragment.bluetoothManager.adapter
                    if (adapter != null && adapter.isEnabled) {
                        // Bluetooth is on but no headset is connected
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.resources.getString(R.string.switch_on_bluetooth_device_warning),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        fragment.launchEnableBTIntent()
                    }
                }
            } else {
                // The tap does not toggle anything; the user has to tap again after granting.
                fragment.askForBluetoothPermission()
            }
        }

        private fun onSpeakerToggleClicked(fragment: RequestingVideoCallFragment, view: View) {
            fragment.obvoDorAnalytics.logGeneralClick("toggleSpeakerBt", "RequestingVideoCallFrag")
            fragment.videoCallBaseActivityViewModel.toggleSpeaker()
        }

        private fun onMicToggleClicked(fragment: RequestingVideoCallFragment, view: View) {
            fragment.obvoDorAnalytics.logGeneralClick("toggleMicBt", "RequestingVideoCallFrag")
            fragment.videoCallBaseActivityViewModel.toggleCallMic()
        }

        /**
         * Does not end the session itself; the cancel dialog destination handles the confirmation.
         */
        private fun onCancelSessionClicked(fragment: RequestingVideoCallFragment, view: View) {
            fragment.obvoDorAnalytics.logGeneralClick("cancelBt", "RequestingVideoCallPage")
            fragment.navigateToCancelThisSessionDialog()
        }

        /**
         * The analytics extras carry chargeRate only for an incoming healee request that has a
         * non-null rate; every other state logs the click with null extras.
         */
        fun onAcceptButtonClicked(
            fragment: RequestingVideoCallFragment, userHealingState: UserStateModel, view: View
        ) {
            fragment.obvoDorAnalytics.logGeneralClick(
                "acceptButton", "RequestingVideoCallFrag",
                if (userHealingState is UserStateModel.IncomingVideoCallRequestHealee && userHealingState.chargeRate != null) {
                    bundleOf("chargeRate" to userHealingState.chargeRate)
                } else {
                    null
                }
            )
            // Acceptance may stop at a permission request, so the click is logged even when no
            // session is accepted.
            fragment.acceptThisVideoCallSession()
        }

        fun onRejectButtonClicked(
            fragment: RequestingVideoCallFragment, userHealingState: UserStateModel, view: View
        ) {
            fragment.obvoDorAnalytics.logGeneralClick(
                "rejectButton", "RequestingVideoCallFrag",
                if (userHealingState is UserStateModel.IncomingVideoCallRequestHealee && userHealingState.chargeRate != null) {
                    bundleOf("chargeRate" to userHealingState.chargeRate)
                } else {
                    null
                }
            )
            // The dialog receives the session type in its arguments; the analytics bundle is built
            // the same way as for accept.
            fragment.navigateToRejectThisSessionDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, since the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRequestingVideoCallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the system settings screen logs another screen
        // view.
        obvoDorAnalytics.logScreenView("RequestingVideoCallFrag")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pair holds the user state and whether this device started the session. Each emission
        // wipes the container first; setupIncomingCallUI relies on this because, unlike the busy
        // setups, it clears nothing itself.
        videoCallNavigationViewModel.showRequestingPageLiveData.observe(viewLifecycleOwner) { pair ->
            binding.fullScreenRequestLayoutContainer.removeAllViewsInLayout()
            setVideoCallRequestingUI(pair.first, pair.second)
        }
    }

    private fun setVideoCallRequestingUI(
        userHealingState: UserStateModel?, startedByThisDevice: Boolean
    ) {
        Log.d(TAG, "setVideoCallRequestingUI: $userHealingState")
        // Healer and healee variants of the same state share one layout. Busy states pick the
        // ringing layout for the starter and the waiting layout for the receiver; for example,
        // BusyInVideoCallHealer with startedByThisDevice false shows "Connecting...".
        when (userHealingState) {
            is UserStateModel.IncomingVideoCallRequestHealer -> {
                setupIncomingCallUI(userHealingState)
            }

            is UserStateModel.IncomingVideoCallRequestHealee -> {
                setupIncomingCallUI(userHealingState)
            }

            is UserStateModel.BusyInVideoCallHealee -> {
                if (startedByThisDevice) {
                    //SESSION STARTER
                    setupBusyInCallInitiator()
                } else {
                    //SESSION RECEIVER
                    setupBusyInCallReceiver()
                }
            }

            is UserStateModel.BusyInVideoCallHealer -> {
                if (startedByThisDevice) {
                    //SESSION STARTER
                    setupBusyInCallInitiator()
                } else {
                    //SESSION RECEIVER
                    setupBusyInCallReceiver()
                }
            }

            else -> {
                // Any other state, including null, only logs, leaving the container empty after
                // the observer cleared it.
                Log.d(TAG, "setVideoCallRequestingUI: $startedByThisDevice $userHealingState")
            }
        }
    }

    private fun setupBusyInCallInitiator() {
        binding.fullScreenRequestLayoutContainer.removeAllViews()

        // Inflated with attachToParent false so that the observers and listeners are all wired
        // before the root is added at the end of the method.
        val savedSessionTypeLayout =
            LayoutOutgoingSessionRequestBinding.inflate(
                LayoutInflater.from(binding.fullScreenRequestLayoutContainer.context),
                binding.fullScreenRequestLayoutContainer,
                false
            )

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // not when the fragment is.
        videoCallBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData.observe(
            viewLifecycleOwner, InitiatorPleaseWaitObserver(savedSessionTypeLayout)
        )
        videoCallBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData.observe(
            viewLifecycleOwner, InitiatorTimerObserver(savedSessionTypeLayout)
        )
        // The initiator reads the cached name and picture LiveData, while the receiver layout
        // reads the non-cached ones.
        videoCallBaseActivityViewModel.otherUserProfilePictureUriCacheLiveData.observe(
            viewLifecycleOwner, InitiatorProfilePictureObserver(savedSessionTypeLayout, this)
        )
        videoCallBaseActivityViewModel.otherUserNameCacheLiveData.observe(
            viewLifecycleOwner, InitiatorNameObserver(savedSessionTypeLayout)
        )
        // Set directly as the initial status; the observers registered above update other views of
        // the layout.
        savedSessionTypeLayout.sessionStatus.text = "Ringing..."

        // Listeners
        savedSessionTypeLayout.toggleBtCallOnBluetooth.setOnClickListener {
            onBluetoothToggleClicked(
                this@RequestingVideoCallFragment, it
            )
        }
        // Collected in the view lifecycle scope so the coroutine is cancelled when the view is
        // destroyed; each collector gets the layout it updates.
        viewLifecycleOwner.lifecycleScope.launch {
            videoCallBaseActivityViewModel.isBluetoothHeadsetAvailableStateFlow.collect(
                BluetoothHeadsetCollector(
                    savedSessionTypeLayout
                )
            )
        }

        savedSessionTypeLayout.toggleBtCallOnSpeaker.setOnClickListener {
            onSpeakerToggleClicked(
                this@RequestingVideoCallFragment, it
            )
        }
        // Reflects the view model's current audio output, which the speaker and Bluetooth toggles
        // change.
        viewLifecycleOwner.lifecycleScope.launch {
            videoCallBaseActivityViewModel.currentOutputFlow.collect(
                OutputFlowCollector(
                    savedSessionTypeLayout
                )
            )
        }

        savedSessionTypeLayout.toggleBtCallOnMute.setOnClickListener {
            onMicToggleClicked(
                this@RequestingVideoCallFragment, it
            )
        }

        // The in-session user type is observed separately from the state in the navigation pair,
        // so the layout follows later changes to it.
        videoCallBaseActivityViewModel.inSessionUserTypeLiveData.observe(
            viewLifecycleOwner, InitiatorUserTypeObserver(savedSessionTypeLayout)
        )
        viewLifecycleOwner.lifecycleScope.launch {
            videoCallBaseActivityViewModel.isCallOnMuteStateFlow.collect(
                MuteStateCollector(
                    savedSessionTypeLayout
                )
            )
        }

        // Hanging up while ringing opens the cancel dialog rather than ending the call here.
        savedSessionTypeLayout.hangUpCallBt.setOnClickListener {
            onCancelSessionClicked(
                this@RequestingVideoCallFragment, it
            )
        }

        // Add the inflated layout to the container
        binding.fullScreenRequestLayoutContainer.addView(savedSessionTypeLayout.root)
    }

    /**
     * Only shows status; this layout gets no click listeners, so the receiver cannot toggle audio
     * or hang up from it.
     */
    private fun setupBusyInCallReceiver() {
        binding.fullScreenRequestLayoutContainer.removeAllViews()

        val savedSessionTypeLayout =
            LayoutSessionWaitingBinding.inflate(
                LayoutInflater.from(binding.fullScreenRequestLayoutContainer.context),
                binding.fullScreenRequestLayoutContainer,
                false
            )

        videoCallBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData.observe(
            viewLifecycleOwner, ReceiverPleaseWaitObserver(savedSessionTypeLayout)
        )
        videoCallBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData.observe(
            viewLifecycleOwner, ReceiverTimerObserver(savedSessionTypeLayout)
        )
        videoCallBaseActivityViewModel.otherUserProfilePictureUriLiveData.observe(
            viewLifecycleOwner, ReceiverProfilePictureObserver(savedSessionTypeLayout, this)
        )
        videoCallBaseActivityViewModel.otherUserNameLiveData.observe(
            viewLifecycleOwner, ReceiverNameObserver(savedSessionTypeLayout)
        )
        // Initial status text until the observers above update the layout.
        savedSessionTypeLayout.callWaitingStatus.text = "Connecting..."

        // Add the inflated layout to the container
        binding.fullScreenRequestLayoutContainer.addView(savedSessionTypeLayout.root)
    }

    /**
     * Does not clear the container itself; the showRequestingPageLiveData observer does that
     * before calling here.
     */
    private fun setupIncomingCallUI(userHealingState: UserStateModel) {
        val incomingCallLayout =
            LayoutIncomingRequestBinding.inflate(
                layoutInflater, binding.fullScreenRequestLayoutContainer, false
            )
        incomingCallLayout.inReceiveChatRequestText.text =
            this@RequestingVideoCallFragment.resources.getString(R.string.incoming_video_call_request)
        // A non-null contentTitle from the request wins; otherwise the fallback text depends on
        // whether a healer or a healee is being asked.
        incomingCallLayout.inReceiveChatRequestSubtitle.text = when (userHealingState) {
            is UserStateModel.IncomingVideoCallRequestHealer ->
                userHealingState.contentTitle
                    ?: getString(R.string.someone_is_requesting_for_video_call_session)

            is UserStateModel.IncomingVideoCallRequestHealee ->
                userHealingState.contentTitle
                    ?: getString(R.string.listener_is_requesting_for_video_call_session)

            else -> getString(R.string.someone_is_requesting_for_video_call_session)
        }
        // Selected state is what a marquee-ellipsized TextView needs to scroll, so a long subtitle
        // can move if the layout sets marquee.
        incomingCallLayout.inReceiveChatRequestSubtitle.isSelected = true

        incomingCallLayout.inReceiveChatRequestText.setTextColor(
            ContextCompat.getColor(
                incomingCallLayout.inReceiveChatRequestText.context, R.color.white
            )
        )
        incomingCallLayout.inReceiveChatRequestSubtitle.setTextColor(
            ContextCompat.getColor(
                incomingCallLayout.inReceiveChatRequestSubtitle.context, R.color.white
            )
        )

        // Only the picture is observed here; the title and subtitle are fixed at inflation time.
        videoCallBaseActivityViewModel.otherUserProfilePictureUriLiveData.observe(
            viewLifecycleOwner, IncomingProfilePictureObserver(incomingCallLayout, this)
        )

        // Listeners
        // Set click listeners for accept and reject buttons
        incomingCallLayout.acceptButton.setOnClickListener {
            // The state captured at inflation time is passed on, so the chargeRate logged is the
            // one shown when the layout was built.
            onAcceptButtonClicked(this@RequestingVideoCallFragment, userHealingState, it)
        }
        incomingCallLayout.rejectButton.setOnClickListener {
            onRejectButtonClicked(this@RequestingVideoCallFragment, userHealingState, it)
        }

        // Add the inflated layout to the container
        binding.fullScreenRequestLayoutContainer.addView(incomingCallLayout.root)
    }

    /**
     * Skips navigation when the dialog is already the current destination, so a second tap does
     * not stack a second dialog.
     */
    private fun navigateToCancelThisSessionDialog() {
        try {
            val navController = findNavController()
            val currentDestination = navController.currentDestination
            if (currentDestination == null || currentDestination.id != R.id.cancelThisSessionDialog) {
                navController.navigate(
                    R.id.cancelThisSessionDialog
                )
            }
        } catch (e: Exception) {
            // findNavController throws when the fragment has no NavController and navigate throws
            // when the destination is unreachable from the current one; both are recorded instead
            // of crashing.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(e))
        }
    }

    /**
     * Same duplicate guard and error handling as the cancel dialog, with sessionType set to
     * VIDEO_CALL in the arguments.
     */
    private fun navigateToRejectThisSessionDialog() {
        try {
            val navController = findNavController()
            val currentDestination = navController.currentDestination
            if (currentDestination == null || currentDestination.id != R.id.rejectThisHealingSessionDialog) {
                navController.navigate(
                    R.id.rejectThisHealingSessionDialog, bundleOf(
                        "sessionType" to "VIDEO_CALL"
                    )
                )
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(e))
        }
    }

    /**
     * Without all three calling permissions it only requests them; the launcher's granted branch
     * does nothing, so the user has to press accept again.
     */
    private fun acceptThisVideoCallSession() {
        if (hasThisCallingPermissions()) {
            // Launched in the fragment's own lifecycle scope, so the call is cancelled if the
            // fragment is destroyed.
            lifecycleScope.launch {
                videoCallBaseActivityViewModel.acceptIncomingHealingRequest()
            }
        } else {
            askForCallingPermissions()
        }
    }

    /**
     * Allow requests the Bluetooth permissions again; Cancel has a null listener and only
     * dismisses.
     */
    private fun showBluetoothPermissionRationale() {
        MaterialAlertDialogBuilder(
            requireContext(), R.style.AppTheme_RoundedCornersDialog
        ).setTitle("Scan Near By Devices Permission Alert")
            .setMessage("Scan Near by Devices permission is required, without this your bluetooth devices are not discoverable and will not work properly. Please allow permissions")
            .setPositiveButton("Allow") { dialog, which ->
                onBluetoothRationaleAllowClicked(dialog, which)
            }.setNegativeButton("Cancel", null).show()
    }

    /**
     * Public so the dialog's positive-button lambda can delegate to it; which and dialog are not
     * read.
     */
    fun onBluetoothRationaleAllowClicked(dialog: DialogInterface, which: Int) {
        obvoDorAnalytics.logGeneralClick("allowBt", "BluetoothPermissionAlert_AD")
        askForBluetoothPermission()
    }

    private fun showCallingPermissionRationale() {
        // In an educational UI, explain to the user why your app requires this
        // permission for a specific feature to behave as expected, and what
        // features are disabled if it's declined. In this UI, include a
        // "cancel" or "no thanks" button that lets the user continue
        // using your app without granting the permission.
        MaterialAlertDialogBuilder(
            requireContext(), R.style.AppTheme_RoundedCornersDialog
        ).setTitle("Permission Alert")
            .setMessage("Microphone, Camera and Phone permission is required, without these audio calling feature will not work properly. Please allow permissions")
            .setPositiveButton("Allow") { dialog, which ->
                onCallingRationaleAllowClicked(dialog, which)
            }.setNegativeButton("Cancel", null).show()
    }

    fun onCallingRationaleAllowClicked(dialog: DialogInterface, which: Int) {
        obvoDorAnalytics.logGeneralClick("allowBt", "CallingPermissionAlert_AD")
        askForCallingPermissions()
    }

    /**
     * Shown when the user refuses to turn Bluetooth on; pressing Connect relaunches the system
     * request, so this loop repeats only while the user keeps choosing Connect.
     */
    private fun showEnableBTPermissionRationale() {
        MaterialAlertDialogBuilder(
            requireContext(), R.style.AppTheme_RoundedCornersDialog
        ).setTitle("Alert")
            .setMessage("Bluetooth feature will not work properly. Please allow to turn on Bluetooth.")
            .setPositiveButton("Connect") { dialog, which ->
                onEnableBtAllowClicked(dialog, which)
            }.setNegativeButton("Cancel", null).show()
    }

    fun onEnableBtAllowClicked(dialog: DialogInterface, which: Int) {
        launchEnableBTIntent()
    }

    /**
     * Reached only when the system no longer shows the Bluetooth permission prompt, so Allow opens
     * the app settings instead of asking again.
     */
    private fun showGiveBluetoothPermsFromSettingsDialog() {
        MaterialAlertDialogBuilder(
            requireContext(), R.style.AppTheme_RoundedCornersDialog
        ).setTitle("Scan Near By Devices Permission Denied")
            .setMessage("Scan Near by Devices permission is required, without this your bluetooth devices are not discoverable and will not work properly. Please allow permission from the app settings")
            .setPositiveButton("Allow") { dialog, which ->
                onBluetoothSettingsAllowClicked(dialog, which)
            }.setNegativeButton("Cancel", null).show()

    }

    fun onBluetoothSettingsAllowClicked(dialog: DialogInterface, which: Int) {
        obvoDorAnalytics.logGeneralClick("allowBt", "BluetoothPermissionDenied_AD")
        try {
            // The package URI makes the settings screen open on this app's own details page.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + requireContext().packageName)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                "Change it manually from the app settings",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun showGiveCallingPermsFromSettingsDialog() {
        MaterialAlertDialogBuilder(
            requireContext(), R.style.AppTheme_RoundedCornersDialog
        ).setTitle("Permission Denied")
            .setMessage("Microphone, Camera and Phone permission is required, without these audio calling feature will not work properly. \n\nPlease allow permission from the app settings -> permissions")
            .setPositiveButton("Allow") { dialog, which ->
                onCallingSettingsAllowClicked(dialog, which)
            }.setNegativeButton("Cancel", null).show()
    }

    /**
     * Same settings path as the Bluetooth variant, logged under a different analytics screen name.
     */
    fun onCallingSettingsAllowClicked(dialog: DialogInterface, which: Int) {
        obvoDorAnalytics.logGeneralClick("allowBt", "CallingPermissionDenied_AD")
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + requireContext().packageName)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                "Change it manually from the app settings",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The result arrives asynchronously in requestBluetoothPermissionLauncher.
     */
    private fun askForBluetoothPermission() {
        requestBluetoothPermissionLauncher.launch(blueToothPermissions)
    }

    /**
     * The result arrives asynchronously in requestPermissionLauncher.
     */
    private fun askForCallingPermissions() {
        requestPermissionLauncher.launch(callingPermissions)
    }

    private fun hasBluetoothPermission(): Boolean {
        return hasPermissions(requireContext(), *blueToothPermissions)
    }

    /**
     * Returns true only if every listed permission is granted, and true for an empty list. It
     * stops at the first denial: with READ_PHONE_STATE granted and RECORD_AUDIO denied, CAMERA is
     * never checked and the result is false.
     */
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        var hasPermission = true
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Permission is not granted
                hasPermission = false
                break
            }
        }
        return hasPermission
    }

    private fun hasThisCallingPermissions(): Boolean {
        return hasPermissions(requireContext(), *callingPermissions)
    }

    /**
     * Opens the system prompt to turn Bluetooth on; the user's answer is handled by
     * enableBtLauncher. The toggle helper reaches this only after the Bluetooth permission check
     * passes.
     */
    private fun launchEnableBTIntent() {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        enableBtLauncher.launch(enableBtIntent)
    }
}
