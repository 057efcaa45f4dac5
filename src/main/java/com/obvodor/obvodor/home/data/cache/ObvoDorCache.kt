/*
 * Keeps in-memory maps from keys to LiveData holders, so callers asking for the same item can
 * share one observable. It also keeps plain performance models and the last retrieved key of each
 * feed. Each get returns null until the matching put or set stores something. Each put returns the
 * value it replaced, or null. Nothing is ever removed, so entries last as long as this instance.
 */
package com.obvodor.obvodor.home.data.cache

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obvodor.content.data.models.feedrelated.FeedFilter
import com.obvodor.content.data.models.feedrelated.FeedModel
import com.obvodor.content.data.models.feedrelated.FeedOption
import com.obvodor.content.data.models.user.VerySmallUserProfileModel
import com.obvodor.healing.healing.data.models.ChatSessionRequestModel
import com.obvodor.healing.healing.data.models.FeedbackModel
import com.obvodor.payments.data.transactions.model.WalletTransactionModel
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.home.data.models.CustomerCallModel
import com.obvodor.obvodor.performance.data.models.UserPerformanceModel
import com.obvodor.obvodor.userprofile.data.models.SmallTopicModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObvoDorCache @Inject constructor() {

    /**
     * Lookups depend on FeedOption's equals and hashCode. If a key is changed after it is stored,
     * its entry cannot be found again.
     */
    private val feedOptionCache: MutableMap<FeedOption, MutableLiveData<FeedOption>> = hashMapOf()
    /**
     * This map is keyed the same way as feedOptionCache, but it holds MediatorLiveData, so a
     * stored holder can merge other sources.
     */
    private val feedItemListCache: MutableMap<FeedOption, MediatorLiveData<ObvoDorContentResource<FeedModel>>> = hashMapOf()

    /**
     * This single slot is null until setCustomerCallAvailabilityLiveData runs, and each later call
     * replaces it.
     */
    private var customerCallAvailabilityCache: MutableLiveData<ObvoDorContentResource<CustomerCallModel>>? = null

    /**
     * Keys combine the filter's string form and the query. For example, a filter that prints as
     * TOPIC with the query "yoga" is stored under TOPIC_yoga.
     */
    private val searchResultsCache: MutableMap<String, MutableLiveData<ObvoDorContentResource<ArrayList<Any>>>> = hashMapOf()
    private val userWalletTransactionModelCache : MutableMap<String, MutableLiveData<ObvoDorContentResource<WalletTransactionModel>>> = hashMapOf()

    /**
     * This map can store null values. getLastRetrievedKeyInFeed returns null both for a missing
     * feed and for a stored null, so callers cannot tell the two apart.
     */
    private var lastRetrievedKeyInFeedCache : MutableMap<FeedOption, String?> = hashMapOf()

    /**
     * Unlike the other maps, this one stores models directly rather than LiveData, so readers see
     * only the value as of their lookup.
     */
    private val userPerformanceLevelModelCache: MutableMap<String, UserPerformanceModel> = hashMapOf()

    private val chatSessionRequestModelCache: MutableMap<String, MutableLiveData<ObvoDorContentResource<ChatSessionRequestModel>>> = hashMapOf()
    private val healingSessionFeedbackModelCache: MutableMap<String, MutableLiveData<ObvoDorContentResource<FeedbackModel>>> = hashMapOf()
    private val verySmallUserModelCache: MutableMap<String, MutableLiveData<ObvoDorContentResource<VerySmallUserProfileModel>>> = hashMapOf()

    /** One LiveData for the topic list, refilled by each read of the topics. */
    val smallTopicModelsLiveData: MutableLiveData<ObvoDorContentResource<ArrayList<SmallTopicModel>>> = MutableLiveData()

    fun getChatSessionRequestModelLiveData(chatSessionKey: String): MutableLiveData<ObvoDorContentResource<ChatSessionRequestModel>>? {
        return chatSessionRequestModelCache[chatSessionKey]
    }

    fun putChatSessionRequestModelLiveData(chatSessionKey: String, liveData: MutableLiveData<ObvoDorContentResource<ChatSessionRequestModel>>): MutableLiveData<ObvoDorContentResource<ChatSessionRequestModel>>? {
        return chatSessionRequestModelCache.put(chatSessionKey, liveData)
    }

    fun getHealingSessionFeedbackModelLiveData(sessionKey: String): MutableLiveData<ObvoDorContentResource<FeedbackModel>>? {
        return healingSessionFeedbackModelCache[sessionKey]
    }

    fun putHealingSessionFeedbackModelLiveData(sessionKey: String, liveData: MutableLiveData<ObvoDorContentResource<FeedbackModel>>): MutableLiveData<ObvoDorContentResource<FeedbackModel>>? {
        return healingSessionFeedbackModelCache.put(sessionKey, liveData)
    }

    fun getVerySmallUserModelLiveData(userKey: String): MutableLiveData<ObvoDorContentResource<VerySmallUserProfileModel>>? {
        return verySmallUserModelCache[userKey]
    }

    fun putVerySmallUserModelLiveData(userKey: String, liveData: MutableLiveData<ObvoDorContentResource<VerySmallUserProfileModel>>): MutableLiveData<ObvoDorContentResource<VerySmallUserProfileModel>>? {
        return verySmallUserModelCache.put(userKey, liveData)
    }

    fun getCustomerCallAvailabilityLiveData(): MutableLiveData<ObvoDorContentResource<CustomerCallModel>>? {
        return customerCallAvailabilityCache
    }

    fun getFeedItemListLiveData(feedOption: FeedOption): MediatorLiveData<ObvoDorContentResource<FeedModel>>? {
        return feedItemListCache[feedOption]
    }

    fun getFeedOptionLiveData(feedOption: FeedOption): MutableLiveData<FeedOption>? {
        return feedOptionCache[feedOption]
    }

    fun getLastRetrievedKeyInFeed(feedOption: FeedOption): String?{
        return lastRetrievedKeyInFeedCache[feedOption]
    }

    /**
     * Returns null when no model has been stored under itemKey.
     */
    fun getMyPerformanceLevelModel(itemKey: String) = userPerformanceLevelModelCache[itemKey]

    /**
     * The key here must be built exactly as in putSearchResultsLiveData, or a stored result will
     * not be found.
     */
    fun getSearchResultsLiveData(searchType: FeedFilter, searchString: String): MutableLiveData<ObvoDorContentResource<ArrayList<Any>>>?{
        return searchResultsCache["${searchType}_${searchString}"]
    }

    fun getUserWalletTransactionModelLiveData(transactionKey: String): MutableLiveData<ObvoDorContentResource<WalletTransactionModel>>?{
        return userWalletTransactionModelCache[transactionKey]
    }

    /**
     * Replacing an entry does not move observers. Anything observing the returned old
     * MediatorLiveData stays attached to it and not to the new one.
     */
    fun putFeedItemListLiveData(feedOption: FeedOption, mediatorLiveData: MediatorLiveData<ObvoDorContentResource<FeedModel>>): MediatorLiveData<ObvoDorContentResource<FeedModel>>?{
        return feedItemListCache.put(feedOption, mediatorLiveData)
    }

    fun putFeedOptionLiveData(feedOption: FeedOption, feedOptionLiveData: MutableLiveData<FeedOption>): MutableLiveData<FeedOption>?{
        return feedOptionCache.put(feedOption, feedOptionLiveData)
    }

    /**
     * A null lastRetrievedKey is stored as an entry, not treated as a removal.
     */
    fun putLastRetrievedKeyInFeed(feedOption: FeedOption, lastRetrievedKey: String?) : String?{
        return lastRetrievedKeyInFeedCache.put(feedOption, lastRetrievedKey)
    }

    fun putSearchResultsLiveData(searchType: FeedFilter, searchString: String, liveData: MutableLiveData<ObvoDorContentResource<ArrayList<Any>>>): MutableLiveData<ObvoDorContentResource<ArrayList<Any>>>?{
        return searchResultsCache.put("${searchType}_${searchString}", liveData)
    }

    /**
     * Returns true in every case, whether or not a model was replaced, and the previous model is
     * discarded.
     */
    fun putUserPerformanceModel(itemKey: String, userPerformanceModel: UserPerformanceModel): Boolean {
        userPerformanceLevelModelCache.put(itemKey, userPerformanceModel)
        return true
    }

    fun putUserWalletTransactionModelLiveData(transactionKey: String, mutableLiveData: MutableLiveData<ObvoDorContentResource<WalletTransactionModel>>): MutableLiveData<ObvoDorContentResource<WalletTransactionModel>>?{
        return userWalletTransactionModelCache.put(transactionKey, mutableLiveData)
    }

    /**
     * Overwrites any holder set earlier. Observers of the earlier holder receive nothing from the
     * new one.
     */
    fun setCustomerCallAvailabilityLiveData(mutableLiveData: MutableLiveData<ObvoDorContentResource<CustomerCallModel>>) {
        customerCallAvailabilityCache = mutableLiveData
    }
}
