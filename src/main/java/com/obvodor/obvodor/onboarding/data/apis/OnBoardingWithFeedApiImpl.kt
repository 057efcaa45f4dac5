/*
 * Fetches one page of the expert feed through Volley and turns the callback into a suspend call.
 * getListenersFeed builds the URL with an optional paging key and a user key, queues a tagged
 * request, and suspends until one of the two listeners resumes it. Statuses reported by the server
 * come back as Result.success carrying that status and a message. Volley errors come back as
 * Result.failure and cancel every queued request that has the shared tag.
 */
package com.obvodor.obvodor.onboarding.data.apis

import android.net.Uri

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.DefaultRetryPolicy
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.obvodor.feeds.feedfactory.ExpertsFeedFactory
import com.obvodor.obvodor.feeds.models.AllExpertFeedData
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs

import javax.inject.Inject

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

class OnBoardingWithFeedApiImpl @Inject constructor(
    private val volleyRequestQueue: RequestQueue,
    private val expertsFeedFactory: ExpertsFeedFactory,
) : OnBoardingWithFeedApi {
    override suspend fun getListenersFeed(
        lastRetrievedUserKey: String?,
        currentAppUserKey: String?,
        pseudoUserKey: String
    ): Result<AllExpertFeedData> {
        // Each listener path below resumes the continuation once.
        return suspendCancellableCoroutine {
            val getFeedUrlBuilder =
                Uri.parse(ObvoDorURLs.EXPERT_FEED_BASE_URL).buildUpon()
            getFeedUrlBuilder.appendPath("getAllExpertFeed")
            // If the paging key is null, the lrk parameter is left out entirely.
            if (lastRetrievedUserKey != null) {
                getFeedUrlBuilder.appendQueryParameter("lrk", lastRetrievedUserKey)
            }
            // The server always gets a currentAppUserKey: the real key if it is present, otherwise
            // pseudoUserKey.
            if (currentAppUserKey != null) {
                getFeedUrlBuilder.appendQueryParameter("currentAppUserKey", currentAppUserKey)
            } else {
                getFeedUrlBuilder.appendQueryParameter("currentAppUserKey", pseudoUserKey)
            }

            val expertFeedRequest = ObvoDorJsonObjectRequest(
                getFeedUrlBuilder.build().toString(),
                Response.Listener { response ->
                    when (val status = ResultStatus.valueOfString(response["sts"]?.toString())) {
                        ResultStatus.SUCCESS -> {
                            // If "result" is null or absent, the feed list is empty and the call
                            // does not fail. If isFeedEnded is missing, it defaults to true, and
                            // any text other than "true" (case-insensitive) parses as false, so
                            // "yes" gives false.
                            val result = response["result"] as List<Map<String, Any?>>?
                            val isFeedEnded = response["isFeedEnded"]?.toString()?.toBoolean()
                                ?: true
                            // The key the server returns becomes lastRetrievedKey, which matches
                            // the lrk query parameter sent above.
                            val lrk = response["lrk"]?.toString()

                            val feedList = mutableListOf<Any>()
                            if (result != null) {
                                feedList.addAll(
                                    expertsFeedFactory.createFeedItemList(result)
                                )
                            }

                            it.resume(
                                Result.success(
                                    AllExpertFeedData(
                                        status = ResultStatus.SUCCESS,
                                        feedList = feedList,
                                        lastRetrievedKey = lrk,
                                        isFeedEnded = isFeedEnded,
                                    )
                                )
                            )
                        }

                        // Server errors still resume with success, wrapping an ERROR status, so
                        // callers must check status and not only isSuccess.
                        ResultStatus.ERROR -> {
                            val failureMessage =
                                (response["msg"]?.toString()) ?: "Error: Server Error"
                            it.resume(
                                Result.success(
                                    AllExpertFeedData(
                                        ResultStatus.ERROR,
                                        message = failureMessage,
                                    )
                                )
                            )
                        }

                        else -> {
                            // Any other parsed status is passed through unchanged, with a default
                            // message if "msg" is absent.
                            val failureMessage =
                                (response["msg"]?.toString()) ?: "Error: Unknown"
                            it.resume(
                                Result.success(
                                    AllExpertFeedData(
                                        status,
                                        message = failureMessage,
                                    )
                                )
                            )
                        }
                    }
                }, Response.ErrorListener { error ->
                    volleyRequestQueue.cancelAll(ON_BOARDING_FEED_REQ_TAG)
                    // Only errors reported through Volley's ErrorListener reach Result.failure.
                    it.resume(Result.failure(error))
                },
                null
            )
            // All these requests share one tag, so the error listener can cancel them together.
            expertFeedRequest.tag = ON_BOARDING_FEED_REQ_TAG
            // The timeout is 30000 ms with zero retries and a backoff multiplier of 1, so a slow
            // request fails once after 30 s and is not sent again.
            expertFeedRequest.retryPolicy = object : DefaultRetryPolicy(30 * 1000, 0, 1f) {}
            volleyRequestQueue.add(expertFeedRequest)
        }
    }

    companion object {
        private const val TAG = "OnBoardingWithFeedApi"
        private const val ON_BOARDING_FEED_REQ_TAG = "onBoardingFeedRequest"
    }
}
