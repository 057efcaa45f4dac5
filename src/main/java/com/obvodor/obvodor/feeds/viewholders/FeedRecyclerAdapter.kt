/*
 * Backs a RecyclerView feed whose items are a mixed list of model objects. getItemViewType maps
 * each item's class to an integer view type, and onCreateViewHolder turns that type into a holder
 * from the set chosen by the adapter's FeedRecyclerAdapterType. The two onBindViewHolder overloads
 * then cast the item at the same position back to its model and push it into the holder. The item
 * list is shared state: updateList replaces its contents in place and dispatches DiffUtil changes,
 * so the view animates only the differences.
 */
package com.obvodor.obvodor.feeds.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.data.models.content.MultiBannerModel
import com.obvodor.content.data.models.feedrelated.EmptyModel
import com.obvodor.content.data.models.feedrelated.EndOfFeedModel
import com.obvodor.content.data.models.feedrelated.FeedModel
import com.obvodor.content.data.models.feedrelated.FeedTitleModel
import com.obvodor.content.data.models.feedrelated.FeedTopBanner
import com.obvodor.content.data.models.feedrelated.LoadingModel
import com.obvodor.content.data.models.feedrelated.NoFeedModel
import com.obvodor.content.data.models.user.SmallUserModel
import com.obvodor.content.data.models.user.VerySmallUserProfileModel
import com.obvodor.content.databinding.FeedElementEmptyFeedBinding
import com.obvodor.content.databinding.FeedElementTitleBinding
import com.obvodor.content.ui.viewholders.EmptyHolder
import com.obvodor.content.ui.viewholders.FeedTitleViewHolder
import com.obvodor.content.ui.viewholders.LastFeedElementViewHolder
import com.obvodor.content.ui.viewholders.LoadingViewHolder
import com.obvodor.content.ui.viewholders.NoFeedViewHolder
import com.obvodor.healing.healing.data.models.ChatSessionRequestModel
import com.obvodor.healing.healing.data.models.FeedbackModel
import com.obvodor.payments.data.transactions.model.WalletTransactionModel
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FeedElementVerySmallUserProfileBinding
import com.obvodor.obvodor.databinding.LayoutMultiBannerViewPagerBinding
import com.obvodor.obvodor.databinding.LayoutWalletTransactionBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * feedList is the caller's ArrayList held by reference, so the changes updateList makes to it are
 * visible to whoever passed it in. adapterType is fixed at construction and defaults to NORMAL.
 */
class FeedRecyclerAdapter(
    private val adapterType: FeedRecyclerAdapterType = FeedRecyclerAdapterType.NORMAL,
    private var feedList: ArrayList<Any>,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val authRepository: AuthRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return feedList.size
    }

    /**
     * Branches are tested top to bottom, so a model that is an instance of more than one listed
     * class takes the first match's type. Anything not listed, for example a plain String placed
     * in the list, falls to EMPTY_HOLDER and renders as the empty placeholder instead of throwing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val model = feedList[position]) {
            is EndOfFeedModel -> END_OF_FEED_VIEW_HOLDER
            is NoFeedModel -> NO_FEED_VIEW_HOLDER
            is EmptyModel -> EMPTY_HOLDER
            is LoadingModel -> LOADING
            is FeedTitleModel -> FEED_TITLE_MODEL_VIEW_HOLDER
            is FeedTopBanner -> FEED_BANNER_VIEW_HOLDER
            is SmallUserModel -> USER_SMALL_PROFILE_VIEW_HOLDER
            is ChatSessionRequestModel -> CHAT_SESSION_REQUEST_VIEW_HOLDER
            is FeedbackModel -> HEALING_SESSION_FEED_BACK_VIEW_HOLDER
            is WalletTransactionModel -> WALLET_TRANSACTION_VIEW_HOLDER
            is FeedModel -> HORIZONTAL_FEED_VIEW_HOLDER
            is VerySmallUserProfileModel -> VERY_SMALL_USER_VIEW_HOLDER
            is MultiBannerModel -> MULTI_BANNER_VIEW_HOLDER
            else -> {
                EMPTY_HOLDER
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload list means only part of the row changed. Each payload is handled on
        // its own, and a payload with no branch is ignored, which leaves the row as it was.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                when (payload) {
                    // Refreshes only the user profile fields of a chat session request row from
                    // the current model, without rebinding the whole request. The holder check
                    // skips rows bound to any other holder.
                    ChatSessionRequestModelExtraPayload.USER_SMALL_PROFILE -> {
                        if (holder is ChatSessionRequestViewHolder) {
                            val model = feedList[position] as ChatSessionRequestModel
                            holder.setUserProfileDetails(
                                model.userName,
                                model.userProfilePictureUri,
                                model.userHealingStatus,
                                model.userHealingStatusLastUpdated
                            )
                        }
                    }

                    UserModelExtraPayload.IF_USER_FOLLOWS_USER -> {

                    }
                }
            }
        } else {
            // With no payloads, the base adapter falls through to the two-argument
            // onBindViewHolder below for a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * The adapter type picks which set of view types gets real holders. Within a set, view types
     * without a case get a placeholder holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (adapterType) {
            FeedRecyclerAdapterType.NORMAL -> {
                when (viewType) {
                    END_OF_FEED_VIEW_HOLDER -> {
                        // Layouts are inflated with the parent for layout params but with
                        // attachToRoot false, because RecyclerView attaches the holder's view
                        // itself.
                        LastFeedElementViewHolder(
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.feed_element_last, parent, false)
                        )
                    }

                    NO_FEED_VIEW_HOLDER -> {
                        NoFeedViewHolder(
                            FeedElementEmptyFeedBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                        )
                    }

                    LOADING -> {
                        LoadingViewHolder(
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.view_still_loading, parent, false)
                        )
                    }

                    FEED_TITLE_MODEL_VIEW_HOLDER -> {
                        FeedTitleViewHolder(
                            FeedElementTitleBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                        )
                    }

                    WALLET_TRANSACTION_VIEW_HOLDER -> {
                        WalletTransactionModelViewHolder(
                            LayoutWalletTransactionBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                        )
                    }

                    VERY_SMALL_USER_VIEW_HOLDER -> {

                        // This is the only holder that receives the adapter's analytics, crash
                        // reporting and auth dependencies.
                        VerySmallUserProfileViewHolder(
                            FeedElementVerySmallUserProfileBinding.inflate(
                                LayoutInflater.from(parent.context), parent,
                                false
                            ), obvoDorAnalytics = obvoDorAnalytics, obvoDorCrashlytics = obvoDorCrashlytics, authRepository = authRepository
                        )
                    }

                    MULTI_BANNER_VIEW_HOLDER -> {
                        MultiBannerViewHolder(
                            LayoutMultiBannerViewPagerBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }

                    else -> {
                        // Any view type without a case above is shown as the empty placeholder in
                        // NORMAL mode.
                        EmptyHolder(
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.feed_element_empty, parent, false)
                        )
                    }
                }
            }

            // EXPANDED builds only no-feed, loading and placeholder rows, and every other view
            // type becomes EmptyHolder.
            FeedRecyclerAdapterType.EXPANDED -> {
                when (viewType) {
                    NO_FEED_VIEW_HOLDER -> {
                        NoFeedViewHolder(
                            FeedElementEmptyFeedBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                        )
                    }

                    LOADING -> {
                        LoadingViewHolder(
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.view_still_loading, parent, false)
                        )
                    }

                    else -> {
                        EmptyHolder(
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.feed_element_empty, parent, false)
                        )
                    }
                }
            }


            else -> {
                // COLLAPSED and HORIZONTAL_SMALL reach this branch, so they get a loading row
                // whatever the view type.
                LoadingViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_still_loading, parent, false)
                )
            }

        }

    }

    /**
     * This must be called from a coroutine. Work moves to the main thread because both the list
     * mutation and the dispatch notify the RecyclerView.
     */
    suspend fun updateList(newList: List<Any>) {
        withContext(Dispatchers.Main) {
            // The diff is computed against the old contents before they are cleared. The true flag
            // makes DiffUtil also detect moves, so an item going from index 0 to index 3 is
            // reported as one move rather than a removal plus an insertion.
            val diffResult =
                DiffUtil.calculateDiff(FeedDiffCallback(this@FeedRecyclerAdapter.feedList, newList), true)
            // Contents are replaced in place rather than by reassigning the field, so the adapter
            // keeps the same ArrayList instance it was constructed with.
            this@FeedRecyclerAdapter.feedList.clear()
            this@FeedRecyclerAdapter.feedList.addAll(newList)
            // Dispatch comes after the swap so that the notify calls it issues see the new items
            // when RecyclerView rebinds.
            diffResult.dispatchUpdatesTo(this@FeedRecyclerAdapter)
        }
    }

    /**
     * For a full bind, each branch casts the item at position to the model its holder expects.
     * This relies on getItemViewType and onCreateViewHolder pairing them; a mismatch throws
     * ClassCastException. Holders without a branch are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeedTitleViewHolder -> {
                holder.setFeedTitleModel(feedList[position] as FeedTitleModel)

            }

            is NoFeedViewHolder -> {
                holder.setNoFeedModel(feedList[position] as NoFeedModel)

            }

            is EmptyHolder -> {

                // Placeholder and loading rows carry no data. Binding only restarts their
                // animation, and that happens each time the row is rebound.
                holder.startAnimation()

            }

            is LoadingViewHolder -> {

                holder.startAnimation()

            }

            is ChatSessionRequestViewHolder -> {
                holder.setChatSessionRequestModel(feedList[position] as ChatSessionRequestModel)
            }

            is WalletTransactionModelViewHolder -> {
                holder.setWalletTransactionModel(feedList[position] as WalletTransactionModel)
            }

            is VerySmallUserProfileViewHolder -> {
                holder.setupVerySmallUserProfileView.setProfileModel(feedList[position] as VerySmallUserProfileModel)
            }

            is MultiBannerViewHolder -> {
                holder.setMultiBannerViewModel(feedList[position] as MultiBannerModel)
            }

        }

    }


    companion object {

        /**
         * View type ids use negative values for placeholder and status rows and positive values
         * for content rows. Each id must stay unique, because getItemViewType and
         * onCreateViewHolder match on the value alone and two kinds sharing an id would get the
         * same holder.
         */
        private const val LOADING = -1
        private const val TAG = "FeedRecyclerAdapter"
        private const val EMPTY_HOLDER = -2
        private const val NO_FEED_VIEW_HOLDER = -3
        private const val END_OF_FEED_VIEW_HOLDER = -4
        private const val FEED_TITLE_MODEL_VIEW_HOLDER = 8
        private const val FEED_BANNER_VIEW_HOLDER = 10
        private const val USER_SMALL_PROFILE_VIEW_HOLDER = 9
        private const val NOTIFICATION_VIEW_HOLDER = 14
        private const val CHAT_SESSION_REQUEST_VIEW_HOLDER = 15
        private const val HEALING_SESSION_FEED_BACK_VIEW_HOLDER = 16
        private const val WALLET_TRANSACTION_VIEW_HOLDER = 19
        private const val HORIZONTAL_FEED_VIEW_HOLDER = 22
        private const val VERY_SMALL_USER_VIEW_HOLDER = 24
        private const val MULTI_BANNER_VIEW_HOLDER = 25

    }
}
