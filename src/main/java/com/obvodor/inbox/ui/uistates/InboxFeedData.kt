/*
 * Holds one inbox feed page result: load status, inbox items, string paging key, end flag and
 * unseen inbox count, passing all but the count and message to FeedData.
 */
package com.obvodor.inbox.ui.uistates

import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.content.data.models.feedrelated.FeedData
import com.obvodor.inbox.data.models.InboxFeedItemModel

data class InboxFeedData(
    override val status: ResultStatus,
    override val feedList: List<InboxFeedItemModel> = emptyList(),
    override val lastRetrievedKey: String? = null,
    override val isFeedEnded: Boolean = false,
    val unseenInboxesCount:Int = 0,
    override val message: String? = null
): FeedData(status, feedList, lastRetrievedKey, isFeedEnded)
