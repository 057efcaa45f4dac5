/*
 * Drives a paged content feed from options read out of a Bundle. The options become one
 * FeedOption, which is pushed into a repository LiveData; switchMap turns each pushed option into
 * the repository's feed resource LiveData. Mapping that resource to its item list also scans the
 * trailing keys to set the key and flag that extendFeed uses. refreshFeed resets that paging state
 * and re-pushes the options, which makes switchMap load a fresh feed.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.obvodor.content.data.models.feedrelated.FeedFilter
import com.obvodor.content.data.models.feedrelated.FeedItemKeyObject
import com.obvodor.content.data.models.feedrelated.FeedItemType
import com.obvodor.content.data.models.feedrelated.FeedModel
import com.obvodor.content.data.models.feedrelated.FeedOption
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.obvodor.home.data.cache.ObvoDorCache
import com.obvodor.obvodor.home.data.repos.ObvoDorContentRepository
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Bundle comes in through the assisted factory below, while the repository and cache are
 * injected.
 */
class FeedViewModel @AssistedInject constructor(
    private val obvoDorContentRepository: ObvoDorContentRepository,
    private val obvoDorCache: ObvoDorCache,
    @Assisted private val defaultOptionsBundle: Bundle,
) : ViewModel() {

    /**
     * The Bundle must hold every key read here. A missing key turns into the string "null", which
     * valueOf rejects, and the non-null casts below throw on null.
     */
    private var feedType: FeedType = FeedType.valueOf(defaultOptionsBundle.get(FEED_TYPE).toString())
    private var feedFilter: FeedFilter =
        FeedFilter.valueOf(defaultOptionsBundle.get(FEED_FILTER).toString())
    private var extras: HashMap<String, Any> =
        defaultOptionsBundle.get(EXTRAS) as HashMap<String, Any>
    private var startTheFeedAtItemKey: String =
        defaultOptionsBundle.get(START_AT_KEY) as String
    private var ignoreTheseKeys: ArrayList<String> =
        defaultOptionsBundle.get(IGNORE_THESE_KEYS) as ArrayList<String>
    private var injectTopBanner: Boolean =
        defaultOptionsBundle.get(INJECT_TOP_BANNER) as Boolean
    private var injectOrganisationsFeed: Boolean =
        defaultOptionsBundle.get(INJECT_ORGANISATIONS_FEED) as Boolean



    private var showRelevantHashTags: Boolean =
        defaultOptionsBundle.get(RELEVANT_HASH_TAGS) as Boolean


    /**
     * This one FeedOption instance is used for every request and cache write; refreshFeed changes
     * it in place rather than replacing it.
     */
    private var currentFeedOptions = FeedOption(
        feedType = feedType,
        feedFilter = feedFilter,
        extras = extras,
        startTheFeedAtItemKey = startTheFeedAtItemKey
    )

    /**
     * This is the key of the last real item, taken from the trailing-key scan; extendFeed stores
     * it in the cache.
     */
    private var lastRetrievedKey: String? = null
    private var lastComplimentCount: String? = null
    /**
     * The flag is cleared by extendFeed and refreshFeed, and only the trailing-key scan sets it
     * back to true.
     */
    private var allowFeedExtension: Boolean = true

    /**
     * refreshFeed sets a value on what this returns, so the reload reaches the switchMap only if
     * the repository returns the same LiveData for the same options.
     */
    private fun currentFeedOptionLiveData(): MutableLiveData<FeedOption> {
        return obvoDorContentRepository.getFeedOptionLiveData(currentFeedOptions)
    }

    /**
     * switchMap drops the previous repository LiveData each time a new option is emitted, so only
     * the latest request's results get through.
     */
    private val _feedItemsListMutableLiveData: LiveData<ObvoDorContentResource<FeedModel>> =
        currentFeedOptionLiveData().switchMap { option ->
            obvoDorContentRepository.getNewFeedListLiveData(
                option
            )
        }


    /**
     * Nothing happens while allowFeedExtension is false, so calls made during a load are ignored
     * rather than queued.
     */
    fun extendFeed(count: Int = 12) {
        if (allowFeedExtension) {
            // Extension is blocked here, before the launched request runs, and stays blocked until
            // the next feed emission re-checks the trailing key, so repeated scroll calls don't
            // send overlapping requests.
            allowFeedExtension = false
            viewModelScope.launch(Dispatchers.Main) {
                // The trailing key is written to the cache under these options before the
                // repository is asked for count more items.
                obvoDorCache.putLastRetrievedKeyInFeed(currentFeedOptions, lastRetrievedKey)
                obvoDorContentRepository.extendFeed(
                    feedOption = currentFeedOptions,
                    count = count,
                    lastComplimentCount = lastComplimentCount
                )
            }
        }
    }

    /**
     * Each call returns a new mapped LiveData. When the resource or its data is null, it emits
     * null and leaves the paging state untouched.
     */
    fun getFeedItemsListLiveData(): LiveData<ArrayList<Any>?> {
        return _feedItemsListMutableLiveData.map {
            it?.data?.let { feedModel ->

                if (feedModel.feedItemKeyList.lastIndex >= 0 && feedModel.feedItemKeyList.size > 0 && feedModel.feedItemList.size > 0) {


                    var loadMorePosterAt = feedModel.feedItemKeyList.lastIndex
                    var object_at_lloadMorePosterAt: FeedItemKeyObject? = null

                    object_at_lloadMorePosterAt =
                        feedModel.feedItemKeyList.getOrNull(loadMorePosterAt)

                    // Decide from the trailing key whether the feed may be extended and from which key
                    while (loadMorePosterAt >= 0) {
                        val type = object_at_lloadMorePosterAt?.feedItemType
                        // A null item type, for example when the key object is missing, clears the
                        // key but still allows extension.
                        if (type == null) {
                            lastRetrievedKey = null
                            allowFeedExtension = true
                            break
                        } else if (type == FeedItemType.LOADING) {
                            object_at_lloadMorePosterAt =
                                feedModel.feedItemKeyList.getOrNull(loadMorePosterAt)
                            allowFeedExtension = false
                        } else if (type == FeedItemType.END_OF_FEED || type == FeedItemType.EMPTY_FEED) {
                            lastRetrievedKey = null
                            allowFeedExtension = false
                            break
                        } else {
                            lastRetrievedKey = object_at_lloadMorePosterAt?.key
                            allowFeedExtension = true
                            break
                        }
                        loadMorePosterAt--

                    }

                } else {
                    lastRetrievedKey = null
                    allowFeedExtension = false
                }


                return@map feedModel.feedItemList
            }
        }
    }

    /**
     * Extension stays blocked after the reset until the new feed's scan re-enables it.
     */
    fun refreshFeed() {
        lastRetrievedKey = null
        lastComplimentCount = null
        allowFeedExtension = false

        // isFeedEmpty is reset on the shared options object before it is re-emitted, and that
        // emission triggers a new repository load through switchMap.
        currentFeedOptionLiveData().value = currentFeedOptions.apply { isFeedEmpty = false }
    }

    /**
     * Assisted injection lets the caller supply the Bundle at creation time.
     */
    @AssistedFactory
    interface FeedViewModelFactory {
        fun create(
            defaultOptionsBundle: Bundle,
        ): FeedViewModel
    }

    companion object {
        const val TAG = "FeedViewModel"
        /**
         * These are the Bundle keys the property initializers read; callers building
         * defaultOptionsBundle must use them.
         */
        const val FEED_TYPE = "feedType"
        const val FEED_FILTER = "feedFilter"
        const val EXTRAS = "extras"
        const val START_AT_KEY = "startTheFeedAtItemKey"
        const val IGNORE_THESE_KEYS = "ignoreTheseKeys"
        const val INJECT_TOP_BANNER = "injectTopBanner"
        const val INJECT_ORGANISATIONS_FEED = "injectOrganisationsFeed"
        const val RELEVANT_HASH_TAGS = "relevantHashTags"


        fun provideFeedViewModelFactory(
            factory: FeedViewModelFactory,
            defaultOptionsBundle: Bundle,
        ): ViewModelProvider.Factory {
            // modelClass is never looked at; every request gets a FeedViewModel built from the
            // captured Bundle.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(
                        defaultOptionsBundle,
                    ) as T
                }
            }
        }
    }


}
