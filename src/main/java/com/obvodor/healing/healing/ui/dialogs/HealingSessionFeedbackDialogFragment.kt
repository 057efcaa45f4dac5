/*
 * One dialog per session, keyed by the argument that newInstance stores. Submitting needs at least
 * some stars and sends a Feedback through the view model. From then on the view model's live data
 * drives the screen: success dismisses the dialog, and any other state shows its message in the
 * status line.
 */
package com.obvodor.healing.healing.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.R
import com.obvodor.healing.databinding.FragmentHealingSessionFeedbackBinding
import com.obvodor.healing.healing.data.ObvoDorHealingResource
import com.obvodor.healing.healing.data.objects.Feedback
import com.obvodor.healing.healing.ui.viewmodels.SessionFeedbackViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks for a star rating (and optional words) on a finished session and submits it through
 * [SessionFeedbackViewModel]; shown by the home screen while a feedback is pending.
 */
@AndroidEntryPoint
class HealingSessionFeedbackDialogFragment : Hilt_HealingSessionFeedbackDialogFragment() {

    private val sessionFeedbackViewModel: SessionFeedbackViewModel by viewModels()

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private lateinit var binding: FragmentHealingSessionFeedbackBinding

    /**
     * Read from the arguments on each access. requireArguments throws if none were set, and a
     * missing key yields an empty string.
     */
    private val sessionKey: String get() = requireArguments().getString(ARG_SESSION_KEY).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealingSessionFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        binding.submitFeedbackButton.setOnClickListener {
            val stars = binding.feedbackStarRatingBar.rating
            // A rating of 0 means no stars were picked, so the howWasSession prompt is copied into
            // the status line and nothing is sent.
            if (stars <= 0f) {
                binding.feedbackStatusTv.text = binding.howWasSession.text
                return@setOnClickListener
            }
            obvoDorAnalytics.logGeneralClick("submitFeedbackBt", TAG)
            // Blank text becomes null: "   " sends no long feedback, while " great " sends
            // "great".
            val longFeedback = binding.longFeedback.text?.toString()?.trim()?.ifEmpty { null }
            sessionFeedbackViewModel.submitFeedBack(Feedback(sessionKey, stars, longFeedback))
        }
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        sessionFeedbackViewModel.healingSessionFeedbackLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is ObvoDorHealingResource.Success -> dismiss()
                else -> {
                    binding.feedbackStatusTv.text = resource.message
                    // Only a loading state disables the button, so after any other result it can
                    // be pressed again.
                    binding.submitFeedbackButton.isEnabled = resource !is ObvoDorHealingResource.Loading
                }
            }
        }
    }

    companion object {
        private const val TAG = "HealingSessionFeedbackD"
        private const val ARG_SESSION_KEY = "sessionKey"

        /**
         * Passing the key through the arguments keeps it when the fragment is recreated, which a
         * constructor field would not.
         */
        fun newInstance(sessionKey: String) = HealingSessionFeedbackDialogFragment().apply {
            arguments = bundleOf(ARG_SESSION_KEY to sessionKey)
        }
    }
}
