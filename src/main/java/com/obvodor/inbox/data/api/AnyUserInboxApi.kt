/*
 * Declares suspend calls that read one inbox's details, store a quotes category and move an inbox
 * to the main or others list, each returning a Kotlin Result.
 */
package com.obvodor.inbox.data.api

import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.ObvoDorInboxResource

interface AnyUserInboxApi {

    suspend fun getInboxDetails(
        inboxKey: String?,
        otherUserKey: String?,
        currentAppUserKey: String,
        inboxFeedFilter: InboxFeedFilter
    ): Result<InboxUserModel>

    suspend fun setSelectedQuotesCategory(
        currentAppUserKey: String,
        category: String,
    ): Result<ObvoDorInboxResource<Any?>>

    suspend fun moveThisInboxToMainInbox(currentAppUserKey: String, inboxKey: String): Result<String>

    /**
     * Unlike the main-inbox move, this call accepts a null inbox key.
     */
    suspend fun moveThisInboxToOthersInbox(currentAppUserKey: String, inboxKey: String?): Result<String>

}
