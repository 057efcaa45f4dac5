/*
 * Home screen for listener care that inflates its layout, logs a screen view on every resume, and
 * turns taps on seven category buttons, a feedback button and a previous-query link into
 * navigation-graph moves. All category buttons share one helper that passes the chosen enum's name
 * as a string argument, while the feedback dialog gets a boolean flag instead. Each navigation
 * helper first checks the current destination to skip repeat taps, and records any exception to
 * crash reporting instead of throwing. Back-press events from the fragment's view model are
 * handled only while the view is resumed.
 */
package com.obvodor.obvodor.listenercare.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentListenerCareHomeBinding
import com.obvodor.obvodor.listenercare.data.models.ListenerCareCategoryType
import com.obvodor.obvodor.listenercare.ui.viewmodels.ListenerCareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ListenerCareHomeFragment : Hilt_ListenerCareHomeFragment() {
    companion object {
        private const val TAG = "ListenerCareHomeFrag"
    }

    /**
     * Set in onCreateView; reading it earlier throws an uninitialized-property exception.
     */
    private lateinit var binding: FragmentListenerCareHomeBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics
    /**
     * Scoped to this fragment, and created lazily on first access.
     */
    internal val listenerCareViewModel: ListenerCareViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListenerCareHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a category page logs another view under the
        // same name.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls need the created view, which is why they run here and not in onCreateView.
        observeEvents()
        attachUIListeners()

    }

    private fun observeEvents() {
        // Collection pauses whenever the view is not resumed. collectLatest cancels a
        // still-running handler when a newer event arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            listenerCareViewModel.onBackPressedFlow.collectLatest {
                listenerCareViewModel.onBackPressed()
            }
        }
    }
    private fun attachUIListeners() {
        binding.feedbackBt.setOnClickListener {
            openFeedbackDialog()
        }
        binding.redeemBt.setOnClickListener {
            navigateToCategoryWiseQueryPage(ListenerCareCategoryType.REDEEM)
        }
        binding.penaltyBt.setOnClickListener {
            navigateToCategoryWiseQueryPage(ListenerCareCategoryType.PENALTY)
        }
        binding.profileBt.setOnClickListener {
            navigateToCategoryWiseQueryPage(ListenerCareCategoryType.PROFILE)
        }
        binding.resignBt.setOnClickListener {
            navigateToCategoryWiseQueryPage(ListenerCareCategoryType.RESIGN)
        }
        binding.androidBt.setOnClickListener {
            navigateToCategoryWiseQueryPage(ListenerCareCategoryType.ANDROID)
        }
        binding.leavesBt.setOnClickListener {
            navigateToCategoryWiseQueryPage(ListenerCareCategoryType.LEAVES)
        }
        binding.othersBt.setOnClickListener {
            navigateToCategoryWiseQueryPage(ListenerCareCategoryType.OTHERS)
        }
        binding.previousQueryTv.setOnClickListener {
            navigateToPreviousQueryFragment()
        }
    }

    private fun navigateToCategoryWiseQueryPage(listenerCareCategoryType: ListenerCareCategoryType) {
        try {
            // Because of `!= true`, a null current destination still navigates. On a double tap,
            // the first tap makes the category page current, so the second tap is skipped.
            if (findNavController().currentDestination?.id?.equals(R.id.listenerCareCategoryWiseFragment) != true) {
                findNavController().navigate(
                    R.id.action_listenerCareHomeFragment_to_listenerCareCategoryWiseFragment,
                    Bundle().apply {
                        // The value is the enum's name, e.g. "REDEEM", under the key the category
                        // page is expected to read.
                        putString(
                            "LISTENER_CARE_QUERY_CATEGORY", listenerCareCategoryType.name
                        )
                    })
            }
        } catch (e: Exception) {
            // Errors such as a missing NavController or an action that is invalid from the current
            // destination land here, so the tap simply does nothing.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("Failed to open CategoryWiseQuery: ", e))
        }
    }

    private fun navigateToPreviousQueryFragment(){
        try {
            if (findNavController().currentDestination?.id?.equals(R.id.previousQueryFragment) != true) {
                // Uses an action from this home destination, so it only succeeds while this
                // fragment is current.
                findNavController().navigate(R.id.action_listenerCareHomeFragment_to_previousQueryFragment)
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("Failed to open PreviousQueryPage: ", e))
        }
    }
    private fun openFeedbackDialog() {
        try {
            if (findNavController().currentDestination?.id?.equals(R.id.listenerCareFeedbackReportDialog) != true) {
                // Navigates straight to the dialog's destination id rather than through an action.
                findNavController().navigate(
                    R.id.listenerCareFeedbackReportDialog,
                    Bundle().apply { putBoolean("IS_OPEN_FOR_FEEDBACK", true) })
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("Failed to open FeedbackReportDialog: ", e))
        }
    }

}
