/*
 * Builds and caches LiveData for paged Firebase Realtime Database feeds and for the single items
 * shown in them. extendFeed resolves a database reference from the FeedOption's feed type and
 * queries one page in key order. It turns the children into models and appends them to the cached
 * FeedModel in place of a loading entry. subscribeToNewFeedItemsLiveDataObjects then attaches each
 * new item's own cached LiveData as a source of the feed's MediatorLiveData, so later updates to
 * an item replace, add or remove its entry in the feed. ObvoDorCache holds the LiveData objects
 * keyed by option or item key, and currentAppUserKey, filled from the auth flow, selects the
 * user's branch for user-wise feeds.
 */
package com.obvodor.obvodor.home.data.repos

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.models.feedrelated.EmptyModel
import com.obvodor.content.data.models.feedrelated.EndOfFeedModel
import com.obvodor.content.data.models.feedrelated.FeedFilter
import com.obvodor.content.data.models.feedrelated.FeedItemKeyObject
import com.obvodor.content.data.models.feedrelated.FeedItemType
import com.obvodor.content.data.models.feedrelated.FeedModel
import com.obvodor.content.data.models.feedrelated.FeedOption
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.content.data.models.feedrelated.LoadingModel
import com.obvodor.content.data.models.feedrelated.NoFeedModel
import com.obvodor.content.data.models.user.VerySmallUserProfileModel
import com.obvodor.firebase.data.FirebaseDataAccess
import com.obvodor.firebase.data.FirebaseKeys
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.healing.healing.data.models.ChatSessionRequestModel
import com.obvodor.healing.healing.data.models.FeedbackModel
import com.obvodor.payments.data.repos.PaymentsRepository
import com.obvodor.payments.data.transactions.model.WalletTransactionModel
import com.obvodor.obvodor.home.data.cache.ObvoDorCache
import com.obvodor.obvodor.home.data.models.CustomerCallModel
import com.obvodor.obvodor.userprofile.data.models.SmallTopicModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Injected as a singleton, so every caller shares one currentAppUserKey and one cache. The init
 * block starts collecting the user flow in externalScope and returns at once, so currentAppUserKey
 * stays null until the first emission that carries data. User-wise feeds asked for before then
 * make no query.
 */
@Singleton
class ObvoDorContentRepository @Inject constructor(
    authRepository: AuthRepository,
    firebaseReference: FirebaseReference,
    firebaseKeys: FirebaseKeys,
    obvoDorCache: ObvoDorCache,
    firebaseDataAccess: FirebaseDataAccess,
    paymentsRepository: PaymentsRepository,
    externalScope: CoroutineScope
) {

    companion object {
        private const val TAG = "ObvoDorContentRepository"
    }

    private val firebaseReference: FirebaseReference
    private val firebaseKeys: FirebaseKeys
    private val obvoDorCache: ObvoDorCache
    private val firebaseDataAccess: FirebaseDataAccess
    private val paymentsRepository: PaymentsRepository
    /**
     * Written from the auth flow only when an emission has non-null data, so an emission without
     * data keeps the previous key; only clearModule sets it back to null. It is used as a path
     * child for user-wise feeds and compared with profile keys to flag the app user.
     */
    var currentAppUserKey: String? = null

    init {
        this.firebaseReference = firebaseReference
        this.firebaseKeys = firebaseKeys
        this.obvoDorCache = obvoDorCache
        this.firebaseDataAccess = firebaseDataAccess
        this.paymentsRepository = paymentsRepository
        // collectLatest cancels the handling of an older user value when a newer one arrives; the
        // handler only assigns a field, so each emission with data leaves the latest user key.
        externalScope.launch(Dispatchers.IO) {
            authRepository.currentAppUserFlow
                .collectLatest {
                    it.data?.also { obvoDorUser ->
                        currentAppUserKey = obvoDorUser.userKey
                    }
                }
        }
    }

    /**
     * Returns one LiveData per chatSessionKey, creating and caching it on first use. The given
     * model is always written as Success, even into an existing LiveData, so a newly loaded
     * request replaces whatever that session showed before.
     */
    private fun getChatRequestModelLiveData(chatSessionRequestModel: ChatSessionRequestModel): MutableLiveData<ObvoDorContentResource<ChatSessionRequestModel>> {
        val chatSessionRequestModelLiveData = obvoDorCache.getChatSessionRequestModelLiveData(chatSessionRequestModel.chatSessionKey)
        val liveData = chatSessionRequestModelLiveData
            ?: MediatorLiveData<ObvoDorContentResource<ChatSessionRequestModel>>().also {
                obvoDorCache.putChatSessionRequestModelLiveData(chatSessionRequestModel.chatSessionKey, it)
            }

        liveData.value = ObvoDorContentResource.Success(chatSessionRequestModel)
        return liveData
    }

    /**
     * Returns the cached feed LiveData for this option, or a new one when none is cached or
     * newFeedList is true. A new one replaces the cached entry, so later lookups for the same
     * option get the fresh list.
     */
    private fun getFeedListLiveData(feedOption: FeedOption, newFeedList: Boolean = false): MediatorLiveData<ObvoDorContentResource<FeedModel>> {

        var feedListLiveData = obvoDorCache.getFeedItemListLiveData(feedOption)
        if (feedListLiveData == null || newFeedList) {
            // Clearing the last retrieved key makes the next extendFeed query the first page
            // instead of continuing after an older page.
            obvoDorCache.putLastRetrievedKeyInFeed(feedOption, null)
            feedListLiveData = MediatorLiveData<ObvoDorContentResource<FeedModel>>()
            // The feed starts with exactly one loading pair. feedItemKeyList and feedItemList are
            // parallel: index i of each describes the same entry. Every later change in this class
            // adds, removes or replaces at matching positions to keep them aligned.
            feedListLiveData.value = ObvoDorContentResource.Success(
                FeedModel(
                    feedOption = feedOption,
                    feedItemKeyList = arrayListOf(FeedItemKeyObject(FeedItemType.LOADING, "")),
                    feedItemList = arrayListOf(LoadingModel("Loading..."))
                )
            )
            obvoDorCache.putFeedItemListLiveData(feedOption, feedListLiveData!!)
        }

        return feedListLiveData!!
    }

    /**
     * Looks up or creates the feedback LiveData for sessionKey. A new one starts as Loading. A
     * one-time read of the session's feedback node then sets Success with the parsed model, or
     * Error when the node does not exist. It is used for feed entries that so far hold only a key.
     */
    private fun getHealingSessionFeedbackModelLiveData(sessionKey: String): MutableLiveData<ObvoDorContentResource<FeedbackModel>> {
        var healingSessionFeedbackModelLiveData = obvoDorCache.getHealingSessionFeedbackModelLiveData(sessionKey)
        if (healingSessionFeedbackModelLiveData == null) {
            healingSessionFeedbackModelLiveData = MutableLiveData()
            healingSessionFeedbackModelLiveData.value = ObvoDorContentResource.Loading("Loading...")
            obvoDorCache.putHealingSessionFeedbackModelLiveData(sessionKey, healingSessionFeedbackModelLiveData)
        }

        val feedbackFirebaseReference = firebaseReference.healingSessionFeedbackReference
        // A single-value read, not a lasting listener, so later changes in the database do not
        // reach this LiveData. Each call starts a new read, even for a cached LiveData.
        feedbackFirebaseReference.child(sessionKey).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    val feedbackModel = FeedbackModel.create(dataSnapshot)
                    healingSessionFeedbackModelLiveData.value = ObvoDorContentResource.Success(feedbackModel)
                } else {
                    // In the feed subscription an Error removes the entry with this key, so a
                    // missing feedback node drops out of the list.
                    healingSessionFeedbackModelLiveData.value = ObvoDorContentResource.Error(sessionKey)
                }
            }

            // A cancelled read changes nothing, so the LiveData keeps its last value, which is
            // Loading for a new one.
            override fun onCancelled(databaseError: DatabaseError) {}
        })
        return healingSessionFeedbackModelLiveData
    }

    /**
     * One LiveData per transactionKey; the given model is always written as Success, so the newest
     * model for a key wins.
     */
    private fun getTransactionModelLiveData(walletTransactionModel: WalletTransactionModel): MutableLiveData<ObvoDorContentResource<WalletTransactionModel>> {
        var userWalletTransactionModelLiveData = obvoDorCache.getUserWalletTransactionModelLiveData(walletTransactionModel.transactionKey)
        if (userWalletTransactionModelLiveData == null) {
            userWalletTransactionModelLiveData = MutableLiveData()
            obvoDorCache.putUserWalletTransactionModelLiveData(walletTransactionModel.transactionKey, userWalletTransactionModelLiveData)
        }
        userWalletTransactionModelLiveData.value = ObvoDorContentResource.Success(walletTransactionModel)
        return userWalletTransactionModelLiveData
    }

    /**
     * One LiveData per userKey. The model is flagged when its key equals currentAppUserKey. The
     * flag is only ever set to true here and never cleared, so a model that was flagged earlier
     * stays flagged.
     */
    private fun getVerySmallUserModelLiveData(verySmallUserProfileModel: VerySmallUserProfileModel): MutableLiveData<ObvoDorContentResource<VerySmallUserProfileModel>> {

        var verySmallUserModelLiveData =
            obvoDorCache.getVerySmallUserModelLiveData(verySmallUserProfileModel.userKey)
        if (verySmallUserModelLiveData == null) {
            verySmallUserModelLiveData = MediatorLiveData<ObvoDorContentResource<VerySmallUserProfileModel>>()
            obvoDorCache.putVerySmallUserModelLiveData(verySmallUserProfileModel.userKey, verySmallUserModelLiveData)
        }

        if (verySmallUserProfileModel.userKey == currentAppUserKey) {
            verySmallUserProfileModel.isThisUserIsAppUser = true
        }

        verySmallUserModelLiveData.value = ObvoDorContentResource.Success(verySmallUserProfileModel)
        return verySmallUserModelLiveData
    }

    /**
     * Only the user key is reset; cached LiveData objects in ObvoDorCache are left as they are.
     */
    fun clearModule() {
        currentAppUserKey = null
    }

    /**
     * Loads the next page of a feed and merges it into the cached feed LiveData. count is the page
     * size: the query asks for count + 1 children, because the end bound repeats the last key
     * already shown. lastComplimentCount only decides whether an empty result on the first page
     * marks the feed empty. The feed key from options loses the characters . # $ [ ] @, so for
     * example "a.b#c" becomes "abc".
     */
    fun extendFeed(feedOption: FeedOption, count: Int, lastComplimentCount: String? = null) {
        var firebaseReference: Any? = null
        val (feedType, filterType, options, screenName) = feedOption

        // Null until a page position is stored for this option; a new feed list from
        // getFeedListLiveData resets it to null.
        val lastRetrievedKeyInFeed = obvoDorCache.getLastRetrievedKeyInFeed(feedOption)

        // Key used as a Firebase path segment, stripped of special characters
        val feedKey: String? =
            (options["key"] as String?)?.replace(".", "")?.replace("#", "")
                ?.replace("\$", "")
                ?.replace("[", "")
                ?.replace("]", "")
                ?.replace("@", "")

        // The flag is read before getFeedListLiveData, so a feed already marked empty gets the
        // no-feed entry without any query.
        val feedEmpty = feedOption.isFeedEmpty
        val feedListMediatorLiveData = getFeedListLiveData(feedOption)
        // Show a loading item while the next part of the feed is fetched
        feedListMediatorLiveData.value?.data?.also {
            it.feedItemKeyList.add(FeedItemKeyObject(FeedItemType.LOADING, ""))
            it.feedItemList.add(LoadingModel("Loading..."))
            feedListMediatorLiveData.value = ObvoDorContentResource.Success(it)
        }

        // An empty feed swaps the loading entry just added for one EMPTY_FEED entry holding
        // NoFeedModel, publishes it and stops.
        if (feedEmpty) {
            val feedItemKeyList = ArrayList<FeedItemKeyObject>()
            val feedItemsList = ArrayList<Any>()

            feedItemKeyList.add(FeedItemKeyObject(FeedItemType.EMPTY_FEED, ""))
            feedItemsList.add(NoFeedModel(feedType))

            feedListMediatorLiveData.value?.data?.also {
                it.feedItemKeyList.remove(FeedItemKeyObject(FeedItemType.LOADING, ""))
                it.feedItemList.remove(LoadingModel("Loading..."))
                it.feedOption.isFeedEmpty = feedEmpty
                it.feedItemKeyList.addAll(feedItemKeyList)
                it.feedItemList.addAll(feedItemsList)

                feedListMediatorLiveData.value = ObvoDorContentResource.Success(it)
            }

            subscribeToNewFeedItemsLiveDataObjects(feedListMediatorLiveData, feedItemKeyList, feedItemsList)
            return
        }

        // Picks the database node from the feed type. A null reference means the do-while below
        // ends at its first step and no query is sent.
        when (feedType) {
            FeedType.USER_WISE_CHAT_REQUESTS -> {
                // A missing user key leaves the reference null, so no query is made.
                firebaseReference = currentAppUserKey?.let { this.firebaseReference.userWiseHealingSessionRequestsReference.child(it) }
            }
            // The supported search filter leaves the reference null, so no database query is sent
            // for search results; any other filter throws here.
            FeedType.SEARCH_RESULTS -> {
                when (filterType) {
                    FeedFilter.SEARCH_RESULTS_USERS -> {}
                    else -> throw Exception("Filter Type Not Supported for Searching")
                }
            }
            FeedType.USER_WISE_FEED_BACKS -> {
                // feedKey!! throws when options has no "key" entry. The path is the feed key, then
                // the FEEDBACK child.
                firebaseReference = this.firebaseReference.userWiseHealingSessionFeedbacksReference.child(feedKey!!)
                firebaseReference?.also {
                    firebaseReference = (firebaseReference as DatabaseReference).child(firebaseKeys.FEEDBACK)
                }
            }
            FeedType.USER_NOTIFICATION -> {
                // With no current user key the reference becomes null and no query is made.
                firebaseReference = this.firebaseReference.userWiseNotificationsReference
                firebaseReference?.also {
                    firebaseReference = currentAppUserKey?.let { userKey -> (firebaseReference as DatabaseReference).child(userKey) }
                }
            }
            FeedType.USER_WISE_TRANSACTIONS -> {
                // Only a known user gets a reference; otherwise it stays null and the feed is not
                // extended.
                currentAppUserKey?.also { userKey ->
                    firebaseReference = this.firebaseReference.userWiseWalletReference.child(userKey)
                    firebaseReference?.also {
                        firebaseReference = (firebaseReference as DatabaseReference).child(firebaseKeys.TRANSACTION)
                    }
                }
            }
            else -> firebaseReference = Unit
        }

        // The loop body runs at most once: it ends at the null check or at the break after the
        // query is sent. This lets a null reference leave early with break.
        do {
            val feedItemType: FeedItemType
            val feedReference = firebaseReference ?: break
            var query: Query? = null

            when (filterType) {
                FeedFilter.SEARCH_RESULTS_USERS -> {
                    feedItemType = FeedItemType.SEARCH_RESULT_USER
                }
                FeedFilter.WALLET_TRANSACTIONS -> {
                    feedItemType = FeedItemType.TRANSACTIONS
                    // The first page ends at a fixed bound; later pages end at the last retrieved
                    // key. endAt is inclusive, so limitToLast(count + 1) returns that key again
                    // plus up to count older keys. The key is skipped when the results are parsed.
                    // With count 12: the first page yields up to 13 items, each later page up to
                    // 12 new ones.
                    if (lastRetrievedKeyInFeed == null) {
                        query = (feedReference as DatabaseReference).orderByKey().endAt("" + "\uf8ff").limitToLast(count + 1)
                    } else {
                        query = (feedReference as DatabaseReference).orderByKey().endAt(lastRetrievedKeyInFeed).limitToLast(count + 1)
                    }
                }
                FeedFilter.CHAT_REQUESTS -> {
                    feedItemType = FeedItemType.CHAT_REQUEST
                    if (lastRetrievedKeyInFeed == null) {
                        query = (feedReference as DatabaseReference)
                            .orderByKey().endAt(
                                "" + "\uf8ff"
                            ).limitToLast(count + 1)
                    } else {
                        query = (feedReference as DatabaseReference)
                            .orderByKey()
                            .endAt(lastRetrievedKeyInFeed)
                            .limitToLast(count + 1)
                    }
                }
                FeedFilter.FEED_BACKS -> {
                    feedItemType = FeedItemType.FEED_BACK
                    if (lastRetrievedKeyInFeed == null) {
                        query = (feedReference as DatabaseReference)
                            .orderByKey().endAt("" + "\uf8ff")
                            .limitToLast(count + 1)
                    } else {
                        query = (feedReference as DatabaseReference)
                            .orderByKey()
                            .endAt(lastRetrievedKeyInFeed)
                            .limitToLast(count + 1)
                    }
                }
                FeedFilter.NOTIFICATIONS -> {
                    feedItemType = FeedItemType.NOTIFICATION

                    if (lastRetrievedKeyInFeed == null) {
                        query = (feedReference as DatabaseReference)
                            .orderByKey().endAt("" + "\uf8ff")
                            .limitToLast(count + 1)
                    } else {
                        query = (feedReference as DatabaseReference)
                            .orderByKey()
                            .endAt(lastRetrievedKeyInFeed)
                            .limitToLast(count + 1)
                    }
                }
            }

            // One read per page. onCancelled does not touch the feed, so the loading entry added
            // above stays in the list.
            query?.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    val errorCode = databaseError.message
                    val errorDescription = databaseError.details
                }

                @SuppressLint("RestrictedApi")
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val feedItemKeyList = ArrayList<FeedItemKeyObject>()
                    val feedItemsList = ArrayList<Any>()
                    // An empty result adds an END_OF_FEED entry, which the merge below appends
                    // after removing the loading entry.
                    if (!dataSnapshot.exists() || !dataSnapshot.hasChildren() || dataSnapshot.childrenCount < 1) {

                        // End of Feed
                        feedItemKeyList.add(FeedItemKeyObject(FeedItemType.END_OF_FEED, ""))
                        feedItemsList.add(EndOfFeedModel())
                        // An empty first page with no lastComplimentCount marks the option empty
                        // and republishes it through getFeedOptionLiveData. It then returns before
                        // the merge, so the feed list keeps its loading entry.
                        if (lastRetrievedKeyInFeed == null && lastComplimentCount == null) {
                            getFeedOptionLiveData(feedOption.apply {
                                isFeedEmpty = true
                            })
                            return
                        }
                    } else {
                        // The front segment of the snapshot's path is compared with the
                        // FirebaseKeys node names to choose how each child is turned into a model.
                        dataSnapshot.ref.path.front.asString().also {
                            // Set by every matched branch so the generic loop below runs only for
                            // nodes that no branch handled.
                            var isLoopActive = false
                            when (it) {

                                firebaseKeys.HEALING_SESSION_FEEDBACK,
                                firebaseKeys.USER_WISE_HEALING_SESSION_FEED_BACKS -> {
                                    isLoopActive = true
                                    // Children come in ascending key order, so reversing puts the
                                    // highest key first. The child equal to lastRetrievedKeyInFeed
                                    // was already shown on the previous page and is skipped.
                                    // Feedback models receive the cleaned feedKey.
                                    dataSnapshot.children.toList().asReversed().forEach {
                                        val value: String = it.key!!
                                        if ((value != lastRetrievedKeyInFeed)) {
                                            val feedbackModel = FeedbackModel.create(it, feedKey)
                                            feedItemKeyList.add(FeedItemKeyObject(feedItemType, value))
                                            feedItemsList.add(feedbackModel)
                                        }
                                    }
                                }
                                // Same reverse-and-skip rule; each child becomes a
                                // ChatSessionRequestModel under its own key.
                                firebaseKeys.USER_WISE_HEALING_SESSION_REQUESTS -> {
                                    isLoopActive = true
                                    dataSnapshot.children.toList().asReversed().forEach {
                                        val value: String = it.key!!
                                        if (value != lastRetrievedKeyInFeed) {
                                            val chatSessionRequest = ChatSessionRequestModel.create(it)
                                            feedItemKeyList.add(FeedItemKeyObject(feedItemType, value))
                                            feedItemsList.add(chatSessionRequest)
                                        }
                                    }
                                }
                                firebaseKeys.USER_WISE_NOTIFICATIONS -> {
                                    isLoopActive = true
                                    dataSnapshot.children.toList().asReversed().forEach {
                                        it.key!!
                                    }
                                }
                                // Same reverse-and-skip rule; each child becomes a
                                // WalletTransactionModel.
                                firebaseKeys.USER_WISE_WALLET -> {
                                    isLoopActive = true
                                    dataSnapshot.children.toList().asReversed().forEach {
                                        val value: String = it.key!!
                                        if ((value != lastRetrievedKeyInFeed)) {
                                            val walletTransactionModel = WalletTransactionModel.create(it, "currencySymbol", "currencyName")
                                            feedItemKeyList.add(FeedItemKeyObject(feedItemType, value))
                                            feedItemsList.add(walletTransactionModel)
                                        }
                                    }
                                }
                            }
                            // For unmatched nodes each key becomes an EmptyModel. For FEED_BACK
                            // entries the subscription then loads the full feedback by that key.
                            if (!isLoopActive) {
                                dataSnapshot.children.toList().asReversed().forEach {
                                    val value: String = it.key!!
                                    if ((value != lastRetrievedKeyInFeed)) {
                                        feedItemKeyList.add(FeedItemKeyObject(feedItemType, value))
                                        feedItemsList.add(EmptyModel(feedItemType, value))
                                    }
                                }
                            }
                        }
                    }

                    // Merges the page: the first loading pair is removed and the new pairs are
                    // appended in the same order to both lists, keeping them aligned.
                    feedListMediatorLiveData.value?.data?.also { feedModel ->
                        feedModel.feedItemKeyList.remove(FeedItemKeyObject(FeedItemType.LOADING, ""))
                        feedModel.feedItemList.remove(LoadingModel("Loading..."))
                        feedModel.feedItemKeyList.addAll(feedItemKeyList)
                        feedModel.feedItemList.addAll(feedItemsList)

                        feedListMediatorLiveData.value = ObvoDorContentResource.Success(feedModel)
                    }

                    // Only the items of this page are subscribed, so earlier pages are not
                    // attached again.
                    subscribeToNewFeedItemsLiveDataObjects(feedListMediatorLiveData, feedItemKeyList, feedItemsList)
                }
            })

            break
        } while (true)
    }

    /**
     * Returns the shared topics LiveData from the cache at once and starts a new one-time read of
     * all topics on every call. The TOPICS_VERSION child is skipped, so only topic children become
     * models. A missing node gives Error("Not found"); a cancelled read leaves the value
     * unchanged.
     */
    fun getAllSmallTopicsLiveData(): MutableLiveData<ObvoDorContentResource<ArrayList<SmallTopicModel>>> {
        val smallTopicsLiveData = obvoDorCache.smallTopicModelsLiveData
        firebaseDataAccess.allSmallTopics.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val list = ArrayList<SmallTopicModel>()
                if (dataSnapshot.exists()) {
                    dataSnapshot.children.forEach {
                        if (it.key != firebaseKeys.TOPICS_VERSION)
                            list.add(SmallTopicModel.create(it))
                    }

                    smallTopicsLiveData.value = ObvoDorContentResource.Success(list)
                } else {
                    smallTopicsLiveData.value = ObvoDorContentResource.Error("Not found")
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                val error = databaseError.message
            }
        })
        return smallTopicsLiveData
    }

    /**
     * Uses the cached availability LiveData, or a new one that starts as Loading, and refreshes it
     * with one read. A missing node is reported as Success with a not-available model, not as an
     * error. Only a cancelled read gives Error with the database message.
     */
    fun getCustomerCallAvailabilityLiveData(): LiveData<ObvoDorContentResource<CustomerCallModel>> {
        val liveData = obvoDorCache.getCustomerCallAvailabilityLiveData()
            ?: MutableLiveData<ObvoDorContentResource<CustomerCallModel>>().also {
                it.value = ObvoDorContentResource.Loading("Loading...")
            }

        firebaseReference.customerCallReference
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (dataSnapshot.exists()) {
                        val customerCallModel = CustomerCallModel.create(dataSnapshot)
                        liveData.value = ObvoDorContentResource.Success(customerCallModel)
                    } else {
                        val customerCallModel = CustomerCallModel.createNotAvailable()
                        liveData.value = ObvoDorContentResource.Success(customerCallModel)
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    val errorMessage = databaseError.message
                    liveData.value = ObvoDorContentResource.Error(errorMessage)
                }
            })
        return liveData
    }

    /**
     * One LiveData per FeedOption. The value is set on every call, even when it is unchanged, so
     * observers are notified again, for example when extendFeed marks an option empty.
     */
    fun getFeedOptionLiveData(feedOption: FeedOption): MutableLiveData<FeedOption> {
        var feedOptionLiveData = obvoDorCache.getFeedOptionLiveData(feedOption)
        if (feedOptionLiveData == null) {
            feedOptionLiveData = MutableLiveData()
            obvoDorCache.putFeedOptionLiveData(feedOption, feedOptionLiveData)
        }
        feedOptionLiveData.value = feedOption
        return feedOptionLiveData
    }

    /**
     * Forces a new feed list for the option, then loads its first page. The new list holds only
     * the loading pair. The lists added here are empty, so the net effect is to empty the list and
     * publish it.
     */
    fun getNewFeedListLiveData(feedOption: FeedOption): MediatorLiveData<ObvoDorContentResource<FeedModel>> {
        val feedListMediatorLiveData = getFeedListLiveData(feedOption, true)

        val feedModel = feedListMediatorLiveData.value?.data
        val feedItemKeyList = ArrayList<FeedItemKeyObject>()
        val feedItemsList = ArrayList<Any>()

        val (feedType, filterType, options) = feedOption

        feedModel?.also {
            it.feedItemKeyList.remove(FeedItemKeyObject(FeedItemType.LOADING, ""))
            it.feedItemList.remove(LoadingModel("Loading..."))
            it.feedItemKeyList.addAll(feedItemKeyList)
            it.feedItemList.addAll(feedItemsList)

            feedListMediatorLiveData.value = ObvoDorContentResource.Success(it)
            subscribeToNewFeedItemsLiveDataObjects(feedListMediatorLiveData, feedItemKeyList, feedItemsList)
            // extendFeed adds a new loading entry and asks for the first page with count 12, so up
            // to 13 items arrive.
            extendFeed(feedOption, 12)
        }
        return feedListMediatorLiveData
    }

    /**
     * Writes the short link under the child "shrlnk" of the given path; setValue replaces any
     * value already stored there.
     */
    fun saveTheSharingLink(storageLocation: String, shortLink: String) {
        firebaseReference.getPathReference(storageLocation).also {
            val copy = it.child("shrlnk")
            copy.setValue(shortLink)
        }
    }

    /**
     * Attaches each new item's own LiveData as a source of the feed MediatorLiveData. Both lists
     * must have the same length and order; the item at index i belongs to the key at index i.
     * Types without a handler are skipped, and chat requests are skipped unless the item is a
     * ChatSessionRequestModel.
     */
    fun subscribeToNewFeedItemsLiveDataObjects(
        feedListMediatorLiveData: MediatorLiveData<ObvoDorContentResource<FeedModel>>
        , feedItemKeysList: ArrayList<FeedItemKeyObject>
        , feedItemsList: ArrayList<Any>
    ) {
        for (i in 0 until feedItemKeysList.size) {
            val feedItemKey = feedItemKeysList[i]
            val feedItem = feedItemsList[i]

            val (type, key) = feedItemKey
            lateinit var differentLiveData: MutableLiveData<*>
            when (type) {
                FeedItemType.FEED_BACK -> {
                    // An EmptyModel holds only a key, so the feedback is read from the database by
                    // that key; a full FeedbackModel is published as it is.
                    differentLiveData = if (feedItem is EmptyModel) {
                        this.getHealingSessionFeedbackModelLiveData(key)
                    } else {
                        this.getHealingSessionFeedbackModelLiveData(feedItem as FeedbackModel)
                    }
                }
                FeedItemType.SEARCH_RESULT_USER -> {
                    differentLiveData = this.getVerySmallUserModelLiveData(feedItem as VerySmallUserProfileModel)
                }
                FeedItemType.TRANSACTIONS -> {
                    differentLiveData = this.getTransactionModelLiveData(feedItem as WalletTransactionModel)
                }
                FeedItemType.CHAT_REQUEST -> {
                    // continue moves on to the next index, so no source is added for this entry.
                    differentLiveData = if (feedItem is ChatSessionRequestModel) this.getChatRequestModelLiveData(feedItem) else continue
                }
                else -> continue
            }

            // MediatorLiveData.addSource throws when the same source is already attached with a
            // different observer. Each call here passes a new lambda, so subscribing a cached item
            // LiveData a second time throws. The catch lets the loop go on with the remaining
            // items.
            try {
                feedListMediatorLiveData.addSource(differentLiveData) {
                    // The update runs in a coroutine on the main thread, so the shared FeedModel
                    // lists are changed on the same thread as feed pages. Changes are sent with
                    // postValue.
                    GlobalScope.launch(context = Dispatchers.Main) {
                        it?.also {
                            when (it) {
                                is ObvoDorContentResource.Loading -> {
                                    // Loading shows the entry as an EmptyModel. An entry already
                                    // present is replaced only when it differs; if the key is not
                                    // in the list, it is appended, which keeps the two lists the
                                    // same length.
                                    feedListMediatorLiveData.value?.data?.also {
                                        val indexOfItem = it.feedItemKeyList.indexOf(feedItemKey)
                                        if (indexOfItem >= 0) {
                                            if (it.feedItemList[indexOfItem] != EmptyModel(feedItemKey.feedItemType, feedItemKey.key)) {
                                                it.feedItemList[indexOfItem] = EmptyModel(feedItemKey.feedItemType, feedItemKey.key)
                                                feedListMediatorLiveData.postValue(ObvoDorContentResource.Success(it))
                                            }
                                        } else {
                                            it.feedItemKeyList.add(feedItemKey)
                                            it.feedItemList.add(EmptyModel(feedItemKey.feedItemType, feedItemKey.key))
                                            feedListMediatorLiveData.postValue(ObvoDorContentResource.Success(it))
                                        }
                                    }
                                }
                                is ObvoDorContentResource.Error -> {
                                    // Error removes the entry at the same index from both lists; a
                                    // key that is no longer in the list causes no change.
                                    feedListMediatorLiveData.value?.data?.also {
                                        val indexWhereDataExists = it.feedItemKeyList.indexOf(feedItemKey)
                                        if (indexWhereDataExists >= 0) {
                                            it.feedItemKeyList.removeAt(indexWhereDataExists)
                                            it.feedItemList.removeAt(indexWhereDataExists)
                                            feedListMediatorLiveData.postValue(ObvoDorContentResource.Success(it))
                                        }
                                    }
                                }
                                is ObvoDorContentResource.Success -> {
                                    // Success writes the item's data at the index of its key, or
                                    // appends key and data when the key is missing. For example, a
                                    // feedback key at index 3 gets its loaded model at index 3 of
                                    // feedItemList.
                                    feedListMediatorLiveData.value?.data?.also { feedModel ->
                                        val indexWhereDataExists = feedModel.feedItemKeyList.indexOf(feedItemKey)
                                        if (indexWhereDataExists >= 0) {
                                            // Both branches post the model, so observers are
                                            // notified even when the stored item already equals
                                            // the new data.
                                            if (feedModel.feedItemList[indexWhereDataExists] != it.data) {
                                                feedModel.feedItemList[indexWhereDataExists] = it.data!!
                                                feedListMediatorLiveData.postValue(ObvoDorContentResource.Success(feedModel))
                                            } else {
                                                feedListMediatorLiveData.postValue(ObvoDorContentResource.Success(feedModel))
                                            }
                                        } else {
                                            feedModel.feedItemKeyList.add(feedItemKey)
                                            feedModel.feedItemList.add(it.data!!)
                                            feedListMediatorLiveData.postValue(ObvoDorContentResource.Success(feedModel))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                val s = e.message
            }
        }
    }

    /**
     * Shares the cache entry of the sessionKey overload, keyed by feedbackSessionKey. A new
     * LiveData is set to Loading and then at once to Success with the given model. No database
     * read is made.
     */
    private fun getHealingSessionFeedbackModelLiveData(feedbackModel: FeedbackModel): MutableLiveData<ObvoDorContentResource<FeedbackModel>> {
        var feedbackModelLiveData = obvoDorCache.getHealingSessionFeedbackModelLiveData(feedbackModel.feedbackSessionKey)

        if (feedbackModelLiveData == null) {
            feedbackModelLiveData = MutableLiveData()
            feedbackModelLiveData.value = ObvoDorContentResource.Loading("Loading...")
            obvoDorCache.putHealingSessionFeedbackModelLiveData(feedbackModel.feedbackSessionKey, feedbackModelLiveData)
        }

        feedbackModelLiveData.value = ObvoDorContentResource.Success(feedbackModel)
        return feedbackModelLiveData

    }

}
