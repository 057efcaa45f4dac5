/*
 * Pages an inbox feed from InboxFeedApi into an in-memory list and publishes that list, plus
 * empty, ended, loading and retry flags, as LiveData. extendFeed checks the flags, picks a batch
 * size and calls getFeed. For the SAVED filter getFeed calls getInboxFeed with an object cursor;
 * for other filters it calls getAllInboxFeed with a key cursor. It retries when the user key is
 * missing and on network or timeout errors. Pages are appended on a background scope under a
 * mutex. clearFeed bumps a generation counter, so responses, retries and appends started before a
 * refreshFeed are dropped.
 */
package com.obvodor.inbox.data.repository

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
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.inbox.data.api.InboxFeedApi
import com.obvodor.inbox.data.local.dao.InboxUnseenMessageDao
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.data.models.InboxFeedItemModel

import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlin.time.Duration.Companion.seconds

class InboxFeedRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val inboxFeedApi: InboxFeedApi,
    private val inboxUnseenMessageDao: InboxUnseenMessageDao,
) {
    companion object {
        /**
         * Batch size for later pages; extendFeed asks for 15 items when nothing has been loaded
         * yet.
         */
        private const val LOAD_MORE_ITEM_COUNT = 10
        private const val TAG = "InboxFeedRepository"
    }

    /**
     * Chooses which API call and which cursor getFeed uses; initialize sets it, and it stays ALL
     * otherwise.
     */
    private var inboxFeedFilter = InboxFeedFilter.ALL
    /**
     * Key cursor for non-SAVED filters. It is null until a non-empty page returns a key, and
     * extendFeed treats null in both cursors as the first page.
     */
    private var lastRetrievedInboxKey: String? = null
    /**
     * Object cursor for the SAVED filter, advanced under the same rule as the key cursor.
     */
    private var lastRetrievedInboxObject: Map<String, Any?>? = null
    /**
     * Runs list appends, list reposts and the delayed retries for a missing user key off the
     * caller's coroutine.
     */
    private val internalCoroutineScope = CoroutineScope(Dispatchers.Default)
    private val inboxFeedListMutableLiveData = MutableLiveData<List<InboxFeedItemModel>>(listOf())
    /**
     * Being copy-on-write, each map over this list iterates a snapshot, so building a posted list
     * does not throw while another coroutine adds or replaces items.
     */
    val inboxFeedList = CopyOnWriteArrayList<InboxFeedItemModel>()
    /**
     * Serialises appends and reposts, so each posted list is built after a whole page has been
     * added, not part-way through one.
     */
    private val mutex = Mutex()
    /**
     * Each flag keeps a plain field next to its LiveData because postValue delivers later; the
     * synchronous getters and extendFeed's check read these fields.
     */
    private var isFeedEmpty = false
    private val isFeedEmptyMutableLiveData = MutableLiveData(isFeedEmpty)
    private var isFeedEnded = false
    private val isFeedEndedMutableLiveData = MutableLiveData(isFeedEnded)
    private var isFeedLoading = false
    private val isFeedLoadingMutableLiveData = MutableLiveData(isFeedLoading)
    private var isFeedRetry = false
    private val isFeedRetryMutableLiveData = MutableLiveData(isFeedRetry)
    /**
     * Incremented only by clearFeed. Async steps capture it first and give up if it changed.
     * Example: a page requested at generation 0 that returns after refreshFeed moved it to 1 is
     * ignored.
     */
    @Volatile
    private var feedGeneration = 0

    private fun addToInboxFeedList(newUserModelsList: List<InboxFeedItemModel>) {
        // Captured before launching, so a clearFeed between this call and the coroutine's start
        // also drops the page.
        val generation = feedGeneration
        internalCoroutineScope.launch {
            mutex.withLock {
                if (generation != feedGeneration) return@withLock
                // The posted list is built on IO, since each item's updateUnseenMessageCount takes
                // the DAO.
                withContext(Dispatchers.IO) {
                    inboxFeedList.addAll(newUserModelsList)
                    inboxFeedListMutableLiveData.postValue(
                        inboxFeedList.map {
                            it.updateUnseenMessageCount(inboxUnseenMessageDao)
                        }
                    )
                }
            }
        }
    }

    private fun clearFeed() {
        // Bumped before the reset, so callbacks still in flight see the new generation and leave
        // the emptied state alone.
        feedGeneration++
        inboxFeedList.clear()
        lastRetrievedInboxKey = null
        lastRetrievedInboxObject = null
        setFeedEmpty(false)
        setFeedEnded(false)
        setFeedLoading(false)
        setFeedRetry(false)
    }

    private fun getCurrentAppUserKey(): String? {
        // Null while the current user flow holds no data.
        return authRepository.currentAppUserFlow.value.data?.userKey
    }

    /**
     * The retry argument is one counter for both the user-key wait and the network retries, so
     * waits for the user key use up part of the network retry budget.
     */
    private suspend fun getFeed(batchSize: Int, retry: Int = 0) {
        val generation = feedGeneration
        val currentAppUserKey = getCurrentAppUserKey()
        if (currentAppUserKey == null) {
            // the user may not be loaded yet, so try again with a growing delay
            if (retry < 5) {
                // Retries are launched, not awaited, so getFeed returns at once with loading still
                // true. Delays run 1, 2, 3, 4 and 5 seconds, which makes 15 seconds before retry
                // reaches 5 and the feed is flagged for retry.
                internalCoroutineScope.launch(Dispatchers.IO) {
                    delay((retry + 1).seconds)
                    if (generation == feedGeneration) getFeed(batchSize, retry + 1)
                }
            } else {
                setFeedLoading(false)
                setFeedRetry(true)
                ObserverWrapper.recordNonFatalException("$TAG getFeed: currentAppUserKey is Null", obvoDorCrashlytics)
            }
            return
        }
        // SAVED pages are keyed by the last retrieved object; every other filter is keyed by the
        // last retrieved key.
        if (inboxFeedFilter == InboxFeedFilter.SAVED) {
            inboxFeedApi.getInboxFeed(
                currentAppUserKey,
                lastRetrievedInboxObject,
                inboxFeedFilter,
                batchSize
            ).onSuccess { inboxFeedData ->
                if (generation != feedGeneration) return@onSuccess
                inboxFeedData.status.name.let {
                    when (inboxFeedData.status) {
                        ResultStatus.SUCCESS -> {
                            inboxFeedData.let { inboxFeedData2 ->
                                if (inboxFeedData2.feedList.isNotEmpty() && inboxFeedData2.lastRetrievedObject != null) {
                                    // The cursor moves only on a non-empty page that carries one,
                                    // so an empty page keeps the previous position.
                                    this@InboxFeedRepository.lastRetrievedInboxObject = inboxFeedData2.lastRetrievedObject
                                }
                                if (inboxFeedData2.feedList.isNotEmpty()) {
                                    addToInboxFeedList(inboxFeedData2.feedList)
                                }
                                setFeedRetry(false)
                                setFeedEnded(inboxFeedData2.isFeedEnded)
                                // addToInboxFeedList appends asynchronously, so inboxFeedList may
                                // not yet hold this page. A first page therefore counts as
                                // non-empty here only once it has set the cursor.
                                setFeedEmpty(lastRetrievedInboxObject == null && inboxFeedList.isEmpty())
                            }
                        }

                        else -> {
                            inboxFeedData.status.name
                            inboxFeedData.message
                            setFeedEmpty(lastRetrievedInboxKey == null && inboxFeedList.isEmpty())
                        }
                    }
                }

                // Loading is cleared after either status, and the logged item count may not
                // include the page still being appended.
                setFeedLoading(false)
                obvoDorAnalytics.logFeedScrolling(
                    feedType = FeedType.INBOX_FEED.name,
                    feedFilter = inboxFeedFilter.name,
                    scrolledOutItems = inboxFeedList.size
                )
            }.onFailure { error ->
                if (generation != feedGeneration) return@onFailure
                try {
                    // Network and timeout errors are retried inline: getFeed suspends for 1200 ms
                    // and calls itself again, so loading stays true. After ten tries, up to 12
                    // seconds of delay, the retry flag is raised.
                    when (error) {
                        is NetworkError, is TimeoutError -> {
                            if (retry < 10) {
                                delay(1200L)
                                if (generation == feedGeneration) getFeed(batchSize, retry + 1)
                            } else {
                                isFeedEnded
                                error.toString()
                                setFeedLoading(false)
                                setFeedRetry(true)
                            }
                        }

                        else -> {
                            error.toString()
                            setFeedLoading(false)
                            setFeedRetry(true)
                        }
                    }
                } catch (e: Exception) {
                    // a retry superseded by a newer load ends with its caller
                    if (e is CancellationException) throw e
                    e.message
                    // An exception thrown during the retry path ends loading and recomputes
                    // emptiness, but leaves the retry flag unchanged.
                    setFeedLoading(false)
                    setFeedEmpty(lastRetrievedInboxObject == null && inboxFeedList.isEmpty())
                }
            }
        }
        else {
            // Same handling as the SAVED branch, but it reads and advances lastRetrievedInboxKey.
            inboxFeedApi.getAllInboxFeed(
                currentAppUserKey,
                lastRetrievedInboxKey,
                inboxFeedFilter,
                batchSize
            ).onSuccess { inboxFeedData ->
                if (generation != feedGeneration) return@onSuccess
                inboxFeedData.status.name.let {
                    when (inboxFeedData.status) {
                        ResultStatus.SUCCESS -> {
                            inboxFeedData.let { inboxFeedData2 ->
                                if (inboxFeedData2.feedList.isNotEmpty() && inboxFeedData2.lastRetrievedKey != null) {
                                    this@InboxFeedRepository.lastRetrievedInboxKey = inboxFeedData2.lastRetrievedKey
                                }
                                if (inboxFeedData2.feedList.isNotEmpty()) {
                                    addToInboxFeedList(inboxFeedData2.feedList)
                                }
                                setFeedRetry(false)
                                setFeedEnded(inboxFeedData2.isFeedEnded)
                                setFeedEmpty(lastRetrievedInboxKey == null && inboxFeedList.isEmpty())
                            }
                        }

                        else -> {
                            inboxFeedData.status.name
                            inboxFeedData.message
                            setFeedEmpty(lastRetrievedInboxKey == null && inboxFeedList.isEmpty())
                        }
                    }
                }

                setFeedLoading(false)
                obvoDorAnalytics.logFeedScrolling(
                    feedType = FeedType.INBOX_FEED.name,
                    feedFilter = inboxFeedFilter.name,
                    scrolledOutItems = inboxFeedList.size
                )
            }.onFailure { error ->
                if (generation != feedGeneration) return@onFailure
                try {
                    when (error) {
                        is NetworkError, is TimeoutError -> {
                            if (retry < 10) {
                                delay(1200L)
                                if (generation == feedGeneration) getFeed(batchSize, retry + 1)
                            } else {
                                isFeedEnded
                                error.toString()
                                setFeedLoading(false)
                                setFeedRetry(true)
                            }
                        }

                        else -> {
                            error.toString()
                            setFeedLoading(false)
                            setFeedRetry(true)
                        }
                    }
                } catch (e: Exception) {
                    // a retry superseded by a newer load ends with its caller
                    if (e is CancellationException) throw e
                    e.message
                    setFeedLoading(false)
                    setFeedEmpty(lastRetrievedInboxKey == null && inboxFeedList.isEmpty())
                }
            }
        }
    }

    /**
     * The setters update the field at once and post to LiveData, so they can be called from any
     * thread; observers see the value on the main thread later.
     */
    private fun setFeedEmpty(value: Boolean) {
        isFeedEmpty = value
        isFeedEmptyMutableLiveData.postValue(value)
    }

    private fun setFeedEnded(value: Boolean) {
        isFeedEnded = value
        isFeedEndedMutableLiveData.postValue(value)
        // The list is reposted here too, so observers get a list emission whenever the ended flag
        // is set, including when a page added no items; with its counts, as addToInboxFeedList posts it.
        internalCoroutineScope.launch {
            // Taking the mutex keeps this repost from interleaving with an append in
            // addToInboxFeedList.
            mutex.withLock { inboxFeedListMutableLiveData.postValue(inboxFeedList.map { it.updateUnseenMessageCount(inboxUnseenMessageDao) }) }
        }
    }

    private fun setFeedLoading(value: Boolean) {
        isFeedLoading = value
        isFeedLoadingMutableLiveData.postValue(value)
    }

    private fun setFeedRetry(value: Boolean) {
        isFeedRetry = value
        isFeedRetryMutableLiveData.postValue(value)
    }

    /**
     * Returns without doing anything while the feed is empty, ended or already loading. Loading is
     * set before switching to IO, so a second call in between finds the flag already true.
     */
    suspend fun extendFeed(batchSize: Int = LOAD_MORE_ITEM_COUNT) {
        val currentUserKey = getCurrentAppUserKey()
        val inboxFeedFilter = inboxFeedFilter
        currentUserKey
        inboxFeedFilter.toString()
        if (!isFeedEmpty &&
            !isFeedEnded &&
            !isFeedLoading
        ) {
            setFeedLoading(true)
            withContext(Dispatchers.IO) {
                // the first page is loaded with a larger batch
                val batchSizeToLoad =
                    if (lastRetrievedInboxKey == null && lastRetrievedInboxObject == null) {
                        // Both cursors are null on the first load and after clearFeed, so those
                        // requests ask for 15 items.
                        15
                    } else {
                        batchSize
                    }
                getFeed(batchSizeToLoad)
            }
        }
    }

    fun getInboxFeedLiveData(): LiveData<List<InboxFeedItemModel>> {
        // Not wrapped in distinctUntilChanged, unlike the flag LiveData, so every posted list
        // reaches observers.
        return inboxFeedListMutableLiveData
    }

    /**
     * The filter is stored before extendFeed, so the first request uses it. Nothing is cleared
     * here, so cursors, list and flags carry over from any earlier load.
     */
    suspend fun initialize(inboxFeedFilter: InboxFeedFilter) {
        this.inboxFeedFilter = inboxFeedFilter
        extendFeed()
    }

    fun isFeedEmpty(): Boolean {
        return isFeedEmpty
    }

    fun isFeedEmptyLiveData(): LiveData<Boolean> {
        return isFeedEmptyMutableLiveData.distinctUntilChanged()
    }

    fun isFeedEnded(): Boolean {
        return isFeedEnded
    }

    fun isFeedEndedLiveData(): LiveData<Boolean> {
        return isFeedEndedMutableLiveData.distinctUntilChanged()
    }

    fun isFeedLoading(): Boolean {
        return isFeedLoading
    }

    fun isFeedLoadingLiveData(): LiveData<Boolean> {
        return isFeedLoadingMutableLiveData.distinctUntilChanged()
    }

    fun isFeedRetryLiveData(): LiveData<Boolean> {
        // Not wrapped in distinctUntilChanged, so each setFeedRetry post reaches observers even
        // when the value repeats.
        return isFeedRetryMutableLiveData
    }

    suspend fun makeThisInboxAsSeen(inboxUID: String) {
        withContext(Dispatchers.IO) {
            try {
                // Walks every index, so each duplicate of the inboxUID is zeroed and triggers its
                // own post. Any exception is recorded to crash reporting and swallowed.
                for (inboxFeedItemPos in inboxFeedList.indices) {
                    if (inboxFeedList[inboxFeedItemPos].inboxUID == inboxUID) {
                        // Each item is replaced with a copy rather than changed in place. The list
                        // is posted once for every item whose inboxUID matches, the others with
                        // their counts.
                        inboxFeedList[inboxFeedItemPos] = inboxFeedList[inboxFeedItemPos].copy(unReadMessageCount = 0)
                        inboxFeedListMutableLiveData.postValue(inboxFeedList.map { if (it.inboxUID == inboxUID) it else it.updateUnseenMessageCount(inboxUnseenMessageDao) })
                    }
                }
            } catch (e: Exception) {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            }
        }
    }

    /**
     * The analytics event takes the filter and item count from before the clear.
     */
    suspend fun refreshFeed() {
        obvoDorAnalytics.logRefreshFeed(
            feedType = FeedType.INBOX_FEED.name,
            feedFilter = inboxFeedFilter.name,
            scrolledOutItems = inboxFeedList.size
        )
        // clearFeed resets loading to false, so extendFeed's check passes even while an older
        // request is in flight; the generation check then drops that request's result.
        clearFeed()
        extendFeed()
    }
}
