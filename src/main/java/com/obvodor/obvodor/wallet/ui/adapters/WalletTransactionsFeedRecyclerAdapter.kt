/*
 * Turns one mutable list of mixed items into the wallet feed. getItemViewType maps each item's
 * class to a type code, onCreateViewHolder builds a holder for that code, and onBindViewHolder
 * binds by holder class, so the three must agree. updateList replaces the contents of the
 * constructor's list in place, so whoever passed that list sees the new contents.
 */
package com.obvodor.obvodor.wallet.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.content.data.interfaces.RetryFeedItemClickListener
import com.obvodor.content.data.models.feedrelated.EndOfFeedModel
import com.obvodor.content.data.models.feedrelated.LoadingModel
import com.obvodor.content.data.models.feedrelated.NoFeedModel
import com.obvodor.content.data.models.feedrelated.RetryModel
import com.obvodor.content.databinding.FeedElementEmptyFeedBinding
import com.obvodor.content.databinding.FeedElementRetryBinding
import com.obvodor.content.ui.viewholders.EmptyHolder
import com.obvodor.content.ui.viewholders.LastFeedElementViewHolder
import com.obvodor.content.ui.viewholders.LoadingViewHolder
import com.obvodor.content.ui.viewholders.NoFeedViewHolder
import com.obvodor.content.ui.viewholders.RetryViewHolder
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.LayoutHistoryItemBinding
import com.obvodor.obvodor.databinding.LayoutUsageItemBinding
import com.obvodor.obvodor.feeds.viewholders.FeedDiffCallback
import com.obvodor.obvodor.feeds.viewholders.WalletHistoryViewHolder
import com.obvodor.obvodor.feeds.viewholders.WalletUsageViewHolder
import com.obvodor.payments.data.transactions.model.WalletTransactionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The wallet transactions feed: usage rows (with download) on the usage page, history rows (with
 * report) on the wallet page, chosen by [showHistory]; plus the
 * loading, retry, empty and end rows of a paged feed.
 */
class WalletTransactionsFeedRecyclerAdapter(
    private val feedList: ArrayList<Any>,
    private val retryFeedItemClickListener: RetryFeedItemClickListener,
    private val onDownloadClickListener: OnDownloadClickListener?,
    private val onReportClickListener: OnReportClickListener?,
    private val showHistory: Boolean,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val isUserIsAListener: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type codes shared by getItemViewType and onCreateViewHolder; EMPTY is the catch-all for any
     * unrecognised item.
     */
    companion object {
        private const val WALLET_TRANSACTION = 1
        private const val LOADING = 2
        private const val RETRY = 3
        private const val NO_FEED = 4
        private const val END_OF_FEED = 5
        private const val EMPTY = 6
    }

    override fun getItemCount(): Int = feedList.size

    /**
     * Picks a code by runtime class. For example, [transaction, transaction, LoadingModel] gives
     * 1, 1, 2, and any other object, such as a String, becomes EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        return when (feedList[position]) {
            is WalletTransactionModel -> WALLET_TRANSACTION
            is LoadingModel -> LOADING
            is RetryModel -> RETRY
            is NoFeedModel -> NO_FEED
            is EndOfFeedModel -> END_OF_FEED
            else -> EMPTY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // One flag per adapter, so every transaction row uses the same layout: history rows
            // with the report listener, or usage rows with the download listener. Either listener
            // may be null and is passed through as is.
            WALLET_TRANSACTION -> if (showHistory) {
                WalletHistoryViewHolder(
                    LayoutHistoryItemBinding.inflate(inflater, parent, false),
                    onReportClickListener, isUserIsAListener, obvoDorAnalytics
                )
            } else {
                WalletUsageViewHolder(
                    LayoutUsageItemBinding.inflate(inflater, parent, false),
                    onDownloadClickListener, obvoDorAnalytics
                )
            }
            // Status rows look the same on both pages, and only RETRY takes a listener.
            LOADING -> LoadingViewHolder(inflater.inflate(R.layout.view_still_loading, parent, false))
            RETRY -> RetryViewHolder(FeedElementRetryBinding.inflate(inflater, parent, false), retryFeedItemClickListener)
            NO_FEED -> NoFeedViewHolder(FeedElementEmptyFeedBinding.inflate(inflater, parent, false))
            END_OF_FEED -> LastFeedElementViewHolder(inflater.inflate(R.layout.feed_element_last, parent, false))
            else -> EmptyHolder(inflater.inflate(R.layout.feed_element_empty, parent, false))
        }
    }

    /**
     * Each cast relies on its holder class being created only for the matching type code, so a
     * WalletHistoryViewHolder always sits on a WalletTransactionModel. LastFeedElementViewHolder
     * has no branch and is never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WalletHistoryViewHolder -> holder.setWalletHistory(feedList[position] as WalletTransactionModel)
            is WalletUsageViewHolder -> holder.setUsageItem(feedList[position] as WalletTransactionModel)
            is LoadingViewHolder -> holder.startAnimation()
            is RetryViewHolder -> holder.setupRetryView()
            is NoFeedViewHolder -> holder.setNoFeedModel(feedList[position] as NoFeedModel)
            is EmptyHolder -> holder.startAnimation()
        }
    }

    /**
     * Must be called from a coroutine. The work switches to the main thread because it changes the
     * adapter's list and notifies the RecyclerView.
     */
    suspend fun updateList(newList: List<Any>) {
        withContext(Dispatchers.Main) {
            // The diff runs before the list is cleared: FeedDiffCallback receives feedList itself,
            // so clearing first would compare against an empty list. detectMoves is true, so
            // reordered items are reported as moves.
            val diffResult = DiffUtil.calculateDiff(FeedDiffCallback(feedList, newList), true)
            feedList.clear()
            feedList.addAll(newList)
            // Dispatched after the new contents are in place, so the RecyclerView reads the new
            // list while applying inserts, removals and moves.
            diffResult.dispatchUpdatesTo(this@WalletTransactionsFeedRecyclerAdapter)
        }
    }
}
