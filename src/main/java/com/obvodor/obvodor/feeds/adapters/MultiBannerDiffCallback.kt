/*
 * Tells DiffUtil how two banner lists differ. bannerID decides whether two positions hold the same
 * banner, and full equality decides whether that banner needs rebinding. DiffUtil only asks about
 * contents for pairs whose IDs already match.
 */
package com.obvodor.obvodor.feeds.adapters

import androidx.recyclerview.widget.DiffUtil
import com.obvodor.content.data.models.content.BannerModel

class MultiBannerDiffCallback(
    private val oldFeedList: ArrayList<BannerModel>,
    private val newFeedList: ArrayList<BannerModel>
): DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return this.oldFeedList[oldItemPosition] == this.newFeedList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return this.oldFeedList[oldItemPosition].bannerID == this.newFeedList[newItemPosition].bannerID
    }

    override fun getNewListSize(): Int {
        return this.newFeedList.size
    }

    override fun getOldListSize(): Int {
        return this.oldFeedList.size
    }
}
