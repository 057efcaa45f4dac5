/*
 * Carries one page of inbox chat messages, forwarding status, messages, resume key, end flag and
 * optional text to FeedData; defaults give an empty, unfinished page with only a status.
 */
package com.obvodor.inbox.data.api

import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.content.data.models.feedrelated.FeedData
import com.obvodor.inbox.data.models.message.ChatMessage

data class InboxMessagesFeedData(
    override val status: ResultStatus,
    override val feedList: List<ChatMessage> = emptyList(),
    override val lastRetrievedKey: String? = null,
    override val isFeedEnded: Boolean = false,
    override val message: String? = null
) : FeedData(
    status,
    feedList,
    lastRetrievedKey,
    isFeedEnded,
    message
) {

}
