/*
 * A dialog that asks the host to confirm the other user has been made to understand. It reads a
 * session type from its arguments and picks the matching view model, shared with the activity, for
 * chat, call or video call. "Done" reports the confirmation to that view model and then dismisses.
 * "Okay" only dismisses. Screen views and both button clicks are logged under TAG.
 */
package com.obvodor.healing.healing.ui.dialogs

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
class MakeUserUnderstandDialog : Hilt_MakeUserUnderstandDialog() {

    companion object {
        private const val TAG = "MakeUserUnderstandDF"
        const val SESSION_TYPE = "sessionType"
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private val sessionType by lazy {
        // The SESSION_TYPE argument must be present. Without it, the first access throws a
        // NullPointerException.
        HealingSessionType.valueOfString(arguments?.getString(SESSION_TYPE)!!)
    }

    /**
     * Scoping to requireActivity() returns the view model instance the activity holds. Being lazy,
     * it is only resolved when "Done" is clicked.
     */
    private val makeUserUnderstandViewModel: HealingSessionActivityViewModel by lazy {
        when (sessionType) {
            HealingSessionType.CHAT -> ViewModelProvider(requireActivity()).get(ChatBaseActivityViewModel::class.java)
            HealingSessionType.CALL -> ViewModelProvider(requireActivity()).get(CallBaseActivityViewModel::class.java)
            HealingSessionType.VIDEO_CALL -> ViewModelProvider(requireActivity()).get(
                VideoCallBaseActivityViewModel::class.java
            )
            else  -> throw Exception("Undefine HealingSessionType $sessionType")

        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to the dialog logs again.
        obvoDorAnalytics.logScreenView(TAG)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogTitle.text = "BLOCK"
        binding.dialogMessage.text = "Please make user understand"

        binding.negativeButton.text = "Okay"
        binding.negativeButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("okayBt",TAG)
            dismiss()
        }

        binding.positiveButton.text = "Done"
        binding.positiveButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("doneBt",TAG)
            // The view model is notified before the dialog is dismissed.
            makeUserUnderstandViewModel.setUserHasUnderstood()
            dismiss()
        }

    }

}
