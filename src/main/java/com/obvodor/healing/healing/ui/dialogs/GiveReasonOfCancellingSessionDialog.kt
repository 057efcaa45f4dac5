/*
 * Reads the typed reason when the send button is tapped. If the reason is not blank, the dialog
 * hands it to the view model inside EndCause.Cancelled and closes. Hilt injects the analytics
 * field during attach, so it is set before onViewCreated logs the screen view.
 */
package com.obvodor.healing.healing.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.databinding.FragmentGiveReasonOfCancellingThisSessionBinding
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.healing.ui.viewmodels.GiveReasonOfCancellingSessionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lets the user say why a session request is cancelled; the reason goes to
 * [GiveReasonOfCancellingSessionViewModel] as the Cancelled cause's message.
 */
@AndroidEntryPoint
class GiveReasonOfCancellingSessionDialog : Hilt_GiveReasonOfCancellingSessionDialog() {

    private val giveReasonOfCancellingSessionViewModel: GiveReasonOfCancellingSessionViewModel by viewModels()

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private lateinit var binding: FragmentGiveReasonOfCancellingThisSessionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentGiveReasonOfCancellingThisSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        binding.sendMessageBt.setOnClickListener {
            // Null text and surrounding spaces both collapse: "  busy " becomes "busy", and input
            // of only spaces becomes empty.
            val reason = binding.inputField.text?.toString()?.trim().orEmpty()
            // Blank input sends nothing and keeps the dialog open, without showing any message.
            if (reason.isEmpty()) return@setOnClickListener
            obvoDorAnalytics.logGeneralClick("sendReasonBt", TAG)
            giveReasonOfCancellingSessionViewModel.cancelThisChatSessionRequest(EndCause.Cancelled(reason))
            // Closes as soon as the request is handed over, and no result is awaited here.
            dismiss()
        }
    }

    companion object {
        private const val TAG = "GiveReasonOfCancelling"
    }
}
