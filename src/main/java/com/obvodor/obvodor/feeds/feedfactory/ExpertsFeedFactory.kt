/*
 * Turns a raw list of server feed entries into typed item models for the experts feed.
 * createFeedItemList reads each entry as a map, wraps it in ExpertsFeedModel and picks a builder
 * by its item type. Each result is added to an output list in input order. Expert profiles and
 * vertical lists also read the current wallet from UserWalletRepository. Any entry that fails to
 * cast or build is reported to ObvoDorCrashlytics and left out, so one bad entry does not stop the
 * rest.
 */
package com.obvodor.obvodor.feeds.feedfactory

import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.data.models.content.MultiBannerModel
import com.obvodor.content.data.models.feedrelated.AllExpertFeedItemType
import com.obvodor.content.data.models.feedrelated.ExpertsFeedModel
import com.obvodor.content.data.models.feedrelated.FeedOrientation
import com.obvodor.content.data.models.feedrelated.RecentlyContactedUsersFeedModel
import com.obvodor.content.data.models.feedrelated.RecommendedListenersFeedModel
import com.obvodor.content.data.models.feedrelated.SearchItemInFeedModel
import com.obvodor.content.data.models.user.VerySmallUserProfileModel
import com.obvodor.firebase.data.RemoteConfigRepository
import com.obvodor.payments.data.repos.UserWalletRepository

import javax.inject.Inject

class ExpertsFeedFactory @Inject constructor(
    private val obvoDorCrashlytics: ObvoDorCrashlytics, private val remoteConfigRepository: RemoteConfigRepository,
    private val userWalletRepository: UserWalletRepository
) {
    /**
     * Passed to every single expert profile built here; nothing in this class sets it to anything
     * but false.
     */
    private var showFullReviewCount = false

    /**
     * Reads the flow's current value instead of collecting it, so the symbol is whatever wallet is
     * loaded when the feed is built; empty while no wallet data is present.
     */
    private fun getCurrentUserCurrencySymbol(): String {
        val appUserWallet = userWalletRepository.currentAppUserWalletFlow
        return appUserWallet.value.data?.currencySymbol
            ?: ""
    }

    /**
     * Same snapshot read as the currency symbol; false when wallet data is absent.
     */
    private fun isUserWalletExist(): Boolean {
        val walletResourceModel = userWalletRepository.currentAppUserWalletFlow
        return walletResourceModel.value.data?.isWalletExist
            ?: false
    }

    /**
     * The result can be shorter than the input. For example, three entries where the second is a
     * BANNER whose data is not a list give two items, and that failure is recorded. Unknown types
     * and null data add nothing.
     */
    fun createFeedItemList(expertFeedList: List<*>): List<Any> {
        val feedList = mutableListOf<Any>()

        expertFeedList.forEach { feed ->
            try {

                // An element that is not a HashMap, or is null, throws here and lands in the outer
                // catch.
                val feedItem = feed as HashMap<String, Any?>
                val expertFeedModel = ExpertsFeedModel.create(feedItem)


                when (expertFeedModel.feedItemType) {

                    AllExpertFeedItemType.BANNER -> {
                        // A banner with no data is skipped silently; its data must be a list of
                        // maps.
                        expertFeedModel.feedData?.let { jsonObject ->
                            try {
                                val bannerFeedModel =
                                    MultiBannerModel.createFromList(jsonObject as ArrayList<HashMap<String, Any?>>)
                                bannerFeedModel.toString()
                                feedList.add(bannerFeedModel)
                            } catch (e: Exception) {
                                e.message
                                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                            }
                        }
                    }
                    AllExpertFeedItemType.SEARCH_ITEM -> {
                        val title = expertFeedModel.feedTitle
                        // The button text is the data's string form, or null when the entry has no
                        // data.
                        val subtitle = expertFeedModel.feedData?.toString()
                        val searchItemInFeedModel =
                            SearchItemInFeedModel(feedTitle = title, searchButtonText = subtitle)
                        feedList.add(searchItemInFeedModel)
                    }

                    AllExpertFeedItemType.EXPERT_PROFILE -> {
                        expertFeedModel.feedData?.let { jsonObject ->
                            try {
                                // Both wallet getters run again for each profile entry, so the
                                // repository is read once per profile.
                                val expertProfileModel =
                                    VerySmallUserProfileModel.createUserFromHashmap(
                                        jsonObject as HashMap<String, Any>, showFullReviewCount,
                                        getCurrentUserCurrencySymbol(), isUserWalletExist()
                                    )
                                expertProfileModel.toString()

                                feedList.add(expertProfileModel)
                            } catch (e: Exception) {
                                e.message
                                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                            }
                        }
                    }

                    AllExpertFeedItemType.EXPERT_PROFILE_LIST -> {
                        val feedListTitle = expertFeedModel.feedTitle
                        val orientation = expertFeedModel.orientation
                        expertFeedModel.feedData?.let { listData ->
                            try {
                                // Only HORIZONTAL and VERTICAL build a model; any other
                                // orientation adds nothing and records nothing.
                                if (orientation == FeedOrientation.HORIZONTAL) {
                                    val recentAvailableExpertFeedModel =
                                        RecentlyContactedUsersFeedModel.create(
                                            feedListTitle,
                                            listData as ArrayList<HashMap<String, Any>>
                                        )
                                    recentAvailableExpertFeedModel.toString()

                                    feedList.add(recentAvailableExpertFeedModel)

                                } else if (orientation == FeedOrientation.VERTICAL) {
                                    // Unlike the horizontal list, this builder also gets the
                                    // currency symbol.
                                    val recommendedListenersFeedModel =
                                        RecommendedListenersFeedModel.create(
                                            feedListTitle,
                                            listData as ArrayList<HashMap<String, Any>>,
                                            getCurrentUserCurrencySymbol()
                                        )
                                    recommendedListenersFeedModel.toString()

                                    feedList.add(recommendedListenersFeedModel)
                                }
                            } catch (e: Exception) {
                                e.message
                                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                            }
                        }
                    }

                    else -> {
                        // Other item types are dropped without recording an error.
                        expertFeedModel.feedItemType.toString()
                    }
                }


            } catch (e: Exception) {
                // This catches failures from the cast, ExpertsFeedModel.create and the search
                // item; builder failures are caught and recorded by the inner handlers.
                e.message
                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            }
        }

        return feedList
    }

    companion object {
        private const val TAG = "ExpertsFeedFactory"
    }
}
