/*
 * Declares a suspend call that fetches one page of another user's review feed.
 */
package com.obvodor.userprofile.data.apis

import com.obvodor.userprofile.data.models.AnyUserReviewFeedData

interface AnyUserReviewsFeedApi {
    suspend fun getReviews(currentAppUserKey: String, otherUserKey: String?, otherUserHandle: String?, lastRetrievedKey: String?): Result<AnyUserReviewFeedData>
}
