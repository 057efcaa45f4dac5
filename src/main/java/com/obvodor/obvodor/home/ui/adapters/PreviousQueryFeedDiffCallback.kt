/*
 * Tells DiffUtil how two feed snapshots relate. Two items count as the same only when they have
 * the same runtime class and are both PreviousQueryModel with equal queryKey. Placeholder items
 * never match, so a change between placeholders is applied as a removal and an insertion. Contents
 * are compared with equals.
 */
package com.obvodor.obvodor.home.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.obvodor.obvodor.home.data.models.PreviousQueryModel

class PreviousQueryFeedDiffCallback(
    private val oldFeedList: List<Any>,
    private val newFeedList: List<Any>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldFeedList.size
    }

    override fun getNewListSize(): Int {
        return newFeedList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Any exception, such as an index out of range, is treated as "different item" instead of
        // crashing the diff.
        return try {
            val oldFeedModel: Any = oldFeedList[oldItemPosition]
            val newFeedModel: Any = newFeedList[newItemPosition]
            if (oldFeedModel.javaClass != newFeedModel.javaClass) {

                return false
            } else if (newFeedModel is PreviousQueryModel) {
                // The class check above guarantees this cast succeeds. Example: two models whose
                // queryKey is "q1" match even if other fields differ, and areContentsTheSame then
                // decides whether the row is rebound.
                val oldFeed = oldFeedList[oldItemPosition] as? PreviousQueryModel
                (oldFeed?.queryKey == newFeedModel.queryKey)
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil only asks this for pairs that areItemsTheSame accepted, so it relies on the
        // models' own equals.
        return oldFeedList[oldItemPosition] == newFeedList[newItemPosition]
    }
}
