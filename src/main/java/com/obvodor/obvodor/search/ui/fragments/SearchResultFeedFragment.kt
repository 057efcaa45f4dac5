/*
 * Shows search results as a scrolling feed. newInstance puts the query in the arguments, the view
 * model is built from it, and three LiveData streams drive the list, the empty-feed row and the
 * refresh spinner. Paging is gated by extendFeed, which becomes true only after a delivered list
 * has been handed to the adapter and false as soon as the scroll listener asks for more. The
 * companion's static handlers take the fragment as an argument and reach its private binding,
 * pre-draw listener and view model.
 */
package com.obvodor.obvodor.search.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.content.data.models.feedrelated.NoFeedModel
import com.obvodor.obvodor.databinding.FragmentUserHomeGeneralFeedNewBinding
import com.obvodor.obvodor.feeds.viewholders.FeedRecyclerAdapter
import com.obvodor.obvodor.feeds.viewholders.FeedRecyclerAdapterType
import com.obvodor.obvodor.search.ui.viewmodels.SearchResultFeedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * One tab of the search page: the feed of listeners the backend finds for the query given in
 * newInstance.
 */
@AndroidEntryPoint
class SearchResultFeedFragment : Hilt_SearchResultFeedFragment() {

    companion object {
        private const val TAG = "SearchResultFeedF"
        private const val SEARCH_QUERY = "searchQuery"

        /**
         * Kept in the arguments, the query survives recreation. A fragment made with the bare
         * constructor has no arguments, and requireArguments in the view model factory would
         * throw.
         */
        fun newInstance(searchQuery: String): SearchResultFeedFragment {
            return SearchResultFeedFragment().apply {
                arguments = Bundle().apply { putString(SEARCH_QUERY, searchQuery) }
            }
        }

        @JvmStatic
        fun handlePreDraw(fragment: SearchResultFeedFragment): Boolean {
            // The listener removes itself so the transition starts only on the first pre-draw, and
            // returning true lets that frame draw.
            fragment.binding.root.viewTreeObserver.removeOnPreDrawListener(fragment.preDrawListener)
            fragment.startPostponedEnterTransition()
            return true
        }

        @JvmStatic
        fun handleRefresh(fragment: SearchResultFeedFragment) {
            fragment.searchResultFeedViewModel.refreshFeed()
        }
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var searchResultFeedVMFactory: SearchResultFeedViewModel.Factory

    private lateinit var binding: FragmentUserHomeGeneralFeedNewBinding
    private val preDrawListener by lazy { FragmentPreDrawListener(this, 1) }
    private val feedList = ArrayList<Any>()
    private var extendFeed = false

    /**
     * The factory lambda runs only when no view model exists yet for this fragment; an absent
     * query string becomes an empty query.
     */
    private val searchResultFeedViewModel: SearchResultFeedViewModel by viewModels {
        SearchResultFeedViewModel.providesSearchResultFeedVMFactory(
            searchResultFeedVMFactory,
            requireArguments().getString(SEARCH_QUERY).orEmpty()
        )
    }

    /**
     * Lazy and owned by the fragment, not the view, so the same adapter and feedList are
     * reattached when the view is recreated.
     */
    private val feedRecyclerAdapter by lazy {
        FeedRecyclerAdapter(FeedRecyclerAdapterType.NORMAL, feedList, obvoDorAnalytics, obvoDorCrashlytics, authRepository)
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast holds because onCreateView installs a LinearLayoutManager. Example: with 20
            // items, scrolling down until position 19 is last visible sends one extendFeed
            // request.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Reaching the last item asks for one more page; the next list arriving allows the next.
            if (dy > 0 && extendFeed && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                extendFeed = false
                searchResultFeedViewModel.extendFeed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserHomeGeneralFeedNewBinding.inflate(inflater, container, false)
        binding.loadMoreView.layoutManager = LinearLayoutManager(requireContext())
        binding.loadMoreView.adapter = feedRecyclerAdapter
        binding.loadMoreView.addOnScrollListener(onScrollListener)
        binding.swipeContainer.setOnRefreshListener(FragmentRefreshListener(this, 1))
        // The enter transition stays held until handlePreDraw calls startPostponedEnterTransition;
        // the pre-draw listener added next is the one handlePreDraw removes.
        postponeEnterTransition()
        binding.root.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers bound to viewLifecycleOwner stop with the view and deliver the latest value
        // again to a recreated view. A list stops the spinner first; extendFeed is set only after
        // updateList returns, so paging cannot start against the old list.
        searchResultFeedViewModel.feedItemsListLiveData.observe(viewLifecycleOwner) { list ->
            binding.swipeContainer.isRefreshing = false
            searchResultFeedViewModel.makeFeedRefreshed()
            viewLifecycleOwner.lifecycleScope.launch {
                feedRecyclerAdapter.updateList(list)
                extendFeed = true
            }
        }
        // A search that finds no one shows the empty-feed row, as the experts feed does; it goes
        // through updateList like the list above, so it lands after that list's update.
        searchResultFeedViewModel.isFeedEmptyLiveData.observe(viewLifecycleOwner) { isFeedEmpty ->
            if (isFeedEmpty == true) viewLifecycleOwner.lifecycleScope.launch {
                feedRecyclerAdapter.updateList(listOf(NoFeedModel(FeedType.SEARCH_RESULTS)))
            }
        }
        // Mirrors the view model's refresh flag onto the spinner; the list observer above also
        // clears it directly.
        searchResultFeedViewModel.isFeedRefreshingLiveData.observe(viewLifecycleOwner) {
            binding.swipeContainer.isRefreshing = it
        }
    }

    override fun onDestroyView() {
        // The lazy adapter outlives the view, so detaching it lets the destroyed RecyclerView be
        // released.
        binding.loadMoreView.adapter = null
        super.onDestroyView()
    }
}
