/*
 * Tells DiffUtil how two feed lists differ: equal hash codes mark the same item, and equals
 * decides whether its contents changed.
 */
package com.obvodor.inbox.ui.adapters

import androidx.recyclerview.widget.DiffUtil

class MessageMediaItemDiffCallback(private val oldFeedList: List<Any>, private val newFeedList: List<Any>) : DiffUtil.Callback() {
  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
    oldFeedList[oldItemPosition] == newFeedList[newItemPosition]

  /**
   * For example, two items with equal hash codes but unequal by equals count as one changed item,
   * not a removal plus an insertion.
   */
  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
    oldFeedList[oldItemPosition].hashCode() == newFeedList[newItemPosition].hashCode()

  override fun getNewListSize(): Int = newFeedList.size

  override fun getOldListSize(): Int = oldFeedList.size
}
