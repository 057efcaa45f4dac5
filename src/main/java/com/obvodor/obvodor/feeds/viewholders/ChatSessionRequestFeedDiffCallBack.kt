/*
 * Compares an old mixed feed list against a new list of chat session requests for DiffUtil. An old
 * entry matches a new one only when it is a ChatSessionRequestModel with the same chatSessionKey,
 * and contents match by equals.
 */
package com.obvodor.obvodor.feeds.viewholders

import androidx.recyclerview.widget.DiffUtil

import com.obvodor.healing.healing.data.models.ChatSessionRequestModel

class ChatSessionRequestFeedDiffCallBack(
    private val oldFeedList: ArrayList<Any>,
    private val newFeedList: ArrayList<ChatSessionRequestModel>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldFeedList.size
    }

    override fun getNewListSize(): Int {
        return newFeedList.size
    }

    /**
     * Old entries of any other class never match, so DiffUtil removes them and inserts the new
     * rows. Any exception, such as an index out of range, also yields false.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = try {
        if (oldFeedList[oldItemPosition] !is ChatSessionRequestModel)
            false
        else {
            (oldFeedList[oldItemPosition] as ChatSessionRequestModel).chatSessionKey == newFeedList[newItemPosition].chatSessionKey
        }
    } catch (e: java.lang.Exception) {
        false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldFeedList[oldItemPosition] == newFeedList[newItemPosition]

    companion object {
        private const val TAG = "ChatSessionReq_DiffCall"
    }

}
