/*
 * Declares inbox message calls: loading a page of chat messages before a given message, and saving
 * the option a user picked on a message, each wrapped in Result.
 */
package com.obvodor.inbox.data.api

import com.obvodor.inbox.data.models.message.ChatMessage

interface InboxMessagesApi {

    suspend fun getAllInboxMessagesBefore(
        currentAppUserKey: String,
        inboxKey: String,
        firstRetrievedObject: ChatMessage?,
        pageSize: Int
    ): Result<InboxMessagesFeedData>

    suspend fun saveSelectedMessageOption(
        inboxKey: String,
        currentAppUserKey: String,
        messageKey: String,
        selectedOptionId: String
    ): Result<String>

}
