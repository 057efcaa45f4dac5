/*
 * Declares two paged suspend feed queries that take a filter and a batch size. One resumes after a
 * last retrieved object map and yields InboxFeedData2; the other resumes after a last inbox key
 * and yields InboxFeedData.
 */
package com.obvodor.inbox.data.api

import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.ui.uistates.InboxFeedData
import com.obvodor.inbox.ui.uistates.InboxFeedData2

interface InboxFeedApi {

    suspend fun getInboxFeed(
        currentAppUserKey: String,
        lastRetrievedObject: Map<String, Any?>?,
        inboxFeedFilter: InboxFeedFilter,
        batchSize: Int
    ): Result<InboxFeedData2>

    suspend fun getAllInboxFeed(
        currentAppUserKey: String,
        lastRetrievedInboxKey: String?,
        inboxFeedFilter: InboxFeedFilter,
        batchSize: Int
    ): Result<InboxFeedData>

}
