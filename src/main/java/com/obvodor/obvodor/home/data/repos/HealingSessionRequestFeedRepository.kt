/*
 * Pages chat session requests from the callable server function
 * "getUserWiseHealingSessionRequestsFeed" into LiveData, using the last received session key as a
 * cursor. extendFeed sends the cursor, turns each returned map into a ChatSessionRequestModel,
 * appends it to one shared list, and updates the empty, ended and loading flags. Each flag keeps a
 * plain field for synchronous checks and a MutableLiveData mirror for observers. refreshFeed
 * clears the list and cursor and bumps a generation counter, so replies to requests started before
 * the refresh are dropped. initialize loads the first page.
 */
package com.obvodor.obvodor.home.data.repos

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.models.feedrelated.FeedFilter
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.healing.healing.data.models.ChatSessionRequestModel
import javax.inject.Inject

class HealingSessionRequestFeedRepository @Inject constructor(private val connectionRepository: ConnectionRepository,private val obvoDorAnalytics: ObvoDorAnalytics){
    companion object{
        private const val TAG = "HealingSessionRequestFe"
        private const val SUCCESS = "SUCCESS"
        private const val ERROR = "ERROR"
        /**
         * Page size that initialize and refreshFeed pass to extendFeed.
         */
        private const val LOAD_MORE_ITEM_COUNT :Long= 10
    }
    /**
     * Holds the same list instance as healingSessionRequestsFeedList, so observers receive the
     * live mutable list, not a snapshot.
     */
    private val healingSessionRequestsFeedListMutableLiveData = MutableLiveData<ArrayList<ChatSessionRequestModel>>(arrayListOf())
    private val healingSessionRequestsFeedList = arrayListOf<ChatSessionRequestModel>()
    /**
     * Cursor sent as "lrk"; null means the request starts from the first page.
     */
    private var lastRetrievedItemKey: String? = null
    /**
     * Each request captures this value and its listeners return early if it has changed; a request
     * started at 0 whose reply arrives after one refresh (now 1) is ignored.
     */
    private var feedGeneration = 0

    private val isFeedEmptyMutableLiveData = MutableLiveData(false)
    private var isFeedEmpty_ = false
    private val isFeedEndedMutableLiveData = MutableLiveData(false)
    private var isFeedEnded_= false
    private val isFeedLoadingMutableLiveData = MutableLiveData(false)
    private var isFeedLoading_ = false

    fun initialize() {
        extendFeed(LOAD_MORE_ITEM_COUNT)
    }

    /**
     * Republishes the same list object, so observers cannot detect changes by comparing list
     * identity.
     */
    private fun addToHealingSessionFeedList(newUserModelsList : ArrayList<ChatSessionRequestModel>){
        healingSessionRequestsFeedList.addAll(newUserModelsList)
        Log.d(TAG,"healingSessionRequestsFeedList before adding size ${healingSessionRequestsFeedList.size}")
        Log.d(TAG,"healingSessionRequestsFeedList after adding size ${newUserModelsList.size}")
        healingSessionRequestsFeedListMutableLiveData.value = healingSessionRequestsFeedList
    }

    fun refreshFeed() {
        obvoDorAnalytics.logRefreshFeed(FeedType.USER_WISE_CHAT_REQUESTS.name, FeedFilter.CHAT_REQUESTS.name, healingSessionRequestsFeedList.size)
        // Clearing resets the flags first; otherwise the guard in extendFeed would return early
        // for an empty or ended feed.
        clearFeed()
        extendFeed(LOAD_MORE_ITEM_COUNT)
    }

    private fun clearFeed() {
        healingSessionRequestsFeedList.clear()
        lastRetrievedItemKey = null
        // Invalidates any in-flight request so its listeners leave the cleared list and the flags
        // alone.
        feedGeneration++
        setFeedLoading(false)
        setFeedEmpty(false)
        setFeedEnded(false)
    }

    private fun setFeedEmpty(value : Boolean){
        isFeedEmpty_ = value
        isFeedEmptyMutableLiveData.value = value
    }

    private fun setFeedEnded(value : Boolean){
        isFeedEnded_ = value
        isFeedEndedMutableLiveData.value = value
        // Also republishes the list, so observers get a list update whenever this flag is set,
        // including the emptied list during clearFeed.
        healingSessionRequestsFeedListMutableLiveData.value = healingSessionRequestsFeedList
    }

    private fun setFeedLoading(value : Boolean){
        isFeedLoading_ = value
        isFeedLoadingMutableLiveData.value = value
    }

    fun extendFeed(howManyMore: Long) {
        // Allows one request at a time; an empty or ended feed stops paging until refreshFeed
        // resets the flags.
        if (isFeedEmpty_||isFeedEnded_||isFeedLoading_){
            return
        }
        setFeedLoading(true)
        val requestGeneration = feedGeneration
        val dataToSend : HashMap<String,Any?> = hashMapOf()
        // The first page sends an empty map.
        lastRetrievedItemKey?.let { dataToSend["lrk"] = it }
        Log.d(TAG,dataToSend.toString())

        connectionRepository.callHttpsCallableFunction("getUserWiseHealingSessionRequestsFeed",dataToSend)
            .addOnSuccessListener {
                if (requestGeneration != feedGeneration) return@addOnSuccessListener
                val response = it as HashMap<String,Any?>
                if (response["status"] == SUCCESS) {
                    val result = response["result"] as ArrayList<HashMap<String,Any>>
                    Log.d(TAG,"result ${result.toString()}")

                    // A missing key gives "null".toBoolean(), which is false, so paging continues.
                    val isFeedEnded = response["isFeedEnded"].toString().toBoolean()
                    val newUserModelsList = arrayListOf<ChatSessionRequestModel>()
                    result.forEach { eachUserHashMap ->
                        Log.d(TAG,eachUserHashMap.toString())
                        newUserModelsList.add(ChatSessionRequestModel.createFormHashMap(eachUserHashMap))
                    }

                    // An empty page flags the feed empty even after earlier pages loaded items,
                    // which blocks further extendFeed calls.
                    if (newUserModelsList.isNotEmpty()) {
                        lastRetrievedItemKey = newUserModelsList.last().chatSessionKey
                    } else {
                        setFeedEmpty(true)
                    }
                    addToHealingSessionFeedList(newUserModelsList)
                    val newUsers = newUserModelsList.size
                    setFeedEnded(isFeedEnded)
                    Log.d(TAG,"isFeedEnded  $newUsers  $lastRetrievedItemKey $isFeedEnded")
                    // Reaching the end with a null cursor means no item was ever received, so the
                    // feed is also flagged empty.
                    if (isFeedEnded) {
                        if (lastRetrievedItemKey == null) {
                            setFeedEmpty(true)
                            setFeedEnded(true)
                        } else {
                            setFeedEnded(true)
                        }
                    }
                } else if (response["status"] == ERROR) {
                    val msg = response["msg"].toString()
                    Log.e(TAG, "USER FEED STATUS: ${response["status"]} ${response["msg"]}")
                    // Any error status, like the unrecognised status below, flags the feed empty,
                    // which stops paging until a refresh.
                    setFeedEmpty(true)
                } else {
                    val sts = response["sts"].toString()
                    val msg = response["msg"].toString()
                    Log.d(TAG, "USER FEED STATUS: $sts $msg")
                    setFeedEmpty(true)
                }
                // Cleared only after the other flags are final, so a following extendFeed call
                // sees the settled state.
                setFeedLoading(false)
                obvoDorAnalytics.logFeedScrolling(FeedType.USER_WISE_CHAT_REQUESTS.name, FeedFilter.CHAT_REQUESTS.name, healingSessionRequestsFeedList.size)
            }.addOnFailureListener { e ->
                if (requestGeneration != feedGeneration) return@addOnFailureListener
                Log.d(TAG,"exception ${e.message}")
                // A failed or cancelled request also flags the feed empty, so scrolling cannot
                // retry it; only refreshFeed can.
                setFeedEmpty(true)
                setFeedLoading(false)
            }.addOnCanceledListener {
                if (requestGeneration != feedGeneration) return@addOnCanceledListener
                Log.d(TAG,"cancelled")
                setFeedEmpty(true)
                setFeedLoading(false)
            }
    }

    val healingSessionRequestsFeedLiveData: LiveData<ArrayList<ChatSessionRequestModel>>
        get() = healingSessionRequestsFeedListMutableLiveData

    val isFeedEmpty: Boolean
        get() = isFeedEmpty_

    /**
     * Each access builds a new filtered LiveData that skips repeated equal values, so setting the
     * same flag twice notifies observers once.
     */
    val isFeedEmptyLiveData: LiveData<Boolean>
        get() = isFeedEmptyMutableLiveData.distinctUntilChanged()

    val isFeedEnded: Boolean
        get() = isFeedEnded_

    val isFeedEndedLiveData: LiveData<Boolean>
        get() = isFeedEndedMutableLiveData.distinctUntilChanged()

    val isFeedLoading: Boolean
        get() = isFeedLoading_

    val isFeedLoadingLiveData: LiveData<Boolean>
        get() = isFeedLoadingMutableLiveData.distinctUntilChanged()
}
