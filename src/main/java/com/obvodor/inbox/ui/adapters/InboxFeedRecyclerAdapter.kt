/*
 * Feeds a RecyclerView with a mixed list of inbox conversation rows and placeholder rows (no feed,
 * loading, empty, retry), picking a view holder from the runtime class of each element.
 * getItemViewType maps each element's class to an integer code, onCreateViewHolder turns that code
 * into a holder wired with the listeners and helpers it needs, and onBindViewHolder fills it from
 * the same position. updateList diffs the current list against a new one on the main thread, then
 * refills feedList in place so later binds read the new elements. When the diff yields change
 * payloads, the payload overload of onBindViewHolder calls only the setters for the named fields
 * of a conversation row instead of rebinding it fully.
 */
package com.obvodor.inbox.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.data.interfaces.RetryFeedItemClickListener
import com.obvodor.content.data.models.feedrelated.EmptyModel
import com.obvodor.content.data.models.feedrelated.LoadingModel
import com.obvodor.content.data.models.feedrelated.NoFeedModel
import com.obvodor.content.data.models.feedrelated.RetryModel
import com.obvodor.content.databinding.FeedElementEmptyFeedBinding
import com.obvodor.content.databinding.FeedElementRetryBinding
import com.obvodor.content.ui.viewholders.EmptyHolder
import com.obvodor.content.ui.viewholders.LoadingViewHolder
import com.obvodor.content.ui.viewholders.NoFeedViewHolder
import com.obvodor.content.ui.viewholders.RetryViewHolder
import com.obvodor.inbox.R
import com.obvodor.inbox.data.interfaces.InboxFeedItemClickListener
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.data.models.InboxFeedItemModel
import com.obvodor.inbox.databinding.FeedElementUserWiseInboxBinding
import com.obvodor.inbox.ui.viewholders.InboxFeedSingleItemViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

/**
 * updateList clears and refills the ArrayList passed in as feedList rather than swapping the
 * reference, so the caller's list instance changes along with the adapter.
 */
class InboxFeedRecyclerAdapter(
    private var feedList: ArrayList<Any>,
    private val inboxFeedItemClickListener: InboxFeedItemClickListener,
    private val retryFeedItemClickListener: RetryFeedItemClickListener,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val inboxFeedFilter: InboxFeedFilter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TAG = "InboxFeedRecyclerAdapt"
        /**
         * Placeholder rows use negative codes and conversation rows use 1; the codes must stay
         * distinct because onCreateViewHolder switches on them, and any unmatched code falls
         * through to EmptyHolder.
         */
        private const val NO_FEED_MODEL_VIEW_HOLDER = -3
        private const val EMPTY_HOLDER = -2
        private const val LOADING = -1
        private const val RETRY_VIEW_HOLDER = -4
        private const val INBOX_FEED_ITEM_VIEW_HOLDER = 1
    }

    override fun getItemCount(): Int {
        return feedList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An element of an unexpected class maps to EMPTY_HOLDER instead of throwing, so a String
        // in the list becomes type -2 and renders as an empty row.
        return when (feedList[position]) {
            is InboxFeedItemModel -> INBOX_FEED_ITEM_VIEW_HOLDER
            is NoFeedModel -> NO_FEED_MODEL_VIEW_HOLDER
            is LoadingModel -> LOADING
            is EmptyModel -> {
                EMPTY_HOLDER
            }
            is RetryModel -> {
                RETRY_VIEW_HOLDER
            }
            else -> EMPTY_HOLDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold only because getItemViewType chose the holder from the same
        // element's class; a holder of any other class is left unbound.
        when (holder) {
            is InboxFeedSingleItemViewHolder -> {
                holder.setInboxFeedModel(feedList[position] as InboxFeedItemModel)
                return
            }
            is NoFeedViewHolder -> {
                holder.setNoFeedModel(feedList[position] as NoFeedModel)
                return
            }
            is LoadingViewHolder -> {
                // Loading and empty rows carry no data, so binding them only starts their
                // animation.
                holder.startAnimation()
                return
            }
            is EmptyHolder -> {
                holder.startAnimation()
                return
            }
            is RetryViewHolder -> {
                holder.setupRetryView()
                return
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each branch inflates with attachToRoot false, leaving RecyclerView to attach the row
            // view itself.
            RETRY_VIEW_HOLDER -> RetryViewHolder(
                FeedElementRetryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                retryFeedItemClickListener
            )
            NO_FEED_MODEL_VIEW_HOLDER -> NoFeedViewHolder(
                FeedElementEmptyFeedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            LOADING -> LoadingViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_still_loading, parent, false)
            )
            INBOX_FEED_ITEM_VIEW_HOLDER -> InboxFeedSingleItemViewHolder(
                FeedElementUserWiseInboxBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                inboxFeedItemClickListener,
                obvoDorAnalytics,
                obvoDorCrashlytics,
                inboxFeedFilter
            )
            else -> EmptyHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.feed_element_empty, parent, false)
            )
        }
    }

    suspend fun updateList(newList: List<Any>) {
        // dispatchUpdatesTo fires notify calls on this adapter, which RecyclerView expects on the
        // main thread; calculateDiff also runs here, so its cost lands on the main thread.
        withContext(Dispatchers.Main) {
            val diffCallback = InboxFeedDiffCallBack(feedList, newList)
            // With move detection off, an item whose position changed is reported as a removal
            // plus an insertion rather than a move.
            val diffResult = DiffUtil.calculateDiff(diffCallback, false)
            diffResult.dispatchUpdatesTo(this@InboxFeedRecyclerAdapter)
            // The diff is computed against the old contents before they are cleared; clearing
            // first would leave the callback an empty old list and turn every update into pure
            // insertions.
            feedList.clear()
            feedList.addAll(newList)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads this is a full rebind, which super forwards to the two-argument
        // onBindViewHolder.
        if (payloads.isNotEmpty()) {
            when (holder) {
                is InboxFeedSingleItemViewHolder -> {
                    // Each payload names one changed field, and several can arrive together, e.g.
                    // USER_NAME plus UNREAD_MESSAGE_COUNT runs two setters and leaves the rest of
                    // the row as it was; unrecognised payloads and other holder types are ignored.
                    payloads.forEach { payload ->
                        when (payload) {
                            InboxFeedItemChangePayload.USER_NAME -> {
                                holder.setupInboxUserName((feedList[position] as InboxFeedItemModel).inboxUserName)
                            }
                            InboxFeedItemChangePayload.USER_IMAGE -> {
                                holder.setupInboxUserImage((feedList[position] as InboxFeedItemModel).inboxUserImageUrl)
                            }
                            // The healing status setter also takes isOfficial, so both values are
                            // read from the current model.
                            InboxFeedItemChangePayload.USER_HEALING_STATUS -> {
                                holder.setupInboxUserHealingStatus(
                                    (feedList[position] as InboxFeedItemModel).inboxUserHealingStatus,
                                    (feedList[position] as InboxFeedItemModel).isOfficial
                                )
                            }
                            InboxFeedItemChangePayload.LAST_MESSAGE_TEXT -> {
                                holder.setupLastMessageTextLayout(
                                    (feedList[position] as InboxFeedItemModel).lastMessageText,
                                    (feedList[position] as InboxFeedItemModel).isMessageContainsMediaItem
                                )
                            }
                            InboxFeedItemChangePayload.LAST_MESSAGE_TIME_STAMP -> {
                                holder.setupLastMessageTimeStamp(
                                    (feedList[position] as InboxFeedItemModel).lastMessageTimeStamp
                                )
                            }
                            InboxFeedItemChangePayload.UNREAD_MESSAGE_COUNT -> {
                                holder.setupUnReadMessageCount(
                                    (feedList[position] as InboxFeedItemModel).unReadMessageCount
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
}
