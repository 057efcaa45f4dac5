/*
 * Runs the screen shown during an ongoing call session. It copies the LiveData and flows of the
 * activity-scoped CallSessionActivityViewModel into the bound views (peer name and avatar, status,
 * timer, audio route, mute) and sends button taps back to that view model. Every screen change
 * goes through the navigation controller, and each is guarded by a current-destination check so a
 * repeated trigger does not stack the same dialog. A Bluetooth tap works through a
 * runtime-permission request, an adapter-enable request and rationale or settings dialogs before
 * it toggles the route. Observers are attached in onViewCreated against the view lifecycle, while
 * the proximity sensor follows onResume, onPause and onDestroy.
 */
package com.obvodor.healing.call.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.R
import com.obvodor.healing.call.ui.viewmodels.CallSessionActivityViewModel
import com.obvodor.healing.databinding.FragmentCallOngoingSessionBinding
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.managers.ProximitySensorManager
import com.obvodor.healing.healing.data.enums.OutputPort
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.ui.dialogs.UserNicknameDialogFragment
import com.obvodor.healing.healing.ui.viewmodels.LowBalanceWarningPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OngoingCallSessionFragment : Hilt_OngoingCallSessionFragment() {

    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's view
     * and is shared with the dialogs this fragment navigates to.
     */
    private val callBaseActivityViewModel: CallSessionActivityViewModel by activityViewModels()
    private val lowBalanceWarningPlayerViewModel : LowBalanceWarningPlayerViewModel by activityViewModels()


    @Inject
    lateinit var bluetoothManager: BluetoothManager

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var proximitySensorManager: ProximitySensorManager

    @Inject
    lateinit var vibratorManager: ObvoDorVibratorManager

    /**
     * This handler handles one message code, DISPLAY_HANGUP_DLG. Callers in this class invoke
     * handleMessage directly, so the navigation runs at once on the caller's thread rather than
     * being queued on the main looper.
     */
    @SuppressLint("HandlerLeak")
    private val myHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == DISPLAY_HANGUP_DLG) {
                // activity is null once the fragment is detached, and a finishing activity is
                // skipped, so a late tap does not navigate while the screen is closing.
                activity?.let { activity ->
                    if (!activity.isFinishing) {
                        val inCallOptionsNaveController = this@OngoingCallSessionFragment.findNavController()

                        // If the exit dialog is already the current destination, nothing is
                        // navigated, so a second tap does not push another copy.
                        if (inCallOptionsNaveController.currentDestination?.id != R.id.exitThisSessionDialog) {
                            inCallOptionsNaveController.navigate(R.id.exitThisSessionDialog)
                        }
                    }
                }
            }
        }
    }
    /**
     * Holds the last name shown for the other user. Both the name observer and the nickname
     * observer write it, and the later emission wins. It stays null until one of them emits; the
     * nickname dialog then falls back to the "unnamed" string.
     */
    private var otherUserName: String? = null

    // Hour-granular key used as the Glide signature for profile thumbnails
    private val imageCacheTime =
        SimpleDateFormat("MM/dd/yyyy_HH", Locale.getDefault()).format(Date(System.currentTimeMillis()))


    /**
     * From Android 12 (API S) Bluetooth needs the runtime permissions BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT. Below that, BLUETOOTH and BLUETOOTH_ADMIN are install-time permissions,
     * so the check in hasBluetoothPermission normally passes there.
     */
    private val blueToothPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )
        else arrayOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN
        )

    /**
     * It is registered in a field initializer because registerForActivityResult must be called
     * before the fragment is created; registering later would throw.
     */
    private val requestBluetoothPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionResult ->
            if (!permissionResult.all { (_, isGranted) -> isGranted }) {

                // If any permission still allows a rationale, the explanation dialog is shown, for
                // example when SCAN was refused once and CONNECT was granted. When none do, as
                // after a permanent denial, the user is sent toward the app settings instead.
                var shouldShowRationale = false
                for (p in blueToothPermissions) {
                    if (shouldShowRequestPermissionRationale(p)) {
                        shouldShowRationale = true
                    }
                }

                if (shouldShowRationale) {
                    showBluetoothPermissionRationale()
                } else {
                    Toast.makeText(requireContext(), "Bluetooth Permission Denied", Toast.LENGTH_SHORT).show()
                    showGiveBluetoothPermsFromSettingsDialog()
                }
            }
        }

    /**
     * The permission result arrives asynchronously in requestBluetoothPermissionLauncher's
     * callback, not on return from this call.
     */
    private fun askForBluetoothPermission() {
        requestBluetoothPermissionLauncher.launch(blueToothPermissions)
    }

    /**
     * Must run after onCreateView has assigned binding and created the view lifecycle owner. Each
     * observer is tied to viewLifecycleOwner, so a recreated view gets fresh observers and the old
     * ones are dropped.
     */
    private fun attachLiveDataObservers() {

        callBaseActivityViewModel.otherUserNameLiveData.observe(viewLifecycleOwner) {
            otherUserName = it
            binding.userName.text = it
        }

        binding.userName.isSelected = true

        callBaseActivityViewModel.otherUserProfilePictureUriLiveData.observe(viewLifecycleOwner) {

            // A null URI leaves the current thumbnail untouched rather than clearing it.
            if (it != null) {
                // skipMemoryCache bypasses Glide's memory cache. The hour-based signature makes
                // the disk cache key change, so a picture is fetched again in a later hour but
                // only by a newly created fragment, since imageCacheTime is fixed at construction.
                Glide.with(binding.userThumbnail.context)
                    .load(it)
                    .centerCrop()
                    .circleCrop()
                    .placeholder(R.drawable.ic_account_circle_white_24dp)
                    .skipMemoryCache(true)
                    .signature(ObjectKey(imageCacheTime))
                    .into(binding.userThumbnail)
            }
        }


        callBaseActivityViewModel.otherUserSessionStatusTextLiveData.observe(viewLifecycleOwner) {
            binding.userCallStatus.text = it
        }

        // The timer text view is hidden with GONE, so it takes no layout space until the view
        // model asks for it.
        callBaseActivityViewModel.showSessionEndTimerLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.timeLeftForCall.visibility = View.VISIBLE
            } else {
                binding.timeLeftForCall.visibility = View.GONE
            }
        }

        callBaseActivityViewModel.timeLeftInSessionTimerLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // A null remaining time is skipped, so the last text stays. Otherwise the value
                // fills the call_will_end_in_template placeholder.
                binding.timeLeftForCall.text = requireContext().applicationContext.resources.getString(R.string.call_will_end_in_template,it)
            }
        }

        callBaseActivityViewModel.isCallConnectionStableLiveData.observe(viewLifecycleOwner){
            binding.userCallStability.text = it
        }


        // The nickname model overrides the plain name and the avatar. A null nickName shows and
        // stores the "unnamed" string.
        callBaseActivityViewModel.userNicknameAvatarModelLiveData.observe(viewLifecycleOwner) {
            it?.let {
                otherUserName = it.nickName ?: resources.getString(R.string.unnamed)
                binding.userName.text = it.nickName ?: resources.getString(R.string.unnamed)

                Glide.with(binding.userThumbnail.context)
                    .load(it.userAvatar.avatarImgUrl)
                    .centerCrop()
                    .circleCrop()
                    .placeholder(R.drawable.ic_account_circle_white_24dp)
                    .skipMemoryCache(true)
                    .signature(ObjectKey(imageCacheTime))
                    .into(binding.userThumbnail)
            }
        }

        callBaseActivityViewModel.showAutoPaymentOptionsForHealeeLiveData.observe(viewLifecycleOwner){
            // Compared to true so that a null emission counts as false and does not open the
            // recharge dialog.
            if (it == true){
                initAutoPayment()
            }
        }

        // This collector is launched on the viewLifecycleOwner's scope. It stops when the view is
        // destroyed, so each onViewCreated leaves exactly one collector.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each non-null emission builds and shows a new verification dialog. A repeated
            // emission can therefore show a second dialog over the first.
            callBaseActivityViewModel.askForUserKYCFlow.collect {
                it?.let {
                    try {
                        obvoDorAnalytics.logPopupShown("askForSessionUserKycDialog")
                        // The dialog is built with requireContext, which throws if the fragment is
                        // detached; the catch below records that in Crashlytics instead of
                        // crashing.
                        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
                            .setTitle("Verification Required to send payments")
                            .setMessage(it.message)
                            .setPositiveButton("Complete Verification") { dialog, _ ->
                                dialog.dismiss()
                                navigateToSessionUserKycFragment()
                            }
                            .setNegativeButton("Cancel"){dialog,_ ->
                                dialog.dismiss()
                                // Declining verification leads straight to the exit-session dialog
                                // through the same path as the hang-up button.
                                myHandler.handleMessage(Message.obtain(myHandler, DISPLAY_HANGUP_DLG))
                            }
                            .create()
                            .show()
                    } catch (e: Exception) {
                        e.message
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                    }
                }
            }
        }
    }

    /**
     * Internal, so other classes in the module can send the user to the KYC screen; it is guarded
     * against re-navigating while that screen is already current.
     */
    internal fun navigateToSessionUserKycFragment(){
        if (findNavController().currentDestination?.id != R.id.sessionUserKYCFragment){
            findNavController().navigate(R.id.sessionUserKYCFragment)
        }
    }

    /**
     * Wires taps and route/mute state. Like the observers, it depends on binding and
     * viewLifecycleOwner, so it must run after onCreateView.
     */
    private fun attachUIActionListeners() {

        viewLifecycleOwner.lifecycleScope.launch {
            callBaseActivityViewModel.isBluetoothHeadsetAvailableStateFlow.collect {
                it?.let {
                    // The two status texts are mutually exclusive: exactly one is VISIBLE for each
                    // emission.
                    if (!it) {
                        binding.isBluetoothConnectedTxt.visibility = View.GONE
                        binding.headsetNotConnectedTxt.visibility = View.VISIBLE
                        binding.headsetNotConnectedTxt.text =
                            requireContext().applicationContext.resources.getString(R.string.bluetooth_not_connected)
                    } else {
                        binding.headsetNotConnectedTxt.visibility = View.GONE
                        binding.isBluetoothConnectedTxt.visibility = View.VISIBLE
                        binding.isBluetoothConnectedTxt.text =
                            requireContext().applicationContext.resources.getString(R.string.bluetooth_connected)
                    }
                    // Both this collector and the currentOutputFlow collector write the speaker
                    // toggle's text and drawables. Whichever emits last decides what the toggle
                    // shows.
                    if (it) {
                        binding.toggleBtCallOnSpeaker.text =
                            requireContext().applicationContext.resources.getString(R.string.bt_call_on_bluetooth)
                        binding.toggleBtCallOnSpeaker.statusEnabledDrawableRes =
                            R.drawable.ic_bluetooth_on_call_active_icon
                        binding.toggleBtCallOnSpeaker.statusDisabledDrawableRes =
                            R.drawable.ic_bluetooth_on_call_active_icon
                    }
                }
            }
        }

        // Opens the exit-session confirmation rather than ending the call directly.
        binding.hangUpCallBt.setOnClickListener {
            myHandler.handleMessage(Message.obtain(myHandler, DISPLAY_HANGUP_DLG))
        }

        binding.includeLayoutOutgoingCallToolbarItem.reportCallSessionBt.setOnClickListener {

            obvoDorAnalytics.logGeneralClick("blockThisCallSession", TAG)

           // analytics is logged before navigation, so the click is counted even if navigation
           // fails and is caught.
           navigateToBlockThisCallSessionDialog()
        }

        binding.toggleBtCallOnSpeaker.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("toggleSpeakerBt", TAG)
            // The button only asks the view model to switch; its look is updated when
            // currentOutputFlow emits the new route.
            callBaseActivityViewModel.toggleSpeaker()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            callBaseActivityViewModel.currentOutputFlow.collect {

                // Any port other than the wired headset, the speaker and the earpiece is treated
                // as a Bluetooth route.
                when (it) {
                    OutputPort.WIRED_HEADSET -> {
                        binding.toggleBtCallOnSpeaker.statusEnabledDrawableRes =
                            R.drawable.ic_baseline_headset_off_24
                        binding.toggleBtCallOnSpeaker.statusDisabledDrawableRes =
                            R.drawable.ic_baseline_headset_off_24
                        binding.toggleBtCallOnSpeaker.setActive(true)
                        binding.toggleBtCallOnSpeaker.text =
                            requireContext().applicationContext.resources.getString(R.string.bt_call_status_headset_on)
                    }

                    // The speaker on lights the toggle; off (the earpiece) says so.
                    OutputPort.SPEAKER, OutputPort.RECEIVER -> {
                        binding.toggleBtCallOnSpeaker.statusDisabledDrawableRes =
                            R.drawable.ic_speaker_off
                        binding.toggleBtCallOnSpeaker.statusEnabledDrawableRes =
                            R.drawable.ic_speaker_onn
                        binding.toggleBtCallOnSpeaker.text =
                            requireContext().applicationContext.resources.getString(
                                if (it == OutputPort.SPEAKER) R.string.bt_call_status_speaker_on else R.string.bt_call_status_speaker_off
                            )
                        // Only SPEAKER lights the toggle. RECEIVER uses the same drawables but
                        // shows the off text and an inactive state.
                        binding.toggleBtCallOnSpeaker.setActive(it == OutputPort.SPEAKER)
                    }
                    else -> {
                        binding.toggleBtCallOnSpeaker.statusDisabledDrawableRes =
                            R.drawable.ic_bluetooth_on_call_active_icon
                        binding.toggleBtCallOnSpeaker.statusEnabledDrawableRes =
                            R.drawable.ic_bluetooth_on_call_active_icon
                        binding.toggleBtCallOnSpeaker.text =
                            requireContext().applicationContext.resources.getString(R.string.bt_use_bluetooth_device)
                        // On a Bluetooth route the toggle is always shown inactive, with the same
                        // drawable for both states.
                        binding.toggleBtCallOnSpeaker.setActive(false)
                    }
                }
            }
        }

        binding.toggleBtCallOnBluetooth.setOnClickListener {

            // Without every permission in blueToothPermissions the tap only requests them; the
            // toggle logic below waits for the next tap.
            if (hasBluetoothPermission()) {
                Objects.toString(callBaseActivityViewModel.isBluetoothHeadsetAvailableStateFlow.value)
                obvoDorAnalytics.logGeneralClick("toggleBlueToothBt", TAG)
                // A connected headset toggles the route at once. Otherwise the user is asked to
                // switch on the device, or the adapter is enabled first.
                if (callBaseActivityViewModel.isBluetoothHeadsetAvailableStateFlow.value) {
                    callBaseActivityViewModel.toggleBluetoothButton()
                } else {
                    // adapter is null on hardware without Bluetooth; the let maps that to "not
                    // enabled", which leads to the enable-request intent.
                    val isBluetoothEnabled = bluetoothManager.adapter.let { adapter -> adapter != null && adapter.isEnabled }
                    if (isBluetoothEnabled){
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

        // As with the speaker, the mic button's look is driven by isCallOnMuteStateFlow, not by
        // the click itself.
        binding.toggleBtCallOnMute.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("toggleMicBt", TAG)
            callBaseActivityViewModel.toggleCallMic()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            callBaseActivityViewModel.isCallOnMuteStateFlow.collect {
                it?.let {
                    // Muted gives mic-off drawables and an active toggle; unmuted gives the plain
                    // mic and an inactive toggle. Both states set the same drawable for enabled
                    // and disabled.
                    if (it) {
                        binding.toggleBtCallOnMute.text =
                            requireContext().applicationContext.resources.getString(R.string.bt_call_status_mic_muted)
                        binding.toggleBtCallOnMute.statusEnabledDrawableRes =
                            R.drawable.ic_baseline_mic_off_24
                        binding.toggleBtCallOnMute.statusDisabledDrawableRes =
                            R.drawable.ic_baseline_mic_off_24
                        binding.toggleBtCallOnMute.setActive(true)
                    } else {
                        binding.toggleBtCallOnMute.text =
                            requireContext().applicationContext.resources.getString(R.string.bt_call_status_mic_unmuted)
                        binding.toggleBtCallOnMute.statusEnabledDrawableRes =
                            R.drawable.mic_white_24dp
                        binding.toggleBtCallOnMute.statusDisabledDrawableRes =
                            R.drawable.mic_white_24dp
                        binding.toggleBtCallOnMute.setActive(false)
                    }
                }
            }
        }

        callBaseActivityViewModel.inSessionUserTypeLiveData.observe(viewLifecycleOwner){
            // HEALEE gets the recharge button and the mute toggle. Every other user type, null
            // included, gets report and nickname buttons instead and loses mute.
            when(it){
                InSessionUserType.HEALEE ->{
                    binding.includeLayoutOutgoingCallToolbarItem.rechargeBt.visibility = View.VISIBLE
                    binding.includeLayoutOutgoingCallToolbarItem.reportCallSessionBt.visibility = View.GONE
                    binding.addNicknameBt.visibility = View.GONE
                    binding.toggleBtCallOnMute.visibility = View.VISIBLE
                }

                else ->{
                    binding.includeLayoutOutgoingCallToolbarItem.rechargeBt.visibility = View.GONE
                    binding.includeLayoutOutgoingCallToolbarItem.reportCallSessionBt.visibility = View.VISIBLE
                    binding.addNicknameBt.visibility = View.VISIBLE
                    binding.toggleBtCallOnMute.visibility = View.GONE
                }
            }
        }

        binding.addNicknameBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("addNickNameBt", TAG)
            try {
                // The tag lookup keeps a second tap from stacking another nickname dialog while
                // one is showing.
                if (childFragmentManager.findFragmentByTag("ChatUserNicknameDFrag") == null) {
                    UserNicknameDialogFragment.newInstance(
                        otherUserName ?: resources.getString(R.string.unnamed),
                        callBaseActivityViewModel.otherUserProfileDetailsStateFlow.value!!.userKey,
                        HealingSessionType.CALL
                    ).show(childFragmentManager, "ChatUserNicknameDFrag")
                }
            } catch (e: Exception) {
                e.message
                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            }
        }

        // The pair is destructured into a trigger flag and a user type; a null pair or a false
        // flag does nothing.
        callBaseActivityViewModel.triggerLowBalanceWarning.observe(viewLifecycleOwner) { pair ->
            pair?.let { (shouldTrigger, healingSessionUserType) ->
                if (shouldTrigger) {

                    // The sound argument is chosen by user type: HEALEE passes 1, every other type
                    // passes 0.
                    if (healingSessionUserType == InSessionUserType.HEALEE) {
                        lowBalanceWarningPlayerViewModel.triggerLowBalanceWarningSound(1)
                    } else {
                        lowBalanceWarningPlayerViewModel.triggerLowBalanceWarningSound(0)
                    }

                    // Launched on the fragment's lifecycleScope, not the view's, and passes the
                    // application context so the vibration call holds no fragment reference.
                    lifecycleScope.launch {
                        runLowBalanceWarningAction(requireContext().applicationContext)
                    }
                }
            }
        }

        // This recharge navigation passes only the session key, unlike initAutoPayment, which also
        // sets isAutoPaymentEnabled to false.
        binding.includeLayoutOutgoingCallToolbarItem.rechargeBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("inSessionRechargeBt", TAG)
            try {
                if (findNavController().currentDestination?.id != R.id.inSessionRechargeDialogFragment) {
                    // A null session model makes !! throw; the catch records it and no dialog
                    // opens.
                    findNavController().navigate(
                        R.id.inSessionRechargeDialogFragment, bundleOf(
                            "healingSessionKey" to callBaseActivityViewModel.sessionModelStateFlow.value!!.sessionKey,
                        )
                    )
                }
            } catch (e: Exception) {
                e.message
                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            }
        }

    }

    /**
     * The low-balance warning's buzz that goes with its sound, as the session-end alerts do; it is
     * handed the application context, so nothing here holds the fragment.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun runLowBalanceWarningAction(context: Context) = vibratorManager.crateOneShotVibration(100L)

    /**
     * Checks the same array the launcher requests, so the check and the request always cover the
     * same permissions for the running API level.
     */
    private fun hasBluetoothPermission(): Boolean {
        return hasPermissions(requireContext(), *blueToothPermissions)
    }

    /**
     * true only when each listed permission is granted; one missing permission makes the whole
     * check false.
     */
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }


    /**
     * Opened when the view model asks for auto-payment options. It uses the same recharge
     * destination and guard as the toolbar button but adds the isAutoPaymentEnabled flag set to
     * false.
     */
    private fun initAutoPayment() {
        try {
            if (findNavController().currentDestination?.id != R.id.inSessionRechargeDialogFragment) {
                findNavController().navigate(
                    R.id.inSessionRechargeDialogFragment, bundleOf(
                        "healingSessionKey" to callBaseActivityViewModel.sessionModelStateFlow.value!!.sessionKey,
                        "isAutoPaymentEnabled" to false,
                    )
                )
            }
        } catch (e: Exception) {
            e.message
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }

    @SuppressLint("MissingPermission")
    private fun launchEnableBTIntent() {
        // ACTION_REQUEST_ENABLE shows the system prompt to turn Bluetooth on; its outcome is
        // handled by enableBtLauncher.
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        enableBtLauncher.launch(intent)
    }

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException, so the attach methods must not be called earlier.
     */
    internal lateinit var binding: FragmentCallOngoingSessionBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCallOngoingSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun navigateToBlockThisCallSessionDialog() {
        try {
            if (findNavController().currentDestination?.id != R.id.blockThisSessionDialogFragment) {
                // The sessionType argument tells the block dialog that this is a call session.
                findNavController().navigate(R.id.blockThisSessionDialogFragment, bundleOf("sessionType" to "CALL"))
            }
        }catch (e: Exception) {
            e.message
            // The failure is wrapped in a new RuntimeException prefixed with direction_not_found,
            // so only the message of the original exception reaches Crashlytics.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(java.lang.RuntimeException(("direction_not_found : Exception ${e.message}")))
        }
    }

    /**
     * Shown when at least one Bluetooth permission may still be explained. Allow restarts the
     * permission request, which can lead back here if the user refuses again.
     */
    private fun showBluetoothPermissionRationale() {
        MaterialAlertDialogBuilder(
            requireContext(), R.style.AppTheme_RoundedCornersDialog
        ).setTitle("Scan Near By Devices Permission Alert")
            .setMessage("Scan Near by Devices permission is required, without this your bluetooth devices are not discoverable and will not work properly. Please allow permissions")
            .setPositiveButton("Allow") { _, _ ->
                obvoDorAnalytics.logGeneralClick("allowBt", "BluetoothPermissionAlert_AD")
                askForBluetoothPermission()
            }
            .setNegativeButton("Cancel", null).show()
    }

    /**
     * Shown when the user declines the enable prompt. Connect relaunches that prompt, so the user
     * can cycle between the two until they accept or cancel.
     */
    private fun showEnableBTPermissionRationale() {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Alert")
            .setMessage("Bluetooth feature will not work properly. Please allow to turn on Bluetooth.")
            .setPositiveButton("Connect") { _, _ ->
                launchEnableBTIntent()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Reached after a denial with no rationale allowed, where the system will not prompt again.
     * The only way forward is the app's settings page.
     */
    private fun showGiveBluetoothPermsFromSettingsDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Scan Near By Devices Permission Denied")
            .setMessage("Scan Near by Devices permission is required, without this your bluetooth devices are not discoverable and will not work properly. Please allow permission from the app settings")
            .setPositiveButton("Allow") { _, _ ->
                obvoDorAnalytics.logGeneralClick("allowBt", "BluetoothPermissionDenied_AD")
                try {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package: URI targets this app's own details page in system settings.
                    intent.data =
                        Uri.parse("package:" + requireContext().packageName)
                    startActivity(intent)
                } catch (e: Exception) {
                    // If no activity can open the settings page, the user gets a toast instead of
                    // a crash.
                    Toast.makeText(
                        requireContext(),
                        "Change it manually from the app settings",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            .setNegativeButton("Cancel", null).show()
    }

    /**
     * Declared as a field for the same registration-timing reason as the permission launcher.
     * Having Bluetooth switched on does not connect a device, so success still tells the user to
     * turn on their headset.
     */
    private val enableBtLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.switch_on_bluetooth_device_warning),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            showEnableBTPermissionRationale()
        }
    }

    /**
     * The sensor is released here, after onPause has already unregistered it, so release happens
     * once per fragment, not per view.
     */
    override fun onDestroy() {
        proximitySensorManager.releaseSensor()
        super.onDestroy()
    }

    /**
     * Unregisters when the screen leaves the foreground, so the sensor listens only while the call
     * screen is resumed.
     */
    override fun onPause() {
        proximitySensorManager.unRegister()
        super.onPause()
    }

    /**
     * Every return to the foreground logs a screen view and registers the sensor again, pairing
     * with the unregister in onPause.
     */
    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
        proximitySensorManager.register()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the click listeners. Both need the view created in
        // onCreateView and its viewLifecycleOwner.
        attachLiveDataObservers()
        attachUIActionListeners()
    }

    companion object {
        private const val TAG = "OngoingCallSessionFrag"
        /**
         * The message code that myHandler checks; it only needs to match between the senders and
         * handleMessage.
         */
        private const val DISPLAY_HANGUP_DLG = 112343
    }
}
