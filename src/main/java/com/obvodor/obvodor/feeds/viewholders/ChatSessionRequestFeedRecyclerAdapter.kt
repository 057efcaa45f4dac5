/*
 * Shows chat session requests mixed with loading, empty and no-feed rows in a RecyclerView.
 * getItemViewType maps each entry's class to a private view-type constant, and onCreateViewHolder
 * inflates the holder for that constant. onBindViewHolder then fills request rows or starts the
 * animation on empty rows. updateList refills the backing list in place and dispatches a DiffUtil
 * result, so only the rows that changed are notified.
 */
package com.obvodor.obvodor.feeds.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.obvodor.content.data.models.feedrelated.EmptyModel
import com.obvodor.content.data.models.feedrelated.LoadingModel
import com.obvodor.content.data.models.feedrelated.NoFeedModel
import com.obvodor.content.databinding.FeedElementEmptyFeedBinding
import com.obvodor.content.ui.viewholders.EmptyHolder
import com.obvodor.content.ui.viewholders.LoadingViewHolder
import com.obvodor.content.ui.viewholders.NoFeedViewHolder
import com.obvodor.healing.healing.data.models.ChatSessionRequestModel
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.LayoutHealingRequestsElementBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor's list is kept by reference and cleared and refilled by updateList, so any
 * caller holding the same ArrayList sees its contents replaced.
 */
class ChatSessionRequestFeedRecyclerAdapter(
    private var feedList: ArrayList<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return feedList.size
    }

    override fun getItemViewType(position: Int): Int {
        // NoFeedModel and any unlisted class both map to the no-feed view type, so an unexpected
        // entry still gets a holder instead of an unknown view type.
        val type: Int = when (feedList[position]) {
            is ChatSessionRequestModel -> HEALING_SESSION_REQUEST_VIEW_HOLDER
            is EmptyModel -> EMPTY_HOLDER
            is LoadingModel -> LOADING
            is NoFeedModel -> NO_FEED_MODEL_VIEW_HOLDER
            else -> NO_FEED_MODEL_VIEW_HOLDER
        }
        return type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because getItemViewType chose this holder only for a
        // ChatSessionRequestModel at this position. Loading and no-feed holders get no binding.
        if (holder is ChatSessionRequestViewHolder) {
            holder.setChatSessionRequestModel(feedList[position] as ChatSessionRequestModel)
        } else if (holder is EmptyHolder) {
            holder.startAnimation()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // EMPTY_HOLDER has no branch of its own and reaches the else case, which inflates the
        // skeleton row that onBindViewHolder animates.
        return when (viewType) {
            LOADING -> LoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_still_loading, parent, false
                )
            )
            NO_FEED_MODEL_VIEW_HOLDER -> NoFeedViewHolder(
                FeedElementEmptyFeedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            HEALING_SESSION_REQUEST_VIEW_HOLDER -> ChatSessionRequestViewHolder(
                LayoutHealingRequestsElementBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> EmptyHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_skeleton_row, parent, false)
            )
        }
    }

    suspend fun updateList(newList: ArrayList<ChatSessionRequestModel>) {
        withContext(Dispatchers.Main) {
            val diffCallback = ChatSessionRequestFeedDiffCallBack(this@ChatSessionRequestFeedRecyclerAdapter.feedList, newList)
            // The callback reads feedList itself, not a copy, so the diff must be fully calculated
            // here before the clear below. With detectMoves true, reordered requests are reported
            // as moves rather than as removals and insertions.
            val diffResult = DiffUtil.calculateDiff(diffCallback, true)

            // Contents are swapped only after the diff is computed, and dispatch comes last so
            // getItemCount already reflects the new list when RecyclerView applies the updates.
            this@ChatSessionRequestFeedRecyclerAdapter.feedList.clear()
            this@ChatSessionRequestFeedRecyclerAdapter.feedList.addAll(newList)
            diffResult.dispatchUpdatesTo(this@ChatSessionRequestFeedRecyclerAdapter)
        }
    }


    companion object {
        private const val TAG = "ChatSessionRequestFeedR"
        /**
         * Only the distinctness of these ids matters. They never leave this adapter, and
         * onCreateViewHolder and getItemViewType must agree on them.
         */
        private const val NO_FEED_MODEL_VIEW_HOLDER: Int = -3
        private const val HEALING_SESSION_REQUEST_VIEW_HOLDER: Int = 1
        private const val EMPTY_HOLDER: Int = -2
        private const val LOADING: Int = -1

    }
}
