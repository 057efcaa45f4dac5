/*
 * Shows a fixed "BLOCK" prompt inside a session screen and lets the user confirm that the other
 * user has been warned. Choosing "Done" marks this on the hosting activity's session view model,
 * while "Okay" only closes the dialog, and both clicks and each screen view are logged. The caller
 * must put the session type string into the arguments under SESSION_TYPE before the view model is
 * first read.
 */
package com.obvodor.healing.healing.ui.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.call.ui.viewmodels.CallBaseActivityViewModel
import com.obvodor.healing.chat.ui.viewmodels.ChatBaseActivityViewModel
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.ui.viewmodels.HealingSessionActivityViewModel
import com.obvodor.healing.videocall.ui.viewmodels.VideoCallBaseActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WarnUserDialog : Hilt_WarnUserDialog() {

    companion object {
        private const val TAG = "WarnUserDialog"

        /**
         * Arguments key for the session type string, which is parsed by
         * HealingSessionType.valueOfString.
         */
        const val SESSION_TYPE = "sessionType"
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private val sessionType by lazy {
        // The `!!` throws if there are no arguments or the key is missing. Because the value is
        // lazy, this only happens on first access, which is the Done click.
        HealingSessionType.valueOfString(arguments?.getString(SESSION_TYPE)!!)
    }

    // The view model is shared with the hosting activity, chosen by the session type
    private val warnUserDialogViewModel: HealingSessionActivityViewModel by lazy {
        // Any type other than the three handled throws. Like the parse above, this only fails when
        // Done is tapped, not when the dialog opens.
        when(sessionType){
            HealingSessionType.CHAT -> ViewModelProvider(requireActivity())[ChatBaseActivityViewModel::class.java]
            HealingSessionType.CALL -> ViewModelProvider(requireActivity())[CallBaseActivityViewModel::class.java]
            HealingSessionType.VIDEO_CALL -> ViewModelProvider(requireActivity())[VideoCallBaseActivityViewModel::class.java]
            else -> {
                throw Exception("Undefine HealingSessionType $sessionType")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog logs the view again.
        obvoDorAnalytics.logScreenView("WarnUserDialog")
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogTitle.text = "BLOCK"
        binding.dialogMessage.text = "Please warn the user"

        binding.negativeButton.text = "Okay"
        binding.negativeButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("okayBt", "WarnUserDialog")
            dismiss()
        }

        binding.positiveButton.text = "Done"
        binding.positiveButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("doneBt", "WarnUserDialog")
            // Set before dismissing so the activity-scoped view model keeps the warned state after
            // this dialog is gone.
            warnUserDialogViewModel.setUserHasBeenWarned()
            dismiss()
        }
    }
}
