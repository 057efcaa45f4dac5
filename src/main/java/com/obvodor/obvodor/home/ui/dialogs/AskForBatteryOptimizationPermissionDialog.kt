/*
 * Shows a non-cancelable, fully expanded bottom sheet that asks the user to exempt the app from
 * battery optimization. The sheet is forced to the expanded state while its view is inflated, and
 * it cannot be dismissed by an outside touch or by cancelling. The continue button's listener is
 * attached in onViewCreated. The companion handler logs the click, opens the system request screen
 * for this package, and dismisses the dialog whether or not that screen could be started.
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
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentAskForBatteryOptimizationPermissionDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AskForBatteryOptimizationPermissionDialog : Hilt_AskForBatteryOptimizationPermissionDialog() {
    companion object{
        /**
         * The intent data is a package URI of the form package:<name> for this app. If starting
         * the activity throws, for example when no activity handles the action, a toast asks the
         * user to grant the setting by hand and the dialog still closes.
         */
        @JvmStatic
        fun onContinueClicked(dialog: AskForBatteryOptimizationPermissionDialog, view: View) {
            dialog.obvoDorAnalytics.logGeneralClick("continueBt", TAG)

            try {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                    data = Uri.parse("package:" + dialog.requireContext().packageName)
                }
                dialog.startActivity(intent)
                dialog.dismiss()
            } catch (e: Exception) {
                Toast.makeText(
                    dialog.requireContext(),
                    "Permission Ignored: Please give it manually from app settings",
                    Toast.LENGTH_SHORT
                )
                    .show()
                dialog.dismiss()
            }
        }
        private const val TAG ="AskForBatteryOptimizeFrag"
    }
    private lateinit var binding: FragmentAskForBatteryOptimizationPermissionDialogBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics
    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        // With cancelling off, the sheet closes only through the dismiss calls in the continue
        // handler.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAskForBatteryOptimizationPermissionDialogBinding.inflate(inflater, container, false)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The dialog may still be null at this point, and the safe call then skips the setting.
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueBt.setOnClickListener(DialogViewClickDispatcher(this@AskForBatteryOptimizationPermissionDialog, 1))
    }

}
