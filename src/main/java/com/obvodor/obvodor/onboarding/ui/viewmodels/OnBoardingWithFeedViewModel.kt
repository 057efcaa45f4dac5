/*
 * Supplies the onboarding feed screen with the repository's feed list, its LiveData and its empty,
 * ended and loading flags, and asks the repository to load more or refresh. On creation it
 * resolves a pseudo user key from shared preferences, creating and storing one if none exists. It
 * then records the key as an analytics user property and initializes the repository with it. Every
 * later extendFeed call resolves the same key, once it has been saved.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.obvodor.onboarding.data.repos.OnBoardingWithFeedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
class OnBoardingWithFeedViewModel @Inject constructor(
    private val onBoardingWithFeedRepository: OnBoardingWithFeedRepository,
    private val obvoDorLocally:  ObvoDorLocally,
    private val obvoDorAnalytics: ObvoDorAnalytics
): NavigatorViewModel() {

    val feedItemsListLiveData: LiveData<ArrayList<Any>>
    val feedItemList: ArrayList<Any>

    /**
     * Defaults to 10 items. Runs on the IO dispatcher because resolving the key reads shared
     * preferences.
     */
    fun extendFeed(count: Long = LOAD_MOR_ITEM_COUNT) {
        viewModelScope.launch(Dispatchers.IO) {
            val pseudoUserKey = getPseudoUserKeyFromLocal()
            onBoardingWithFeedRepository.extendFeed(count, pseudoUserKey)
        }
    }

    /**
     * The stored value is JSON, so Gson decodes it into a String. A missing entry gives null, and
     * a new key of the form "<random UUID>_<current epoch millis>" is generated and saved.
     */
    private fun getPseudoUserKeyFromLocal(): String {
        val pseudoKeyInPrefJson = obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.pseudoUserKey)
        val pseudoKeyInPref = pseudoKeyInPrefJson?.let { Gson().fromJson(it, String::class.java) }
        if (pseudoKeyInPref == null) {
            val pseudoKey = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
            saveThisPseudoUserKey(pseudoKey)
            return pseudoKey

        } else {
            return pseudoKeyInPref
        }
    }

    /**
     * The save runs in its own IO coroutine, so the caller returns the new key without waiting for
     * the write.
     */
    private fun saveThisPseudoUserKey(pseudoUserKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            obvoDorLocally.saveToObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.pseudoUserKey, pseudoUserKey)
        }
    }
    fun isFeedEmptyLiveData(): LiveData<Boolean> {
        return onBoardingWithFeedRepository.isFeedEmptyLiveData()
    }

    fun isFeedEndedLiveData(): LiveData<Boolean> {
        return onBoardingWithFeedRepository.isFeedEndedLiveData()
    }

    fun isFeedLoadingLiveData(): LiveData<Boolean> {
        return onBoardingWithFeedRepository.isFeedLoadingLiveData()
    }

    /**
     * The LiveData and list are assigned synchronously, so observers can attach at once. The
     * analytics property is set before the repository is initialized.
     */
    init {
        feedItemsListLiveData = onBoardingWithFeedRepository.getExpertUserFeedLiveData()
        feedItemList = onBoardingWithFeedRepository.expertUserFeedList
        viewModelScope.launch(Dispatchers.IO) {
            val pseudoUserKey = getPseudoUserKeyFromLocal()
            obvoDorAnalytics.setUserProperty("pseudoUserKey",  pseudoUserKey)
            onBoardingWithFeedRepository.initialize(pseudoUserKey)
        }
    }

    companion object {
        private const val LOAD_MOR_ITEM_COUNT = 10L
        private const val TAG = "OnBoardingWithFeedVM"
    }

    /**
     * Returns the Job so the caller can wait for or cancel the refresh. Unlike the other calls, it
     * runs on viewModelScope's default main dispatcher.
     */
    fun refreshFeed(): Job {
        return viewModelScope.launch {
            onBoardingWithFeedRepository.refreshFeed()
        }
    }
}
