/*
 * Shows a frameless dialog that cannot be cancelled and whose only button ends the ongoing
 * session. Hilt injects the repository and analytics. onCreateView inflates the binding, and
 * onViewCreated logs a screen view and wires the button. A click logs analytics, asks the
 * repository to exit the session, then dismisses.
 */
package com.obvodor.healing.chat.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.R
import com.obvodor.healing.chat.ui.viewmodels.ChatSessionActivityViewModel
import com.obvodor.healing.databinding.FragmentSessionEndedDialogBinding
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.repos.SessionRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SessionEndedBySystemDialogFragment : Hilt_SessionEndedBySystemDialogFragment() {

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private lateinit var binding: FragmentSessionEndedDialogBinding
    private val chatBaseActivityViewModel by activityViewModels<ChatSessionActivityViewModel>()

    private fun onExitClicked(view: View) {
        obvoDorAnalytics.logGeneralClick("exitBt", TAG)
        // Ends the session through the repository with an Exited cause carrying a fixed reason
        // text. This happens before dismiss, so the session is closed even though the dialog then
        // goes away.
        sessionRepository.exitThisOngoingSession(EndCause.Exited("Exited by this user"))
        dismiss()
    }

    companion object {
        /**
         * Takes no arguments, since the dialog needs no input from the caller.
         */
        fun newInstance(): SessionEndedBySystemDialogFragment {
            return SessionEndedBySystemDialogFragment()
        }

        /**
         * Used both as the analytics screen name and as the tag for click events.
         */
        const val TAG = "SessionEndedDialogFrag"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
        // Back presses and taps outside the dialog do not close it, which leaves the exit button
        // as the only way to dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSessionEndedDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        obvoDorAnalytics.logScreenView(TAG)

        binding.exitBt.setOnClickListener(::onExitClicked)
    }
}
