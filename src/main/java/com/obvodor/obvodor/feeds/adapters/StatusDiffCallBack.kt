/*
 * Tells DiffUtil how an old feed list maps onto a new list. The old list can hold both status
 * items and loading placeholders, while the new list holds only status items.
 */
package com.obvodor.obvodor.feeds.adapters

import androidx.recyclerview.widget.DiffUtil

import com.obvodor.content.data.models.content.ClarityStatusModel

import java.util.ArrayList

class StatusDiffCallBack(
    private val oldFeedList: ArrayList<Any>,
    private val newFeedList: ArrayList<ClarityStatusModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldFeedList.size
    }

    override fun getNewListSize(): Int {
        return newFeedList.size
    }

    /**
     * Two positions count as the same item only when the old entry is a status with the same
     * statusId. A placeholder, or any exception during the lookup, yields false, so that row is
     * treated as removed and the new one as inserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return try {
            when (oldFeedList[oldItemPosition]) {
                is ClarityStatusModel -> {
                    val oldElement = oldFeedList[oldItemPosition] as ClarityStatusModel
                    oldElement.statusId == newFeedList[newItemPosition].statusId
                }
                else -> {
                    /** Loading view model */
                    false
                }
            }
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * Relies on ClarityStatusModel's equals. DiffUtil calls this only for pairs that
     * areItemsTheSame has already matched.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        /* RETURNING TRUE MEANS IT'S UI CONTENT IS SAME ELSE IT WILL REFRESH IT */
        return oldFeedList[oldItemPosition] == newFeedList[newItemPosition]
    }
}
