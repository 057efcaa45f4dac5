/*
 * Keeps a paged list of onboarding items for the experts feed, fetched through
 * OnBoardingWithFeedApi and exposed both as a plain list and as LiveData. Callers run initialize
 * with a pseudo user key, then extendFeed for each further page and refreshFeed to start over. The
 * init block also refreshes once when the auth flow first emits a user. Loading, empty and ended
 * flags make extendFeed skip requests, and feedGeneration drops responses that arrive after a
 * refresh. Work runs on Default and IO dispatchers, so every LiveData update goes through
 * postValue.
 */
package com.obvodor.obvodor.onboarding.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.obvodor.onboarding.data.apis.OnBoardingWithFeedApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlin.time.Duration.Companion.seconds

class OnBoardingWithFeedRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val onBoardingWithFeedApi: OnBoardingWithFeedApi
) {

    companion object {
        private const val TAG = "OnBoardingWithFeedRepo"
        private const val LOAD_MORE_ITEM_COUNT = 10L
        private const val FEED_FILTER_STRING = "ONBOARDING"
    }

    private val internalCoroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    private val expertUserFeedListMutableLiveData: MutableLiveData<ArrayList<Any>> =
        MutableLiveData(arrayListOf())
    /**
     * Public and changed in place, and the LiveData is posted this same instance each time, so its
     * observers hold the live list rather than snapshots.
     */
    val expertUserFeedList: ArrayList<Any> = arrayListOf()
    private var lastRetrievedUserKey: String? = null
    private var isFeedEmpty: Boolean = false
    private val isFeedEmptyMutableLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private var isFeedEnded: Boolean = false
    private val isFeedEndedMutableLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private var isFeedLoading: Boolean = false
    private val isFeedLoadingMutableLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private var pseudoUserKey: String? = null
    @Volatile
    private var feedGeneration: Int = 0

    internal var isFeedInitializeByUser: Boolean = false

    private fun addToExpertUserFeedList(newUserModelsList: List<Any>) {
        expertUserFeedList.addAll(newUserModelsList)
        expertUserFeedListMutableLiveData.postValue(expertUserFeedList)
    }

    private fun clearFeed() {
        // Bumped before the list is cleared, so an in-flight getFeed cannot append its old page to
        // the fresh feed.
        feedGeneration++
        expertUserFeedList.clear()
        lastRetrievedUserKey = null
        setFeedEmpty(false)
        setFeedEnded(false)
        setFeedLoading(false)
    }

    private fun getCurrentAppUserKey() : String?{
        return authRepository.currentAppUserFlow.value.data?.userKey
    }

    private suspend fun getFeed(
        requestSize: Long,
        lastRetrievedUserKey: String?,
        callerUserKey:String?,
        pseudoUserKey:String
    ) {
        val requestGeneration = feedGeneration
        val result = onBoardingWithFeedApi.getListenersFeed(
            lastRetrievedUserKey = lastRetrievedUserKey,
            currentAppUserKey = callerUserKey,
            pseudoUserKey = pseudoUserKey
        )
        // A stale result is dropped entirely, including the loading reset, because clearFeed
        // already reset that flag.
        if (requestGeneration != feedGeneration) return
        if (result.isSuccess) {
            val response = result.getOrThrow()
            when(response.status){
                ResultStatus.SUCCESS -> {
                    if (response.feedList.isNotEmpty()) {
                        // The cursor only moves to a key the API actually returned, so a non-empty
                        // page without a key keeps the previous cursor.
                        if (response.lastRetrievedKey != null) {
                            this.lastRetrievedUserKey = response.lastRetrievedKey
                        }
                    }
                    addToExpertUserFeedList(response.feedList)
                    setFeedEnded(response.isFeedEnded)
                    // Empty means no cursor was ever stored and nothing is listed, which happens
                    // when the first page has no items.
                    setFeedEmpty(this.lastRetrievedUserKey == null && expertUserFeedList.isEmpty())
                }
                else -> {
                    setFeedEmpty(this.lastRetrievedUserKey == null && expertUserFeedList.isEmpty())
                }
            }
            setFeedLoading(false)
            obvoDorAnalytics.logFeedScrolling(FeedType.EXPERTS_FEED.name, FEED_FILTER_STRING,expertUserFeedList.size)
        } else {
            if (result.isFailure){
                val failureException = result.exceptionOrNull()
                if (failureException != null) {
                    setFeedLoading(false)
                    try {
                        // Loading was cleared just above, so the retried extendFeed passes its
                        // guard after a one-second delay. Each further network or timeout failure
                        // schedules another retry in the same way.
                        if (failureException is NetworkError || failureException is TimeoutError) {
                            // Connectivity problem: wait a moment and try again
                            delay(1.seconds)
                            extendFeed(requestSize,pseudoUserKey)
                        } else {
                            setFeedEmpty(this.lastRetrievedUserKey == null && expertUserFeedList.isEmpty())
                        }
                    } catch (exception: Exception) {
                        setFeedEmpty(this.lastRetrievedUserKey == null && expertUserFeedList.isEmpty())
                    }
                }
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
        // Also reposts the current list, so list observers are notified whenever the ended flag is
        // set.
        expertUserFeedListMutableLiveData.postValue(expertUserFeedList)
    }

    private fun setFeedLoading(value: Boolean) {
        isFeedLoading = value
        isFeedLoadingMutableLiveData.postValue(value)
    }

    suspend fun extendFeed(count: Long,pseudoUserKey:String) {
        // While loading, only one request is made, and none after the feed turns out empty or
        // ended. refreshFeed works only because clearFeed resets all three flags first.
        if (isFeedEmpty || isFeedEnded || isFeedLoading) return
        setFeedLoading(true)
        withContext(Dispatchers.IO){
            // The cursor and user key are read inside the IO block, right before the call, so the
            // request uses the values current at that moment.
            val lastRetrievedUserKey = this@OnBoardingWithFeedRepository.lastRetrievedUserKey
            val currentAppUserKey = getCurrentAppUserKey()
            getFeed(count, lastRetrievedUserKey,currentAppUserKey,pseudoUserKey)
        }
    }

    fun getExpertUserFeedLiveData(): LiveData<ArrayList<Any>> {
        return expertUserFeedListMutableLiveData
    }

    suspend fun initialize(pseudoUserKey: String) {
        this.pseudoUserKey = pseudoUserKey
        extendFeed(LOAD_MORE_ITEM_COUNT,pseudoUserKey)
    }

    fun isFeedEmpty(): Boolean = isFeedEmpty

    /**
     * Each call wraps the source in a new distinctUntilChanged LiveData, which skips reposts of an
     * unchanged value.
     */
    fun isFeedEmptyLiveData(): LiveData<Boolean> = isFeedEmptyMutableLiveData.distinctUntilChanged()

    fun isFeedEnded(): Boolean = isFeedEnded

    fun isFeedEndedLiveData(): LiveData<Boolean> = isFeedEndedMutableLiveData.distinctUntilChanged()

    fun isFeedLoading(): Boolean = isFeedLoading

    fun isFeedLoadingLiveData(): LiveData<Boolean> = isFeedLoadingMutableLiveData.distinctUntilChanged()


    suspend fun refreshFeed() {
        // The size is logged before clearFeed empties the list.
        obvoDorAnalytics.logRefreshFeed(FeedType.EXPERTS_FEED.name,FEED_FILTER_STRING,expertUserFeedList.size)
        clearFeed()
        // Nothing is loaded until initialize has set pseudoUserKey.
        extendFeed(LOAD_MORE_ITEM_COUNT,pseudoUserKey ?: return)
    }

    init {
        internalCoroutineScope.launch {
            // Only the first emission that carries a user triggers a refresh. Because the flag is
            // internal, code in the module can set it beforehand to skip this refresh.
            authRepository.currentAppUserFlow.collectLatest { obvoDorUserResource ->
                if (!isFeedInitializeByUser && obvoDorUserResource.data != null) {
                    isFeedInitializeByUser = true
                    // If initialize has not run yet, this still clears the feed but loads nothing,
                    // because pseudoUserKey is null.
                    refreshFeed()
                }
            }
        }
    }
}
