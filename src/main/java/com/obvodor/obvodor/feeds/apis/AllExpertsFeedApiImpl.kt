/*
 * Fetches one page of the all-experts feed from the server and turns it into AllExpertFeedData.
 * getAllExpertFeed builds the request URL with Uri.Builder. It then queues a JSON request carrying
 * the getAuthIdToken token on ConnectionRepository under the allExpertFeed tag, and suspends until
 * a request callback resumes it. The success callback reads the sts field into a ResultStatus. For
 * SUCCESS, the result list goes through ExpertsFeedFactory, and the cursor, end flag and
 * force-refresh flag are copied over. Server-reported errors still resume with Result.success, so
 * callers must inspect the status field.
 */
package com.obvodor.obvodor.feeds.apis

import android.net.Uri
import com.facebook.d
import com.obvodor.auth.data.enums.ABTestingType
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.obvodor.feeds.feedfactory.ExpertsFeedFactory
import com.obvodor.obvodor.feeds.models.AllExpertFeedData
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AllExpertsFeedApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    private val expertsFeedFactory: ExpertsFeedFactory
) : AllExpertsFeedApi {
    override suspend fun getAllExpertFeed(
        currentAppUserKey: String,
        feedABTestingType: ABTestingType,
        lastRetrievedUserKey: String?,
        feedFilterString: String?,
        startAt: String?,
        utmCampaign: String?,
        language: String?
    ): Result<AllExpertFeedData> {
        // The coroutine stays suspended until a response callback resumes it; each branch of the
        // when below resumes it once.
        return suspendCoroutine { continuation ->
            val currentUserKey = currentAppUserKey

            // An explicit cursor wins over startAt. With lastRetrievedUserKey null and startAt
            // "k5" the request carries lrk=k5; with both null, no lrk parameter is sent.
            val lastRetrievedKey = lastRetrievedUserKey ?: startAt

            val uriBuilder: Uri.Builder =
                Uri.parse(ObvoDorURLs.EXPERT_FEED_BASE_URL).buildUpon()
            // Gives a path ending in getAllExpertFeed under EXPERT_FEED_BASE_URL;
            // appendQueryParameter percent-encodes each key and value, so raw strings can be
            // passed in.
            uriBuilder.appendPath("getAllExpertFeed")
            uriBuilder.appendQueryParameter(
                "currentAppUserKey",
                currentUserKey
            )

            if (lastRetrievedKey != null) {
                uriBuilder.appendQueryParameter(
                    "lrk",
                    lastRetrievedKey
                )
            }

            // Optional filters are added only when non-null, so category, utm_campaign and
            // prefLang2 reach the server only for values the caller supplied.
            if (feedFilterString != null)
                uriBuilder.appendQueryParameter("category", feedFilterString)

            if (utmCampaign != null)
                uriBuilder.appendQueryParameter("utm_campaign", utmCampaign)

            if (language != null) {
                uriBuilder.appendQueryParameter("prefLang2", language)
            }

            val url = uriBuilder.build().toString()
            val obvoDorJsonObjectRequest = ObvoDorJsonObjectRequest(
                url,
                {
                    it.toString()
                    // The sts field selects the branch; the safe call passes null to valueOfString
                    // when the field is missing.
                    val status = ResultStatus.valueOfString(it["sts"]?.toString())
                    when (status) {
                        ResultStatus.SUCCESS -> {
                            val expertFeedDataResultArrayList =
                                it["result"] as List<*>?
                            var isFeedEnded = true
                            // isFeedEnded starts true and is overwritten only when the field
                            // exists. Missing gives true, "true" in any letter case gives true,
                            // and any other text such as "false" or "no" gives false.
                            if (it["isFeedEnded"]?.toString() != null)
                                isFeedEnded = it["isFeedEnded"]?.toString().toBoolean()
                            val newLastRetrievedUserKey = it["lrk"]?.toString()
                            // forceRefresh defaults to false when absent, and otherwise follows
                            // the same text-to-boolean rule as isFeedEnded.
                            val forceRefresh =
                                it["forceRefresh"]?.toString()?.toBoolean() ?: false

                            val expertFeedModelArrayList = ArrayList<Any>()

                            // A missing result list yields an empty feedList rather than a
                            // failure, so a SUCCESS page can carry zero items.
                            if (expertFeedDataResultArrayList != null) {
                                expertFeedModelArrayList.addAll(
                                    expertsFeedFactory.createFeedItemList(
                                        expertFeedDataResultArrayList
                                    )
                                )
                            }
                            // The lrk from the response, not the one sent, is returned so the next
                            // call can continue from it; a missing lrk gives null.
                            val allExpertFeedData = AllExpertFeedData(
                                status = ResultStatus.SUCCESS,
                                feedList = expertFeedModelArrayList,
                                lastRetrievedKey = newLastRetrievedUserKey,
                                isFeedEnded = isFeedEnded,
                                isFeedForceRefreshed = forceRefresh
                            )
                            continuation.resume(Result.success(allExpertFeedData))
                        }

                        ResultStatus.ERROR -> {
                            // ERROR is reported through Result.success with status ERROR, using
                            // the server's msg text or a fixed fallback when msg is absent.
                            val errorMessage =
                                if (it["msg"] != null) it["msg"]!!
                                    .toString() else "Error: Server Error"
                            val allExpertFeedData = AllExpertFeedData(
                                status = ResultStatus.ERROR, message = errorMessage
                            )
                            continuation.resume(Result.success(allExpertFeedData))
                        }

                        else -> {
                            // Any other status, including whatever valueOfString returns for an
                            // unrecognised sts, is passed through unchanged with msg or an "Error:
                            // Unknown" fallback.
                            val errorMessage =
                                if (it["msg"] != null) it["msg"]!!
                                    .toString() else "Error: Unknown"
                            val allExpertFeedData = AllExpertFeedData(
                                status = status, message = errorMessage
                            )
                            continuation.resume(Result.success(allExpertFeedData))
                        }
                    }
                }, { error ->
                    connectionRepository.cancelAllRequestsWithTag(ALL_EXPERT_FEED_TAG)
                    d.v(error, error, continuation)

                }, connectionRepository.getAuthIdToken()
            )
            // Queuing under ALL_EXPERT_FEED_TAG places this request in the group the error
            // callback cancels, along with any other queued request sharing that tag.
            connectionRepository.addThisRequestToRequestQueue(
                obvoDorJsonObjectRequest,
                ALL_EXPERT_FEED_TAG
            )
        }
    }

    companion object {
        private const val TAG = "AllExpertsFeedApiImpl"
        /**
         * Used both when queuing and in the error callback's cancelAllRequestsWithTag, so every
         * expert-feed request queued here shares one cancellation group.
         */
        private const val ALL_EXPERT_FEED_TAG = "allExpertFeed"
    }
}
