/*
 * Feeds a RecyclerView with banners, binding each BannerModel to its own BannerViewHolder.
 * updateList swaps in new banners through MultiBannerDiffCallback, so only banners whose ID or
 * contents changed are updated.
 */
package com.obvodor.obvodor.feeds.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.content.data.models.content.BannerModel
import com.obvodor.obvodor.databinding.LayoutBannerViewholderBinding
import com.obvodor.obvodor.feeds.viewholders.BannerViewHolder

class MultiBannerPagerAdapter(
    private var feedList: ArrayList<BannerModel>,
) : RecyclerView.Adapter<BannerViewHolder>() {


    override fun getItemCount(): Int {
        return this.feedList.size
    }

    /**
     * Unlike FeedRecyclerAdapter.updateList, this is not a suspend function and does no thread
     * switch, so callers must already be on the main thread to notify the RecyclerView. The
     * constructor's list is refilled in place.
     */
    fun updateList(newList: ArrayList<BannerModel>) {
        val productDiff = DiffUtil.calculateDiff(
            MultiBannerDiffCallback(
                feedList, newList
            ), true
        )
        productDiff.dispatchUpdatesTo(this)

        feedList.clear()
        feedList.addAll(newList)

    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.setBannerModel(this.feedList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutBannerViewholderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BannerViewHolder(view)
    }
}
