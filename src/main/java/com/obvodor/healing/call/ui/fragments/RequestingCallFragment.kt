/*
 * Shows the full-screen call request screen, redrawn whenever the navigation view model emits a
 * pair of user state and "is initiator" flag. The state picks one of three layouts: an incoming
 * request with accept and reject, a ringing screen for the caller with Bluetooth, speaker, mute
 * and hang-up controls, or a connecting screen for the receiver. Accepting and the Bluetooth
 * toggle first check runtime permissions. Their result callbacks then show either a rationale
 * dialog that asks again or a dialog that opens the app settings. Every layout is inflated into
 * the one container in the binding, which is cleared before each redraw.
 */
package com.obvodor.healing.call.ui.fragments

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.R
import com.obvodor.healing.call.ui.viewmodels.CallNavigationViewModel
import com.obvodor.healing.call.ui.viewmodels.CallSessionActivityViewModel
import com.obvodor.healing.databinding.FragmentChatRequestingBinding
import com.obvodor.healing.databinding.LayoutIncomingRequestBinding
import com.obvodor.healing.databinding.LayoutOutgoingSessionRequestBinding
import com.obvodor.healing.databinding.LayoutSessionWaitingBinding
import com.obvodor.healing.healing.data.enums.OutputPort
import com.obvodor.healing.userstate.data.models.UserStateModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Call data and audio controls come from the activity-scoped session view model, while which
 * layout to draw comes from a fragment-scoped navigation view model. Dagger supplies the Bluetooth
 * manager and both analytics helpers as fields, so they are only usable after injection.
 */
@AndroidEntryPoint
class RequestingCallFragment : Hilt_RequestingCallFragment() {

    companion object {
        private const val TAG = "RequestingCallFragment"
        fun newInstance() = RequestingCallFragment()
    }

    /**
     * Computed once per fragment instance with hour precision and used as the Glide signature, so
     * a cached profile picture is reused only while the key matches. Fragments created at 14:05
     * and 14:55 on the same day share a key, and one created at 15:01 gets a new key and reloads
     * the image.
     */
    val imageCacheTime: String =
        SimpleDateFormat("MM/dd/yyyy_HH", Locale.getDefault()).format(Date(System.currentTimeMillis()))
    /**
     * Both must be granted before accepting an incoming call; the same array is also checked for
     * rationale after a denial.
     */
    private var callingPermissions =
        arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
    /**
     * Shared with the hosting activity, so call state such as mute, output port and timers
     * outlives this fragment.
     */
    private val callBaseActivityViewModel: CallSessionActivityViewModel by activityViewModels()
    /**
     * Scoped to this fragment; its LiveData drives which layout is drawn in onViewCreated.
     */
    private val callNavigationViewModel: CallNavigationViewModel by viewModels()
    /**
     * Launchers are created as property initializers because the Activity Result API requires
     * registration before the fragment is started; registering later, for example inside a click
     * listener, throws.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), ::onCallingPermissionResult
    )
    /**
     * Opens the system prompt to turn Bluetooth on; the result is handled in
     * onEnableBluetoothResult.
     */
    private val enableBtLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onEnableBluetoothResult
    )
    /**
     * From Android 12 (API 31) Bluetooth access uses the runtime permissions SCAN and CONNECT.
     * Older versions use BLUETOOTH and BLUETOOTH_ADMIN, which are normal install-time permissions,
     * so the check usually passes there.
     */
    private val blueToothPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) arrayOf(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        )
        else arrayOf(
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN
        )
    /**
     * Registered at construction like the other launchers; its callback only reacts when at least
     * one permission was denied.
     */
    private val requestBluetoothPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), ::onBluetoothPermissionResult
    )
    /**
     * Assigned in onCreateView; every setup method touches it, so none may run before the view
     * exists.
     */
    private lateinit var binding: FragmentChatRequestingBinding
    /**
     * Field injection: these are null-unsafe until Hilt injects them when the fragment attaches.
     */
    @Inject
    lateinit var bluetoothManager: BluetoothManager

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * Entry point for the accept button: with both calling permissions granted it asks the session
     * view model to accept, otherwise it starts the permission request.
     */
    private fun acceptThisCallSession() {
        if (
        /** check permissions **/
        hasThisCallingPermissions()
        ) {
            /** perms are granted ask viewmodel to accept the incoming request */
            lifecycleScope.launch {
                // Runs inside a coroutine in the fragment's lifecycleScope, which is tied to the
                // fragment rather than to its view. A grant that arrives through the launcher does
                // not re-enter this method, so the user taps accept again.
                callBaseActivityViewModel.acceptIncomingHealingRequest()
            }
        } else {
            /** perms are not granted ask for perms */
            askForCallingPermissions()
        }
    }

    private fun askForBluetoothPermission() =
        requestBluetoothPermissionLauncher.launch(blueToothPermissions)

    private fun askForCallingPermissions() =
        requestPermissionLauncher.launch(callingPermissions)

    private fun hasBluetoothPermission() =
        hasPermissions((requireContext()), *blueToothPermissions)

    /**
     * Returns true only when every listed permission is granted and stops at the first one that is
     * not. An empty list yields true.
     */
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        var hasAllPermissions = true
        for (permission in permissions) {
            val res: Int = ContextCompat.checkSelfPermission(context, permission)
            if (res != PackageManager.PERMISSION_GRANTED) {
                // it failed then we set hasAllPermissions to false
                hasAllPermissions = false
                break
            }
        }
        return hasAllPermissions
    }

    private fun hasThisCallingPermissions() =
        hasPermissions((requireContext()), *callingPermissions)

    /**
     * The result comes back asynchronously in onEnableBluetoothResult, not here.
     */
    private fun launchEnableBTIntent() {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        enableBtLauncher.launch(enableBtIntent)
    }

    /**
     * Comparing the current destination stops a second quick tap from pushing the cancel dialog
     * twice. Any exception from finding the controller or navigating is caught so a tap cannot
     * crash the screen.
     */
    private fun navigateToCancelThisSessionDialog() {
        try {
            findNavController().apply {
                if (currentDestination?.id != R.id.cancelThisSessionDialog) {
                    navigate(R.id.cancelThisSessionDialog)
                }
            }


        } catch (ex: Exception) {
            // Wrapped in RuntimeException so the crash reporter receives a consistent exception
            // type.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(ex))
        }
    }

    /**
     * Same duplicate-navigation guard as the cancel dialog. The "sessionType" argument tells the
     * reject dialog that this is a call session.
     */
    private fun navigateToRejectThisSessionDialog() {
        try {
            findNavController().apply {
                if (currentDestination?.id != R.id.rejectThisHealingSessionDialog) {
                    navigate(R.id.rejectThisHealingSessionDialog, Bundle().apply {
                        putString("sessionType", "CALL")
                    })
                }
            }

        } catch (ex: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(ex))
        }
    }

    /**
     * Picks the layout from the state. Incoming call states for either role show the accept/reject
     * layout whatever the initiator flag says. Busy-in-call states split on the flag: the
     * initiator sees the ringing screen and the receiver sees the connecting screen.
     */
    private fun setCallRequestingUI(userHealingState: UserStateModel, isCallInitiator: Boolean) {

        /**
         * This method draws UI based on the healing states
         * */
        when (userHealingState) {

            /** FOR RECEIVER **/
            is UserStateModel.IncomingCallRequestHealer,
            is UserStateModel.IncomingCallRequestHealee -> {
                // This path does not clear the container itself; it relies on onViewCreated having
                // removed the previous layout.
                setupIncomingCallUI(userHealingState)
            }

            /** FOR INITIATOR **/
            is UserStateModel.BusyInCallHealee,
            is UserStateModel.BusyInCallHealer -> {
                if (isCallInitiator) {
                    setupBusyInCallInitiator()
                } else {

                    setupBusyInCallReceiver()
                }
            }


            else -> {
                // Any other state draws nothing, and because the observer cleared the container
                // first, the screen stays empty.
                userHealingState.toString()
            }
        }
    }


    /**
     * Builds the caller's ringing screen. Cached name and picture LiveData fill the other user's
     * details, and LiveData observers plus StateFlow collectors keep the text and button states
     * live until the view is destroyed.
     */
    private fun setupBusyInCallInitiator() {
        binding.fullScreenRequestLayoutContainer.removeAllViews()
        // attachToParent is false so the layout params come from the container, while the view is
        // added explicitly at the end.
        val busyInCallInitiatorUI = LayoutOutgoingSessionRequestBinding.inflate(
            LayoutInflater.from(requireContext()), binding.fullScreenRequestLayoutContainer, false
        )
        callBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData.observe(
            viewLifecycleOwner
        ) { pleaseWaitText ->
            busyInCallInitiatorUI.pleaseWaitText.text = pleaseWaitText
        }
        callBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData.observe(
            viewLifecycleOwner
        ) { timerText ->
            busyInCallInitiatorUI.minimizedCountDown.text = timerText
        }

        // Glide.with(this) binds the load to this fragment's lifecycle, so the request is dropped
        // when the fragment stops or is destroyed.
        callBaseActivityViewModel.otherUserProfilePictureUriCacheLiveData.observe(
            viewLifecycleOwner
        ) { pictureUri ->
            Glide.with(this).load(pictureUri).signature(ObjectKey(imageCacheTime))
                .into(busyInCallInitiatorUI.otherUserProfilePicture)
        }

        callBaseActivityViewModel.otherUserNameCacheLiveData.observe(
            viewLifecycleOwner
        ) { otherUserName ->
            busyInCallInitiatorUI.otherUserNameWaiting.text = otherUserName
        }
        busyInCallInitiatorUI.sessionStatus.text = "Ringing..."
        // Order of checks: a permission is needed before anything else. With a headset reported,
        // the view model toggles the route. Otherwise, if the adapter is on, the user is told to
        // switch on the device; if it is off or missing, the enable-Bluetooth prompt is launched.
        busyInCallInitiatorUI.toggleBtCallOnBluetooth.setOnClickListener {
            if (hasBluetoothPermission()) {
                callBaseActivityViewModel.isBluetoothHeadsetAvailableStateFlow.value.toString()
                obvoDorAnalytics.logGeneralClick("toggleBlueToothBt","RequestingCallFragment")
                if (callBaseActivityViewModel.isBluetoothHeadsetAvailableStateFlow.value) {
                    callBaseActivityViewModel.toggleBluetoothButton()
                } else {
                    // A device without Bluetooth hardware returns a null adapter; that case takes
                    // the else branch and launches the enable prompt.
                    val adapter: BluetoothAdapter? = bluetoothManager.adapter
                    if (adapter != null && adapter.isEnabled) {
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.switch_on_bluetooth_device_warning),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        launchEnableBTIntent()
                    }
                }
            } else {
                askForBluetoothPermission()
            }
        }

        // collect on a StateFlow never completes, so each flow needs its own launch.
        // viewLifecycleOwner's scope cancels these collectors when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            callBaseActivityViewModel.isBluetoothHeadsetAvailableStateFlow.collect { isBluetoothHeadsetAvailable ->
                busyInCallInitiatorUI.toggleBtCallOnBluetooth.isActivated = isBluetoothHeadsetAvailable
            }
        }

        busyInCallInitiatorUI.toggleBtCallOnSpeaker.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("toggleSpeakerBt","RequestingCallFragment")
            callBaseActivityViewModel.toggleSpeaker()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The speaker button shows as selected only while the current output is SPEAKER; any
            // other port clears it.
            callBaseActivityViewModel.currentOutputFlow.collect { currentOutput ->
                busyInCallInitiatorUI.currentOutputText.text = currentOutput.toString()
                busyInCallInitiatorUI.toggleBtCallOnSpeaker.isSelected = currentOutput == OutputPort.SPEAKER
            }
        }
        callBaseActivityViewModel.inSessionUserTypeLiveData.observe(
            viewLifecycleOwner
        ) { inSessionUserType ->
            busyInCallInitiatorUI.userTypeText.text = inSessionUserType.toString()
        }
        busyInCallInitiatorUI.toggleBtCallOnMute.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("toggleMicBt","RequestingCallFragment")
            callBaseActivityViewModel.toggleCallMic()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            callBaseActivityViewModel.isCallOnMuteStateFlow.collect { isCallOnMute ->
                busyInCallInitiatorUI.toggleBtCallOnMute.isSelected = isCallOnMute
            }
        }
        // Hanging up while ringing does not end the call directly; it opens the cancel
        // confirmation dialog.
        busyInCallInitiatorUI.hangUpCallBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("cancelBt","RequestingCallPage")
            navigateToCancelThisSessionDialog()
        }
        binding.fullScreenRequestLayoutContainer.addView(busyInCallInitiatorUI.root)
    }


    /**
     * Receiver side of a busy-in-call state: a read-only waiting screen with no controls. It uses
     * the non-cached name and picture LiveData, unlike the initiator screen.
     */
    private fun setupBusyInCallReceiver() {
        binding.fullScreenRequestLayoutContainer.removeAllViews()
        val busyInCallReceiverUI = LayoutSessionWaitingBinding.inflate(
            LayoutInflater.from(binding.fullScreenRequestLayoutContainer.context),
            binding.fullScreenRequestLayoutContainer,
            false
        )
        callBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData.observe(
            viewLifecycleOwner
        ) { pleaseWaitText ->
            busyInCallReceiverUI.pleaseWaitText.text = pleaseWaitText
        }
        callBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData.observe(
            viewLifecycleOwner
        ) { timerText ->
            busyInCallReceiverUI.minimizedCountDown.text = timerText
        }

        callBaseActivityViewModel.otherUserProfilePictureUriLiveData.observe(
            viewLifecycleOwner
        ) { pictureUri ->
            Glide.with(this).load(pictureUri).signature(ObjectKey(imageCacheTime))
                .into(busyInCallReceiverUI.otherUserProfilePicture)
        }

        callBaseActivityViewModel.otherUserNameLiveData.observe(
            viewLifecycleOwner
        ) { otherUserName ->
            busyInCallReceiverUI.otherUserNameWaiting.text = otherUserName
        }
        busyInCallReceiverUI.callWaitingStatus.text = "Connecting..."
        binding.fullScreenRequestLayoutContainer.addView(busyInCallReceiverUI.root)
    }

    /**
     * Builds the accept/reject layout. The subtitle prefers the content title carried by the state
     * and falls back to a role-specific string resource when that title is null.
     */
    private fun setupIncomingCallUI(userHealingState: UserStateModel) {
        val incomingRequestLayout = LayoutIncomingRequestBinding.inflate(
            layoutInflater, binding.fullScreenRequestLayoutContainer, false
        )
        incomingRequestLayout.inReceiveChatRequestText.text =
            resources.getString(R.string.incoming_call_request)


        // A healee sees the listener wording and a healer sees the generic wording; the else
        // branch can only be reached if a caller passes another state.
        incomingRequestLayout.inReceiveChatRequestSubtitle.text = when (userHealingState) {
            is UserStateModel.IncomingCallRequestHealee -> userHealingState.contentTitle
                ?: getString(
                    R.string.listener_is_requesting_for_call_session
                )

            is UserStateModel.IncomingCallRequestHealer -> userHealingState.contentTitle
                ?: getString(
                    R.string.someone_is_requesting_for_call_session,
                )

            else -> getString(R.string.someone_is_requesting_for_call_session)
        }

        incomingRequestLayout.inReceiveChatRequestSubtitle.isSelected = true
        incomingRequestLayout.inReceiveChatRequestText.setTextColor(
            ContextCompat.getColor(
                incomingRequestLayout.inReceiveChatRequestText.context, R.color.white
            )
        )
        incomingRequestLayout.inReceiveChatRequestSubtitle.setTextColor(
            ContextCompat.getColor(
                incomingRequestLayout.inReceiveChatRequestSubtitle.context, R.color.white
            )
        )
        callBaseActivityViewModel.otherUserProfilePictureUriLiveData.observe(
            viewLifecycleOwner
        ) { pictureUri ->
            Glide.with(this).load(pictureUri).signature(ObjectKey(imageCacheTime))
                .into(incomingRequestLayout.healingSessionTypeIcon)
        }

        // For a healee request with a non-null charge rate, the rate is attached to the analytics
        // event. Every other case logs without parameters.
        incomingRequestLayout.acceptButton.setOnClickListener {
            val params = when (userHealingState) {
                is UserStateModel.IncomingCallRequestHealee -> {
                    userHealingState.chargeRate?.let { amount ->
                        bundleOf("chargeRate" to amount)
                    }
                }
                else -> null
            }
            obvoDorAnalytics.logGeneralClick("acceptButton","RequestingCallFragment",params)
            acceptThisCallSession()
        }
        // Rejecting does not notify the view model here; it only opens the reject dialog, which
        // receives the session type.
        incomingRequestLayout.rejectButton.setOnClickListener {
            val params = when (userHealingState) {
                is UserStateModel.IncomingCallRequestHealee -> {
                    userHealingState.chargeRate?.let { amount ->
                        bundleOf("chargeRate" to amount)
                    }
                }
                else -> null
            }
            obvoDorAnalytics.logGeneralClick("rejectButton","RequestingCallFragment",params)
            navigateToRejectThisSessionDialog()
        }

        binding.fullScreenRequestLayoutContainer.addView(incomingRequestLayout.root)
    }

    /**
     * Shown when the system says a rationale is due; Allow requests the Bluetooth permissions
     * again through the same launcher.
     */
    private fun showBluetoothPermissionRationale() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Scan Near By Devices Permission Alert")
            .setMessage("Scan Near by Devices permission is required, without this your bluetooth devices are not discoverable and will not work properly. Please allow permissions")
            .setPositiveButton("Allow") { di, i ->
                obvoDorAnalytics.logGeneralClick("allowBt","BluetoothPermissionAlert_AD")
                askForBluetoothPermission()
            }.setNegativeButton("Cancel", null).show()
    }

    /**
     * Allow runs the calling permission request again, which may land back in
     * onCallingPermissionResult.
     */
    private fun showCallingPermissionRationale() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Permission Alert")
            .setMessage("Microphone and Phone permission is required, without these audio calling feature will not work properly. Please allow permissions")
            .setPositiveButton("Allow") { di, i ->
                obvoDorAnalytics.logGeneralClick("allowBt","CallingPermissionAlert_AD")
                askForCallingPermissions()
            }.setNegativeButton("Cancel", null).show()
    }

    /**
     * Connect relaunches the enable prompt, so declining repeatedly cycles between this dialog and
     * the system prompt until Cancel is pressed.
     */
    private fun showEnableBTPermissionRationale() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Alert")
            .setMessage("Bluetooth feature will not work properly. Please allow to turn on Bluetooth.")
            .setPositiveButton("Connect") { di, i ->
                launchEnableBTIntent()
            }.setNegativeButton("Cancel", null).show()
    }

    /**
     * Used when no rationale is due, typically after the user chose not to be asked again, so only
     * the app settings page can grant the permission.
     */
    private fun showGiveBluetoothPermsFromSettingsDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Scan Near By Devices Permission Denied")
            .setMessage("Scan Near by Devices permission is required, without this your bluetooth devices are not discoverable and will not work properly. Please allow permission from the app settings")
            .setPositiveButton("Allow") { di, i ->
                obvoDorAnalytics.logGeneralClick("allowBt","BluetoothPermissionDenied_AD")
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The "package:" URI points the details screen at this app. If no activity can
                    // handle it, startActivity throws and the toast is shown instead.
                    intent.data = Uri.parse("package:${requireContext().packageName}")
                    startActivity(intent)
                } catch (ex: Exception) {
                    Toast.makeText(
                        requireContext(), "Change it manually from the app settings", Toast.LENGTH_SHORT
                    ).show()
                }
            }.setNegativeButton("Cancel", null).show()
    }

    /**
     * Calling counterpart of the Bluetooth settings dialog with the same intent and fallback
     * toast.
     */
    private fun showGiveCallingPermsFromSettingsDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Permission Denied")
            .setMessage("Microphone and Phone permission is required, without these audio calling feature will not work properly. \n\nPlease allow permission from the app settings -> permissions")
            .setPositiveButton("Allow") { dialog, isOkay ->
                obvoDorAnalytics.logGeneralClick("allowBt","CallingPermissionDenied_AD")
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.parse("package:${requireContext().packageName}")
                    startActivity(intent)
                } catch (ex: Exception) {
                    Toast.makeText(
                        requireContext(), "Change it manually from the app settings", Toast.LENGTH_SHORT
                    ).show()
                }
            }.setNegativeButton("Cancel", null).show()
    }

    /**
     * Inflates only the empty container screen; the request layouts are added later by the
     * observer.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatRequestingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView("RequestingCallFragment")
    }
    /**
     * Each emission clears the container and redraws from scratch. Observers in the setup methods
     * are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callNavigationViewModel.showRequestingPageLiveData.observe(viewLifecycleOwner) { userStateModelBooleanPair ->
            binding.fullScreenRequestLayoutContainer.removeAllViewsInLayout()
            setCallRequestingUI(
                userHealingState = userStateModelBooleanPair.first,
                isCallInitiator = userStateModelBooleanPair.second
            )
        }


    }

    /**
     * A rationale is shown if any one Bluetooth permission still allows it. When none does, the
     * user is sent toward settings. An empty result map counts as all granted and returns early.
     */
    private fun onBluetoothPermissionResult(permissions: Map<String, Boolean>) {
        // nothing to do when every requested permission was granted
        if (permissions.entries.all { it.value }) {
            return
        }
        // Checks the whole requested array, not only the denied entries, so a granted permission
        // still contributes its rationale flag.
        var permDeniedShowRationale = false
        for (perms in blueToothPermissions) {
            if (shouldShowRequestPermissionRationale(perms)) {
                permDeniedShowRationale = true
            }
        }
        if (permDeniedShowRationale) showBluetoothPermissionRationale()
        else {
            Toast.makeText(
                requireContext(), "Bluetooth Permission Denied", Toast.LENGTH_SHORT
            ).show()
            showGiveBluetoothPermsFromSettingsDialog()
        }
    }

    /**
     * Mirrors the Bluetooth handler for microphone and phone state: a rationale dialog if any
     * permission may still be asked, otherwise a toast and the settings dialog.
     */
    private fun onCallingPermissionResult(permissions: Map<String, Boolean>) {
        // nothing to do when every requested permission was granted
        if (permissions.entries.all { it.value }) {
            return
        }
        var permDeniedShowRationale = false
        for (perms in callingPermissions) {
            if (shouldShowRequestPermissionRationale(perms)) {
                permDeniedShowRationale = true
            }
        }
        if (permDeniedShowRationale) showCallingPermissionRationale()
        else {
            Toast.makeText(
                requireContext(), "Calling Permission Denied", Toast.LENGTH_SHORT
            ).show()
            showGiveCallingPermsFromSettingsDialog()
        }
    }

    /**
     * RESULT_OK means the adapter was turned on, yet a headset may still not be connected, so the
     * user is told to switch on the device. Any other result code reopens the explanation dialog.
     */
    private fun onEnableBluetoothResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.switch_on_bluetooth_device_warning),
                Toast.LENGTH_SHORT
            ).show()
        } else showEnableBTPermissionRationale()
    }
}
