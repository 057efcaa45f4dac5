/*
 * Shows a bottom sheet that asks the user about notification permission. On Continue, it either
 * has the host activity request the permission or opens this app's system settings page. The sheet
 * can only be closed with its two buttons: cancel and outside-touch are turned off in onCreate and
 * onCreateView, and a sheet callback snaps any state change back to expanded. The binding and
 * sheet behavior are set in onCreateView and used by later callbacks, so nothing may touch them
 * before it runs.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentAskNotificationPermissionDialogBinding
import com.obvodor.obvodor.home.ui.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AskNotificationPermissionDialog : Hilt_AskNotificationPermissionDialog() {
    companion object {
        private const val TAG = "AskNotificationPerm"
        const val ASK_PERM_FROM_SETTINGS = "askPermissionFromSettings"
    }

    /**
     * Read once, on the first Continue click. It is false when no arguments were passed or the key
     * is absent, and false selects the in-app permission request.
     */
    private val isAskPermissionFromSettingsNeeded: Boolean by lazy {
        arguments?.getBoolean(ASK_PERM_FROM_SETTINGS) ?: false
    }
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        //limit dialog from dismissing in case of user click on other screen parts
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentAskNotificationPermissionDialogBinding.inflate(inflater, container, false)
        // The behavior must be taken from the inflated sheet view before
        // initializeBottomSheetBehaviorCallbacks attaches its callback to it.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(false)

        initializeBottomSheetBehaviorCallbacks()
        return binding.root
    }

    private fun initializeBottomSheetBehaviorCallbacks() {
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any move into dragging, settling, collapsed, half-expanded or hidden is reverted
                // at once, so the sheet stays fully open.
                if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                    //restrict dialog from collapsing by user sliding
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    return
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeListeners()
    }

    private fun initializeListeners() {
        binding.mayBeLaterBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("mayBeLaterBt",TAG)
            dismiss()
        }
        // Both branches end in dismiss(). The in-app branch needs the host activity to be
        // MainActivity, or the cast fails.
        binding.continueBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("continueBt", TAG)
            //if it is not ask from settings then as usual just ask permission on top
            if (!isAskPermissionFromSettingsNeeded) {
                (activity as MainActivity).askForPostNotificationPermission()
            } else {
                navigateToSettingsForCheckingDeniedPermission()
            }

            dismiss()
        }
    }

    private fun navigateToSettingsForCheckingDeniedPermission() {
        // The package URI is built from this app's own package name, so it opens this app's
        // details screen, where a denied permission can be granted.
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.parse("package:${requireContext().packageName}")
            intent.data = uri
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                "Give permission manually from settings",
                Toast.LENGTH_SHORT
            ).show()
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            //don't do anything anymore
        }
    }

    /**
     * Assigned in onCreateView; every use is in a callback that runs after it.
     */
    private lateinit var binding: FragmentAskNotificationPermissionDialogBinding
}
