/*
 * Inbox feed page result that pages by a last-retrieved object map rather than a string key; only
 * status, list and end flag reach FeedData's constructor.
 */
package com.obvodor.inbox.ui.uistates

import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.content.data.models.feedrelated.FeedData
import com.obvodor.inbox.data.models.InboxFeedItemModel

data class InboxFeedData2(
    override val status: ResultStatus,
    override val feedList: List<InboxFeedItemModel> = emptyList(),
    val lastRetrievedObject: Map<String, Any>? = null,
    override val isFeedEnded: Boolean = false,
    override val message: String? = null
): FeedData(status, feedList, isFeedEnded = isFeedEnded)
