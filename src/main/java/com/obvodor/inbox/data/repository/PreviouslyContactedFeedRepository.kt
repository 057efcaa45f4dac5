/*
 * Loads the previously contacted users feed page by page and exposes the accumulated list and its
 * empty, ended and loading states as LiveData. Both initialize and refreshFeed go through
 * extendFeed, which starts a load only when no load is running and the feed is neither empty nor
 * ended. getFeed then calls the API with the stored cursor, parses the returned map, appends users
 * and updates the flags. Each flag is a plain field for synchronous checks, mirrored through
 * postValue. A generation counter, bumped by clearFeed, lets pending loads and retries detect a
 * reset and drop their results.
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
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.inbox.data.api.PreviouslyContactedFeedApi
import com.obvodor.inbox.data.models.PreviouslyContactedUserModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PreviouslyContactedFeedRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val previouslyContactedFeedApi: PreviouslyContactedFeedApi,
) {

    /**
     * Recomputed after each parsed page: true only when no cursor is stored and the accumulated
     * list is still empty; while true, extendFeed requests nothing.
     */
    var isFeedEmpty = false
        private set

    /**
     * Taken from the response's isFeedEnded entry, false unless it reads true; while true,
     * extendFeed loads no further pages.
     */
    var isFeedEnded = false
        private set

    /**
     * Guards against overlapping loads: extendFeed starts one only when this is false, and a
     * network retry is abandoned if another load has set it meanwhile.
     */
    var isFeedLoading = false
        private set

    /**
     * postValue delivers these later on the main thread, so the guards read the plain fields
     * instead.
     */
    private val isFeedEmptyMutableLiveData = MutableLiveData(false)
    private val isFeedEndedMutableLiveData = MutableLiveData(false)
    private val isFeedLoadingMutableLiveData = MutableLiveData(false)

    private val previousContactedInboxFeedListMutableLiveData =
        MutableLiveData<List<PreviouslyContactedUserModel>?>(emptyList())
    val previousContactedInboxFeedListLiveData: LiveData<List<PreviouslyContactedUserModel>?>
        get() = previousContactedInboxFeedListMutableLiveData


    /**
     * Accumulates every page since the last clearFeed, in arrival order.
     */
    private val previouslyContactedUserList = arrayListOf<PreviouslyContactedUserModel>()
    /**
     * Paging cursor from the response's lo entry, sent with the next request; null means the next
     * request fetches the first page.
     */
    private var lastRetrievedObject: Map<String, Any>? = null
    /**
     * Incremented by clearFeed; getFeed snapshots it at the start and drops its result or retry
     * once it differs, so a refresh discards pages still in flight.
     */
    @Volatile
    private var feedGeneration = 0

    suspend fun initialize() {
        extendFeed(LOAD_MORE_ITEM_COUNT)
    }

    private fun getCurrentAppUserKey(): String? {
        // Throws ClassCastException if the current flow value is not a ObvoDorUserResource.
        val user = (authRepository.currentAppUserFlow.value as ObvoDorUserResource).data
        return user?.userKey
    }

    private suspend fun getFeed(count: Long, retriesCount: Int = 0) {
        val generation = feedGeneration

        val appUserKey = getCurrentAppUserKey()

        if (appUserKey == null) {
            // Waits for the user to become available: attempts 0 to 4 wait 1, 2, 3, 4 and 5
            // seconds, about 15 seconds in all, and stop early if the feed was cleared.
            if (retriesCount < 5) {
                withContext(Dispatchers.IO)
                {
                    delay((retriesCount + 1).seconds)
                    if (generation == feedGeneration) getFeed(count, retriesCount + 1)
                }
            } else {
                // After five waits the load ends with an empty page, which still posts the current
                // list so observers get an update.
                setFeedLoading(false)
                addToPreviouslyContactedUsersFeedList(listOf())
                ObserverWrapper.recordNonFatalException("$TAG getFeed: currentAppUserKey is Null", obvoDorCrashlytics)
            }
            return;
        }

        val feedResult = previouslyContactedFeedApi.getPreviouslyContactedFeed(
            currentAppUserKey = appUserKey,
            lastRetrievedObject = lastRetrievedObject
        )

        // A page requested before the feed was cleared is discarded.
        if (generation != feedGeneration) return

        if (feedResult.isSuccess) {
            val listOfContactedUsers = arrayListOf<PreviouslyContactedUserModel>()
            val userFeed : HashMap<String,Any?>? = feedResult.getOrNull() as HashMap<String,Any?>?

            userFeed.toString()

            // A missing or non-map fc entry becomes an empty container, whose missing type falls
            // into the branch below.
            val feedContainer = userFeed?.get("fc") as? HashMap<String,Any?> ?: hashMapOf<String,Any?>()

            val feedType = feedContainer["t"]?.toString()
            val feedSubType = feedContainer["ft"]?.toString()

            if(feedType != "PREVIOUSLY_CONTACTED_USER"){
                // User does not have any previously contacted user.
                addToPreviouslyContactedUsersFeedList(listOf())
                // Empty only if this was the first page (no cursor stored) and nothing had been
                // loaded before.
                setFeedEmpty(lastRetrievedObject == null && previouslyContactedUserList.isEmpty())
            }else{
                val listOfUsers : ArrayList<HashMap<String,Any?>?>? = feedContainer["ul"] as? ArrayList<HashMap<String,Any?>?>
                val isFeedEnded = feedContainer["isFeedEnded"]?.toString()?.toBoolean()?:false
                val lastObject = feedContainer["lo"] as? Map<String, Any>

                // Stored before the empty check, so a response without lo leaves the cursor null
                // and can mark the feed empty.
                this.lastRetrievedObject = lastObject

                listOfUsers?.let {

                    if (listOfUsers.isNotEmpty()) {
                        for (user in listOfUsers) {

                            // A null entry fails on the non-null assertion and, like any entry
                            // that create rejects, is recorded and skipped without stopping the
                            // page.
                            try {
                                val previouslyContactedUser =
                                    PreviouslyContactedUserModel.create(user!!)

                                listOfContactedUsers.add(previouslyContactedUser)
                            } catch (e: Exception) {

                                e.toString()
                                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                                continue
                            }
                        }
                    }
                }

                if (listOfContactedUsers.isNotEmpty()){
                    addToPreviouslyContactedUsersFeedList(listOfContactedUsers)
                }

                // Runs even when the page added no users; it also posts the list, so observers
                // always receive an update.
                setFeedEnded(isFeedEnded)
                setFeedEmpty(lastRetrievedObject == null && previouslyContactedUserList.isEmpty())
            }

            setFeedLoading(false)
            obvoDorAnalytics.logFeedScrolling(FeedType.PREVIOUSLY_CONTACTED_USERS.name,"ALL",previouslyContactedUserList.size)

        }

        // A Result holds either a value or an exception, so only one of the two branches runs.
        val exception = feedResult.exceptionOrNull()

        if(exception!=null){
            setFeedLoading(false)
            try {

                // Only network and timeout errors are retried, with the loading flag set again
                // for the retried request.
                if ((exception is NetworkError || exception is TimeoutError) && retriesCount < 5) {
                    // The flag was cleared just above, so a new extendFeed can start a load during
                    // this wait; in that case this retry is abandoned.
                    delay(1200L)
                    // The retry count grows with each attempt, so retries stop after five.
                    if (generation != feedGeneration || isFeedLoading) return
                    setFeedLoading(true)
                    getFeed(count, retriesCount + 1)
                } else {
                    exception.toString()
                    // Other errors, or too many retries: give up with an empty page.
                    setFeedLoading(false)
                    addToPreviouslyContactedUsersFeedList(listOf())
                }

            } catch (e: Exception) {
                e.message
                setFeedLoading(false)
                addToPreviouslyContactedUsersFeedList(listOf())
                setFeedEmpty(lastRetrievedObject == null && previouslyContactedUserList.isEmpty())
            }
        }

    }

    private fun addToPreviouslyContactedUsersFeedList(newUserModelsList:List<PreviouslyContactedUserModel>){
        previouslyContactedUserList.addAll(newUserModelsList)
        // Posts a copy of the list, so observers never read it while it changes.
        previousContactedInboxFeedListMutableLiveData.postValue(previouslyContactedUserList.toList())
    }

    /**
     * Sets the loading flag before switching to the IO dispatcher, so a second call arriving
     * meanwhile sees it and returns.
     */
    suspend fun extendFeed(count: Long) {
        val appUserKey = getCurrentAppUserKey()
        val feedEnded = isFeedEnded
        val feedEmpty = isFeedEmpty
        val feedLoading = isFeedLoading

        if (!feedEmpty && !feedEnded && !feedLoading) {
            setFeedLoading(true)
            withContext(Dispatchers.IO) {
                getFeed(count)
            }
        }
    }

    suspend fun refreshFeed() {

        obvoDorAnalytics.logRefreshFeed(FeedType.PREVIOUSLY_CONTACTED_USERS.name,"ALL",previouslyContactedUserList.size)

        clearFeed()
        extendFeed(LOAD_MORE_ITEM_COUNT)
    }

    /**
     * The list, cursor and generation are reset before the flags, so an extendFeed right after
     * sees an idle, unfinished feed.
     */
    private fun clearFeed() {
        previouslyContactedUserList.clear()
        lastRetrievedObject = null
        feedGeneration++
        setFeedEmpty(false)
        setFeedEnded(false)
        setFeedLoading(false)
    }

    private fun setFeedEmpty(newValue: Boolean) {
        isFeedEmpty = newValue
        isFeedEmptyMutableLiveData.postValue(newValue)
    }

    private fun setFeedEnded(newValue: Boolean) {
        isFeedEnded = newValue
        isFeedEndedMutableLiveData.postValue(newValue)
        previousContactedInboxFeedListMutableLiveData.postValue(previouslyContactedUserList.toList())
    }

    private fun setFeedLoading(newValue: Boolean) {
        isFeedLoading = newValue
        isFeedLoadingMutableLiveData.postValue(newValue)
    }

    /**
     * Returns the backing list itself, not a copy, so it reflects later appends and clears.
     */
    fun getPreviouslyContactedUserList():List<PreviouslyContactedUserModel>{
        return previouslyContactedUserList
    }

    /**
     * Each call wraps the source in a new distinctUntilChanged LiveData, which drops repeated
     * values such as consecutive false posts.
     */
    fun isFeedEmptyLiveData(): LiveData<Boolean> {
        return isFeedEmptyMutableLiveData.distinctUntilChanged()
    }

    fun isFeedEndedLiveData(): LiveData<Boolean> {
        return isFeedEndedMutableLiveData.distinctUntilChanged()
    }

    fun isFeedLoadingLiveData(): LiveData<Boolean> {
        return isFeedLoadingMutableLiveData.distinctUntilChanged()
    }

    companion object {
        private const val TAG = "PreviouslyContFeedRepo"
        /**
         * Page size passed by initialize and refreshFeed.
         */
        private const val LOAD_MORE_ITEM_COUNT = 10L
    }

}
