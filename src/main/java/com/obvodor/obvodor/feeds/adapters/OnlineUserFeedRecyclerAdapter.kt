/*
 * Binds a mixed feed of user rows, banners, recently contacted and recommended lists, search
 * entries and placeholder rows to a RecyclerView. getItemViewType maps each model's runtime type
 * to an id, onCreateViewHolder builds the matching holder from that id, and onBindViewHolder casts
 * the item back and hands it to that holder. updateList diffs the held list against a new one with
 * OnlineUserFeedDiffCallback, dispatches the changes and then replaces the contents in place. The
 * payload overload of onBindViewHolder applies the callback's partial updates to user rows without
 * a full rebind.
 */
package com.obvodor.obvodor.feeds.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.models.content.MultiBannerModel
import com.obvodor.content.data.models.feedrelated.EmptyModel
import com.obvodor.content.data.models.feedrelated.LoadingModel
import com.obvodor.content.data.models.feedrelated.NoFeedModel
import com.obvodor.content.data.models.feedrelated.RecentlyContactedUsersFeedModel
import com.obvodor.content.data.models.feedrelated.RecommendedListenersFeedModel
import com.obvodor.content.data.models.feedrelated.SearchItemInFeedModel
import com.obvodor.content.data.models.user.VerySmallUserProfileModel
import com.obvodor.content.databinding.FeedElementEmptyFeedBinding
import com.obvodor.content.ui.viewholders.EmptyHolder
import com.obvodor.content.ui.viewholders.LoadingViewHolder
import com.obvodor.content.ui.viewholders.NoFeedViewHolder
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FeedElementRecentlyContactedBinding
import com.obvodor.obvodor.databinding.FeedElementRecommndedListenersBinding
import com.obvodor.obvodor.databinding.FeedElementSearchInFeedBinding
import com.obvodor.obvodor.databinding.FeedElementVerySmallUserProfileBinding
import com.obvodor.obvodor.databinding.LayoutMultiBannerViewPagerBinding
import com.obvodor.obvodor.feeds.viewholders.MultiBannerViewHolder
import com.obvodor.obvodor.feeds.viewholders.RecentlyContactedExpertFeedListViewHolder
import com.obvodor.obvodor.feeds.viewholders.RecommendedListenersFeedViewHolder
import com.obvodor.obvodor.feeds.viewholders.SearchItemInFeedViewHolder
import com.obvodor.obvodor.feeds.viewholders.VerySmallUserProfileViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * updateList mutates feedList in place, so the ArrayList passed in here is the same object that
 * ends up holding each new list's contents.
 */
class OnlineUserFeedRecyclerAdapter(
    private var feedList: ArrayList<Any>,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val authRepository: AuthRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int = feedList.size

    /**
     * Any model type not listed falls back to EMPTY_HOLDER, so it is shown as a skeleton row
     * rather than failing in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (feedList[position]) {
        is VerySmallUserProfileModel -> SINGLE_USER_ROW_VIEW_HOLDER
        is MultiBannerModel -> MULTI_BANNER_VIEW_HOLDER
        is RecentlyContactedUsersFeedModel -> RECENTLY_CONTACTED_USERS_VIEW_HOLDER
        is RecommendedListenersFeedModel -> RECOMMENDED_LISTENERS_VIEW_HOLDER
        is SearchItemInFeedModel -> SEARCH_ITEM_IN_FEED_VIEW_HOLDER

        is EmptyModel -> EMPTY_HOLDER
        is LoadingModel -> LOADING
        is NoFeedModel -> NO_FEED_MODEL_VIEW_HOLDER
        else -> EMPTY_HOLDER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast matches the type that getItemViewType chose for the same position. EmptyHolder
        // and LoadingViewHolder ignore the item and only start their animation, so an unknown
        // model type is never cast.
        when (holder) {
            is VerySmallUserProfileViewHolder ->
                holder.setupVerySmallUserProfileView.setProfileModel(feedList[position] as VerySmallUserProfileModel)

            is MultiBannerViewHolder -> holder.setMultiBannerViewModel(feedList[position] as MultiBannerModel)
            is RecentlyContactedExpertFeedListViewHolder -> holder.setRecentlyContactedUsersFeedListModel(feedList[position] as RecentlyContactedUsersFeedModel)
            is RecommendedListenersFeedViewHolder -> holder.setRecommendedListenersFeedModel(feedList[position] as RecommendedListenersFeedModel)
            is SearchItemInFeedViewHolder -> holder.setSearchItemInFeedModel((feedList[position] as SearchItemInFeedModel))

            is EmptyHolder -> holder.startAnimation()
            is LoadingViewHolder -> holder.startAnimation()
            is NoFeedViewHolder -> holder.setNoFeedModel(feedList[position] as NoFeedModel)
        }
    }

    /**
     * viewType is one of the ids returned by getItemViewType. The analytics, crash reporting and
     * auth dependencies are handed only to the holders whose constructors take them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            SINGLE_USER_ROW_VIEW_HOLDER -> {
                val binding = FeedElementVerySmallUserProfileBinding.inflate(inflater, parent, false)
                VerySmallUserProfileViewHolder(
                    binding,
                    obvoDorAnalytics,
                    obvoDorCrashlytics,
                    authRepository
                )
            }

            MULTI_BANNER_VIEW_HOLDER -> {
                val binding = LayoutMultiBannerViewPagerBinding.inflate(inflater, parent, false)
                MultiBannerViewHolder(binding)
            }

            RECENTLY_CONTACTED_USERS_VIEW_HOLDER -> {
                val binding = FeedElementRecentlyContactedBinding.inflate(inflater, parent, false)
                RecentlyContactedExpertFeedListViewHolder(binding, obvoDorAnalytics, obvoDorCrashlytics)
            }

            RECOMMENDED_LISTENERS_VIEW_HOLDER -> {
                val binding = FeedElementRecommndedListenersBinding.inflate(inflater, parent, false)
                RecommendedListenersFeedViewHolder(binding, obvoDorAnalytics, obvoDorCrashlytics, authRepository)
            }

            SEARCH_ITEM_IN_FEED_VIEW_HOLDER -> {
                val binding = FeedElementSearchInFeedBinding.inflate(inflater, parent, false)
                SearchItemInFeedViewHolder(binding)
            }
            // Loading and skeleton placeholders inflate a plain layout, not a generated binding.
            LOADING -> {
                val view = inflater.inflate(R.layout.view_still_loading, parent, false)
                LoadingViewHolder(view)
            }

            NO_FEED_MODEL_VIEW_HOLDER -> {
                val binding = FeedElementEmptyFeedBinding.inflate(inflater, parent, false)
                NoFeedViewHolder(binding)
            }

            EMPTY_HOLDER -> {
                val view = inflater.inflate(R.layout.skeleton_very_small_user_profile, parent, false)
                EmptyHolder(view)
            }

            else -> {
                // Any id not matched above also gets a skeleton row.
                val view = inflater.inflate(R.layout.skeleton_very_small_user_profile, parent, false)
                EmptyHolder(view)
            }
        }
    }


    /**
     * Runs the diff on the main thread with move detection on. The callback reads feedList itself,
     * so the diff and dispatch must finish before clear and addAll run; clearing first would make
     * the callback compare the new list with itself. After this returns, feedList holds the list
     * RecyclerView was told about.
     */
    suspend fun updateList(newList: List<Any>) {
        withContext(Dispatchers.Main) {
            val diffResult = DiffUtil.calculateDiff(OnlineUserFeedDiffCallback(feedList, newList), true)
            diffResult.dispatchUpdatesTo(this@OnlineUserFeedRecyclerAdapter)

            feedList.clear()
            feedList.addAll(newList)
        }
    }

    /**
     * When payloads are present, only user rows are updated. HEALING_STATE and NOTIFY_ME_BUTTON
     * both call the same setter with both current fields, so repeated or merged payloads are
     * harmless. Payloads for other holders are ignored. With no payloads, super falls through to
     * the full two-argument bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                payload.toString()
                when (holder) {
                    is VerySmallUserProfileViewHolder -> {
                        val newItem = feedList[position] as VerySmallUserProfileModel
                        when (payload) {
                            AllExpertsFeedExtraPayloads.HEALING_STATE, AllExpertsFeedExtraPayloads.NOTIFY_ME_BUTTON -> {
                                holder.setupVerySmallUserProfileView.setUserHealingStateAndActionButton(
                                    newItem.healingStatus, newItem.showNotifyMeButton
                                )
                            }
                        }

                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * View type ids only need to be distinct. Negative ids are placeholder rows and positive ids
     * are content rows.
     */
    companion object {
        private const val EMPTY_HOLDER = -2
        private const val NO_FEED_MODEL_VIEW_HOLDER = -3
        private const val LOADING = -1
        private const val SINGLE_USER_ROW_VIEW_HOLDER = 1
        private const val MULTI_BANNER_VIEW_HOLDER = 2
        private const val EXPERTS_PROFILE_LIST = 3
        private const val RECENTLY_CONTACTED_USERS_VIEW_HOLDER = 4
        private const val RECOMMENDED_LISTENERS_VIEW_HOLDER = 5
        private const val SEARCH_ITEM_IN_FEED_VIEW_HOLDER = 6
        private const val TAG = "OnlineUserFeedAdp"
    }
}
