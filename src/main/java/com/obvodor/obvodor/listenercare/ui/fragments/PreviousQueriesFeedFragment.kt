/*
 * Shows the user's previous queries in a list backed by PreviousQueriesFeedViewModel, with paging,
 * pull-to-refresh and one trailing status row. The view model's list and its loading, retry and
 * empty flags each trigger showFeed. showFeed rebuilds the whole adapter list from the latest
 * query snapshot plus at most one status item. Scrolling to the bottom and the retry row both call
 * extendFeed, and a tap opens the detail dialog with the query as a parcelable argument.
 */
package com.obvodor.obvodor.listenercare.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.data.interfaces.RetryFeedItemClickListener
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.content.data.models.feedrelated.LoadingModel
import com.obvodor.content.data.models.feedrelated.NoFeedModel
import com.obvodor.content.data.models.feedrelated.RetryModel
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentPreviousQueriesFeedBinding
import com.obvodor.obvodor.home.data.models.PreviousQueryModel
import com.obvodor.obvodor.home.ui.adapters.OpenPreviousQueryListener
import com.obvodor.obvodor.home.ui.adapters.PreviousQueriesFeedRecyclerAdapter
import com.obvodor.obvodor.listenercare.ui.dialogs.PreviousQueryDetailDialog
import com.obvodor.obvodor.listenercare.ui.viewmodels.PreviousQueriesFeedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The queries and feedback this user sent to listener care, newest first; a tap opens one. With none
 * sent, a line says so.
 */
@AndroidEntryPoint
class PreviousQueriesFeedFragment : Hilt_PreviousQueriesFeedFragment() {

    companion object {
        private const val TAG = "PreviousQueriesFeedF"

        @JvmStatic
        fun handlePreDraw(fragment: PreviousQueriesFeedFragment): Boolean {
            fragment.binding.root.viewTreeObserver.removeOnPreDrawListener(fragment.preDrawListener)
            fragment.startPostponedEnterTransition()
            return true
        }
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    private lateinit var binding: FragmentPreviousQueriesFeedBinding
    private val preDrawListener by lazy { FragmentPreDrawListener(this, 1) }
    private val previousQueriesFeedViewModel: PreviousQueriesFeedViewModel by viewModels()
    private val feedList = ArrayList<Any>()
    /**
     * Latest snapshot of loaded queries; empty until the first emission, so the status flags alone
     * decide what shows.
     */
    private var queries: List<PreviousQueryModel> = emptyList()

    private val openPreviousQueryListener = object : OpenPreviousQueryListener {
        override fun onClick(previousQueryModel: PreviousQueryModel) {
            // Navigating only from the list destination keeps a second quick tap, arriving once
            // the dialog is current, from firing an action that destination lacks.
            if (findNavController().currentDestination?.id == R.id.previousQueryFragment) {
                findNavController().navigate(
                    R.id.action_previousQueryFragment_to_previousQueryDetailDialog,
                    Bundle().apply { putParcelable(PreviousQueryDetailDialog.PREVIOUS_QUERY_MODEL, previousQueryModel) }
                )
            }
        }
    }

    private val onRetryItemListener = object : RetryFeedItemClickListener {
        override fun onClick() {
            previousQueriesFeedViewModel.extendFeed()
        }
    }

    private val previousQueriesFeedRecyclerAdapter by lazy {
        PreviousQueriesFeedRecyclerAdapter(feedList, openPreviousQueryListener, onRetryItemListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPreviousQueriesFeedBinding.inflate(inflater, container, false)
        binding.loadMoreView.layoutManager = LinearLayoutManager(requireContext())
        binding.loadMoreView.adapter = previousQueriesFeedRecyclerAdapter
        binding.loadMoreView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Loads more only on a downward scroll that shows the last item. With 20 items,
                // reaching position 19 calls extendFeed, while a dy of zero or an upward scroll
                // does not.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                    previousQueriesFeedViewModel.extendFeed()
                }
            }
        })
        binding.swipeContainer.setOnRefreshListener { previousQueriesFeedViewModel.refreshFeed() }
        (binding.appBarLayout.getChildAt(0) as Toolbar).setNavigationOnClickListener { findNavController().navigateUp() }
        // The transition stays held until startPostponedEnterTransition runs, which handlePreDraw
        // calls.
        postponeEnterTransition()
        binding.root.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(previousQueriesFeedViewModel) {
            getFeedItemsListLiveData().observe(viewLifecycleOwner) {
                // Copies the emitted list so later changes to it do not alter queries between
                // rebuilds.
                queries = ArrayList(it)
                makeFeedRefreshed()
                showFeed()
            }
            isFeedRefreshingLiveData.observe(viewLifecycleOwner) { binding.swipeContainer.isRefreshing = it }
            // Each flag only triggers a rebuild. showFeed rereads every flag itself, so the order
            // in which they change does not matter.
            isFeedLoadingLiveData.observe(viewLifecycleOwner) { showFeed() }
            isFeedRetryLiveData.observe(viewLifecycleOwner) { showFeed() }
            isFeedEmptyLiveData.observe(viewLifecycleOwner) { showFeed() }
        }
    }

    private fun showFeed() {
        val list = ArrayList<Any>(queries)
        // At most one status row is appended, with loading first, then retry, then empty. With
        // loading and retry both true only LoadingModel shows, and the empty row needs queries to
        // be empty as well.
        when {
            previousQueriesFeedViewModel.isFeedLoadingLiveData.value == true -> list.add(LoadingModel())
            previousQueriesFeedViewModel.isFeedRetryLiveData.value == true -> list.add(RetryModel())
            previousQueriesFeedViewModel.isFeedEmptyLiveData.value == true && queries.isEmpty() -> list.add(NoFeedModel(FeedType.PREVIOUS_QUERY_FEED))
        }
        // Runs in the view's lifecycle scope, so the update is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch { previousQueriesFeedRecyclerAdapter.updateList(list) }
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the destroyed RecyclerView go, since the lazy adapter lives
        // as long as the fragment.
        binding.loadMoreView.adapter = null
        super.onDestroyView()
    }
}
