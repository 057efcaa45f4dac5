/*
 * Shows one listener-care category: its title, a report button, an optional description and a
 * fixed list of FAQs in a RecyclerView. The category is read from the fragment arguments and is
 * used both to fill the screen and to build the report dialog's arguments. onCreateView inflates
 * the binding, sets up the list and postpones the enter transition until handlePreDraw restarts
 * it. onViewCreated then needs that binding to wire the report button, fill the UI and forward
 * back presses from the view model flow.
 */
package com.obvodor.obvodor.listenercare.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentListenerCareCategoryWiseBinding
import com.obvodor.obvodor.home.ui.adapters.ListenerCareFAQRecyclerAdapter
import com.obvodor.obvodor.listenercare.data.models.ListenerCareCategoryType
import com.obvodor.obvodor.listenercare.data.models.ListenerCareFAQModel
import com.obvodor.obvodor.listenercare.ui.viewmodels.ListenerCareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ListenerCareCategoryWiseFragment : Hilt_ListenerCareCategoryWiseFragment() {

    private lateinit var binding: FragmentListenerCareCategoryWiseBinding
    private val listenerCareViewModel by viewModels<ListenerCareViewModel>()

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics


    /**
     * Parsed on first access, so a fragment created without the LISTENER_CARE_QUERY_CATEGORY
     * argument throws at the `!!` the first time the UI is set up.
     */
    private val listenerCareCategoryType by lazy {
        ListenerCareCategoryType.valueOfString(
            arguments?.getString(
                LISTENER_CARE_QUERY_CATEGORY
            )!!
        )
    }

    /**
     * The adapter holds this same list instance, so the clear and addAll calls below followed by
     * notifyDataSetChanged are how new items reach the screen.
     */
    private val listenerCareFAQFeedList = ArrayList<Any>()
    private val listenerCareFAQFeedRecyclerAdapter by lazy {
        ListenerCareFAQRecyclerAdapter(
            listenerCareFAQFeedList
        )
    }
    /**
     * Returning true makes the animator reuse the existing holder for change animations instead of
     * cross-fading a second copy.
     */
    private val defaultItemAnimator by lazy {
        object : DefaultItemAnimator() {
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return true
            }
        }
    }
    private lateinit var layoutManager: RecyclerView.LayoutManager


    /**
     * The destination check stops a second tap from stacking another dialog, and any navigation
     * exception is recorded instead of crashing the screen.
     */
    private fun navigateToReportDialog() = try {
        if (findNavController().currentDestination?.id != R.id.listenerCareFeedbackReportDialog) {
            findNavController().navigate(
                R.id.listenerCareFeedbackReportDialog, bundleOf(
                    "IS_OPEN_FOR_FEEDBACK" to false,
                    "LISTENER_CARE_REPORT_CATEGORY" to listenerCareCategoryType.name
                )
            )
        } else Unit
    } catch (e: Exception) {
        obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("Failed to open ListenerCareReportDialog", e))
    }

    private fun setupCategoryWiseUI() = binding.apply {
        categoryTitle.text = listenerCareCategoryType.toString()
        reportBt.text = listenerCareCategoryType.setReportButtonText()
        reportBt.isVisible = listenerCareCategoryType.isReportAllowed()


        val description = listenerCareCategoryType.getDescription()
        // Blank text, which includes empty text, hides the view so no empty gap is left above the
        // FAQs.
        if (description.isEmpty() || description.isBlank()) {
            categoryDescriptionTv.isVisible = false
        } else {
            categoryDescriptionTv.isVisible = true
            categoryDescriptionTv.text = description
        }

        val faqList = ListenerCareFAQModel.getFAQList(listenerCareCategoryType)
        viewLifecycleOwner.lifecycleScope.launch {
            // The list field outlives the view, so it is cleared before the FAQs are added again
            // when the view is recreated after a back-stack return.
            listenerCareFAQFeedList.apply {
                clear()
                addAll(faqList)
                listenerCareFAQFeedRecyclerAdapter.notifyDataSetChanged()
            }
        }
        // Set at once from the same list, so the FAQ heading is hidden for a category whose list
        // is empty, even before the coroutine runs.
        faqTv.isVisible = faqList.isNotEmpty()
    }

    private fun setupReportButton() {
        binding.reportBt.setOnClickListener {
            navigateToReportDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentListenerCareCategoryWiseBinding.inflate(inflater, container, false)

        // Assigned again on every onCreateView because each recreated view needs its own layout
        // manager.
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.loadMoreView.apply {
            // The qualifier is needed because inside apply a bare layoutManager refers to the
            // RecyclerView's own property.
            layoutManager = this@ListenerCareCategoryWiseFragment.layoutManager
            itemAnimator = defaultItemAnimator
            adapter = listenerCareFAQFeedRecyclerAdapter
        }

        // The transition stays postponed until handlePreDraw calls startPostponedEnterTransition.
        postponeEnterTransition()
        binding.loadMoreView.viewTreeObserver
            .addOnPreDrawListener(FragmentPreDrawListener(this, 0))
        binding.loadMoreView.setHasFixedSize(true)
        binding.loadMoreView.setItemViewCacheSize(20)
        binding.loadMoreView.setDrawingCacheEnabled(true);
        binding.loadMoreView
            .setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection pauses while the view is not resumed, and collectLatest cancels an unfinished
        // handler when a new back event arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            listenerCareViewModel.onBackPressedFlow.collectLatest {
                listenerCareViewModel.onBackPressed()
            }
        }
        setupReportButton()
        setupCategoryWiseUI()
    }

    companion object {
        /**
         * Argument key that callers must set to a category name that
         * ListenerCareCategoryType.valueOfString can parse.
         */
        const val LISTENER_CARE_QUERY_CATEGORY = "LISTENER_CARE_QUERY_CATEGORY"
        private const val TAG = "ListenerCategoryWiseFrg"

        /**
         * Returns true so the pending frame is still drawn after the transition restarts.
         */
        @JvmStatic
        fun handlePreDraw(fragment: ListenerCareCategoryWiseFragment): Boolean {
            fragment.startPostponedEnterTransition()
            return true
        }
    }
}
