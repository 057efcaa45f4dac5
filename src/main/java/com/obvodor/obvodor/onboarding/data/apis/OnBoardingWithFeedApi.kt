/*
 * Declares the suspending call that fetches the listeners feed. It takes a nullable last retrieved
 * user key, a nullable app user key and a required pseudo user key.
 */
package com.obvodor.obvodor.onboarding.data.apis

import com.obvodor.obvodor.feeds.models.AllExpertFeedData

interface OnBoardingWithFeedApi {
    suspend fun getListenersFeed(
        lastRetrievedUserKey: String?,
        currentAppUserKey: String?,
        pseudoUserKey: String
    ): Result<AllExpertFeedData>
}
