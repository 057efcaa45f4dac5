/*
 * Pages through one user's reviews as seen by the signed-in user, and exposes the growing list
 * plus loading, empty, ended and retry flags as LiveData. Callers start with initialize or
 * refreshFeed, and both go through extendFeed. extendFeed calls getFeed only when the feed is not
 * empty, not ended and not already loading. getFeed requests the page after lastRetrievedKey,
 * appends it and updates the flags. clearFeed bumps feedGeneration, so responses and delayed
 * retries started before a refresh are dropped.
 */
package com.obvodor.userprofile.data.repository

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.android.volley.toolbox.ObserverWrapper
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.content.data.models.feedrelated.FeedFilter
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.userprofile.data.apis.AnyUserReviewsFeedApi
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The profile is picked by otherUserKey, otherUserHandle or both; both go to the API unchanged,
 * and analytics is logged once for each one that is non-null.
 */
class AnyUserReviewsFeedRepository @AssistedInject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val anyUserReviewsFeedApi: AnyUserReviewsFeedApi,
    @Assisted("otherUserKey") private val otherUserKey: String?,
    @Assisted("otherUserHandle") private val otherUserHandle: String?
) {

    @AssistedFactory
    interface AnyUserReviewsFeedRepoFactory {
        fun create(
            @Assisted("otherUserKey") otherUserKey: String?,
            @Assisted("otherUserHandle") otherUserHandle: String?
        ): AnyUserReviewsFeedRepository
    }

    companion object {
        private const val TAG = "AnyUserReviewsFeed_Repo"
        /**
         * Page size passed to extendFeed by initialize and refreshFeed.
         */
        private const val LOAD_MORE_ITEM_COUNT: Long = 10

        fun provideAnyUserReviewRepository(
            factory: AnyUserReviewsFeedRepoFactory,
            otherUserKey: String?,
            otherUserHandle: String?
        ): AnyUserReviewsFeedRepository {
            return factory.create(otherUserKey, otherUserHandle)
        }
    }

    /**
     * Used only for the delayed retries while the signed-in user key is missing; clearRepository
     * cancels it.
     */
    private val internalCoroutineScope = CoroutineScope(Dispatchers.Default)

    private val feedbackFeedListMutableLiveData: MutableLiveData<List<Any>> =
        MutableLiveData()
    /**
     * Every post sends this same list object, not a copy, so observers hold a reference that later
     * pages and clears keep changing.
     */
    private val feedbackFeedList: MutableList<Any>
    /**
     * Paging cursor, where null means start from the first page. It only moves forward when a page
     * comes back non-empty with a key.
     */
    private var lastRetrievedKey: String? = null
    /**
     * Written by clearFeed and read from IO and Default coroutines; each getFeed compares its own
     * snapshot against it to detect a refresh.
     */
    @Volatile
    private var feedGeneration = 0
    private val isFeedEmptyMutableLiveData = MutableLiveData(false)
    var isFeedEmpty: Boolean = false
        /**
         * postValue lets these flags be set from background threads; LiveData may merge values
         * posted in quick succession and deliver only the latest.
         */
        private set(value) {
            field = value
            isFeedEmptyMutableLiveData.postValue(value)
        }
    private val isFeedEndedMutableLiveData = MutableLiveData(false)
    var isFeedEnded: Boolean = false
        private set(value) {
            field = value
            isFeedEndedMutableLiveData.postValue(value)
            // Reposting the list here means clearFeed, which sets this flag, also publishes the
            // emptied list.
            feedbackFeedListMutableLiveData.postValue(feedbackFeedList)
        }
    private val isFeedLoadingMutableLiveData = MutableLiveData(false)
    var isFeedLoading: Boolean = false
        private set(value) {
            field = value
            isFeedLoadingMutableLiveData.postValue(value)
        }
    private val isFeedRetryMutableLiveData = MutableLiveData(false)
    private var isFeedRetry: Boolean = false
        set(value) {
            field = value
            isFeedRetryMutableLiveData.postValue(value)
        }
    init {
        feedbackFeedList = ArrayList()
    }

    private fun addToResultFeedList(newUserModelsList: List<Any>) {
        feedbackFeedList.addAll(newUserModelsList)
        feedbackFeedListMutableLiveData.postValue(feedbackFeedList)
    }

    private fun clearFeed() {
        // Incremented before anything else is reset, so a request already in flight sees a
        // mismatch and drops its result.
        feedGeneration++
        feedbackFeedList.clear()
        lastRetrievedKey = null
        this.isFeedLoading = false
        this.isFeedEmpty = false
        this.isFeedEnded = false
        this.isFeedRetry = false
    }

    private fun getCurrentAppUserKey(): String? {
        val currentAppUserResource =
            authRepository.currentAppUserFlow.value
        val currentAppUser = currentAppUserResource.data
        val currentAppUserKey: String? = currentAppUser?.userKey
        return currentAppUserKey
    }

    private suspend fun getFeed(
        count: Long,
        retry: Int = 0
    ) {
        // Taken before any await, so a refresh during the request or the retry delay can be
        // detected.
        val generation = feedGeneration
        val currentAppUserKey = getCurrentAppUserKey()
        if (currentAppUserKey == null) {
            // The signed-in user may not be available yet: retry with a growing delay
            if (retry < 5) {
                internalCoroutineScope.launch(Dispatchers.IO) {
                    // The wait grows with each attempt: retry 0 waits 1 s and retry 4 waits 5 s.
                    // That is 15 s in total before the else branch gives up and sets the retry
                    // flag.
                    delay((retry + 1).toDuration(DurationUnit.SECONDS))
                    // A refresh during the wait ends this retry chain; the fresh load started by
                    // refreshFeed takes over.
                    if (generation == feedGeneration) {
                        getFeed(count, retry + 1)
                    }
                }
            } else {
                this.isFeedLoading = false
                this.isFeedRetry = true
                ObserverWrapper.recordNonFatalException("AnyUserReviewsFeed_Repo getFeed: currentAppUserKey is Null", obvoDorCrashlytics)
            }
            return
        }

        val resultFlow = anyUserReviewsFeedApi.getReviews(
            currentAppUserKey,
            otherUserKey, otherUserHandle, lastRetrievedKey,
        )
        // Stale response from before a refresh: nothing is appended or flagged, and the new
        // generation manages the loading flag.
        if (generation != feedGeneration) {
            return
        }
        resultFlow.onSuccess { data ->
            when (data.status) {
                ResultStatus.SUCCESS -> {
                    val responseFeedList = data.feedList
                    val newLastRetrievedKey = data.lastRetrievedKey
                    // An empty page, or one without a key, keeps the old cursor, so the next
                    // extendFeed asks from the same point.
                    if (!responseFeedList.isEmpty() && newLastRetrievedKey != null) {
                        lastRetrievedKey = newLastRetrievedKey
                    }
                    addToResultFeedList(responseFeedList)
                    this.isFeedRetry = false
                    this.isFeedEnded = data.isFeedEnded
                    // Empty only when no page has ever moved the cursor and nothing is held; one
                    // page with items makes this false for good until a refresh.
                    val isEmptyFeed = lastRetrievedKey == null
                            && feedbackFeedList.isEmpty()
                    this.isFeedEmpty = isEmptyFeed
                }

                else -> {
                    val isEmptyFeed =
                        lastRetrievedKey == null
                                && feedbackFeedList.isEmpty()
                    this.isFeedEmpty = isEmptyFeed
                }
            }
            // Clearing this flag is what lets extendFeed run again for the next page.
            this.isFeedLoading = false
            if (otherUserKey != null){
                obvoDorAnalytics.logFeedScrolling(
                    FeedType.USER_WISE_FEED_BACKS.name,
                    FeedFilter.FEED_BACKS.name,
                    feedbackFeedList.size,
                    bundleOf("otherUserKey" to otherUserKey)
                )
            }
            if (otherUserHandle != null){
                obvoDorAnalytics.logFeedScrolling(
                    FeedType.USER_WISE_FEED_BACKS.name,
                    FeedFilter.FEED_BACKS.name,
                    feedbackFeedList.size,
                    bundleOf("otherUserHandle" to otherUserHandle)
                )
            }
        }
        resultFlow.onFailure { ex ->
            try {
                // Network and timeout errors are retried in the same coroutine after a fixed 1 s
                // pause, so isFeedLoading stays true throughout. Attempts with retry 0 to 4 retry;
                // at retry 5 the retry flag is set.
                if ((ex is NetworkError || ex is TimeoutError)
                    && retry < 5
                ) {

                    delay(1000)
                    getFeed(count, retry + 1)
                } else {
                    this.isFeedLoading = false
                    this.isFeedRetry = true
                }
            } catch (ignore: Exception) {
                this.isFeedLoading = false
                this.isFeedEmpty = (lastRetrievedKey == null
                        && feedbackFeedList.isEmpty())
            }
        }
    }


    /**
     * Cancels only the internal scope; a getFeed already running in a caller's coroutine keeps
     * going, and a cancelled scope starts no new retries.
     */
    fun clearRepository() {
        internalCoroutineScope.cancel()
    }

    suspend fun extendFeed(count: Long) {
        val isCurrentFeedEmpty = isFeedEmpty
        val isCurrentFeedEnded = isFeedEnded
        val isCurrentFeedEndedLoading = isFeedLoading
        // Loading is set true before switching to IO, so a second call made while this one runs is
        // turned away by the guard.
        if (!isCurrentFeedEmpty && !isCurrentFeedEnded && !isCurrentFeedEndedLoading) {
            isFeedLoading = true
            withContext(Dispatchers.IO) {
                getFeed(count)
            }
        }
    }

    fun getFeedbackFeedList(): List<Any> {
        // Returns the backing mutable list itself.
        return feedbackFeedList
    }

    fun getFeedbackFeedListLiveData(): LiveData<List<Any>> {
        return feedbackFeedListMutableLiveData
    }

    suspend fun initialize() {
        extendFeed(LOAD_MORE_ITEM_COUNT)
    }

    fun isFeedEmptyLiveData(): LiveData<Boolean> {
        return isFeedEmptyMutableLiveData.distinctUntilChanged()
    }

    fun isFeedEndedLiveData(): LiveData<Boolean> {
        return isFeedEndedMutableLiveData.distinctUntilChanged()
    }

    fun isFeedLoadingLiveData(): LiveData<Boolean> {
        return isFeedLoadingMutableLiveData.distinctUntilChanged()
    }

    fun isFeedRetryLiveData(): LiveData<Boolean> {
        // Not filtered by distinctUntilChanged, so setting the retry flag to the same value again
        // can still reach observers.
        return isFeedRetryMutableLiveData
    }

    suspend fun refreshFeed() {
        // Logged with the size from before clearing, so the event records how far the feed had
        // been scrolled.
        if (otherUserKey != null) {
            obvoDorAnalytics.logRefreshFeed(
                FeedType.USER_WISE_FEED_BACKS.name,
                FeedFilter.FEED_BACKS.name,
                feedbackFeedList.size,
                bundleOf("otherUserKey" to otherUserKey)
            )
        }
        if (otherUserHandle != null) {
            obvoDorAnalytics.logRefreshFeed(
                FeedType.USER_WISE_FEED_BACKS.name,
                FeedFilter.FEED_BACKS.name,
                feedbackFeedList.size,
                bundleOf("otherUserHandle" to otherUserHandle)
            )
        }

        // Clearing resets the empty, ended and loading flags and the cursor first, and makes any
        // request still in flight stale, so the extendFeed guard lets the first page load again.
        clearFeed()
        extendFeed(LOAD_MORE_ITEM_COUNT)
    }
}
