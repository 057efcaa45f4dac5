/*
 * Keeps a paged list of search results fetched from SearchFeedApi and publishes that list and its
 * status flags (empty, ended, loading, retry) as LiveData. initialize stores the query and filter
 * map, then calls extendFeed, which checks the flags, marks loading and runs getFeed on the IO
 * dispatcher. getFeed fetches one page from the cursor, appends it, advances the cursor and
 * updates the flags. refreshFeed clears everything through clearFeed and loads again; each flag is
 * kept both in a plain field, read synchronously, and in LiveData posted asynchronously.
 */
package com.obvodor.obvodor.search.data.repos

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.content.data.models.feedrelated.FeedFilter
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.obvodor.feeds.apis.SearchFeedApi
import com.obvodor.obvodor.feeds.models.AllExpertFeedData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

class SearchFeedRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val searchFeedApi: SearchFeedApi
) {

    /**
     * Used only for the delayed retries while the user key is missing; after clearRepository
     * cancels it, any retry launched here is cancelled before its delay ends.
     */
    private val internalCoroutineScope = CoroutineScope(Dispatchers.Default)

    private var searchQuery: String? = null

    private var findMyHealerMap: HashMap<String, Any>? = null

    private val searchResultFeedListMutableLiveData = MutableLiveData<List<Any>>()
    private val searchResultFeedListItems = arrayListOf<Any>()

    private val isFeedEmptyMutableLiveData = MutableLiveData(false)
    private val isFeedEndedMutableLiveData = MutableLiveData(false)
    private val isFeedLoadingMutableLiveData = MutableLiveData(false)
    private val isFeedRetryMutableLiveData = MutableLiveData(false)

    /**
     * Paging cursor sent to the API; null requests the first page.
     */
    private var lastRetrievedUserKey: String? = null

    /**
     * Incremented by clearFeed; getFeed captures it at start and drops any result or retry once it
     * has changed, so an old request cannot write into a refreshed feed.
     */
    @Volatile
    private var feedGeneration = 0

    val searchResultFeedList: List<Any> get() = searchResultFeedListItems
    val searchResultFeedLiveData: LiveData<List<Any>> get() = searchResultFeedListMutableLiveData
    /**
     * Each access builds a new distinctUntilChanged wrapper, so observers only get changed values;
     * the retry LiveData below is not wrapped and delivers repeated posts too.
     */
    val isFeedEmptyLiveData: LiveData<Boolean> get() = isFeedEmptyMutableLiveData.distinctUntilChanged()
    val isFeedEndedLiveData: LiveData<Boolean> get() = isFeedEndedMutableLiveData.distinctUntilChanged()
    val isFeedLoadingLiveData: LiveData<Boolean> get() = isFeedLoadingMutableLiveData.distinctUntilChanged()
    val isFeedRetryLiveData: LiveData<Boolean> get() = isFeedRetryMutableLiveData

    /**
     * These fields are set immediately, while postValue delivers later, so extendFeed's guard
     * reads them instead of the LiveData.
     */
    var isFeedEnded = false
        private set

    var isFeedEmpty = false
        private set

    var isFeedLoading = false
        private set

    private var isFeedRetry = false

    private fun addToSearchResultFeedList(newUserModelsList: List<Any>) {

        searchResultFeedListItems.addAll(newUserModelsList)
        // Posts a snapshot copy each time, so observers get a separate list instance per page.
        searchResultFeedListMutableLiveData.postValue(searchResultFeedListItems.toList())
    }

    private fun clearFeed() {
        // Bumped first so an in-flight getFeed ignores its result; clearing loading lets the next
        // extendFeed pass its guard.
        feedGeneration++
        setFeedLoading(false)
        searchResultFeedListItems.clear()
        lastRetrievedUserKey = null
        setFeedEmpty(false)
        setFeedEnded(false)
        setFeedRetry(false)
    }

    private fun getCurrentAppUserKey(): String? {
        return (authRepository.currentAppUserFlow.value.data as ObvoDorUser?)?.userKey
    }

    private suspend fun getFeed(
        count: Long,
        retry: Int = 0
    ) {

        val requestGeneration = feedGeneration
        val currentAppUserKey = getCurrentAppUserKey()

        if (currentAppUserKey == null) {
            // The user may not be loaded yet: retry with a growing delay before giving up
            if (retry < 5) {
                internalCoroutineScope.launch(Dispatchers.IO) {
                    delay((retry + 1).seconds)
                    if (requestGeneration == feedGeneration) getFeed(count, retry + 1)
                }
                return
            } else {
                setFeedLoading(false)
                setFeedRetry(true)

                obvoDorCrashlytics.recordRunTimeExceptionCrash(
                    RuntimeException(
                        "SearchFeedRepository, getFeed currentAppUserKey is null"
                    )
                )
                return
            }

        }

        val searchFeedResponse = searchFeedApi.getSearchItemFeed(
            currentAppUserKey,
            searchQuery,
            findMyHealerMap,
            lastRetrievedUserKey
        )

        // A refresh happened during the request, so this page belongs to the old feed.
        if (requestGeneration != feedGeneration) return

        if (searchFeedResponse.isSuccess) {

            val searchFeedResponseValue: AllExpertFeedData = searchFeedResponse.getOrThrow()

            when (searchFeedResponseValue.status) {

                ResultStatus.SUCCESS -> {

                    // The cursor only moves on a non-empty page that carries a key; an empty page
                    // keeps the previous cursor.
                    if (searchFeedResponseValue.feedList.isNotEmpty() && searchFeedResponseValue.lastRetrievedKey != null) {
                        lastRetrievedUserKey = searchFeedResponseValue.lastRetrievedKey
                    }

                    addToSearchResultFeedList(searchFeedResponseValue.feedList)

                    setFeedRetry(false)

                    setFeedEnded(searchFeedResponseValue.isFeedEnded)
                    // True only when no cursor was ever set and nothing is listed, i.e. the first
                    // page came back empty.
                    setFeedEmpty(lastRetrievedUserKey == null && searchResultFeedListItems.isEmpty())
                }

                else -> {
                    // A non-success status leaves the list, cursor and retry flag as they were.
                    setFeedEmpty(lastRetrievedUserKey == null && searchResultFeedListItems.isEmpty())
                }
            }

            setFeedLoading(false)

            // Gender comes from the filter map's "g" entry, defaulting to "BOTH"; the logged size
            // is the total after this page was appended.
            findMyHealerMap?.let {

                val lastScreenGender = it["g"]?.toString() ?: "BOTH"

                obvoDorAnalytics.logFeedScrolling(
                    FeedType.SEARCH_RESULTS.name,
                    FeedFilter.SEARCH_RESULTS_USERS.name,
                    searchResultFeedListItems.size,
                    bundleOf(
                        "gender" to lastScreenGender,
                    )
                )

            } ?: run {

                obvoDorAnalytics.logFeedScrolling(
                    FeedType.SEARCH_RESULTS.name,
                    FeedFilter.SEARCH_RESULTS_USERS.name,
                    searchResultFeedListItems.size,
                )
            }

        } else {
            val throwable = searchFeedResponse.exceptionOrNull() ?: return

            try {

                // Network and timeout errors are retried in this same coroutine, 1.2 seconds
                // apart, up to five times, so loading stays true throughout; other errors, or
                // running out of retries, set the retry flag.
                if (throwable is NetworkError || throwable is TimeoutError) {
                    if (retry < 5) {

                        delay(1200)
                        if (requestGeneration != feedGeneration) return
                        getFeed(count, retry + 1)
                        return
                    }
                }

                setFeedLoading(false)
                setFeedRetry(true)

            } catch (e: Exception) {
                // Any exception from the retry path ends loading and recomputes the empty flag
                // instead of setting retry.
                setFeedLoading(false)
                setFeedEmpty(lastRetrievedUserKey == null && searchResultFeedListItems.isEmpty())
            }
        }
    }

    private fun setFeedEmpty(value: Boolean) {

        isFeedEmpty = value
        isFeedEmptyMutableLiveData.postValue(value)
    }

    private fun setFeedEnded(value: Boolean) {

        isFeedEnded = value
        isFeedEndedMutableLiveData.postValue(value)
        // Reposts a copy of the list too, so list observers also fire when only the ended state
        // changes.
        searchResultFeedListMutableLiveData.postValue(searchResultFeedListItems.toList())
    }

    private fun setFeedLoading(value: Boolean) {
        isFeedLoading = value
        isFeedLoadingMutableLiveData.postValue(value)
    }

    private fun setFeedRetry(value: Boolean) {
        isFeedRetry = value
        isFeedRetryMutableLiveData.postValue(value)
    }

    fun clearRepository() {
        // Only stops the internal scope; the list, cursor and flags keep their values.
        internalCoroutineScope.cancel()
    }

    suspend fun extendFeed(count: Long) {

        // Drops the call when there is nothing more to load or a load is already running; loading
        // is set before the dispatcher switch, so a second call right after this one is dropped.
        if (isFeedEmpty || isFeedEnded || isFeedLoading) return

        setFeedLoading(true)

        withContext(Dispatchers.IO) {
            getFeed(count)
        }
    }

    suspend fun initialize(
        searchQuery: String? = null,
        findMyHealerMap: HashMap<String, Any>? = null
    ) {
        // Neither the list nor the cursor is reset here; refreshFeed does that through clearFeed.
        this.searchQuery = searchQuery
        this.findMyHealerMap = findMyHealerMap

        extendFeed(LOAD_MORE_ITEM_COUNT)
    }

    suspend fun refreshFeed() {

        // Logged before clearFeed, so the size recorded is the number of items shown before the
        // refresh.
        findMyHealerMap?.let {

            val lastScreenGender = it["g"]?.toString() ?: "BOTH"

            obvoDorAnalytics.logRefreshFeed(
                FeedType.SEARCH_RESULTS.name,
                FeedFilter.SEARCH_RESULTS_USERS.name,
                searchResultFeedListItems.size,
                bundleOf(
                    "gender" to lastScreenGender,
                )
            )

        } ?: run {

            obvoDorAnalytics.logRefreshFeed(
                FeedType.SEARCH_RESULTS.name,
                FeedFilter.SEARCH_RESULTS_USERS.name,
                searchResultFeedListItems.size,
            )
        }

        // Clearing first resets the flags and cursor, so the following extendFeed passes its guard
        // and asks for the first page.
        clearFeed()
        extendFeed(LOAD_MORE_ITEM_COUNT)
    }

    companion object {

        /**
         * Passed by initialize and refreshFeed as the count argument of extendFeed.
         */
        private const val LOAD_MORE_ITEM_COUNT = 10L

        private const val TAG = "SearchFeedRepository"
    }
}
