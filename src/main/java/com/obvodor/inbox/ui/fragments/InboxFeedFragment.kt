/*
 * Shows one inbox feed in a RecyclerView, set up by an InboxFeedFilter stored in the fragment
 * arguments. The filter picks the view models and, for SAVED only, a strip of previously contacted
 * users that is built by hand above the list. Observers of InboxFeedFragmentViewModel change the
 * shared feedList and then call notifyDataSetChanged. That list holds feed items plus marker
 * models for empty, loading and retry states. Scrolling past the bottom and tapping the retry item
 * both ask the view model for more items, while swipe-to-refresh reloads the feed, the saved strip
 * and the wallet balance. Failed dialing reasons from DialingAlertFromInboxViewModel are collected
 * and shown as toasts.
 */
package com.obvodor.inbox.ui.fragments

import com.obvodor.healing.userstate.data.models.StateReason
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.data.interfaces.RetryFeedItemClickListener
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.content.data.models.feedrelated.LoadingModel
import com.obvodor.content.data.models.feedrelated.NoFeedModel
import com.obvodor.content.data.models.feedrelated.RetryModel
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.inbox.R
import com.obvodor.inbox.data.interfaces.InboxFeedItemClickListener
import com.obvodor.inbox.data.models.ExtrasInboxDataFromFeed
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.PreviouslyContactedUserModel
import com.obvodor.inbox.databinding.FragmentInboxFeedBinding
import com.obvodor.inbox.databinding.SingleItemPreviouslyContactedBinding
import com.obvodor.inbox.ui.adapters.InboxFeedRecyclerAdapter
import com.obvodor.inbox.ui.viewmodels.DialingAlertFromInboxViewModel
import com.obvodor.inbox.ui.viewmodels.InboxFeedFragmentViewModel
import com.obvodor.inbox.ui.viewmodels.PreviouslyContactedFeedViewModel
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.navigator.data.directions.DirectionNotFoundException
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InboxFeedFragment : Hilt_InboxFeedFragment() {

    companion object {
        const val TAG = "InboxFeedFragment"
        /**
         * Page size for each extendFeed call, shared by the bottom-of-list scroll trigger and the
         * retry item.
         */
        private const val LOAD_MORE_ITEM_COUNT = 10
        /**
         * Argument key written by newInstance and read by the lazy inboxFeedFilter, so both sides
         * must use this constant.
         */
        private const val INBOX_FEED_FILTER = " inboxFeedFilter"

        /**
         * Stores the enum by name so that valueOf can rebuild it: SAVED is written as "SAVED" and
         * read back as InboxFeedFilter.SAVED.
         */
        fun newInstance(inboxFeedFilter: InboxFeedFilter): InboxFeedFragment {
            val args = Bundle()
            args.putString(INBOX_FEED_FILTER, inboxFeedFilter.name)
            val fragment = InboxFeedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The injected factories are first used inside the viewModels blocks below, which run on first
     * access from onViewCreated or from later listeners, after field injection.
     */
    @Inject
    lateinit var inboxFeedFragmentViewModelFactory: InboxFeedFragmentViewModel.Factory

    @Inject
    lateinit var previouslyContactedFeedViewModelFactory: PreviouslyContactedFeedViewModel.Factory

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys

    @Inject
    lateinit var obvoDorLocally: ObvoDorLocally

    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var binding: FragmentInboxFeedBinding

    /**
     * Falls back to ALL when there are no arguments or no key, while a stored name that matches no
     * constant makes valueOf throw.
     */
    internal val inboxFeedFilter: InboxFeedFilter by lazy {
        val str = arguments?.getString(INBOX_FEED_FILTER)?.let { InboxFeedFilter.valueOf(it) }
        str ?: InboxFeedFilter.ALL
    }

    /**
     * The view model is built with the filter, so each filtered fragment instance gets its own
     * feed source scoped to this fragment.
     */
    internal val inboxFeedFragmentViewModel: InboxFeedFragmentViewModel by viewModels {
        InboxFeedFragmentViewModel.provideViewModelFactory(
            inboxFeedFragmentViewModelFactory,
            inboxFeedFilter
        )
    }

    private val dialingAlertFromInboxViewModel: DialingAlertFromInboxViewModel by viewModels(
        ownerProducer = { this }
    )

    /**
     * Read only when the filter is SAVED, by the strip setup and by swipe refresh, so other
     * filters never create it.
     */
    private val previouslyContactedFeedViewModel: PreviouslyContactedFeedViewModel by viewModels {
        PreviouslyContactedFeedViewModel.provideViewModelFactory(
            previouslyContactedFeedViewModelFactory,
            inboxFeedFilter
        )
    }

    /**
     * Handed to the adapter, which calls back into it when feed rows are tapped.
     */
    private val inboxFeedItemClickListener = object : InboxFeedItemClickListener {
        override fun onClickItem(inboxUID: String) {
            markThisInboxItemAsSeen(inboxUID)
        }

        override fun onClickConnectNowBt(inboxUserModel: InboxUserModel) {
        }

        override fun onClickAnonymousInbox() {
            Toast.makeText(requireContext(), "This profile does not exits", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * The retry row asks for one more page of LOAD_MORE_ITEM_COUNT items, the same request the
     * scroll listener makes.
     */
    private val onRetryItemClickListener = object : RetryFeedItemClickListener {
        override fun onClick() {
            inboxFeedFragmentViewModel.extendFeed(LOAD_MORE_ITEM_COUNT)
        }
    }

    /**
     * Holds real feed entries mixed with marker models (NoFeedModel, LoadingModel, RetryModel). It
     * is changed only by the LiveData observers below, and each change is followed by
     * notifyDataSetChanged.
     */
    private var feedList: ArrayList<Any> = arrayListOf()

    /**
     * Created in onCreateView with the feedList reference, and it needs the injected analytics and
     * crashlytics to be set already.
     */
    internal val inboxFeedRecyclerAdapter: InboxFeedRecyclerAdapter by lazy {
        InboxFeedRecyclerAdapter(
            feedList,
            inboxFeedItemClickListener,
            onRetryItemClickListener,
            obvoDorAnalytics,
            obvoDorCrashlytics,
            inboxFeedFilter
        )
    }

    private var onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            recyclerView.canScrollVertically(RecyclerView.VERTICAL)
            // A positive direction asks whether the list can scroll further down, so false means
            // the last row is at the bottom edge. The dy > 0 check keeps layout passes with dy of
            // 0, and upward scrolls, from loading more, although several downward events in one
            // gesture can each call extendFeed.
            if (!recyclerView.canScrollVertically(RecyclerView.VERTICAL)) {
                if (dy > 0) {
                    inboxFeedFragmentViewModel.extendFeed(LOAD_MORE_ITEM_COUNT)
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isScrolling = true
            }
        }
    }

    private var isScrolling = false
    /**
     * The spinner is not stopped here; it follows isFeedRefreshingLiveData in
     * setupInboxFeedLiveDataObserves.
     */
    private var swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        inboxFeedFragmentViewModel.refreshFeed()

        if (inboxFeedFilter == InboxFeedFilter.SAVED) {
            previouslyContactedFeedViewModel.refreshPreviouslyContactedFeed()
        }
        inboxFeedFragmentViewModel.refreshWalletBalance()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Postpones the activity's enter transition until the pre-draw listener in onCreateView
        // resumes it once the list is about to draw.
        requireActivity().supportPostponeEnterTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInboxFeedBinding.inflate(inflater, container, false)

        // The top container holds the previously contacted strip, so it starts visible only for
        // SAVED.
        if (inboxFeedFilter == InboxFeedFilter.SAVED) {
            binding.topLayoutContainer.visibility = View.VISIBLE
        } else {
            binding.topLayoutContainer.visibility = View.GONE
        }

        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        binding.loadMoreView.apply {
            // Inside apply, a bare layoutManager would mean the RecyclerView's own property, so
            // the qualified this is needed to reach the fragment field.
            layoutManager = this@InboxFeedFragment.layoutManager
            // Uses the animator below so that the many notifyDataSetChanged calls swap rows
            // without move, change, add or remove animations.
            itemAnimator = defaultItemAnimator
            adapter = inboxFeedRecyclerAdapter
        }

        // Both the fragment and activity transitions are held until the first pre-draw of the
        // list; returning true lets that frame draw.
        postponeEnterTransition()
        binding.loadMoreView.viewTreeObserver
            .addOnPreDrawListener {
                startPostponedEnterTransition()
                activity?.supportStartPostponedEnterTransition()
                true
            }
        binding.loadMoreView.setHasFixedSize(true)
        // Keeps up to 100 off-screen item views around for reuse instead of sending them back to
        // the recycled pool.
        binding.loadMoreView.setItemViewCacheSize(100)
        binding.loadMoreView.setDrawingCacheEnabled(true)
        binding.loadMoreView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts as another view.
        obvoDorAnalytics.logScreenView(TAG)
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are dropped when the view is destroyed
     * and are attached again if it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeContainer.setOnRefreshListener(swipeRefreshListener)

        binding.loadMoreView.addOnScrollListener(onScrollListener)

        if (inboxFeedFilter == InboxFeedFilter.SAVED) {
            setupPreviouslyContactedUsersFeed()
        }
        setupInboxFeedLiveDataObserves()
        requestThisHealerForSessionsListener()
    }

    private fun setupPreviouslyContactedUsersFeed() {
        previouslyContactedFeedViewModel.isPreviouslyContactedFeedLoadingLiveData().observe(
            viewLifecycleOwner
        ) {
            // Only shows the container while loading; hiding it is left to
            // populatePreviouslyContactedFeed when the result is empty.
            if (it) {
                binding.topLayoutContainer.visibility = View.VISIBLE
            }
        }

        previouslyContactedFeedViewModel.isPreviouslyContactedFeedEmptyLiveData().observe(
            viewLifecycleOwner
        ) { }

        previouslyContactedFeedViewModel.previouslyContactedFeedItemsListLiveData.observe(
            viewLifecycleOwner
        ) {
            Objects.toString(it)
            populatePreviouslyContactedFeed(it)
        }
    }

    /**
     * Logs the card click with HEALER as the user type, turns the card model into an
     * InboxUserModel, and opens the direct-connect dialog with it under the "selectedInboxUser"
     * key.
     */
    private fun connectToThisUserDirectly(
        previouslyContactedUserItem: PreviouslyContactedUserModel
    ) {
        try {
            val inboxKey = previouslyContactedUserItem.inboxKey
            var bundle = Bundle()
            bundle.putString("inbox_user_as", InSessionUserType.HEALER.name)
            obvoDorAnalytics.logSpecificClickEvent(
                "click_on_previously_contacted_card",
                inboxKey,
                bundle
            )
            val inboxUserModel = InboxUserModel(
                inboxKey = previouslyContactedUserItem.inboxKey,
                otherUserKey = previouslyContactedUserItem.otherUserKey,
                inboxUserAs = InSessionUserType.HEALER,
                otherUserName = previouslyContactedUserItem.name,
                otherUserImageUri = previouslyContactedUserItem.imageUrl,
                false,
                inboxFeedFilter = inboxFeedFilter,
                extrasFromFeed = ExtrasInboxDataFromFeed(
                    earningDetailsModel = previouslyContactedUserItem.earningDetailsModel
                )
            )
            // Skips navigation when the dialog is already the current destination, so a second tap
            // does not stack another copy.
            if (findNavController().currentDestination?.id != R.id.connectUserDirectFromInboxFeedDialog
            ) {
                findNavController().navigate(
                    R.id.connectUserDirectFromInboxFeedDialog,
                    Bundle().apply {
                        putParcelable(
                            "selectedInboxUser",
                            inboxUserModel
                        )
                    }
                )
            }
        } catch (e: Exception) {
            e.toString()
            // Any failure while building or navigating is recorded as a DirectionNotFoundException
            // carrying the original message, and the click then does nothing.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException(e.message))
        }
    }

    private fun markThisInboxItemAsSeen(inboxUID: String) {
        inboxFeedFragmentViewModel.markThisInboxItemAsSeen(inboxUID)
    }

    /**
     * Formatted down to the hour once, when the fragment is created, and used as the Glide
     * signature, so cached avatars are keyed per fragment instance and per hour of its creation.
     */
    private val imageCacheTime = SimpleDateFormat("MM/dd/yyyy_HH", Locale.getDefault())
        .format(Date(System.currentTimeMillis()))

    /**
     * A null or empty list hides the strip. Otherwise, every emission rebuilds all cards from
     * scratch inside feedItemContainer.
     */
    private fun populatePreviouslyContactedFeed(
        previouslyContactedUsersList: List<PreviouslyContactedUserModel>?
    ) {
        if (previouslyContactedUsersList.isNullOrEmpty()) {
            binding.topLayoutContainer.visibility = View.GONE
        } else {
            val itemContainer = binding.includeLayoutFeedElementPreviouslyContacted.feedItemContainer
            // Clears earlier cards first, so a repeated emission replaces the strip instead of
            // adding duplicates.
            itemContainer.removeAllViews()
            binding.topLayoutContainer.visibility = View.VISIBLE
            for (previouslyContactedUserItem in previouslyContactedUsersList) {
                val itemSingleItemPreviouslyContacted = SingleItemPreviouslyContactedBinding
                    .inflate(layoutInflater, itemContainer, false)
                // The view id comes from the inboxKey hash, and the model is kept in the tag so
                // that the click handler can read it back without capturing the loop variable.
                itemSingleItemPreviouslyContacted.root.id =
                    previouslyContactedUserItem.inboxKey.hashCode()
                itemSingleItemPreviouslyContacted.root.tag = previouslyContactedUserItem
                Glide.with(itemSingleItemPreviouslyContacted.imageView)
                    .load(previouslyContactedUserItem.imageUrl)
                    .placeholder(R.drawable.ic_account_circle_white_24dp)
                    .circleCrop()
                    .fitCenter()
                    .signature(ObjectKey(imageCacheTime))
                    .into(itemSingleItemPreviouslyContacted.imageView)
                itemSingleItemPreviouslyContacted.userNameTv.text =
                    previouslyContactedUserItem.name
                itemSingleItemPreviouslyContacted.lastTalkedTv.setTextsWithColors(
                    txt1 = "Last Talk: ",
                    txt2 = previouslyContactedUserItem.lastTalked,
                    color1 = R.color.white_a75p,
                    color2 = R.color.white
                )
                itemSingleItemPreviouslyContacted.canTalkTv.setTextsWithColors(
                    txt1 = "Can Talk: ",
                    txt2 = previouslyContactedUserItem.canTalk,
                    color1 = R.color.white_a75p,
                    color2 = R.color.white
                )
                itemSingleItemPreviouslyContacted.root.setOnClickListener {
                    val clickedUserItem = it.tag as PreviouslyContactedUserModel
                    connectToThisUserDirectly(clickedUserItem)
                }
                itemContainer.addView(itemSingleItemPreviouslyContacted.root)
            }
        }
    }

    /**
     * All four animate methods return false. This tells RecyclerView that no animation is pending,
     * so rows just appear, vanish or move in place.
     */
    private val defaultItemAnimator: DefaultItemAnimator by lazy {
        object : DefaultItemAnimator() {
            override fun animateMove(
                holder: RecyclerView.ViewHolder?,
                fromX: Int,
                fromY: Int,
                toX: Int,
                toY: Int
            ): Boolean {
                return false
            }

            override fun animateChange(
                oldHolder: RecyclerView.ViewHolder?,
                newHolder: RecyclerView.ViewHolder?,
                fromLeft: Int,
                fromTop: Int,
                toLeft: Int,
                toTop: Int
            ): Boolean {
                return false
            }

            override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
                return false
            }

            override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
                return false
            }
        }
    }

    private fun requestThisHealerForSessionsListener() {
        // Collection is tied to the view lifecycle scope, and collectLatest cancels handling of an
        // older reason when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            dialingAlertFromInboxViewModel.unSuccessDialingReasonStateFlow.collectLatest { failedReason ->
                // The reason of a failed request from this feed; the feed's view model routes
                // blocked and could-not-connect to their dialogs, so here the reason is told.
                if (failedReason == null || !isAdded) return@collectLatest
                // A low-balance failure also reloads the wallet balance, so the shown amount
                // matches the server before the user retries.
                if (failedReason is StateReason.LowBalance) {
                    inboxFeedFragmentViewModel.refreshWalletBalance()
                }
                // Reasons with no message change state only and show no toast.
                failedReason.message?.let {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun setupInboxFeedLiveDataObserves() {
        inboxFeedFragmentViewModel.isFeedEndedLiveData().observe(viewLifecycleOwner) { }

        // When the feed is reported empty, all content and markers are removed and a single
        // NoFeedModel is added. Its type follows the filter: ALL gives INBOX_FEED_ALL, SAVED gives
        // INBOX_FEED_SAVED, and any other filter gives INBOX_FEED.
        inboxFeedFragmentViewModel.isFeedEmptyLiveData().observe(viewLifecycleOwner) {
            if (it == true) {
                feedList.clear()

                if (inboxFeedFilter == InboxFeedFilter.ALL) {
                    if (!feedList.contains(NoFeedModel(FeedType.INBOX_FEED_ALL))) {
                        feedList.add(NoFeedModel(FeedType.INBOX_FEED_ALL))
                        inboxFeedRecyclerAdapter.notifyDataSetChanged()
                    }
                } else if (inboxFeedFilter == InboxFeedFilter.SAVED) {
                    if (!feedList.contains(NoFeedModel(FeedType.INBOX_FEED_SAVED))) {
                        feedList.add(NoFeedModel(FeedType.INBOX_FEED_SAVED))
                        inboxFeedRecyclerAdapter.notifyDataSetChanged()
                    }
                } else {
                    if (!feedList.contains(NoFeedModel(FeedType.INBOX_FEED))) {
                        feedList.add(NoFeedModel(FeedType.INBOX_FEED))
                        inboxFeedRecyclerAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // While loading, any retry marker is swapped for a loading marker at the end of the list.
        // These contains and remove calls use freshly built instances, so they depend on the
        // models' equality. When loading stops, the view model is told the refresh has finished.
        inboxFeedFragmentViewModel.isFeedLoadingLiveData().observe(viewLifecycleOwner) {
            if (it == true) {
                if (feedList.contains(RetryModel())) {
                    feedList.remove(RetryModel())
                }
                if (!feedList.contains(LoadingModel())) {
                    feedList.add(LoadingModel())
                }
                inboxFeedRecyclerAdapter.notifyDataSetChanged()
            } else {
                inboxFeedFragmentViewModel.makeFeedRefreshed()
            }
        }

        inboxFeedFragmentViewModel.isFeedRefreshingLiveData.observe(viewLifecycleOwner) {
            binding.swipeContainer.isRefreshing = it
        }

        inboxFeedFragmentViewModel.feedItemsListLiveData.observe(
            viewLifecycleOwner
        ) { list ->
            feedList.size
            list.size
            // Does nothing until the view model's own feedItemList has entries, so an empty first
            // emission leaves any empty-state marker in place.
            if (inboxFeedFragmentViewModel.feedItemList.isNotEmpty()) {
                // Dispatchers.Main does not run the block at once, so the list swap and the notify
                // happen in a later main-thread turn.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    // A non-empty result replaces everything, which also drops the loading and
                    // retry markers. An empty one keeps the current rows but still triggers a
                    // redraw.
                    if (list.isNotEmpty()) {
                        feedList.clear()
                        feedList.addAll(list)
                    }

                    inboxFeedRecyclerAdapter.notifyDataSetChanged()
                }
            }
        }

        inboxFeedFragmentViewModel.isFeedRetryLiveData().observe(viewLifecycleOwner) {
            // On retry, the loading marker is swapped for a single RetryModel at the end, and
            // tapping it calls onRetryItemClickListener.
            if (it == true) {
                if (feedList.contains(LoadingModel())) {
                    feedList.remove(LoadingModel())
                }
                if (!feedList.contains(RetryModel())) {
                    feedList.add(RetryModel())
                }
                inboxFeedRecyclerAdapter.notifyDataSetChanged()
            }
        }
    }
}
