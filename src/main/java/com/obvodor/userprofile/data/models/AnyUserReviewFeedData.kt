package com.obvodor.userprofile.data.models

import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.content.data.models.feedrelated.FeedData
import com.obvodor.healing.healing.data.models.FeedbackModel

//this to wrap up feed data of any users review
data class AnyUserReviewFeedData(
    override val status: ResultStatus,
    override val feedList: List<FeedbackModel> = emptyList(),
    override val lastRetrievedKey: String? = null,
    override val isFeedEnded:Boolean = false,
    override val message: String? = null
) : FeedData(status=status, feedList = feedList, lastRetrievedKey = lastRetrievedKey, isFeedEnded = isFeedEnded, message=message)
