/*
 * Fetches one page of search results and converts it into the same AllExpertFeedData used by the
 * expert feed. getSearchItemFeed chooses between two endpoints. A non-null searchQuery builds a
 * search URL; otherwise findMyHealerMap becomes a findMyHealer URL of age, gender and category
 * filters. Either way the URL goes out as a JSON request with the getAuthIdToken token under the
 * search tag, and the coroutine waits for a callback. SUCCESS responses are mapped through
 * ExpertsFeedFactory. Other statuses come back as Result.success with a message, while request
 * errors resume with Result.failure.
 */
package com.obvodor.obvodor.feeds.apis

import android.net.Uri
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.obvodor.feeds.feedfactory.ExpertsFeedFactory
import com.obvodor.obvodor.feeds.models.AllExpertFeedData
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class SearchFeedApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    private val expertsFeedFactory: ExpertsFeedFactory
) : SearchFeedApi {
    override suspend fun getSearchItemFeed(
        currentAppUserKey: String,
        searchQuery: String?,
        findMyHealerMap: HashMap<String, Any>?,
        lastRetrievedUserKey: String?
    ): Result<AllExpertFeedData> {
        // Suspends until one of the request callbacks resumes it; each path below resumes once.
        return suspendCancellableCoroutine { continuation ->
            val currentUserKey = currentAppUserKey
            var baseUrl = ObvoDorURLs.SEARCH_RESULT_BASE_URL

            val jsonBody = JSONObject()

            // searchQuery takes priority, and the filter map is then ignored entirely. Only q goes
            // through Uri.encode, so "back pain" becomes q=back%20pain.
            if (searchQuery != null) {
                baseUrl = if (lastRetrievedUserKey != null)
                    "$baseUrl/search?uk=$currentUserKey&q=${Uri.encode(searchQuery)}" + "&lrk=" + lastRetrievedUserKey
                else
                    "$baseUrl/search?uk=$currentUserKey&q=${Uri.encode(searchQuery)}"
            } else {
                findMyHealerMap.toString()
                // Missing or non-numeric ages fall back to defaults: a map with minAge "25" gives
                // minAge=25&maxAge=32, and a null map gives minAge=18&maxAge=32.
                val minAge = findMyHealerMap?.get("minAge")?.toString()?.toIntOrNull() ?: 18
                val maxAge = findMyHealerMap?.get("maxAge")?.toString()?.toIntOrNull() ?: 32
                val gender = findMyHealerMap?.get("g")?.toString()
                // The safe cast yields null when eat is absent or not a List; the element type is
                // not checked by the cast.
                val trialCategoryArrayList = findMyHealerMap?.get("eat") as? List<String?>

                var trialCategoryString: String? = null
                // Non-null categories are joined with underscores in list order: ["x", null, "y"]
                // becomes "x_y". An empty or all-null list leaves trialCategoryString null, so no
                // eat parameter is added.
                trialCategoryArrayList.orEmpty().forEach { category ->
                    category?.let {
                        trialCategoryString = if (trialCategoryString != null) {
                            "$trialCategoryString" + "_" + category
                        } else {
                            category
                        }
                    }
                }
                // uk, minAge and maxAge are always present on this endpoint; g, eat and lrk are
                // appended only when available.
                baseUrl =
                    "$baseUrl/findMyHealer?uk=$currentUserKey&minAge=$minAge&maxAge=$maxAge"

                if (gender != null) {
                    baseUrl = baseUrl + "&g=" + gender
                }

                if (trialCategoryString != null) {
                    baseUrl = "$baseUrl&eat=$trialCategoryString"
                }

                if (lastRetrievedUserKey != null) {
                    baseUrl = baseUrl + "&lrk=" + lastRetrievedUserKey
                }

            }

            val obvoDorJsonObjectRequest: ObvoDorJsonObjectRequest = ObvoDorJsonObjectRequest(
                baseUrl, { response ->
                    response.toString()
                    val status = ResultStatus.valueOfString(response["sts"].toString())
                    // Only SUCCESS gets special handling; ERROR and unrecognised statuses share
                    // the fallback branch below.
                    when (status) {
                        ResultStatus.SUCCESS -> {
                            val expertFeedDataResultArrayList =
                                response["result"] as ArrayList<*>?
                            var isFeedEnded = true
                            // Same end-of-feed rule as the expert feed: absent gives true, "true"
                            // in any letter case gives true, and other text gives false.
                            if (response["isFeedEnded"]?.toString() != null)
                                isFeedEnded = response["isFeedEnded"]?.toString().toBoolean()
                            // This local shadows the parameter of the same name. It holds the
                            // response's lrk, which is returned as lastRetrievedKey for the next
                            // page, or null if absent.
                            val lastRetrievedUserKey = response["lrk"]?.toString()

                            val expertFeedModelArrayList = ArrayList<Any>()

                            // A missing result list leaves feedList empty instead of failing.
                            if (expertFeedDataResultArrayList != null) {
                                expertFeedDataResultArrayList.toString()
                                expertFeedModelArrayList.addAll(
                                    expertsFeedFactory.createFeedItemList(
                                        expertFeedDataResultArrayList
                                    )
                                )
                            }
                            val allExpertFeedData = AllExpertFeedData(
                                status = ResultStatus.SUCCESS,
                                feedList = expertFeedModelArrayList,
                                lastRetrievedKey = lastRetrievedUserKey, isFeedEnded = isFeedEnded
                            )
                            continuation.resume(Result.success(allExpertFeedData))
                        }

                        else -> {
                            // Server-side errors are not Result failures: callers see them through
                            // status and message, with "Error: Unknown" when msg is absent.
                            val errorMessage =
                                if (response["msg"] != null) response["msg"]!!
                                    .toString() else "Error: Unknown"
                            val allExpertFeedData = AllExpertFeedData(
                                status = status, message = errorMessage
                            )
                            continuation.resume(Result.success(allExpertFeedData))
                        }
                    }
                }, { error ->
                    connectionRepository.cancelAllRequestsWithTag(SEARCH_REQUEST_TAG)
                    // Only request-level errors reach Result.failure, after every queued request
                    // tagged search has been cancelled.
                    continuation.resume(Result.failure(error))
                }, connectionRepository.getAuthIdToken()
            )
            // Queuing under SEARCH_REQUEST_TAG places this request in the group the error callback
            // cancels.
            connectionRepository.addThisRequestToRequestQueue(
                obvoDorJsonObjectRequest,
                SEARCH_REQUEST_TAG
            )
        }
    }

    companion object {
        private const val TAG = "SearchFeedApiImpl"
        /**
         * Tag shared by queuing and cancellation, so an error on one search also drops every other
         * queued search request.
         */
        private const val SEARCH_REQUEST_TAG = "search"
    }
}
