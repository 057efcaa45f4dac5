/*
 * Declares the members a fragment that shows a feed must provide: its listeners, values read from
 * fragment arguments, paging and scroll state, the list backing the feed, the adapter, the view
 * model and its factory, and analytics and crash reporting. The initialize, populate, attach,
 * refresh and extend methods name the setup and paging steps; each implementer supplies their
 * bodies and the order they run in.
 */
package com.obvodor.obvodor.home.data.codecontrol

import android.os.Bundle
import android.os.CountDownTimer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.data.models.feedrelated.FeedFilter
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.obvodor.feeds.viewholders.FeedRecyclerAdapter
import com.obvodor.obvodor.feeds.viewholders.FeedRecyclerAdapterType
import com.obvodor.obvodor.home.ui.viewmodels.FeedViewModel

interface FragmentWithFeedInterface {
    //    region : Lateinit Values
    var swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener
    var onScrollListener: RecyclerView.OnScrollListener
    //    endregion
    //    region : FragmentArguments
    var injectTopBanner : Boolean
    var injectOrganisationsFeed: Boolean
    var startTheFeedAtItemKey: String
    var feedFilter : FeedFilter
    var showRelevantHashTags : Boolean
    //    endregion

    //    region: Defined Values
    var extendFeed: Boolean
    var loadMoreLeastCount: Int
    var currentVisibleItem: Int
    var feedType: FeedType
    var ignoreTheseKeys: ArrayList<String>
    var viewCountDownTimer: CountDownTimer
    var extras: HashMap<String, Any>
    var isScrolling: Boolean
    // endregion
    val feedPostsList: ArrayList<Any>
    val defaultFeedOptionsBundle: Bundle
    var layoutManager: RecyclerView.LayoutManager

    //    region: Crucial Interfaces
    val feedRecyclerAdapter: FeedRecyclerAdapter?
    val feedViewModelFactory: FeedViewModel.FeedViewModelFactory
    val feedViewModel: FeedViewModel
    var feedRecyclerAdapterType: FeedRecyclerAdapterType
    //    endregion

    fun initializeLayoutManager()
    fun initializeFragmentArguments()
    fun populateUIElements()
    fun attachViewModelObservers()
    fun refreshFeed()
    fun attachUIElementListeners()
    /**
     * Shares its name with the extendFeed Boolean property; Kotlin allows this, and callers tell
     * the two apart by the call parentheses.
     */
    fun extendFeed()

    val defaultItemAnimator: DefaultItemAnimator
    val obvoDorCrashlytics: ObvoDorCrashlytics
    val obvoDorAnalytics: ObvoDorAnalytics
}
