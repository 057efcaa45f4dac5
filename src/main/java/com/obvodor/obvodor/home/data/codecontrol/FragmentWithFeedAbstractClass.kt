/*
 * Builds a swipe-to-refresh, endlessly loading RecyclerView feed on top of a FeedViewModel, which
 * subclasses configure through the overridable fields. onCreate runs initializeFragmentArguments.
 * onCreateView wires the layout manager, animator and adapter. onViewCreated attaches observers
 * and listeners, then calls populateUIElements once started. The extendFeed flag gates loading:
 * the observer sets it after each list delivery, and extendFeed() clears it after requesting more,
 * so at most one extension is pending.
 */
package com.obvodor.obvodor.home.data.codecontrol

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.data.models.feedrelated.FeedFilter
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.obvodor.databinding.FragmentUserHomeGeneralFeedNewBinding
import com.obvodor.obvodor.feeds.viewholders.FeedRecyclerAdapter
import com.obvodor.obvodor.feeds.viewholders.FeedRecyclerAdapterType
import com.obvodor.obvodor.home.ui.viewmodels.FeedViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class FragmentWithFeedAbstractClass: Fragment(), FragmentWithFeedInterface {

    private lateinit var binding: FragmentUserHomeGeneralFeedNewBinding

    /**
     * Empty here; subclasses override it to assign feedType and feedFilter, which are lateinit and
     * read when defaultFeedOptionsBundle is first built.
     */
    override fun initializeFragmentArguments() {}

    @Inject
    override lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    override lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    override lateinit var feedViewModelFactory: FeedViewModel.FeedViewModelFactory

    override lateinit var feedType: FeedType
    override lateinit var feedFilter: FeedFilter
    override var extras = HashMap<String, Any>()
    override var startTheFeedAtItemKey = "\uf8ff"
    override var ignoreTheseKeys = ArrayList<String>()
    override var injectTopBanner = false
    override var injectOrganisationsFeed = false
    override var showRelevantHashTags = false

    /**
     * Built once on first access, so later changes to these fields do not reach it; building it
     * before feedType and feedFilter are set throws UninitializedPropertyAccessException.
     */
    override val defaultFeedOptionsBundle by lazy {
        Bundle().also {
            it.putString("feedType", feedType.name)
            it.putString("feedFilter", feedFilter.name)
            it.putSerializable("extras", extras)
            it.putString("startTheFeedAtItemKey", startTheFeedAtItemKey)
            it.putStringArrayList("ignoreTheseKeys", ignoreTheseKeys)
            it.putBoolean("injectTopBanner", injectTopBanner)
            it.putBoolean("injectOrganisationsFeed", injectOrganisationsFeed)
            it.putBoolean("relevantHashTags", showRelevantHashTags)
        }
    }

    /**
     * The factory lambda runs on first access to feedViewModel, here in attachViewModelObservers
     * during onViewCreated, after onCreate has set the arguments.
     */
    override val feedViewModel: FeedViewModel by viewModels {
        FeedViewModel.provideFeedViewModelFactory(
            feedViewModelFactory,
            defaultFeedOptionsBundle
        )
    }
    /**
     * False until the first list arrives from the view model, so extendFeed() calls before then,
     * including the one from populateUIElements, do nothing.
     */
    override var extendFeed = false
    override var feedRecyclerAdapterType: FeedRecyclerAdapterType = FeedRecyclerAdapterType.NORMAL

    override val defaultItemAnimator by lazy {
        object : DefaultItemAnimator() {
            /**
             * Returning true lets the animator rebind a changed item into the same ViewHolder
             * instead of animating a second copy.
             */
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return true
            }
        }
    }

    override var feedPostsList = ArrayList<Any>()

    override val feedRecyclerAdapter by lazy {
        FeedRecyclerAdapter(
            feedRecyclerAdapterType,
            feedPostsList,
            obvoDorAnalytics,
            obvoDorCrashlytics
        )
    }

    override var loadMoreLeastCount = 12

    override var isScrolling: Boolean = false
    override lateinit var layoutManager: RecyclerView.LayoutManager

    /**
     * Adapter position of the first visible item at the last scroll event; -1 means none yet, so
     * the first scroll always restarts the timer.
     */
    override var currentVisibleItem = -1
    final override var viewCountDownTimer: CountDownTimer = object :
        CountDownTimer(
            2500, 2500
        ) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {}
    }

    override var onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                isScrolling = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val childCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            var firstVisibleItemPosition = 0
            // The cast holds because initializeLayoutManager only ever creates a
            // LinearLayoutManager.
            firstVisibleItemPosition =
                (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

            // Reached the end of the list while the user is scrolling: load more items
            if (isScrolling && childCount + firstVisibleItemPosition == totalItemCount) {
                // Example: 5 children shown from position 15 of 20 items gives 5 + 15 == 20, so a
                // load starts; clearing isScrolling means another drag is needed before the next
                // one.
                if (extendFeed) {
                    isScrolling = false
                    extendFeed()
                }
            }

            // Each change of the first visible position cancels and restarts the 2.5-second timer,
            // so it only runs out once the list rests on one item that long.
            if ((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != currentVisibleItem) {
                currentVisibleItem =
                    (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                viewCountDownTimer.cancel()
                viewCountDownTimer.start()
            }
        }
    }

    override var swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            refreshFeed()
        }

    @CallSuper
    override fun attachUIElementListeners() {
        binding.swipeContainer.setOnRefreshListener(swipeRefreshListener)
        binding.loadMoreView.addOnScrollListener(onScrollListener)
    }

    @CallSuper
    override fun attachViewModelObservers() {
        feedViewModel.getFeedItemsListLiveData().observe(viewLifecycleOwner) {
            // Runs for every emission, null included, so a refresh spinner always stops when the
            // view model answers.
            binding.swipeContainer.isRefreshing = false
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // A null list leaves the adapter unchanged but still re-enables extension on the
                // next line.
                it?.let { feedList -> feedRecyclerAdapter.updateList(feedList) }
                extendFeed = true
            }
        }
    }

    /**
     * HORIZONTAL_SMALL gets a horizontal list, every other type a vertical one.
     */
    override fun initializeLayoutManager() {
        if (feedRecyclerAdapterType === FeedRecyclerAdapterType.HORIZONTAL_SMALL) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        } else {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeFragmentArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentUserHomeGeneralFeedNewBinding.inflate(inflater, container, false)
        initializeLayoutManager()
        binding.loadMoreView.layoutManager = layoutManager
        binding.loadMoreView.itemAnimator = defaultItemAnimator
        binding.loadMoreView.adapter = feedRecyclerAdapter
        // Keeps up to 50 off-screen item views bound so scrolling back does not rebind them.
        binding.loadMoreView.setItemViewCacheSize(50)
        return binding.root
    }

    override fun onDestroy() {
        // Clears this fragment's ViewModels, feedViewModel included, before the superclass
        // teardown.
        viewModelStore.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The lazy adapter outlives the view; detaching it lets the destroyed RecyclerView be
        // released.
        binding.loadMoreView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The next change of first visible item restarts the timer after resuming.
        viewCountDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachViewModelObservers()
        attachUIElementListeners()
        // populateUIElements waits until the lifecycle reaches STARTED, after observers and
        // listeners are attached.
        lifecycleScope.launchWhenStarted {
            populateUIElements()
        }
    }

    final override fun extendFeed() {
        if (extendFeed) {
            // With loadMoreLeastCount at 12, each extension asks the view model for 12 more items,
            // and analytics logs the current size of feedPostsList.
            feedViewModel.extendFeed(count = loadMoreLeastCount)
            obvoDorAnalytics.logFeedScrolling(
                feedType = feedType.name,
                feedFilter = feedFilter.name,
                scrolledOutItems = feedPostsList.size
            )
            // Stays false until the observer delivers the next list, so repeated end-of-list
            // scrolls do not request duplicates.
            extendFeed = false
        }
    }

    @CallSuper
    override fun populateUIElements() {
        extendFeed()
    }

    override fun refreshFeed() {
        // Refresh is not gated by extendFeed; the observer stops the spinner when the refreshed
        // list arrives.
        feedViewModel.refreshFeed()
        obvoDorAnalytics.logRefreshFeed(
            feedType = feedType.name,
            feedFilter = feedFilter.name,
            scrolledOutItems = feedPostsList.size
        )
    }

}
