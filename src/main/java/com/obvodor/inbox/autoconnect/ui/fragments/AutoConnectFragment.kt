/*
 * Lets the user pick a chat, call or video call session and start an auto-connect to the dialing
 * destination. The view model holds the selected type: button clicks write it, and a LiveData
 * observer mirrors it onto the three buttons' selected state. On "connect now", call and video
 * call first need phone, microphone and camera permissions; the result callback shows a rationale
 * dialog or sends the user to app settings when any permission is refused. The binding must be
 * inflated in onCreateView before onViewCreated wires listeners, and a back-press flow from the
 * view model is handled only while the view is resumed.
 */
package com.obvodor.inbox.autoconnect.ui.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.data.models.HealingSessionType.Companion.isCall
import com.obvodor.healing.healing.data.models.HealingSessionType.Companion.isChat
import com.obvodor.healing.healing.data.models.HealingSessionType.Companion.isVideoCall
import com.obvodor.inbox.R
import com.obvodor.inbox.autoconnect.ui.viewmodels.AutoConnectViewModel
import com.obvodor.inbox.databinding.FragmentAutoConnectBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt fills the injected analytics fields before the click listeners and onResume use them.
 */
@AndroidEntryPoint
class AutoConnectFragment : Hilt_AutoConnectFragment() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics
    /**
     * Assigned in onCreateView; every listener and observer reads it, so none may run before
     * inflation.
     */
    private lateinit var binding: FragmentAutoConnectBinding
    private val autoConnectViewModel: AutoConnectViewModel by viewModels()

    /**
     * The same three permissions are both requested together and scanned for rationale after a
     * refusal.
     */
    private var callingPermissions: Array<String> = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    )

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * fragment is started, as the Activity Result API requires.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.entries.isNotEmpty()) {
                // Becomes false if any single entry was refused, e.g. {READ_PHONE_STATE=true,
                // RECORD_AUDIO=false, CAMERA=true} gives false.
                var allAllowed = true
                permissions.forEach {
                    if (!it.value) {
                        allAllowed = false
                    }
                }
                // A full grant does not navigate, so the user has to tap connect now again.
                if (allAllowed) {
                    // Do nothing
                } else {
                    var anyRationale = false
                    // True if any one permission still allows a rationale. When none do, the
                    // system will no longer prompt, so only the settings dialog can help.
                    callingPermissions.forEach {
                        if (shouldShowRequestPermissionRationale(it)) {
                            anyRationale = true
                        }
                    }
                    if (anyRationale) {
                        showCallingPermissionRationale()
                    } else {
                        Toast.makeText(requireContext(), "Permission Denied", Toast.LENGTH_SHORT)
                            .show()
                        showGiveCallingPermsFromSettingsDialog()
                    }
                }
            }
        }

    private fun askForCallingPermissions() {
        requestPermissionLauncher.launch(callingPermissions)
    }

    private fun attachSelectedSessionTypeObserver() {
        autoConnectViewModel.selectedSessionTypeUiStateLiveData.observe(viewLifecycleOwner) {
            setupSessionButtons(it)
        }
    }

    private fun hasCallingPermissions(): Boolean {
        // The spread operator passes the array as the vararg, so all three permissions must be
        // granted.
        return hasPermissions(requireContext(), *callingPermissions)
    }

    /**
     * all() returns true for an empty vararg, so calling this with no permissions counts as
     * granted.
     */
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun navigateToAutoConnectDialingPage(selectedSessionType: HealingSessionType) {
        // Skips navigation if the dialing destination is already current, so a quick double tap
        // cannot push it twice.
        if (findNavController().currentDestination?.id != R.id.autoConnectDialingFragment) {
            // The enum is passed by its name under the "sessionType" key, so the receiving side
            // has to look it up by name.
            findNavController().navigate(R.id.autoConnectDialingFragment, bundleOf("sessionType" to selectedSessionType.name))
        }
    }

    /**
     * Each button's selected state comes from its own predicate on the current type. The observer
     * re-runs this on every LiveData change.
     */
    private fun setupSessionButtons(healingSessionType: HealingSessionType) {
        binding.chatBt.isSelected = healingSessionType.isChat()
        binding.callBt.isSelected = healingSessionType.isCall()
        binding.videoCallBt.isSelected = healingSessionType.isVideoCall()
    }

    private fun setupUiListeners() {
        binding.chatBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("chatBt","AutoConnectDialog")
            autoConnectViewModel.selectThisSessionType(HealingSessionType.CHAT)
        }
        binding.callBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("callBt","AutoConnectDialog")
            autoConnectViewModel.selectThisSessionType(HealingSessionType.CALL)
        }
        binding.videoCallBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("videoCallBt","AutoConnectDialog")
            autoConnectViewModel.selectThisSessionType(HealingSessionType.VIDEO_CALL)
        }
        binding.connectNowBt.setOnClickListener {
            val sessionsWhichNeedCallingPermissions =
                arrayListOf(HealingSessionType.CALL, HealingSessionType.VIDEO_CALL)
            // Chat skips the permission check. Call and video call without all three permissions
            // trigger a request instead of navigation, and the connect click is logged only when
            // navigation proceeds.
            if (sessionsWhichNeedCallingPermissions.contains(autoConnectViewModel.selectedSessionType) && !hasCallingPermissions()) {
                askForCallingPermissions()
            } else {
                obvoDorAnalytics.logGeneralClick("connectNowBt","AutoConnectDialog")
                navigateToAutoConnectDialingPage(autoConnectViewModel.selectedSessionType)
            }
        }
    }

    private fun showCallingPermissionRationale() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Calling Permission Alert")
            .setMessage(
                "Phone, Microphone and Camera permission is required, without this Calling feature will not work properly. " +
                    "Please allow permissions"
            )
            .setPositiveButton("Ok") { _, _ ->
                askForCallingPermissions()
            }.setNegativeButton("Cancel", null).show()
    }

    private fun showGiveCallingPermsFromSettingsDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Calling Permission Denied")
            .setMessage(
                "Phone, Microphone and Camera permission is required, without this Calling feature will not work properly. " +
                    "Please allow permission from the app settings -> permissions"
            )
            .setPositiveButton("Ok") { _, _ ->
                try {
                    // Opens this package's app details screen, where the user can change the
                    // permissions by hand.
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri =
                        Uri.parse("package:" + requireActivity().packageName)
                    intent.data = uri
                    this.startActivity(intent)
                } catch (e: Exception) {
                    // Reached if the settings screen cannot be started; the user is told to change
                    // it manually instead.
                    Toast.makeText(
                        requireContext(),
                        "Change it manually from the app settings",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }.setNegativeButton("Cancel", null).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAutoConnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from the settings screen or a dialog logs another
        // screen view.
        obvoDorAnalytics.logScreenView("AutoConnectDialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view pauses and restarts on resume. collectLatest cancels
            // an unfinished handler if a new back event arrives.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                autoConnectViewModel.onBackPressedFlow.collectLatest {
                    autoConnectViewModel.onBackPressed()
                }
            }
        }
        // Both run after binding exists. The observer is tied to viewLifecycleOwner, so it is
        // dropped with the view and gets the current selection again when the view is recreated.
        setupUiListeners()
        attachSelectedSessionTypeObserver()
    }

    companion object {
        private const val TAG = "AutoConnectDialog"
    }
}
