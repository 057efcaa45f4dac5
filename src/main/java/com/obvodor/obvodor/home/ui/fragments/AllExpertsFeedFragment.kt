/*
 * Shows a vertical feed of experts, optionally narrowed by an expertise filter read from the
 * fragment arguments, with a row above it describing the current user's streak. State flows one
 * way: AllExpertFeedViewModel exposes LiveData and flows, and the observers registered in
 * onViewCreated push that state into feedList and the adapter. User gestures call back into the
 * view model: scrolling to the bottom, swipe-to-refresh and tapping the streak row. The enter
 * transition is postponed in onCreate and onCreateView and resumed on the recycler's first
 * pre-draw. A non-null first-user value from the view model opens a chat dialog unless one of
 * several listed dialogs is already the current destination.
 */
package com.obvodor.obvodor.home.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.local.entity.StreakModel
import com.obvodor.auth.data.local.entity.StreakStatus
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.content.data.models.feedrelated.LoadingModel
import com.obvodor.content.data.models.feedrelated.NoFeedModel
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import com.obvodor.utilities.data.strikeThroughText
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentAllExpertBinding
import com.obvodor.obvodor.databinding.LayoutUserStreakBinding
import com.obvodor.obvodor.feeds.adapters.OnlineUserFeedRecyclerAdapter
import com.obvodor.obvodor.home.ui.activity.MainActivity
import com.obvodor.obvodor.home.ui.viewmodels.AllExpertFeedViewModel
import com.obvodor.obvodor.home.ui.viewmodels.MainActivityViewModel
import com.obvodor.weheallib.databinding.CircleRadioButtonWithTextLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllExpertsFeedFragment : Hilt_AllExpertsFeedFragment() {

    companion object {
        /**
         * Tag given to the inflated streak row inside fragmentHidingLinearLayout.
         */
        private const val HIDING_LAYOUT_STREAK = "hidingLayoutStreak"
        private const val TAG = "AllExpertsFeedFragment"
        private const val PAGE_SIZE = 5
        /**
         * Argument key written by newInstance and read by expertiseFilterString.
         */
        private const val EXPERTISE_FILTER_STRING = "expertiseFilterString"

        @JvmStatic
        fun onStreakRowClick(fragment: AllExpertsFeedFragment, binding: LayoutUserStreakBinding, view: View) {
            fragment.allExpertFeedViewModel.refreshStreak()
            binding.lastFetchedTime.text = "Updating..."
        }

        @JvmStatic
        fun onSwipeRefresh(fragment: AllExpertsFeedFragment) {
            fragment.allExpertFeedViewModel.refreshWalletBalance()
            fragment.allExpertFeedViewModel.refreshFeed()
        }

        @JvmStatic
        fun onPreDrawStartTransition(fragment: AllExpertsFeedFragment): Boolean {
            fragment.startPostponedEnterTransition()
            return true
        }

        /**
         * A null filter is stored as a null string, so expertiseFilterString reads null and the
         * view model is built without a filter.
         */
        fun newInstance(expertiseFilter: String? = null): AllExpertsFeedFragment {
            val fragment = AllExpertsFeedFragment()
            val bundle = Bundle()
            bundle.putString(EXPERTISE_FILTER_STRING, expertiseFilter)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read once on first access, so the arguments must already be set, as newInstance does before
     * returning the fragment.
     */
    private val expertiseFilterString by lazy {
        arguments?.getString(EXPERTISE_FILTER_STRING)
    }

    internal lateinit var binding: FragmentAllExpertBinding
    private var isScrolling = false
    /**
     * Holds mixed item types: feed entries plus the NoFeedModel and LoadingModel placeholder rows
     * inserted by the observers.
     */
    private var feedList: ArrayList<Any> = ArrayList()

    /**
     * Lazy so that the injected dependencies exist before construction; it is first touched in
     * onCreateView.
     */
    internal val allExpertFeedRecyclerAdapter: OnlineUserFeedRecyclerAdapter by lazy {
        OnlineUserFeedRecyclerAdapter(
            feedList,
            obvoDorAnalytics,
            obvoDorCrashlytics,
            authRepository
        )
    }

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * Scoped to the activity, so it is shared with MainActivity; here it only carries the
     * refresh-current-feed signal.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    @Inject
    lateinit var allExpertFeedViewModelFactory: AllExpertFeedViewModel.Factory

    /**
     * Scoped to this fragment and built with the filter, so the same filtered view model survives
     * configuration changes, while each fragment instance gets its own.
     */
    private val allExpertFeedViewModel: AllExpertFeedViewModel by viewModels {
        AllExpertFeedViewModel.provideViewModelFactory(allExpertFeedViewModelFactory, expertiseFilterString)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Casting to MainActivity throws if the fragment is hosted by any other activity; this
        // postpones the activity's transition, separate from the fragment's own postpone in
        // onCreateView.
        super.onCreate(savedInstanceState)
        (activity as MainActivity).supportPostponeEnterTransition()
    }

    /**
     * Reassigned in every onCreateView, so each new view gets a fresh layout manager.
     */
    private lateinit var layoutManager: RecyclerView.LayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAllExpertBinding.inflate(inflater, container, false)
        // Overrides onLayoutChildren so that an exception thrown during layout is reported to
        // crashlytics instead of propagating out of the layout pass.
        layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {
            override fun onLayoutChildren(
                recycler: RecyclerView.Recycler?,
                state: RecyclerView.State?
            ) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    e.message
                    val exception =
                        RuntimeException("AllExpertsFeedFragment onLayoutChildren: ${e.message}")
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(exception)
                }
            }
        }

        // Inside apply, layoutManager means the RecyclerView property, hence the explicit
        // this@AllExpertsFeedFragment to read the fragment's field.
        binding.loadMoreView.apply {
            layoutManager = this@AllExpertsFeedFragment.layoutManager
            itemAnimator = defaultItemAnimator
            adapter = allExpertFeedRecyclerAdapter
        }
        // Paired with the one-shot pre-draw listener below, which starts the transition once the
        // list is about to draw.
        postponeEnterTransition()
        // The listener removes itself after the first pre-draw, so startPostponedEnterTransition
        // is called once per view.
        OneShotPreDrawListener.add(binding.loadMoreView) {
            onPreDrawStartTransition(this@AllExpertsFeedFragment)
        }
        // Tells the RecyclerView that adapter changes do not alter its own size, and keeps up to
        // 80 off-screen item views bound for scrolling back.
        binding.loadMoreView.setHasFixedSize(true)
        binding.loadMoreView.setItemViewCacheSize(80)
        binding.loadMoreView.setDrawingCacheEnabled(true)
        binding.loadMoreView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        // Clears any streak row so the container starts empty until the streak flow repopulates
        // it.
        binding.fragmentHidingLinearLayout.removeAllViews()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a dialog or another screen logs the view again.
        obvoDorAnalytics.logScreenView("AllExpertsFeedFragment")
    }

    /**
     * Builds one streak row and appends it to fragmentHidingLinearLayout; the streak collector
     * clears the container first, so rows do not pile up. For StreakStatus.NOT the container is
     * hidden and nothing is added.
     */
    internal fun addStreakViewLayout(streak: StreakModel) {
        // Show the layout first
        binding.fragmentHidingLinearLayout.visibility = View.VISIBLE

        // Inflate View
        val inflatedStreakBinding = LayoutUserStreakBinding.inflate(
            layoutInflater, binding.fragmentHidingLinearLayout, false
        )

        // Set Tag and id for this view
        inflatedStreakBinding.root.tag = HIDING_LAYOUT_STREAK
        // Equal streak models give equal hash codes, and so the same view id.
        inflatedStreakBinding.root.id = streak.hashCode()

        // Update UI components with streak data
        inflatedStreakBinding.apply {
            streakCountContainer.removeAllViews() // Remove all child views if necessary

            // Set streak status and corresponding image resources based on streak status
            when (streak.status) {
                StreakStatus.SAFE -> {
                    imageStreakIv.setBackgroundResource(R.drawable.ic_streak_teal)
                    streakStatusTv.text = streak.status.name
                    streakStatusTv.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.teal_A400
                        )
                    )
                }
                StreakStatus.UNSAFE -> {
                    imageStreakIv.setBackgroundResource(R.drawable.ic_streak_yellow)
                    streakStatusTv.text = streak.status.name
                    streakStatusTv.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.yellow_A400
                        )
                    )
                }
                StreakStatus.BROKEN -> {
                    imageStreakIv.setBackgroundResource(R.drawable.ic_streak_red)
                    streakStatusTv.text = streak.status.name
                    streakStatusTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.reddish))
                }
                StreakStatus.NOT -> {
                    // Hide layout for StreakStatus.NOT
                    binding.fragmentHidingLinearLayout.visibility = View.GONE
                    // apply is inline, so this return leaves addStreakViewLayout itself and the
                    // row is never added to the container.
                    return // No further actions required for StreakStatus.NOT
                }
            }

            // Set streak message if available, otherwise set default message
            streakDetailTv1.text = streak.message1 ?: "Your Streak is ${streak.status.name}"

            // Update UI with strikethrough text if message2 is not empty
            if (streak.message2?.isNotEmpty() == true) {
                streakDetailTv2.visibility = View.VISIBLE
                streakDetailTv2.text = streak.message2.toString().strikeThroughText()
            } else {
                streakDetailTv2.visibility = View.GONE
            }

            // Show or hide streak count container based on streak status
            if (streak.status != StreakStatus.BROKEN) {
                streakCountContainer.visibility = View.GONE
            } else {
                streakCountContainer.visibility = View.VISIBLE
                // Inflate and add streak count layouts to the container
                val totalStepSizeToSaveStreak = streak.totalDaysToSave
                // Example: totalDaysToSave 3 and currentDay 1 give a filled circle for i=0, then
                // circles labelled 2 and 1, counting down the days left; zero or a negative total
                // yields an empty but visible container.
                for (i in 0 until totalStepSizeToSaveStreak) {
                    val streakCountBinding =
                        CircleRadioButtonWithTextLayoutBinding.inflate(layoutInflater, streakCountContainer, false)
                    streakCountBinding.root.isSelected = streak.currentDay > i
                    if (streakCountBinding.root.isSelected) {
                        streakCountBinding.insideTextTv.visibility = View.GONE
                    } else {
                        streakCountBinding.insideTextTv.visibility = View.VISIBLE
                        streakCountBinding.insideTextTv.text = "${totalStepSizeToSaveStreak - i}"
                    }
                    streakCountContainer.addView(streakCountBinding.root)
                }
            }

            // Update last fetched time
            lastFetchedTime.text = ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(
                streak.ingestionTime,
                1000
            )
            // Passes this row's binding so the click handler can update this row's
            // lastFetchedTime.
            root.setOnClickListener { view ->
                onStreakRowClick(this@AllExpertsFeedFragment, this, view)
            }
        }
        binding.fragmentHidingLinearLayout.addView(inflatedStreakBinding.root)
    }

    /**
     * Returns early when the current destination is already one of the listed dialogs or the
     * inbox; otherwise it clears the pending first-user value in the view model and opens the chat
     * dialog. Exceptions from the nav controller are recorded rather than rethrown.
     */
    internal fun navigateToDemoChatWindow(userKey: String, userName: String, userImageUrl: String?) {
        try {
            val currentDestination = findNavController().currentDestination
            // If currentDestination is null, the check is false and navigation proceeds.
            if (currentDestination?.id in listOf(
                    R.id.payWallWithVideoDialog, R.id.payWallDialogFragment,
                    R.id.anyUserInboxFragment, R.id.demoChatWindowDialog, R.id.infoVideoForNewUserDialog
                )
            ) {
                return
            } else {
                allExpertFeedViewModel.clearFirstUserDataInFeedFlow()
                findNavController().navigate(
                    R.id.demoChatWindowDialog, bundleOf(
                        "userKey" to userKey,
                        "userName" to userName,
                        "userImageUrl" to userImageUrl
                    )
                )
            }
        } catch (exception: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(exception)
        }

    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and registered again on the next onViewCreated.
     */
    private fun setupFeedLiveDataObservers() {
        // Observe LiveData for isFeedEnded
        allExpertFeedViewModel.isFeedEndedLiveData().observe(viewLifecycleOwner) { }

        // Observe LiveData for isFeedEmpty
        allExpertFeedViewModel.isFeedEmptyLiveData().observe(viewLifecycleOwner) { isFeedEmpty ->
            if (isFeedEmpty == true) {
                // An empty feed replaces all rows with a single no-results placeholder and redraws
                // the whole list.
                feedList.clear()
                if (!feedList.contains(NoFeedModel(FeedType.SEARCH_RESULTS))) {
                    feedList.add(NoFeedModel(FeedType.SEARCH_RESULTS))
                    allExpertFeedRecyclerAdapter.notifyDataSetChanged()
                }
            }
        }

        // Observe LiveData for isFeedLoading
        allExpertFeedViewModel.isFeedLoadingLiveData().observe(viewLifecycleOwner) { isFeedLoading ->
            if (isFeedLoading == true) {
                // Appends the loading row at the end, so with 10 items it lands at index 10,
                // matching notifyItemInserted(feedList.size - 1); the contains check skips a
                // second row when LoadingModel instances compare equal.
                if (!feedList.contains(LoadingModel())) {
                    feedList.add(LoadingModel())
                    allExpertFeedRecyclerAdapter.notifyItemInserted(feedList.size - 1)
                }
            } else {
                // Reports to the view model that the feed is refreshed whenever loading stops.
                allExpertFeedViewModel.makeFeedRefreshed()
            }
        }

        // Observe LiveData for isFeedRefreshing
        allExpertFeedViewModel.isFeedRefreshingLiveData().observe(viewLifecycleOwner) { isFeedRefreshing ->
            binding.swipeContainer.isRefreshing = isFeedRefreshing!!
        }

        // Observe LiveData for feedItemsList
        allExpertFeedViewModel.getFeedItemsListLiveData().observe(viewLifecycleOwner) { feedItemsList ->
            feedList.size
            feedItemsList.size
            // Only non-empty lists reach the adapter; the empty case is drawn by the isFeedEmpty
            // observer.
            if (feedItemsList.isNotEmpty()) viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                allExpertFeedRecyclerAdapter.updateList(feedItemsList)
            }
        }

        // Collection runs until the view's lifecycle scope is cancelled, calling
        // navigateToDemoChatWindow for each non-null triple.
        viewLifecycleOwner.lifecycleScope.launch {
            allExpertFeedViewModel.getFirstUserDataInFeedFlow().collect {
                if (it != null)
                    navigateToDemoChatWindow(it.first, it.second, it.third)
            }
        }
        // Observe Current MainViewModel to Refresh or Load New items in Feed
        mainActivityViewModel.refreshCurrentFeedLiveData.observe(viewLifecycleOwner) {
            // The flag is cleared in the activity view model after handling, because LiveData
            // redelivers its last value to a newly attached observer and would otherwise refresh
            // again on the next view.
            if (it == true) {
                allExpertFeedViewModel.refreshFeedAfterLastItem()
                mainActivityViewModel.clearRefreshFeedLiveData()

                viewLifecycleOwner.lifecycleScope.launch {
                    // Scrolls to the top and redraws all rows one second after requesting the
                    // refresh.
                    delay(1000)
                    binding.loadMoreView.smoothScrollToPosition(0)
                    allExpertFeedRecyclerAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here rather than in onCreateView so that the observers below can
        // use viewLifecycleOwner.
        binding.swipeContainer.setOnRefreshListener(swipeRefreshListener)

        binding.loadMoreView.addOnScrollListener(onScrollListener)
        setupFeedLiveDataObservers()
        attachHidingLayoutSetupListener()
    }

    private fun attachHidingLayoutSetupListener() {
        // Rebuild the streak row whenever the current user's streak changes
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous rebuild when a new streak arrives, and
            // removeAllViews keeps at most one streak row; a null streak leaves the container
            // empty.
            allExpertFeedViewModel.getCurrentUserStreakStateFlow().collectLatest { streakModel ->
                binding.fragmentHidingLinearLayout.removeAllViews()
                if (streakModel != null) {
                    addStreakViewLayout(streakModel)
                }
            }
        }
    }

    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) isScrolling = true
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val canScrollDown = recyclerView.canScrollVertically(1)
                // dy > 0 requires downward movement, which excludes the zero-delta onScrolled call
                // RecyclerView makes after a layout; extendFeed may still run on several
                // consecutive events while the list sits at the bottom.
                if (!canScrollDown && dy > 0) {
                    // User has reached the bottom of the RecyclerView
                    allExpertFeedViewModel.extendFeed()
                } else if (!recyclerView.canScrollVertically(-1)) {
                    // User has reached the top of the RecyclerView
                }
            }
        }

    /**
     * Delegates to the companion so the refresh logic lives in onSwipeRefresh.
     */
    private val swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout.OnRefreshListener { onSwipeRefresh(this@AllExpertsFeedFragment) }


    private val defaultItemAnimator: DefaultItemAnimator by lazy {
        object : DefaultItemAnimator() {
            /**
             * Returning true lets the animator reuse the same ViewHolder for change animations, so
             * changed items are rebound in place instead of cross-fading between two holders.
             */
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return true
            }
        }
    }
}
