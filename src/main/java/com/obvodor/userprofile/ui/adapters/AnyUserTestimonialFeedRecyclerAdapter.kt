/*
 * Displays a mixed feed of user testimonials and placeholders (no feed, loading, empty, retry) in
 * a RecyclerView. getItemViewType maps each element's runtime class to a companion constant.
 * onCreateViewHolder inflates the holder for that constant, and onBindViewHolder dispatches on the
 * holder's class, so all three must stay in agreement. updateList replaces the backing list on the
 * main thread using a diff against its current contents. The analytics and crash reporting objects
 * are only handed on to testimonial holders.
 */
package com.obvodor.userprofile.ui.adapters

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
import com.obvodor.healing.healing.data.models.FeedbackModel
import com.obvodor.userprofile.R
import com.obvodor.userprofile.databinding.LayoutUserTestimonialsBinding
import com.obvodor.userprofile.ui.viewholders.HealingSessionFeedBackViewHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnyUserTestimonialFeedRecyclerAdapter(
    private var feedList: ArrayList<Any>,
    private val retryFeedItemClickListener: RetryFeedItemClickListener,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return feedList.size
    }

    /**
     * Element types not listed fall back to the empty placeholder. For example, a list
     * [FeedbackModel, LoadingModel] yields view types 1 and -1.
     */
    override fun getItemViewType(position: Int): Int {
        val currentItem = feedList[position]
        return when {
            currentItem is FeedbackModel -> HEALING_SESSION_FEED_BACK_VIEW_HOLDER
            currentItem is NoFeedModel -> NO_FEED_VIEW_HOLDER
            currentItem is LoadingModel -> LOADING_VIEW_HOLDER
            currentItem is EmptyModel -> EMPTY_VIEW_HOLDER
            currentItem is RetryModel -> RETRY_VIEW_HOLDER
            else -> EMPTY_VIEW_HOLDER
        }
    }

    /**
     * Each holder class is created only for the view type of its model class, which is what lets
     * these casts succeed. Changing one mapping without the other would throw ClassCastException
     * here. Empty, loading and retry holders read nothing from the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HealingSessionFeedBackViewHolder -> holder.setHealingSessionFeedBackModel(feedList[position] as FeedbackModel)

            is NoFeedViewHolder -> holder.setNoFeedModel(feedList[position] as NoFeedModel)

            is EmptyHolder -> holder.startAnimation()

            is LoadingViewHolder -> holder.startAnimation()

            is RetryViewHolder -> holder.setupRetryView()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Unrecognised view types get the same empty placeholder layout as EMPTY_VIEW_HOLDER,
        // mirroring the else branch in getItemViewType.
        return when (viewType) {
            HEALING_SESSION_FEED_BACK_VIEW_HOLDER -> HealingSessionFeedBackViewHolder(
                LayoutUserTestimonialsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), obvoDorAnalytics, obvoDorCrashlytics
            )

            NO_FEED_VIEW_HOLDER -> NoFeedViewHolder(
                FeedElementEmptyFeedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            EMPTY_VIEW_HOLDER -> EmptyHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.feed_element_empty,
                    parent,
                    false
                )
            )

            RETRY_VIEW_HOLDER -> RetryViewHolder(
                FeedElementRetryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                retryFeedItemClickListener
            )

            LOADING_VIEW_HOLDER -> LoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_still_loading,
                    parent,
                    false
                )
            )

            else -> EmptyHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.feed_element_empty,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Switches to the main thread for both the diff and the list swap, so callers may invoke it
     * from any coroutine context. detectMoves is true, so reordered items are reported as moves
     * rather than removals and insertions.
     */
    suspend fun updateList(newList: List<Any>) {
        withContext(Dispatchers.Main) {
            val diffResult =
                DiffUtil.calculateDiff(AnyUserTestimonialFeedDiffCallback(feedList, newList), true)

            diffResult.dispatchUpdatesTo(this@AnyUserTestimonialFeedRecyclerAdapter)
            // The diff callback holds a reference to this same feedList object. The in-place clear
            // and refill therefore come only after calculateDiff has finished reading the old
            // contents.
            feedList.clear();
            feedList.addAll(newList);
        }
    }

    /**
     * Placeholder types use negative values and testimonials use 1. Each value must stay distinct,
     * since RecyclerView pools and reuses holders by view type.
     */
    companion object {
        private const val HEALING_SESSION_FEED_BACK_VIEW_HOLDER = 1
        private const val EMPTY_VIEW_HOLDER = -2
        private const val LOADING_VIEW_HOLDER = -1
        private const val NO_FEED_VIEW_HOLDER = -3
        private const val RETRY_VIEW_HOLDER = -4
    }
}
