/*
 * Shows a paged list of results for a filters map passed in the fragment's arguments. The view
 * model is created by an injected factory given that map, and the fragment observes three LiveData
 * streams: the item list, an empty flag and a refreshing flag. Paging is gated by extendFeed:
 * scrolling down to the last row asks for more once, and the flag reopens only after the next list
 * reaches the adapter. The enter transition is held back until the root view's first pre-draw.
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
import com.obvodor.obvodor.search.ui.viewmodels.FindMyHealerResultFeedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The listeners matching the filters chosen on the find-my-listener page (argument
 * "searchQueryFiltersMap": minAge, maxAge, g, eat).
 */
@AndroidEntryPoint
class FindMyHealerQueryResultFeedFragment : Hilt_FindMyHealerQueryResultFeedFragment() {

    companion object {
        private const val TAG = "FindMyHealerResultF"
        /**
         * This is the argument key. Its value must be a Serializable HashMap<String, Any>;
         * anything else yields an empty filters map.
         */
        const val SEARCH_QUERY_FILTERS_MAP = "searchQueryFiltersMap"

        @JvmStatic
        fun handlePreDraw(fragment: FindMyHealerQueryResultFeedFragment): Boolean {
            // It removes the same lazy listener instance added in onCreateView, so the work runs
            // on one pre-draw only. Starting the transition ends the postponement begun there, and
            // returning true lets that frame draw.
            fragment.binding.root.viewTreeObserver.removeOnPreDrawListener(fragment.preDrawListener)
            fragment.startPostponedEnterTransition()
            return true
        }

        @JvmStatic
        fun handleRefresh(fragment: FindMyHealerQueryResultFeedFragment) {
            // It only asks the view model to reload; the spinner then follows
            // isFeedRefreshingLiveData and is cleared when the next list arrives.
            fragment.findMyHealerResultFeedViewModel.refreshFeed()
        }
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var findMyHealerResultFeedVMFactory: FindMyHealerResultFeedViewModel.Factory

    private lateinit var binding: FragmentUserHomeGeneralFeedNewBinding
    /**
     * The listener is lazy so one instance is both added and removed; a fresh instance passed to
     * removeOnPreDrawListener would not match.
     */
    private val preDrawListener by lazy { FragmentPreDrawListener(this, 0) }
    private val feedList = ArrayList<Any>()
    /**
     * It starts false so no extra page is requested before the first list has been shown.
     */
    private var extendFeed = false

    private val findMyHealerResultFeedViewModel: FindMyHealerResultFeedViewModel by viewModels {
        // A missing key or a value of another type falls back to an empty map. requireArguments
        // still throws when the fragment has no arguments at all. The lambda runs only when no
        // view model exists yet for this fragment, so a configuration change keeps the filters it
        // was first built with.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        FindMyHealerResultFeedViewModel.provideFindMyHealerResultFeedVMFactory(
            findMyHealerResultFeedVMFactory,
            requireArguments().getSerializable(SEARCH_QUERY_FILTERS_MAP) as? HashMap<String, Any> ?: HashMap()
        )
    }

    /**
     * The adapter is lazy so it is built in onCreateView, after onAttach has injected the
     * analytics, crashlytics and auth fields it needs.
     */
    private val feedRecyclerAdapter by lazy {
        FeedRecyclerAdapter(FeedRecyclerAdapterType.NORMAL, feedList, obvoDorAnalytics, obvoDorCrashlytics, authRepository)
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast holds because onCreateView always installs a LinearLayoutManager on this
            // list.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Reaching the last item asks for one more page; the next list arriving allows the next.
            if (dy > 0 && extendFeed && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                // The flag is cleared before the request, so further scroll events while the page
                // loads do not ask again. For example, with 20 items, a downward scroll showing
                // index 19 sends one request, and later scrolls do nothing until the next list
                // resets the flag.
                extendFeed = false
                findMyHealerResultFeedViewModel.extendFeed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserHomeGeneralFeedNewBinding.inflate(inflater, container, false)
        // The layout manager is set before the adapter so the list can lay out its first rows as
        // soon as they arrive.
        binding.loadMoreView.layoutManager = LinearLayoutManager(requireContext())
        binding.loadMoreView.adapter = feedRecyclerAdapter
        binding.loadMoreView.addOnScrollListener(onScrollListener)
        binding.swipeContainer.setOnRefreshListener(FragmentRefreshListener(this, 0))
        // The transition is postponed and paired with the pre-draw listener below, which starts it
        // once the root view is about to draw.
        postponeEnterTransition()
        binding.root.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findMyHealerResultFeedViewModel.feedItemsListLiveData.observe(viewLifecycleOwner) { list ->
            binding.swipeContainer.isRefreshing = false
            findMyHealerResultFeedViewModel.makeFeedRefreshed()
            // The update runs on the view lifecycle scope, so it stops if the view is destroyed.
            // extendFeed is reopened only after updateList returns, so a scroll cannot request a
            // page before the new rows are in.
            viewLifecycleOwner.lifecycleScope.launch {
                feedRecyclerAdapter.updateList(list)
                extendFeed = true
            }
        }
        // Filters that match no one show the empty-feed row, as the search results do.
        findMyHealerResultFeedViewModel.isFeedEmptyLiveData.observe(viewLifecycleOwner) { isFeedEmpty ->
            if (isFeedEmpty == true) viewLifecycleOwner.lifecycleScope.launch {
                // The whole list is replaced with a single placeholder row rather than appended,
                // so stale results from earlier pages do not stay on screen.
                feedRecyclerAdapter.updateList(listOf(NoFeedModel(FeedType.SEARCH_RESULTS)))
            }
        }
        findMyHealerResultFeedViewModel.isFeedRefreshingLiveData.observe(viewLifecycleOwner) {
            // This sets the spinner directly from the view model's state, on its own, apart from
            // list delivery, which also turns it off.
            binding.swipeContainer.isRefreshing = it
        }
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, but the views do not. Detaching it here lets
        // the destroyed RecyclerView be released.
        binding.loadMoreView.adapter = null
        super.onDestroyView()
    }
}
