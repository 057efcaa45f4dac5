/*
 * Declares the suspending contract for fetching one page of the all-experts feed, returned as a
 * Result wrapping AllExpertFeedData.
 */
package com.obvodor.obvodor.feeds.apis

import com.obvodor.auth.data.enums.ABTestingType
import com.obvodor.obvodor.feeds.models.AllExpertFeedData

interface AllExpertsFeedApi {
    suspend fun getAllExpertFeed(
        currentAppUserKey: String, feedABTestingType: ABTestingType,
        lastRetrievedUserKey: String?, feedFilterString: String?, startAt: String? = null,
        utmCampaign: String?, language: String?
    ): Result<AllExpertFeedData>
}
