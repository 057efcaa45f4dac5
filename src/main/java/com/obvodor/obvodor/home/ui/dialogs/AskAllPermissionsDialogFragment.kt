/*
 * Shows one row per permission that is still missing and asks for all of them in a single system
 * request. Each resume hides rows for permissions already granted and closes the dialog once none
 * remain, which also covers a return from the settings screen. The result callback closes the
 * dialog when everything was granted. When no denied permission would get a rationale, it offers
 * the app's settings page instead. Back presses and outside taps are turned off, so the later
 * button is the other way out.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentAskAllPermissionsDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks for the phone, microphone, camera and (API 33+) notification permissions that sessions
 * need. MainActivity shows it by tag while any of them is missing.
 */
@AndroidEntryPoint
class AskAllPermissionsDialogFragment : Hilt_AskAllPermissionsDialogFragment() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private var _binding: FragmentAskAllPermissionsDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * This is a getter, not a stored list. It reads binding each time, so it must only be used
     * while the view exists. On API 32 and below the notification pair is null and dropped,
     * leaving three pairs; on 33 and above there are four.
     */
    private val permissionRows: List<Pair<String, View>>
        get() = listOfNotNull(
            Manifest.permission.READ_PHONE_STATE to binding.phonePermissionLl,
            Manifest.permission.RECORD_AUDIO to binding.audioPermissionLl,
            Manifest.permission.CAMERA to binding.cameraPermissionLl,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.POST_NOTIFICATIONS to binding.notificationPermissionLl else null,
        )

    /**
     * Registered in a property initializer, so registration happens before the fragment is
     * started, as the activity result API requires.
     */
    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> onPermissionsResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelable off, the dialog closes only through its buttons, a full grant or the
        // settings flow.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_RoundedCornersDialog)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAskAllPermissionsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden below API 33 to match the missing notification pair in permissionRows.
        binding.notificationPermissionLl.visibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) View.VISIBLE else View.GONE
        binding.continueBt.setOnClickListener { onGrantClick() }
        binding.skipNowBt.setOnClickListener { onLaterClick() }
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
        // Rows of permissions granted meanwhile (for example from settings) are hidden.
        permissionRows.forEach { (permission, row) -> if (isGranted(permission)) row.visibility = View.GONE }
        // Runs on every resume, so a grant made in the settings screen closes the dialog when the
        // user comes back.
        if (missingPermissions().isEmpty()) dismiss()
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Keeps row order. For example, on API 33 with only camera granted, this yields phone, audio
     * and notifications.
     */
    private fun missingPermissions() = permissionRows.map { it.first }.filterNot { isGranted(it) }

    fun onGrantClick() {
        obvoDorAnalytics.logGeneralClick("grantPermissions", TAG)
        // Only missing permissions are requested, so already granted ones are not asked for again.
        permissionsLauncher.launch(missingPermissions().toTypedArray())
    }

    fun onLaterClick() {
        obvoDorAnalytics.logGeneralClick("later", TAG)
        dismiss()
    }

    /**
     * All granted closes the dialog. A refusal the system will no longer ask about can only be
     * undone in the app settings, so the user is offered to go there.
     */
    fun onPermissionsResult(result: Map<String, Boolean>) {
        // Keeps the keys mapped to false. For example, {CAMERA=true, RECORD_AUDIO=false} gives
        // {RECORD_AUDIO}.
        val denied = result.filterValues { !it }.keys
        if (denied.isEmpty()) {
            dismiss()
            return
        }
        // If at least one denied permission still has a rationale, no alert is shown and the
        // dialog stays open for another try with the grant button.
        if (denied.none { shouldShowRequestPermissionRationale(it) }) {
            AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialogTheme)
                .setMessage(R.string.permissions_required_from_settings)
                .setPositiveButton(R.string.open_settings) { dialogInterface, _ -> onPositiveButtonClick(dialogInterface) }
                .setNegativeButton(R.string.later) { dialogInterface, _ -> onNegativeButtonClick(dialogInterface) }
                .show()
        }
    }

    fun onPositiveButtonClick(dialogInterface: android.content.DialogInterface) {
        dialogInterface.dismiss()
        // This dialog stays open behind the settings screen, and onResume checks again on return.
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
        )
    }

    fun onNegativeButtonClick(dialogInterface: android.content.DialogInterface) {
        dialogInterface.dismiss()
        // Closes the alert and then this dialog as well.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view. Any later use of binding or permissionRows would throw.
        _binding = null
    }

    companion object {
        private const val TAG = "AskAllPermissionsDialog"

        fun newInstance() = AskAllPermissionsDialogFragment()
    }
}
