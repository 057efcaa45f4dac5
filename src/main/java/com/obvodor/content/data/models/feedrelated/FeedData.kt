/*
 * Base result for a feed load, carrying a status, the items, the last retrieved key, an ended flag
 * and an optional message.
 */
package com.obvodor.content.data.models.feedrelated

import com.obvodor.content.data.enums.ResultStatus

abstract class FeedData(
    open val status: ResultStatus,
    open val feedList: List<Any> = listOf(),
    open val lastRetrievedKey: String? = null,
    open val isFeedEnded: Boolean = false,
    open val message: String? = null
 )
