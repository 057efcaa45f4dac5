/*
 * Compares two snapshots of a mixed-type feed list for DiffUtil. DiffUtil first calls the size
 * methods, then areItemsTheSame, and calls areContentsTheSame only for pairs matched as the same
 * item. A pair counts as the same item only when both entries are VerySmallUserProfileModel with
 * equal userKey. Other types never match, so DiffUtil treats them as removals and insertions,
 * while contents are compared with equals.
 */
package com.obvodor.obvodor.feeds.adapters

import androidx.recyclerview.widget.DiffUtil
import com.obvodor.content.data.models.user.VerySmallUserProfileModel

class FeedDiffCallback(private val oldFeedList: List<Any>, private val newFeedList: List<Any>) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldFeedList.size
    }

    override fun getNewListSize(): Int {
        return newFeedList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return try {
            if (oldFeedList[oldItemPosition].javaClass != newFeedList[newItemPosition].javaClass) {
                return false
            } else {
                // Because the classes are already known to be equal, the old item is also a
                // VerySmallUserProfileModel, so its cast holds. For example, two profiles with the
                // same userKey match even when their other fields differ.
                if (newFeedList[newItemPosition] is VerySmallUserProfileModel) {
                    (oldFeedList[oldItemPosition] as VerySmallUserProfileModel).userKey == (newFeedList[newItemPosition] as VerySmallUserProfileModel).userKey
                } else false
            }
        } catch (e: Exception) {
            // Any exception, such as an index outside either list, yields false.
            false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldFeedList[oldItemPosition] == newFeedList[newItemPosition]
    }

    /**
     * Every branch defers to the base class, so no payload is produced and changed items rebind in
     * full.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        if (newFeedList.size > newItemPosition && oldFeedList.size > oldItemPosition) {
            if (newFeedList[newItemPosition].javaClass != oldFeedList[oldItemPosition].javaClass) {
                return super.getChangePayload(oldItemPosition, newItemPosition)
            }
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }

    companion object {
        private const val TAG = "FeedDiffCallback"
    }
}
