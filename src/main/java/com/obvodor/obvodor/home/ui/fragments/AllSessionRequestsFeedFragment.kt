/*
 * Shows a paged list of chat session requests in a RecyclerView inside a pull-to-refresh
 * container, driven by AllSessionRequestsViewModel. The fragment keeps feedList and hands that
 * same list to the adapter, so its own inserts and clears must be followed by the matching notify
 * calls. ViewModel LiveData toggle the refresh spinner, add a loading or empty-feed placeholder,
 * and push new item lists to the adapter. A drag to the end of the list calls extendFeed, and a
 * swipe-down calls refreshFeed.
 */
package com.obvodor.obvodor.home.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.content.data.models.feedrelated.LoadingModel
import com.obvodor.content.data.models.feedrelated.NoFeedModel
import com.obvodor.obvodor.databinding.FragmentAllSessionRequestsFeedBinding
import com.obvodor.obvodor.feeds.viewholders.ChatSessionRequestFeedRecyclerAdapter
import com.obvodor.obvodor.home.ui.viewmodels.AllSessionRequestsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllSessionRequestsFeedFragment : Hilt_AllSessionRequestsFeedFragment() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics


    private lateinit var binding: FragmentAllSessionRequestsFeedBinding



    private val allSessionRequestsViewModel: AllSessionRequestsViewModel by viewModels()

    /**
     * Shared with the adapter by reference, so any change here without a notify call leaves the
     * RecyclerView out of step with its data.
     */
    var feedList: ArrayList<Any> = ArrayList()


    private val chatRequestFeedRecyclerAdapter: ChatSessionRequestFeedRecyclerAdapter by lazy { ChatSessionRequestFeedRecyclerAdapter(feedList) }

    private val defaultItemAnimator: DefaultItemAnimator by lazy {
        object : DefaultItemAnimator() {
            /**
             * Returning true lets the animator run change animations on the existing ViewHolder
             * instead of swapping in a second copy.
             */
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return true
            }
        }
    }
    private var currentVisibleItem = -1
    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Set only by a user drag, so layout passes and scrolls from code never trigger paging on
     * their own.
     */
    private var isScrolling = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAllSessionRequestsFeedBinding.inflate(inflater, container, false)
        layoutManager = LinearLayoutManager(requireContext())
        binding.loadMoreView.layoutManager = layoutManager
        binding.loadMoreView.itemAnimator = defaultItemAnimator
        binding.loadMoreView.adapter = chatRequestFeedRecyclerAdapter
        binding.loadMoreView.setHasFixedSize(true)
        // With PAGE_SIZE 5 this keeps 10 off-screen item views ready for reuse.
        binding.loadMoreView.setItemViewCacheSize(PAGE_SIZE * 2)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView("AllSessionRequestsFeed")

        // Collects back-press events only while the view is resumed; collectLatest drops the
        // handling of an earlier event when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            allSessionRequestsViewModel.onBackPressedFlow.collectLatest {
                allSessionRequestsViewModel.onBackPressed()
            }
        }

        binding.swipeContainer.setOnRefreshListener(swipeRefreshListener)

        binding.loadMoreView.addOnScrollListener(onScrollListener)

        allSessionRequestsViewModel.isFeedEndedLiveData.observe(viewLifecycleOwner) {
        }

        allSessionRequestsViewModel.isFeedEmptyLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // The adapter holds this same list, so the removal is notified before the insert
                // below.
                val removedCount = feedList.size
                feedList.clear() // clear other stuff
                // Uses the size read before clear, since feedList.size is already 0 at this point.
                chatRequestFeedRecyclerAdapter.notifyItemRangeRemoved(0, removedCount)
                // Checked with equality so the empty-feed placeholder is added only if an equal
                // one is not already in the list.
                if (!feedList.contains(NoFeedModel(FeedType.USER_WISE_CHAT_REQUESTS))) {
                    feedList.add(NoFeedModel(FeedType.USER_WISE_CHAT_REQUESTS))
                    chatRequestFeedRecyclerAdapter.notifyItemInserted(feedList.size - 1)
                }
            }
        }

        // While loading, the spinner shows and one LoadingModel row is appended at the end, unless
        // an equal one is already present.
        allSessionRequestsViewModel.isFeedLoadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.swipeContainer.isRefreshing = true
                if (!feedList.contains(LoadingModel())) {
                    feedList.add(LoadingModel())
                    chatRequestFeedRecyclerAdapter.notifyItemInserted(feedList.size - 1)
                }
            } else {
                binding.swipeContainer.isRefreshing = false
            }
        }

        // Each new list from the view model stops the spinner and is handed to the adapter on the
        // main thread.
        allSessionRequestsViewModel.feedItemsListLiveData.observe(viewLifecycleOwner) {
            binding.swipeContainer.isRefreshing = false

            val dif = feedList.size - it.size

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {


                chatRequestFeedRecyclerAdapter.updateList(it)
            }
        }
    }

    private var onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItem = layoutManager.childCount
                val totalItem = layoutManager.itemCount
                // onScrolled also runs after layout changes, so these values are read on every
                // call, and the paging check below decides whether to act.
                val firstVisibleItem = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Get the currently visible top and bottom items
                val lastVisibleItemPosition =
                    (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                val firstVisibleItemPosition =
                    (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Load more once the user has dragged to the end of a full page
                if (isScrolling &&
                    (visibleItem + firstVisibleItem >= totalItem) &&
                    firstVisibleItem >= 0 &&
                    totalItem >= PAGE_SIZE
                ) {
                    // Reached when first visible plus child count covers all items, the first
                    // position is not NO_POSITION (-1), and at least one page is loaded; for
                    // example, 5 items with item 1 first and 4 children gives 5 >= 5. Clearing the
                    // flag means one drag requests at most one more page.
                    isScrolling = false
                    allSessionRequestsViewModel.extendFeed()
                }
            }
        }

    /**
     * A pull-down gesture asks the view model to reload the feed from the start.
     */
    private var swipeRefreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            allSessionRequestsViewModel.refreshFeed()
        }


    companion object {
        private const val TAG = "AllSessionRequestsFeed"
        /**
         * Page length used for the paging threshold and the view cache size; a list shorter than
         * this never requests more.
         */
        const val PAGE_SIZE = 5

        fun newInstance() = AllSessionRequestsFeedFragment()
    }
}
