/*
 * Backs a search results screen with a feed that SearchFeedRepository keeps for one query, which
 * arrives through a Dagger assisted factory. Creating the view model starts the repository's load
 * for that query. extendFeed appends items and refreshFeed reloads, both as coroutines in
 * viewModelScope. Feed items and the empty, ended, loading and retry states come from the
 * repository's LiveData, while the refreshing flag is held here. Clearing the view model clears
 * the repository.
 */
package com.obvodor.obvodor.search.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.obvodor.R
import com.obvodor.obvodor.search.data.repos.SearchFeedRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchResultFeedViewModel @AssistedInject constructor(
    private val searchFeedRepository: SearchFeedRepository,
    private val appNavigatorRepository: AppNavigatorRepository,
    @Assisted private val searchQuery: String
) : ViewModel() {

    companion object {
        private const val TAG = "SearchResultFeedVM"
        private const val LOAD_MOR_ITEM_COUNT = 10L

        /**
         * Wraps the assisted factory so the query reaches the constructor; modelClass is ignored
         * and the result is cast unchecked to T, so request only this view model with it.
         */
        fun providesSearchResultFeedVMFactory(
            factory: Factory,
            searchQuery: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(searchQuery) as T
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted searchQuery: String): SearchResultFeedViewModel
    }

    /**
     * These two are read from the repository once at construction, while the getters below read it
     * on every access.
     */
    val feedItemsListLiveData: LiveData<List<Any>> = searchFeedRepository.searchResultFeedLiveData
    val feedItemList = searchFeedRepository.searchResultFeedList

    init {
        viewModelScope.launch {
            searchFeedRepository.initialize(searchQuery)
        }
    }

    /**
     * Asks the repository for count more items, 10 by default, on the main dispatcher.
     */
    fun extendFeed(count: Long = LOAD_MOR_ITEM_COUNT){
        viewModelScope.launch (Dispatchers.Main){
            searchFeedRepository.extendFeed(count)
        }
    }

    val isFeedEmptyLiveData: LiveData<Boolean>
        get() = searchFeedRepository.isFeedEmptyLiveData

    val isFeedEndedLiveData: LiveData<Boolean>
        get() = searchFeedRepository.isFeedEndedLiveData

    val isFeedLoadingLiveData: LiveData<Boolean>
        get() = searchFeedRepository.isFeedLoadingLiveData

    val isFeedRetryLiveData: LiveData<Boolean>
        get() = searchFeedRepository.isFeedRetryLiveData

    private val isFeedRefreshingMutableLiveData = MutableLiveData(false)
    val isFeedRefreshingLiveData: LiveData<Boolean> = isFeedRefreshingMutableLiveData
    /**
     * Only this call sets the flag back to false, since refreshFeed never resets it, so the screen
     * must call it once the refresh is shown.
     */
    fun makeFeedRefreshed() {
        isFeedRefreshingMutableLiveData.postValue(false)
    }
    /**
     * Profile navigation copies the SELECTED_USER_KEY extra into a new bundle as selectedUserKey,
     * which is null if extras or the key is missing; returns false for any unhandled destination.
     */
    suspend fun navigateToThisFragment(navigateTo: NavigationDestinations, extras: Bundle?): Boolean {
        when (navigateTo) {
            NavigationDestinations.ANY_USER_PROFILE_FRAGMENT -> {
                val bundle = Bundle().apply {
                    putString("selectedUserKey", extras?.getString("SELECTED_USER_KEY"))
                }
                appNavigatorRepository.navigateToFragment(R.id.navigate_to_user_profile_graph, bundle)
                return true
            }
            NavigationDestinations.THIS_USER_WALLET -> {
                appNavigatorRepository.navigateToFragment(R.id.nav_graph_wallet, null)
                return true
            }
            else -> { navigateTo.toString()
                return false
            }
        }
    }

    override fun onCleared() {
        searchFeedRepository.clearRepository()
        super.onCleared()
    }

    /**
     * Sets the refreshing flag first, then starts the repository refresh; the flag stays true
     * until makeFeedRefreshed.
     */
    fun refreshFeed() {
        isFeedRefreshingMutableLiveData.postValue(true)
        viewModelScope.launch {
            searchFeedRepository.refreshFeed()
        }
    }
}
