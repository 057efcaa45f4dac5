/*
 * Fetches the search home page payload over HTTP and turns it into a SearchHomeDataModel wrapped
 * in a Result. getSearchHomePageData suspends, builds a Volley GET request whose success and error
 * callbacks each resume the coroutine, and hands that request to ConnectionRepository's queue. A
 * response counts as success only when its "sts" field reads SUCCESS and a "data" object is
 * present. Server-reported failures, a missing data object and Volley errors resume with
 * Result.failure carrying a user-facing message. Crashlytics is told only about exceptions raised
 * while building the model.
 */
package com.obvodor.obvodor.search.data.apis

import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.utilities.data.JSONUtils
import com.obvodor.obvodor.search.data.models.ActiveListenersModel
import com.obvodor.obvodor.search.data.models.TrendingSearchModel
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class SearchHomeApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics
) : SearchHomeApi {

    /**
     * Suspends until a Volley callback resumes the continuation, so server-reported failures and
     * request errors reach the caller as Result.failure values rather than as thrown exceptions.
     */
    override suspend fun getSearchHomePageData(currentAppUserKey: String): Result<SearchHomeDataModel> {
        return suspendCancellableCoroutine { continuation ->
            val url = ObvoDorURLs.SEARCH_RESULT_BASE_URL + "/getSearchHomePage?uk=" + currentAppUserKey

            // The URL is SEARCH_RESULT_BASE_URL plus "/getSearchHomePage?uk=" plus the user key,
            // so key "abc" ends in getSearchHomePage?uk=abc. The first lambda parses the body and
            // the trailing lambda handles Volley errors.
            val request = JsonObjectRequest(
                Request.Method.GET, url, JSONObject(),
                { response ->
                    // on success
                    val mapResponse = response?.let { JSONUtils.jsonToMap(it) } ?: HashMap()
                    mapResponse.toString()

                    // A missing "sts" becomes the string "null" here, which fails the SUCCESS
                    // check and falls through to the failure branch.
                    val status_string = mapResponse["sts"].toString()
                    if (status_string == "SUCCESS") {
                        // "data" is read for "ol" (image URLs for active listeners) and "tq"
                        // (trending search strings). Either list may be absent; it is replaced by
                        // an empty list below rather than treated as an error.
                        val data: HashMap<String, Any>? = mapResponse["data"] as HashMap<String, Any>?

                        if (data != null) {
                            // there is a data object
                            val activeListenersData: List<String>? =
                                data["ol"] as List<String>?
                            val trendingSearchesData: List<String>? =
                                data["tq"] as List<String>?
                            // Construct the Response Object
                            try {
                                // Construction sits inside try so that an exception from either
                                // createFromList call is recorded and turned into a generic
                                // failure instead of escaping the callback.
                                val responseData = SearchHomeDataModel(
                                    activeListenersList = ActiveListenersModel.createFromList(
                                        listOfImageUrls = activeListenersData ?: emptyList()
                                    ),
                                    trendingSearchesList = TrendingSearchModel.createFromList(
                                        searchList = trendingSearchesData ?: emptyList()
                                    )
                                )
                                val result = Result.success(responseData)
                                continuation.resume(result)
                            } catch (e: Exception) {
                                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                                continuation.resume(Result.failure(Exception("Something went wrong")))
                            }

                        } else {
                            // data object is unavailable
                            continuation.resume(Result.failure(Exception("Data unavailable for search page")))
                        }

                    } else {

                        // status is not SUCCESS
                        val message: String =
                            if (mapResponse["msg"] == null) "Unknown Error: Try after sometime" else mapResponse["msg"].toString()
                        // Uses the server's "msg" text when present and a fixed fallback
                        // otherwise, so callers can show the message directly.
                        continuation.resume(Result.failure(Exception(message)))
                    }
                }
            ) { error -> // on error

                var message = "Something went wrong: Try after sometimes"
                // Volley's NetworkError and its subclasses get a retry-oriented message, while
                // every other VolleyError keeps the generic one.
                if (error is NetworkError) {
                    message = "Network Error: Try again"
                }

                continuation.resume(Result.failure(Exception(message)))
            }
            // Enqueuing is what starts the request; until one of the callbacks fires, the
            // coroutine stays suspended.
            connectionRepository.addThisRequestToRequestQueue(request)
        }
    }

    companion object {
        private const val TAG = "SearchHomeApi"
    }
}
