/*
 * Keeps a paged list of expert feed items in memory and publishes it, with empty, ended and
 * loading flags, through LiveData. Paging is guarded by a mutex that extendFeed takes with a fixed
 * owner and that getFeed releases only once a page has been applied or a non-retryable failure is
 * handled. The lock therefore stays held across getFeed's one-second retries. Refreshes clear the
 * state under the same mutex before loading the first page again, and wallet WITHDRAW, DEBIT or
 * CREDIT events trigger such a refresh.
 */
package com.obvodor.obvodor.feeds.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.google.gson.Gson
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.enums.ABTestingType
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.connectivity.repos.RealtimeStateEmitter
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.content.data.models.user.VerySmallUserProfileModel
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import com.obvodor.obvodor.feeds.apis.AllExpertsFeedApi
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AllExpertFeedRepository @Inject constructor(
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val authRepository: AuthRepository,
    private val expertFeedApi: AllExpertsFeedApi,
    private val realtimeStateEmitter: RealtimeStateEmitter,
    private val obvoDorLocally: ObvoDorLocally,
    private val userWalletRepository: UserWalletRepository,
    private val featuresForNewUserRepository: FeaturesForNewUserRepository
){
    companion object {
        private const val LOAD_MORE_ITEM_COUNT = 10L
        private const val TAG = "AllExpertFeedRepository"
    }

    /**
     * Runs the wallet-event collector and the first-online-user search; cancelAllJobs cancels it
     * for good.
     */
    private val internalCoroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Read and JSON-decoded once on first access, then kept for the repository's lifetime, so
     * later preference changes are not seen.
     */
    @get:JvmName("utmCampaignFromLocalValue")
    private val utmCampaignFromLocal by lazy {
        obvoDorLocally
            .getFromObvoDorSharedPreferences(
                obvoDorLocally.obvoDorSharedPrefKeys.utmCampaign
            )?.let {
                Gson().fromJson(it, String::class.java)
            }
    }
    @get:JvmName("userLanguageFromLocalValue")
    private val userLanguageFromLocal by lazy {
        obvoDorLocally
            .getFromObvoDorSharedPreferences(
                obvoDorLocally.obvoDorSharedPrefKeys.userLanguage
            )?.let {
                Gson().fromJson(it, String::class.java)
            }
    }
    /**
     * Set by initialize; sent with each request and logged as "ALL" when null.
     */
    private var feedFilterString: String? = null
    /**
     * Paging cursor from the last non-empty page; null means no page has been kept yet, which
     * feeds into the empty check.
     */
    private var lastRetrievedUserKey: String? = null
    private val mutex = Mutex()
    /**
     * Once non-null it is never replaced, because the search only runs while it is null.
     */
    private var fistOnlineUserInFeed : VerySmallUserProfileModel?=null
    /**
     * Every lock and unlock in extendFeed and getFeed uses this owner, so a second concurrent
     * extendFeed finds the lock already held by the same owner.
     */
    private val mutexOwner = "extendFeed"
    /**
     * Receives the same ArrayList instance as expertUserFeedList, so observers hold the live
     * backing list rather than a snapshot.
     */
    private val expertUserFeedListMutableLiveData =
        MutableLiveData<ArrayList<Any>>(ArrayList())
    private val expertUserFeedList = ArrayList<Any>()
    private val isFeedEmptyMutableLiveData = MutableLiveData<Boolean>(false)
    private val isFeedEndedMutableLiveData = MutableLiveData<Boolean>(false)
    private val isFeedLoadingMutableLiveData = MutableLiveData<Boolean>(false)
    /**
     * Plain copies of the LiveData flags, readable synchronously by extendFeed's gate and the
     * public getters.
     */
    private var isFeedEmpty = false
    private var isFeedEnded = false
    private var isFeedLoading = false

    init {
        // Reload the feed whenever a wallet transaction event arrives
        internalCoroutineScope.launch {
            realtimeStateEmitter.getRealtimeServerStatesFlow(
                source = "wallet~event",
                dataFiltersMap = hashMapOf()
            ).collect { pair ->
                val response = pair.first
                val name = response.optString("name")

                // Other event names are ignored; refreshFeed waits on the mutex, so an in-flight
                // page load finishes first.
                if (
                    name == "WITHDRAW" ||
                    name == "DEBIT" ||
                    name == "CREDIT"
                ) {
                    refreshFeed()
                }
            }
        }
    }

    private fun addToExpertUserFeedList(newUserModelsList: List<Any>) {
        expertUserFeedList.addAll(newUserModelsList)
        expertUserFeedListMutableLiveData.postValue(expertUserFeedList)
    }

    /**
     * clearFeed takes the lock without an owner and suspends until any running page load releases
     * it. setFeedEnded also reposts the now-empty list.
     */
    private suspend fun clearFeed() {
        mutex.withLock {
            expertUserFeedList.clear()
            lastRetrievedUserKey = null
            setFeedEmpty(false)
            setFeedEnded(false)
            setFeedLoading(false)
        }
    }

    /**
     * Searches only while the wallet flow explicitly reports false (null does not count), no first
     * user is recorded and no demo chat was shown. If this page has no user with healingStatus 1,
     * null is stored and a later page can try again.
     */
    private fun findFirstOnlineUserFromThisFeed(newList : List<Any>){
        internalCoroutineScope
            .launch (Dispatchers.IO){
                val isWalletExist = isUserWalletExist()
                val firstOnlineUserFromThisFeed = fistOnlineUserInFeed
                val isAnyDemoChatLaunched = getIsDemoChatWindowHasBeenShown()

                if (isWalletExist == false
                    && firstOnlineUserFromThisFeed==null
                    && !isAnyDemoChatLaunched
                    ){

                    val mappedElems = newList.firstOrNull {
                        it is VerySmallUserProfileModel && (it.healingStatus == 1)
                    } as? VerySmallUserProfileModel
                    setFistOnlineUserInFeed(mappedElems)
                }
            }
    }

    private fun getCurrentAppUserKey() =
        authRepository.currentAppUserFlow.value.data?.userKey

    /**
     * Caller must hold the mutex. Each exit path either releases it or recurses, and the retries
     * keep the lock and the loading flag set.
     */
    private suspend fun getFeed(count: Long, startAt: String?) {
        val currentAppUserKey = getCurrentAppUserKey()
        val feedTypeByABTesting = getFeedABTestingType()
        if (currentAppUserKey == null || feedTypeByABTesting == null) {
            // User not loaded yet, retry shortly
            delay(1000)
            getFeed(count,startAt)
            return
        }

        // Language prefers the value on the current user and falls back to the cached preference.
        val getAllFeedData = expertFeedApi.getAllExpertFeed(
            currentAppUserKey = currentAppUserKey,
            feedABTestingType = feedTypeByABTesting,
            lastRetrievedUserKey = lastRetrievedUserKey,
            feedFilterString = feedFilterString,
            startAt = startAt,
            utmCampaign = getUtmCampaignFromLocal(),
            language = getUserLanguage() ?: getUserLanguageFromLocal()
        )
                getAllFeedData.onSuccess {
                    when (it.status) {
                        ResultStatus.SUCCESS -> {
                            // A forced refresh replaces the list and adopts the returned key even
                            // when it is null.
                            if (it.isFeedForceRefreshed) {
                                expertUserFeedList.clear()
                                setFeedEnded(false)
                                lastRetrievedUserKey = it.lastRetrievedKey
                                addToExpertUserFeedList(it.feedList)
                                // Empty only with no cursor and no items. For example, a first
                                // page with zero items and a null key gives true, while the same
                                // page after earlier items gives false.
                                setFeedEmpty(
                                    lastRetrievedUserKey == null && expertUserFeedList.isEmpty()
                                )
                                findFirstOnlineUserFromThisFeed(newList = it.feedList)
                            } else {
                                // An empty page or a null key leaves the previous cursor in place,
                                // so the next request resumes from the last good key.
                                if (it.feedList.isNotEmpty() && it.lastRetrievedKey != null) {
                                    lastRetrievedUserKey = it.lastRetrievedKey
                                }
                                addToExpertUserFeedList(it.feedList)
                                setFeedEnded(it.isFeedEnded)
                                setFeedEmpty(lastRetrievedUserKey == null && expertUserFeedList.isEmpty())
                                findFirstOnlineUserFromThisFeed(newList = it.feedList)
                            }
                        }

                        else -> {
                            setFeedEmpty(lastRetrievedUserKey == null && expertUserFeedList.isEmpty())
                        }
                    }
                    // Reached for every response the API call returns successfully, including
                    // non-SUCCESS statuses, before the lock is released.
                    setFeedLoading(false)

                    obvoDorAnalytics.logFeedScrolling(
                        feedType = FeedType.EXPERTS_FEED.name,
                        feedFilter = feedFilterString ?: "ALL",
                        scrolledOutItems = expertUserFeedList.size
                    )

                    if (mutex.isLocked)
                        mutex.unlock(mutexOwner)
                }.onFailure {
                    try {
                        // Network and timeout errors retry after a second with the lock still
                        // held. Any other error ends the load and releases the lock.
                        when (it) {
                            is NetworkError,
                            is TimeoutError -> {
                                // Transient network problem, retry after a short delay
                                delay(1000)
                                getFeed(count,startAt)
                            }
                            else -> {
                                setFeedLoading(false)
                                setFeedEmpty(lastRetrievedUserKey == null && expertUserFeedList.isEmpty())
                                if (mutex.isLocked)
                                    mutex.unlock(mutexOwner)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception raised during the retry, including one from the recursive
                        // call, also ends up here.
                        setFeedLoading(false)
                        setFeedEmpty(lastRetrievedUserKey == null && expertUserFeedList.isEmpty())
                        if (mutex.isLocked)
                            mutex.unlock(mutexOwner)
                    }
                }

    }


    private fun getFeedABTestingType(): ABTestingType? =
        authRepository.currentAppUserFlow.value.data?.feedByABTesting

    /**
     * A missing preference, or a stored value that decodes to null, counts as not shown.
     */
    private fun getIsDemoChatWindowHasBeenShown() =
        obvoDorLocally
            .getFromObvoDorSharedPreferences(
                obvoDorLocally.obvoDorSharedPrefKeys.isDemoChatWindowShown
            )?.let {
                Gson().fromJson(it, Boolean::class.java)
            } ?: false

    private fun getUserLanguage() : String? =
        authRepository.currentAppUserFlow.value.data?.language

    private fun getUserLanguageFromLocal(): String? {
        return userLanguageFromLocal
    }

    private fun getUtmCampaignFromLocal() : String?{
        return utmCampaignFromLocal
    }

    private fun isUserWalletExist() : Boolean? =
        userWalletRepository.currentAppUserWalletFlow.value.data?.isWalletExist



    private fun setFeedEmpty(value: Boolean) {
        isFeedEmpty = value
        isFeedEmptyMutableLiveData.postValue(isFeedEmpty)
    }

    /**
     * Also reposts the list, which is how clearFeed and forced refreshes publish the change.
     */
    private fun setFeedEnded(value: Boolean) {
        isFeedEnded = value
        isFeedEndedMutableLiveData.postValue(isFeedEnded)
        expertUserFeedListMutableLiveData.postValue(expertUserFeedList)
    }

    private fun setFeedLoading(value: Boolean) {
        isFeedLoading = value
        isFeedLoadingMutableLiveData.postValue(isFeedLoading)
    }

    /**
     * Only a non-null user is handed on to the new-user features repository.
     */
    private fun setFistOnlineUserInFeed(value: VerySmallUserProfileModel?) {
        fistOnlineUserInFeed = value
        fistOnlineUserInFeed?.let {
            featuresForNewUserRepository.setFirstOnlineUserData(
                userKey = it.userKey,
                userName = it.userName,
                userProfilePictureUri = it.userProfilePictureUri
            )
        }
    }


    /**
     * A cancelled scope cannot run new work, so wallet-triggered refreshes stop for good.
     */
    fun cancelAllJobs() {
        internalCoroutineScope.cancel()
    }

    suspend fun extendFeed(count: Long, startAt: String? = null) {
        try {
            // tryLock returns false when another owner holds the lock. It throws
            // IllegalStateException when this owner already holds it, as when another extendFeed
            // is running. Both cases return without loading.
            if (!mutex.tryLock(mutexOwner)) return
        } catch (e: IllegalStateException) {
            return
        }
        // The flags are snapshotted after the lock is taken, so no other load can change them
        // between the check and setting loading.
        val isFeedEmpty = isFeedEmpty
        val isFeedEnded = isFeedEnded
        val isFeedLoading = isFeedLoading
        if (!isFeedEmpty && !isFeedEnded && !isFeedLoading) {
            // The loading flag is set before switching threads, so observers see it before the
            // request starts.
            setFeedLoading(true)
            try {
                withContext(Dispatchers.IO) {
                    getFeed(count, startAt)
                }
            } catch (e: CancellationException) {
                // On cancellation the loading flag and the lock are reset, and the exception is
                // rethrown so that cancellation still propagates.
                setFeedLoading(false)
                if (mutex.holdsLock(mutexOwner))
                    mutex.unlock(mutexOwner)
                throw e
            }
        } else {
            // A load that is blocked because the feed is empty, ended or already loading still has
            // to give back the lock it just took.
            if(mutex.isLocked)
                mutex.unlock(mutexOwner)
        }
    }

    /**
     * Returns the mutable backing list itself.
     */
    fun getExpertUserFeedList() = expertUserFeedList

    fun getExpertUserFeedLiveData() =
        expertUserFeedListMutableLiveData as LiveData<ArrayList<Any>>

    /**
     * The filter must be set before the call, because getFeed reads it from the field.
     */
    suspend fun initialize(feedFilterString: String?) {
        this.feedFilterString = feedFilterString
        extendFeed(LOAD_MORE_ITEM_COUNT)
    }

    fun isFeedEmpty(): Boolean {
        return isFeedEmpty
    }

    fun isFeedEmptyLiveData(): LiveData<Boolean> {
        return isFeedEmptyMutableLiveData as LiveData<Boolean>
    }

    fun isFeedEnded(): Boolean {
        return isFeedEnded
    }

    fun isFeedEndedLiveData(): LiveData<Boolean> {
        return isFeedEndedMutableLiveData as LiveData<Boolean>
    }

    fun isFeedLoading(): Boolean {
        return isFeedLoading
    }

    fun isFeedLoadingLiveData(): LiveData<Boolean> {
        return isFeedLoadingMutableLiveData as LiveData<Boolean>
    }

    /**
     * Logs the refresh with the pre-clear item count, then loads the first page with no cursor.
     */
    suspend fun refreshFeed() {
        obvoDorAnalytics.logRefreshFeed(
            feedType = FeedType.EXPERTS_FEED.name,
            feedFilter = feedFilterString ?: "ALL",
            scrolledOutItems = expertUserFeedList.size
        )
        clearFeed()
        extendFeed(LOAD_MORE_ITEM_COUNT)
    }

    suspend fun refreshFeedWithLastKey() {
        // The key is captured before clearFeed nulls it; it then goes out as startAt while
        // lastRetrievedUserKey is null.
        val key = lastRetrievedUserKey
        obvoDorAnalytics.logRefreshFeed(
            feedType = FeedType.EXPERTS_FEED.name,
            feedFilter = feedFilterString ?: "ALL",
            scrolledOutItems = expertUserFeedList.size
        )
        clearFeed()
        extendFeed(LOAD_MORE_ITEM_COUNT, key)
    }


}
