/*
 * Keeps a paged, in-memory list of the current user's previous queries and exposes it as LiveData,
 * along with empty, ended, loading and retry flags. extendFeed passes only when no load is running
 * and the feed is neither empty nor ended. getFeed then fetches one page using the user key and
 * the last retrieved key, appends the parsed models and updates the flags. refreshFeed resets the
 * list, cursor and flags through clearFeed and loads the first page again. Each flag's setter
 * posts to its MutableLiveData, so assigning a flag is what notifies observers.
 */
package com.obvodor.obvodor.listenercare.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.android.volley.toolbox.ObserverWrapper
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.obvodor.home.data.models.PreviousQueryModel
import com.obvodor.obvodor.listenercare.data.apis.PreviousQueriesFeedApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

class PreviousQueriesFeedRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val previousQueriesFeedApi: PreviousQueriesFeedApi
) {

    /**
     * Always posted with the same previousQueryFeedList instance, so observers receive the live
     * list itself rather than a snapshot.
     */
    private val previousQueryFeedListMutableLiveData: MutableLiveData<ArrayList<PreviousQueryModel>> =
        MutableLiveData()
    private val previousQueryFeedList = ArrayList<PreviousQueryModel>()
    /**
     * Paging cursor taken from the response's "lrk" value; it is null before the first page and
     * after clearFeed, and is passed back to the API to ask for the next page.
     */
    private var lastRetrievedKey: String? = null

    private val isFeedEmptyMutableLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private var isFeedEmpty: Boolean = false
        private set(value) {
            field = value
            isFeedEmptyMutableLiveData.postValue(value)
        }

    private val isFeedEndedMutableLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private var isFeedEnded: Boolean = false
        /**
         * Also reposts the list, so a page that ends the feed notifies list observers even before
         * addToResultFeedList runs.
         */
        private set(value) {
            field = value
            isFeedEndedMutableLiveData.postValue(value)
            previousQueryFeedListMutableLiveData.postValue(previousQueryFeedList)
        }

    private val isFeedLoadingMutableLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private var isFeedLoading: Boolean = false
        private set(value) {
            field = value
            isFeedLoadingMutableLiveData.postValue(value)
        }

    private val isFeedRetryMutableLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private var isFeedRetry: Boolean = false
        private set(value) {
            field = value
            isFeedRetryMutableLiveData.postValue(value)
        }

    /**
     * Appends rather than replaces, so each page extends the pages already loaded until clearFeed
     * empties the list.
     */
    private fun addToResultFeedList(newUserModelsList: List<PreviousQueryModel>) {
        previousQueryFeedList.addAll(newUserModelsList)
        previousQueryFeedListMutableLiveData.postValue(previousQueryFeedList)
    }

    /**
     * Resetting isFeedLoading lets the extendFeed that follows in refreshFeed pass its guard;
     * isFeedRetry is left as is and is cleared only by a successful page.
     */
    private suspend fun clearFeed() = withContext(Dispatchers.IO) {
        previousQueryFeedList.clear()
        lastRetrievedKey = null
        isFeedEmpty = false
        isFeedEnded = false
        isFeedLoading = false
    }

    /**
     * Reads the flow's current value without waiting, so it yields null while no signed-in user
     * data is available.
     */
    private fun getCurrentAppUserKey(): String? {
        val userResource = authRepository.currentAppUserFlow.value
        val currentAppUser: ObvoDorUser? = userResource.data
        return currentAppUser?.userKey
    }

    /**
     * Loads one page and updates the flags; both retry paths call getFeed recursively with retry +
     * 1, so at most five retries follow the first attempt.
     */
    private suspend fun getFeed(
        pageSize: Int,
        retry: Int = 0
    ): Unit = withContext(Dispatchers.IO) {
        val currentAppUserKey = getCurrentAppUserKey()
        if (currentAppUserKey == null) {
            if (retry < 5) {
                // Wait a little longer on each attempt for the user to become available
                withContext(Dispatchers.IO) {
                    // Backs off 1 s, then 2 s, up to 5 s, so a missing user is waited for about 15
                    // s in total before giving up.
                    delay((retry + 1).seconds)
                    getFeed(pageSize, retry + 1)
                }
            } else {
                // Reached once retry is 5: loading ends and the retry flag is raised for
                // observers.
                isFeedLoading = false
                isFeedRetry = true
                ObserverWrapper.recordNonFatalException("PreviousQueriesFeedRepo getFeed: currentAppUserKey is Null", obvoDorCrashlytics)
            }
            return@withContext
        } else {
            // "isFeedEnded" counts as true only when its text is "true" (ignoring case); any other
            // or missing value is false, and a missing or non-list "data" yields an empty page.
            val map =
                previousQueriesFeedApi.getPreviousQueryList(
                    currentAppUserKey,
                    pageSize,
                    lastRetrievedKey
                )
                    .fold(
                        onSuccess = { map ->
                            lastRetrievedKey = map["lrk"]?.toString()
                            isFeedEnded = map["isFeedEnded"]?.toString()?.toBoolean() ?: false
                            val list = ArrayList<PreviousQueryModel>()
                            (map["data"] as? List<HashMap<String, Any?>>)?.forEach { eachMap ->
                                try {
                                    // A map that createFromMap rejects is reported and skipped,
                                    // while the rest of the page is still added.
                                    list.add(PreviousQueryModel.createFromMap(eachMap))
                                } catch (e: Exception) {
                                    obvoDorCrashlytics.recordRunTimeExceptionCrash(
                                        RuntimeException("PreviousQueriesFeedRepo: createFromMap $e")
                                    )
                                }
                            }
                            addToResultFeedList(list)
                            isFeedRetry = false
                            isFeedEmpty = lastRetrievedKey == null && previousQueryFeedList.isEmpty()
                            isFeedLoading = false
                            obvoDorAnalytics.logFeedScrolling(
                                FeedType.PREVIOUS_QUERY_FEED.name,
                                "All",
                                previousQueryFeedList.size
                            )
                        },
                        onFailure = { e ->
                            try {
                                // Only network and timeout errors are retried automatically; any
                                // other failure ends loading at once and raises the retry flag.
                                when (e) {
                                    is NetworkError,
                                    is TimeoutError -> {
                                        if (retry < 5) {
                                            // A fixed 1200 ms pause, unlike the growing pause used
                                            // while waiting for the user; five retries add 6 s of
                                            // waiting across six attempts.
                                            delay((1200L))
                                            getFeed(pageSize, retry + 1)
                                        } else {
                                            isFeedEnded.toString()
                                            isFeedLoading.toString()
                                            e.toString()
                                            isFeedLoading = false
                                            isFeedRetry = true
                                        }
                                        // Leaves getFeed after the recursive call, so this attempt
                                        // does not continue once the retry has finished.
                                        return@withContext
                                    }

                                    else -> {
                                        isFeedEnded.toString()
                                        isFeedLoading.toString()
                                        e.toString()
                                        isFeedLoading = false
                                        isFeedRetry = true
                                    }
                                }
                            } catch (e: Exception) {
                                // Reached if anything in the failure handling throws, including a
                                // recursive getFeed; loading ends, but the retry flag is not
                                // raised here.
                                isFeedLoading = false
                                // Example: with no cursor and nothing loaded, the feed counts as
                                // empty, so extendFeed refuses further loads until refreshFeed
                                // clears it.
                                isFeedEmpty = lastRetrievedKey == null && previousQueryFeedList.isEmpty()
                                obvoDorCrashlytics.recordRunTimeExceptionCrash(
                                    RuntimeException("PreviousQueriesFeedRepo: extendFeed Exception $e")
                                )
                            }
                            return@withContext
                        }
                    )
        }
    }

    /**
     * The guard stops overlapping loads and loads past an empty or ended feed; isFeedLoading is
     * set before switching threads and stays true until getFeed finishes, fails or gives up.
     */
    suspend fun extendFeed(pageSize: Int = LOAD_MORE_ITEM_COUNT) {
        if (!isFeedEmpty && !isFeedEnded && !isFeedLoading) {
            isFeedLoading = true
            withContext(Dispatchers.IO) {
                getFeed(pageSize)
            }
        }
    }

    fun getPreviousQueryFeedListLiveData(): LiveData<ArrayList<PreviousQueryModel>> {
        return previousQueryFeedListMutableLiveData
    }

    /**
     * distinctUntilChanged drops repeats, so reposting an unchanged flag does not notify again.
     */
    fun isFeedEmptyLiveData(): LiveData<Boolean> = isFeedEmptyMutableLiveData.distinctUntilChanged()

    fun isFeedEndedLiveData(): LiveData<Boolean> = isFeedEndedMutableLiveData.distinctUntilChanged()

    fun isFeedLoadingLiveData(): LiveData<Boolean> = isFeedLoadingMutableLiveData.distinctUntilChanged()

    /**
     * Not deduplicated, unlike the other flags, so every assignment to isFeedRetry reaches
     * observers, including repeated true values.
     */
    fun isFeedRetryLiveData(): LiveData<Boolean> = isFeedRetryMutableLiveData

    /**
     * Logs the refresh with the list size before clearing, then reloads the first page with the
     * default page size.
     */
    suspend fun refreshFeed() = withContext(Dispatchers.IO) {
        obvoDorAnalytics.logRefreshFeed(
            FeedType.EXPERTS_FEED.name,
            "ALL",
            previousQueryFeedList.size
        )
        clearFeed()
        extendFeed(LOAD_MORE_ITEM_COUNT)
    }

    companion object {
        private const val TAG = "PreviousQueriesFeedRepo"
        /**
         * Default page size for both extendFeed and refreshFeed.
         */
        private const val LOAD_MORE_ITEM_COUNT = 15
    }
}
