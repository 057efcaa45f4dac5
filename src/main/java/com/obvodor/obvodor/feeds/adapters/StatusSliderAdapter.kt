/*
 * Supplies status slides from one list of Any that holds both real status items and loading
 * placeholders. getItemViewType picks a type from each entry's class, and onCreateViewHolder
 * inflates the matching holder. onBindViewHolder then either fills a status slide or starts the
 * placeholder animation. updateList swaps in a new status list and lets DiffUtil dispatch only the
 * rows that changed.
 */
package com.obvodor.obvodor.feeds.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.obvodor.content.data.models.content.ClarityStatusModel
import com.obvodor.content.ui.viewholders.LoadingViewHolder
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.ItemStatusSliderBinding
import com.obvodor.obvodor.feeds.viewholders.StatusSliderViewHolder

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusSliderAdapter(
    private val statusItemList: ArrayList<Any>,
    private val viewPager2: ViewPager2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val LOADING = 0
        const val STATUS_SLIDER_VIEW_HOLDER = 1
        private const val TAG = "StatusSliderAdapter"
    }

    override fun getItemCount(): Int {
        return statusItemList.size
    }

    /**
     * Any entry that is not a ClarityStatusModel, such as a placeholder object, is shown as the
     * loading view.
     */
    override fun getItemViewType(position: Int): Int {
        return when (statusItemList[position]) {
            is ClarityStatusModel -> STATUS_SLIDER_VIEW_HOLDER
            else -> {
                /* We will check for object class & return status view holder based on class */
                LOADING
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StatusSliderViewHolder -> {
                holder.setStatusModel(statusItemList[position] as ClarityStatusModel)
            }
            is LoadingViewHolder -> {
                holder.startAnimation()
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewHolderType: Int
    ): RecyclerView.ViewHolder {
        // Every type other than STATUS_SLIDER_VIEW_HOLDER, including LOADING, builds a
        // LoadingViewHolder from the empty feed layout.
        return when (viewHolderType) {
            STATUS_SLIDER_VIEW_HOLDER -> {
                StatusSliderViewHolder(
                    ItemStatusSliderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            else -> {
                LoadingViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.feed_element_empty_layout, parent, false
                    )
                )
            }
        }
    }

    suspend fun updateList(newList: ArrayList<ClarityStatusModel>) {
        withContext(Dispatchers.Main) {
            // The diff must be computed before clearing, because the callback reads statusItemList
            // itself as the old list, and clearing first would make the old size 0. For example,
            // with move detection on, an old list holding one placeholder and a new list of three
            // statuses gives one removal and three insertions.
            val diffUtil = DiffUtil.calculateDiff(
                StatusDiffCallBack(statusItemList, newList), true
            )
            statusItemList.clear()
            statusItemList.addAll(newList)
            diffUtil.dispatchUpdatesTo(this@StatusSliderAdapter)
        }
    }
}
