/*
 * Declares a paged fetch of previously contacted feed data, returning a Result-wrapped map.
 */
package com.obvodor.inbox.data.api

interface PreviouslyContactedFeedApi {
    suspend fun getPreviouslyContactedFeed(
        currentAppUserKey: String,
        lastRetrievedObject: Map<String, Any>?
    ): Result<HashMap<String, Any>>
}
