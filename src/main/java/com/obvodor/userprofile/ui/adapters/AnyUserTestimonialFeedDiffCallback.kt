/*
 * Tells DiffUtil how old and new feed lists differ; items may be of any type, so matching uses
 * runtime class, session key and equals.
 */
package com.obvodor.userprofile.ui.adapters

import androidx.recyclerview.widget.DiffUtil

import com.obvodor.healing.healing.data.models.FeedbackModel

class AnyUserTestimonialFeedDiffCallback(
    private val oldFeedList: List<Any>,
    private val newFeedList: List<Any>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldFeedList.size
    }

    override fun getNewListSize(): Int {
        return newFeedList.size
    }

    /**
     * Only testimonials can match, by class and session key, so placeholders of other types always
     * report false and are redrawn; any thrown exception also yields false.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return try {
            oldFeedList[oldItemPosition].javaClass == newFeedList[newItemPosition].javaClass && if (newFeedList[newItemPosition] is FeedbackModel) (oldFeedList[oldItemPosition] as FeedbackModel).feedbackSessionKey == (newFeedList[newItemPosition] as FeedbackModel).feedbackSessionKey
            else false
        } catch (_: Exception) {
            false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldFeedList[oldItemPosition] == newFeedList[newItemPosition]
    }
}
