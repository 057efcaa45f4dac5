/*
 * Declares fetching one inbox's stickers for a user as raw key-value maps.
 */
package com.obvodor.inbox.data.api

interface InboxStickersApi {
    suspend fun getStickers(
        currentAppUserKey: String,
        inboxKey: String
    ): Result<List<Map<String, Any?>>>
}
