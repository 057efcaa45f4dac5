/*
 * Pages the signed-in user's wallet transactions from WalletTransactionApi into one in-memory list
 * and publishes that list, its empty, ended, loading and retry flags, and single transaction
 * details to observers. A page load runs extendFeed, which sets loading and calls getFeed on the
 * IO dispatcher. getFeed sends the stored cursor, parses the rows, appends them and clears
 * loading. clearFeed bumps a generation counter, so any request or scheduled retry from an earlier
 * load drops its result; refreshFeed is clearFeed followed by extendFeed. A missing user key or a
 * network or timeout error is retried up to five times before the retry flag is raised.
 */
package com.obvodor.obvodor.wallet.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.models.feedrelated.FeedFilter
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.payments.data.transactions.enums.TimePresetType
import com.obvodor.payments.data.transactions.enums.TransactionType
import com.obvodor.payments.data.transactions.model.TransactionDetailModel
import com.obvodor.payments.data.transactions.model.WalletTransactionModel
import com.obvodor.obvodor.wallet.data.apis.WalletTransactionApi
import com.obvodor.obvodor.wallet.data.models.ObvoDorWalletResource
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletTransactionsFeedRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val walletTransactionsApi: WalletTransactionApi,
) {

    /**
     * Runs the delayed retries for a missing user key, outside the caller's coroutine. Once
     * clearRepository cancels this scope, no retry launched here runs.
     */
    private val internalCoroutineScope by lazy { CoroutineScope(Dispatchers.Default) }
    /**
     * The same ArrayList instance is posted on every update, so observers hold a reference to this
     * list as it keeps changing.
     */
    private val walletTransactionsFeedList = arrayListOf<WalletTransactionModel>()

    /**
     * These three flags are public to read but change only through the setters below, which also
     * post them to the matching LiveData.
     */
    var isFeedEnded = false
        private set
    var isFeedEmpty = false
        private set
    var isFeedLoading = false
        private set
    private var isFeedRetry = false
    /**
     * Paging cursor taken from the "lo" key of the last response and sent with the next request.
     * It is null before the first page and after clearFeed.
     */
    private var lastObject: String? = null
    /**
     * Read from IO and Default threads. getFeed captures it at the start and compares it after
     * each suspension, so only a load started after the latest clearFeed may touch state.
     */
    @Volatile
    private var feedGeneration = 0

    private val walletTransactionsFeedListMutableLiveData = MutableLiveData<ArrayList<WalletTransactionModel>>()
    fun getWalletTransactionsFeedListLiveData(): LiveData<ArrayList<WalletTransactionModel>> =
        walletTransactionsFeedListMutableLiveData

    /**
     * Appends, then posts the whole accumulated list rather than only the new rows.
     */
    private fun addToResultFeedList(newUserModelsList: List<WalletTransactionModel>) {
        walletTransactionsFeedList.addAll(newUserModelsList)
        walletTransactionsFeedListMutableLiveData.postValue(walletTransactionsFeedList)
    }

    private val isFeedEmptyMutableLiveData = MutableLiveData(false)
    fun isFeedEmptyLiveData(): LiveData<Boolean> =
        isFeedEmptyMutableLiveData.distinctUntilChanged()

    private val isFeedEndedMutableLiveData = MutableLiveData(false)
    fun isFeedEndedLiveData(): LiveData<Boolean> =
        isFeedEndedMutableLiveData.distinctUntilChanged()

    private val isFeedLoadingMutableLiveData = MutableLiveData(false)
    fun isFeedLoadingLiveData(): LiveData<Boolean> =
        isFeedLoadingMutableLiveData.distinctUntilChanged()

    private val isFeedRetryMutableLiveData = MutableLiveData(false)
    /**
     * Not passed through distinctUntilChanged, so each post reaches observers even when the value
     * repeats.
     */
    fun isFeedRetryLiveData(): LiveData<Boolean> =
        isFeedRetryMutableLiveData

    /**
     * Starts as null, and filterNotNull hides null from collectors, so clearTransactionDetailFlow
     * can reset the state without emitting anything.
     */
    private val transactionDetailMutableStateFlow = MutableStateFlow<ObvoDorWalletResource<TransactionDetailModel>?>(null)
    fun getTransactionDetailFlow(): Flow<ObvoDorWalletResource<TransactionDetailModel>> =
        transactionDetailMutableStateFlow.filterNotNull()

    private fun getCurrentAppUserKey(): String? {
        val user: ObvoDorUser? = authRepository.currentAppUserFlow.value.data
        return user?.userKey
    }

    /**
     * retry counts attempts for this page. It starts at 0 and goes up by one per retry, and the
     * page gives up at 5.
     */
    private suspend fun getFeed(
        filter: List<TransactionType>,
        timePreset: TimePresetType?,
        batchSize: Int,
        retry: Int = 0,
    ) {
        val generation = feedGeneration
        val currentAppUserKey = getCurrentAppUserKey()
        if (currentAppUserKey == null) {
            if (retry < 5) {
                // Wait a little longer on each attempt for the signed-in user to become available
                internalCoroutineScope.launch(Dispatchers.IO) {
                    // The wait grows per attempt: 1 s, 2 s, 3 s, 4 s, 5 s, about 15 s in all. The
                    // caller returns at once, and loading stays true until a later attempt ends
                    // it.
                    delay((retry + 1).seconds)
                    // Skips the retry if clearFeed ran during the wait.
                    if (generation != feedGeneration) return@launch
                    getFeed(filter, timePreset, batchSize, retry + 1)
                }
                return
            }
            setFeedLoading(false)
            setFeedRetry(true)
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("WalletTransactionsFeedR getFeed: currentAppUserKey is Null"))
            return
        }

        val result: Result<HashMap<String, Any?>> = walletTransactionsApi.getAllTransactions(
            currentAppUserKey,
            lastObject, batchSize,
            filter,
            timePreset
        )

        // Drops the response if clearFeed ran while the request was in flight, so stale rows never
        // land in the fresh list.
        if (generation != feedGeneration) return

        result.exceptionOrNull().let {
            if (it == null) {
                val value = result.getOrThrow()

                // If the response has no "lo", the cursor becomes null. setFeedEmpty below uses
                // that to tell a first page with no data apart from a later one.
                val lastObject = value["lo"]?.toString()
                this@WalletTransactionsFeedRepository.lastObject = lastObject

                // Only a string that reads "true", ignoring case, ends the feed; a missing key or
                // any other value keeps paging open.
                val isFeedEnded = value["isFeedEnded"]?.toString()?.toBoolean() ?: false
                setFeedEnded(isFeedEnded)

                // A "result" that is not a list is treated as a page with no rows.
                val transactionsList = value["result"] as? List<HashMap<String, Any?>> ?: listOf()
                val walletTransactionsList = arrayListOf<WalletTransactionModel>()

                // Each row is parsed on its own, and a row that throws is reported and skipped. A
                // page can therefore add fewer rows than batchSize.
                transactionsList.forEach { transaction ->
                    try {
                        val walletTransaction = WalletTransactionModel.createFromMap(transaction)
                        walletTransactionsList += walletTransaction
                    } catch (exception: Exception) {
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("WalletTransactionsFeedR: createFromMap $exception"))
                    }
                }
                addToResultFeedList(walletTransactionsList)

                setFeedRetry(false)
                // Empty only when there is no cursor and nothing has been collected. For example,
                // a first page with no "lo" and no rows gives true, and extendFeed then refuses to
                // load until clearFeed.
                setFeedEmpty(this@WalletTransactionsFeedRepository.lastObject == null && walletTransactionsFeedList.isEmpty())
                setFeedLoading(false)

                // Logs the total collected so far, not the size of this page.
                obvoDorAnalytics.logFeedScrolling(
                    FeedType.USER_WISE_TRANSACTIONS.name,
                    FeedFilter.WALLET_TRANSACTIONS.name,
                    walletTransactionsFeedList.size
                )
            } else {
                try {
                    // Volley network and timeout errors are retried in this same coroutine after
                    // 1200 ms, up to five times. Every other error raises the retry flag at once.
                    if (it is NetworkError || it is TimeoutError) {
                        if (retry < 5) {
                            delay(1200)
                            if (generation != feedGeneration) return
                            getFeed(filter, timePreset, batchSize, retry + 1)
                        } else {
                            setFeedLoading(false)
                            setFeedRetry(true)
                        }
                    } else {
                        setFeedLoading(false)
                        setFeedRetry(true)
                    }
                } catch (exception: Exception) {
                    // a retry superseded by a newer load ends with its caller
                    if (exception is CancellationException) throw exception
                    // This path clears loading and recomputes empty, but leaves the retry flag
                    // unchanged.
                    setFeedLoading(false)
                    setFeedEmpty(this@WalletTransactionsFeedRepository.lastObject == null && walletTransactionsFeedList.isEmpty())
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("WalletTransactionsFeedR: getFeed Exception $exception"))
                }
            }
        }
    }

    private fun setFeedEmpty(empty: Boolean) {
        isFeedEmpty = empty
        isFeedEmptyMutableLiveData.postValue(empty)
    }

    /**
     * Also reposts the current list, so list observers get an update even when a page adds no
     * rows.
     */
    private fun setFeedEnded(ended: Boolean) {
        isFeedEnded = ended
        isFeedEndedMutableLiveData.postValue(ended)
        walletTransactionsFeedListMutableLiveData.postValue(walletTransactionsFeedList)
    }

    private fun setFeedLoading(loading: Boolean) {
        isFeedLoading = loading
        isFeedLoadingMutableLiveData.postValue(loading)
    }

    private fun setFeedRetry(retry: Boolean) {
        isFeedRetry = retry
        isFeedRetryMutableLiveData.postValue(retry)
    }

    fun clearFeed() {
        // Resets paging state and the loading flag; a request still in flight sees the new
        // generation and discards its result.
        feedGeneration++
        setFeedLoading(false)
        // Clears the same instance observers already hold.
        walletTransactionsFeedList.clear()
        lastObject = null
        setFeedEmpty(false)
        setFeedEnded(false)
        setFeedRetry(false)
    }

    /**
     * Only stops work in the internal scope. Feed state and the in-memory list are kept.
     */
    fun clearRepository() {
        internalCoroutineScope.cancel()
    }

    suspend fun initialize(
        filters: List<TransactionType>,
        timePreset: TimePresetType?
    ) {
        extendFeed(
            filter = filters,
            timePreset = timePreset,
            batchSize =  LOAD_MORE_ITEM_COUNT
        )
    }

    suspend fun refreshFeed(
        filters: List<TransactionType>,
        timePreset: TimePresetType?
    ) {

        // Logged before clearFeed, so it records the size of the feed about to be discarded.
        obvoDorAnalytics.logRefreshFeed(
            FeedType.USER_WISE_TRANSACTIONS.name,
            FeedFilter.WALLET_TRANSACTIONS.name,
            walletTransactionsFeedList.size
        )

        clearFeed()

        extendFeed(
            filter = filters,
            timePreset = timePreset,
            batchSize =  LOAD_MORE_ITEM_COUNT
        )
    }

    /**
     * Does nothing while the feed is empty, ended or already loading. Setting loading before the
     * request keeps a second call from fetching the same page twice.
     */
    suspend fun extendFeed(
        filter: List<TransactionType>,
        timePreset: TimePresetType?,
        batchSize: Int = LOAD_MORE_ITEM_COUNT
    ) {
        val isFeedEmpty = isFeedEmpty
        val isFeedEnded = isFeedEnded
        val isFeedLoading = isFeedLoading

        if (!isFeedEmpty && !isFeedEnded && !isFeedLoading) {
            setFeedLoading(true)
            withContext(Dispatchers.IO) {
                getFeed(
                    filter = filter,
                    timePreset = timePreset,
                    batchSize = batchSize
                )
            }
        }
    }

    /**
     * Emits Loading before any work, and again on each retry. Unlike the feed, it has no
     * generation check, so a late retry can still overwrite a newer request's result.
     */
    suspend fun getTransactionDetails(transactionKey: String, retry: Int = 0) {
        transactionDetailMutableStateFlow.emit(ObvoDorWalletResource.Loading())
        val currentAppUserKey = getCurrentAppUserKey()
        if (currentAppUserKey == null) {
            if (retry < 5) {
                internalCoroutineScope.launch(Dispatchers.IO) {
                    // Uses the same 1 s to 5 s growing wait as the feed path, then emits an error
                    // after the fifth retry.
                    delay((retry+1).seconds)
                    getTransactionDetails(transactionKey, retry + 1)
                }
                return
            }
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("WalletTransactionsFeedR getTransactionDetails: currentAppUserKey is Null"))
            transactionDetailMutableStateFlow.emit(ObvoDorWalletResource.Error("Something Went Wrong: Try after sometime"))
            return
        }

        val result = walletTransactionsApi.getTransactionDetails(
            currentAppUserKey,
            transactionKey
        )

        result.exceptionOrNull().let {
            if (it == null) {
                val value = result.getOrThrow()

                // A missing or non-map "result" reaches createFromMap as an empty map. Any
                // exception it throws becomes an Error resource.
                val details = value["result"] as? HashMap<String, Any> ?: hashMapOf()

                try {
                    val transactionDetails = TransactionDetailModel.createFromMap(details)
                    transactionDetailMutableStateFlow.emit(ObvoDorWalletResource.Success(transactionDetails))
                } catch (exception: Exception) {
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("WalletTransactionsFeedR: getTransactionDetails createFromMap $exception"))
                    transactionDetailMutableStateFlow.emit(ObvoDorWalletResource.Error("Something Went Wrong: Try after sometime"))
                }
            } else {
                if (it is NetworkError || it is TimeoutError) {
                    if (retry < 5) {
                        // Retried in the same coroutine after 1200 ms, up to five times, after
                        // which a network error is emitted.
                        delay(1200)
                        getTransactionDetails(transactionKey, retry + 1)
                    } else {
                        transactionDetailMutableStateFlow.emit(ObvoDorWalletResource.Error("Network Error: Try after sometime"))
                    }
                } else if (it is ObvoDorServerError) {
                    // Server errors pass their own message through, with a generic message when it
                    // is null.
                    transactionDetailMutableStateFlow.emit(ObvoDorWalletResource.Error(it.message ?: "Something went wrong"))
                } else {
                    transactionDetailMutableStateFlow.emit(ObvoDorWalletResource.Error("Something went wrong"))
                }
            }
        }
    }

    suspend fun clearTransactionDetailFlow() {
        // Because filterNotNull hides null, collectors see nothing new until the next
        // getTransactionDetails call emits Loading.
        transactionDetailMutableStateFlow.emit(null)
    }


    companion object {
        private const val TAG = "WalletTransactionsFeedR"
        /**
         * Number of rows requested per page by initialize, refreshFeed and a default extendFeed
         * call.
         */
        private const val LOAD_MORE_ITEM_COUNT = 10
    }
}
