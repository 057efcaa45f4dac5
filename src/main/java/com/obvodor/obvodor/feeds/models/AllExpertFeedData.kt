/*
 * Holds one load of the experts feed: status, items, paging key, end flag and message, plus
 * whether the load came from a forced refresh.
 */
package com.obvodor.obvodor.feeds.models

import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.content.data.models.feedrelated.FeedData

data class AllExpertFeedData(
    override val status: ResultStatus,
    override val feedList: List<Any> = emptyList(),
    override val lastRetrievedKey: String? = null,
    override val isFeedEnded: Boolean = false,
    override val message : String?=null,
    val isFeedForceRefreshed: Boolean = false
) : FeedData(status, feedList, lastRetrievedKey, isFeedEnded)
