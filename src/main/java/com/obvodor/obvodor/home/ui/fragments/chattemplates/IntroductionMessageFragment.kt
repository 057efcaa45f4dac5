/*
 * Shows the introduction-message screen of the chat templates flow. It inflates its view binding
 * in onCreateView and logs a screen view to analytics once the view exists. It holds the
 * activity-scoped shared ViewModel that the other chat template screens in the same activity also
 * use.
 */
package com.obvodor.obvodor.home.ui.fragments.chattemplates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.databinding.FragmentAddMyIntroductionMessageBinding
import com.obvodor.obvodor.home.ui.viewmodels.AddChatTemplatesSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IntroductionMessageFragment : Hilt_IntroductionMessageFragment() {

    /**
     * Scoped to the hosting activity, so every fragment in that activity that uses
     * activityViewModels gets this same instance.
     */
    private val addChatTemplatesSharedViewModel: AddChatTemplatesSharedViewModel by activityViewModels()
    private lateinit var binding: FragmentAddMyIntroductionMessageBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAddMyIntroductionMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)


    }

    companion object {
        /**
         * Used as the screen name in the analytics call, not only for logging.
         */
        private const val TAG = "IntroductionMessageFrag"
        fun newInstance(): IntroductionMessageFragment = IntroductionMessageFragment()
    }
}
