/*
 * Shows a mixed feed of previous queries and status placeholders (loading, empty, no feed, retry)
 * in a RecyclerView. getItemViewType maps each element's runtime class to a private int code.
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder casts the element
 * back according to the holder's type. The constructor's feedList is the same ArrayList the
 * adapter reads from. updateList diffs it against a new list, dispatches the changes, then
 * overwrites its contents in place, so any other holder of that list sees the change.
 */
package com.obvodor.obvodor.home.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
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
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.LayoutPreviousQueryItemBinding
import com.obvodor.obvodor.home.data.models.PreviousQueryModel
import com.obvodor.obvodor.home.ui.viewholders.PreviousQueryItemViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviousQueriesFeedRecyclerAdapter(
    private val feedList: ArrayList<Any>,
    private val openPreviousQueryListener: OpenPreviousQueryListener,
    private val onRetryItemListener: RetryFeedItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return feedList.size
    }

    override fun getItemViewType(position: Int): Int {
        val feedModel = feedList[position]
        // Any element whose class is not listed falls back to EMPTY_HOLDER, so it renders as a
        // blank placeholder instead of throwing.
        return when (feedModel) {
            is PreviousQueryModel -> PREVIOUS_QUERY_VIEW_HOLDER
            is NoFeedModel -> NO_FEED_MODEL_VIEW_HOLDER
            is LoadingModel -> LOADING
            is EmptyModel -> EMPTY_HOLDER
            is RetryModel -> RETRY_VIEW_HOLDER
            else -> {
                EMPTY_HOLDER
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PreviousQueryItemViewHolder) {
            // The cast matches the holder: PreviousQueryItemViewHolder is only created for
            // PREVIOUS_QUERY_VIEW_HOLDER, which only PreviousQueryModel elements produce;
            // NoFeedViewHolder pairs with NoFeedModel the same way.
            holder.setPreviousQueryUI(feedList[position] as PreviousQueryModel)
        } else if (holder is NoFeedViewHolder) {
            holder.setNoFeedModel(feedList[position] as NoFeedModel)
        } else if (holder is LoadingViewHolder) {
            // Loading, empty and retry holders never read their element; binding only restarts
            // their own animation or retry view.
            holder.startAnimation()
        } else if (holder is EmptyHolder) {
            holder.startAnimation()
        } else if (holder is RetryViewHolder) {
            holder.setupRetryView()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PREVIOUS_QUERY_VIEW_HOLDER -> {
                val layoutPreviousQueryItem =
                    LayoutPreviousQueryItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                // This explicit return leaves onCreateViewHolder directly, while the other
                // branches yield their holder as the value of the when expression.
                return PreviousQueryItemViewHolder(
                    layoutPreviousQueryItem,
                    this.openPreviousQueryListener
                )
            }

            NO_FEED_MODEL_VIEW_HOLDER -> {
                val binding =
                    FeedElementEmptyFeedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                NoFeedViewHolder(binding)
            }

            // Unknown view type codes reach the else branch below and get this same empty layout
            // and holder.
            EMPTY_HOLDER -> {
                val currentView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_element_empty, parent, false)
                    EmptyHolder(currentView)

            }

            RETRY_VIEW_HOLDER -> {
                val binding =
                    FeedElementRetryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // The retry holder gets the listener passed to the constructor, so the screen that
                // owns this adapter handles retry clicks.
                RetryViewHolder(
                    binding,
                    onRetryItemListener
                )
            }

            LOADING -> {
                val currentView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_still_loading, parent, false)
                LoadingViewHolder(currentView)
            }

            else -> {
                val currentView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_element_empty, parent, false)
                EmptyHolder(currentView)
            }
        }
    }

    /**
     * All of the work runs on the main dispatcher, so callers in any coroutine context can call
     * this, and notifications reach the RecyclerView on the UI thread.
     */
    suspend fun updateList(newList: List<Any>) {
        withContext(Dispatchers.Main) {
            // The diff is computed from the current contents, so it must run before clear and
            // addAll replace them. detectMoves is false, so a reordered query shows as a removal
            // plus an insertion, not a move.
            val diffResult = DiffUtil.calculateDiff(
                PreviousQueryFeedDiffCallback(
                    this@PreviousQueriesFeedRecyclerAdapter.feedList,
                    newList
                ),
                false
            )
            diffResult.dispatchUpdatesTo(this@PreviousQueriesFeedRecyclerAdapter)

            // Element references are copied into the existing ArrayList instead of storing
            // newList, so later changes to newList do not reach the adapter.
            this@PreviousQueriesFeedRecyclerAdapter.feedList.clear()
            this@PreviousQueriesFeedRecyclerAdapter.feedList.addAll(newList)
        }
    }

    /**
     * Each model class maps to one code. Only their distinctness matters to getItemViewType and
     * onCreateViewHolder.
     */
    companion object {
        private const val PREVIOUS_QUERY_VIEW_HOLDER = 1
        private const val NO_FEED_MODEL_VIEW_HOLDER = -1
        private const val LOADING = 0
        private const val EMPTY_HOLDER = -2
        private const val RETRY_VIEW_HOLDER = -3
    }
}
