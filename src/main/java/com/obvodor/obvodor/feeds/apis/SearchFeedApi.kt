/*
 * Declares the suspending contract for search results, found either by free-text query or by a
 * filter map, paged by lastRetrievedUserKey.
 */
package com.obvodor.obvodor.feeds.apis

import com.obvodor.obvodor.feeds.models.AllExpertFeedData

interface SearchFeedApi {
    suspend fun getSearchItemFeed(
        currentAppUserKey: String,
        searchQuery: String? = null,
        findMyHealerMap: HashMap<String, Any>? = null,
        lastRetrievedUserKey: String?
    ): Result<AllExpertFeedData>
}
