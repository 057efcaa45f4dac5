/*
 * Drives a search-result feed built from a search-criteria map that is supplied when the ViewModel
 * is created. On creation it hands that map to SearchFeedRepository, and from then on it exposes
 * the repository's feed, empty, ended, loading and retry LiveData directly. Paging and refresh
 * requests go to the repository in viewModelScope coroutines. The refreshing flag is the only
 * LiveData this class owns: refreshFeed sets it, and the view must clear it with
 * makeFeedRefreshed. Navigation and back presses go through the navigator and back-press
 * repositories, and onCleared clears the feed repository.
 */
package com.obvodor.obvodor.search.ui.viewmodels

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.navigator.data.navigation.OnBackPressedInterface
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.navigator.data.repository.OnBackPressedRepository
import com.obvodor.obvodor.R
import com.obvodor.obvodor.search.data.repos.SearchFeedRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

/**
 * The map is an assisted parameter, so instances come from Factory, which
 * provideFindMyHealerResultFeedVMFactory wraps for ViewModelProvider.
 */
class FindMyHealerResultFeedViewModel @AssistedInject constructor(
    private val appNavigatorRepository: AppNavigatorRepository,
    private val onBackPressedRepository: OnBackPressedRepository,
    private val searchFeedRepository: SearchFeedRepository,
    @Assisted private val findMyHealerMap: HashMap<String, Any>
) : ViewModel(),OnBackPressedInterface{

    /******FEED******/

    val feedItemsListLiveData:LiveData<List<Any>> = searchFeedRepository.searchResultFeedLiveData
    /**
     * The repository field is read once, at construction, so this keeps that reference even if the
     * repository later assigns a new one.
     */
    val feedItemList = searchFeedRepository.searchResultFeedList


    /******REFRESHING******/

    private val isFeedRefreshingMutableLiveData = MutableLiveData(false)
    val isFeedRefreshingLiveData: LiveData<Boolean> = isFeedRefreshingMutableLiveData



    override fun clearBackStack():Boolean {
        // Returns the repository's result unchanged.
        return onBackPressedRepository.clearOnBackPressedFlowState()
    }

    /**
     * The getter reads the repository each time, so callers always get its current flow.
     */
    override val onBackPressedFlow: Flow<Boolean>
        get() = onBackPressedRepository.onBackPressedFlow

    suspend fun navigateToThisFragment(
        navigateTo: NavigationDestinations,
        extras: Bundle?
    ):Boolean {
        // Destinations other than the two handled here return false without navigating; handled
        // ones return true once the navigation call returns.
        when (navigateTo) {
            NavigationDestinations.ANY_USER_PROFILE_FRAGMENT -> {
                val destinationBundle = Bundle()
                // Renames the key from "SELECTED_USER_KEY" to "selectedUserKey"; if extras is null
                // or lacks the key, a null string is stored.
                destinationBundle.putString("selectedUserKey",  extras?.getString("SELECTED_USER_KEY"))
                appNavigatorRepository.navigateToFragment(
                    R.id.navigate_to_user_profile_graph,
                    destinationBundle
                )
            }

            NavigationDestinations.THIS_USER_WALLET -> {
                appNavigatorRepository.navigateToFragment(R.id.nav_graph_wallet,null)
            }

            else -> {
                return false
            }
        }
        return true
    }
    override suspend fun onBackPressed():Boolean {
        // Back-press state is cleared before navigating up, and the press is always reported as
        // handled.
        onBackPressedRepository.clearOnBackPressedFlowState()
        appNavigatorRepository.navigateUp()
        return true
    }

    /******EMPTY******/
    val isFeedEmptyLiveData: LiveData<Boolean>
        get() = searchFeedRepository.isFeedEmptyLiveData
    /******END******/
    val isFeedEndedLiveData: LiveData<Boolean>
        get() = searchFeedRepository.isFeedEndedLiveData
    /******LOADING******/
    val isFeedLoadingLiveData: LiveData<Boolean>
        get() = searchFeedRepository.isFeedLoadingLiveData
    /******RETRY******/
    val isFeedRetryLiveData: LiveData<Boolean>
        get() = searchFeedRepository.isFeedRetryLiveData

    init{
        // Initialization runs asynchronously, so the exposed LiveData may hold no feed data until
        // it finishes.
        viewModelScope.launch {
            searchFeedRepository.initialize(findMyHealerMap = findMyHealerMap)
        }
    }








    /******FEED REFRESHING******/
    fun makeFeedRefreshed() {
        // postValue allows calls from any thread, but observers see the change only on a later
        // main-thread pass.
        isFeedRefreshingMutableLiveData.postValue(false)
    }

    /******LOADING FEED******/
    fun extendFeed(count: Long = LOAD_MORE_ITEM_COUNT) {
        viewModelScope.launch(Dispatchers.Main) {
            searchFeedRepository.extendFeed(count)
        }
    }
    fun refreshFeed() {
        // The flag goes up before the refresh starts, and nothing in this method lowers it when
        // the refresh completes.
        isFeedRefreshingMutableLiveData.postValue(true)
        viewModelScope.launch {
            searchFeedRepository.refreshFeed()
        }
    }

    override fun onCleared() {
        // Clears the feed repository's data when this ViewModel is discarded.
        searchFeedRepository.clearRepository()
        super.onCleared()
    }

    companion object{
        private const val TAG = "FindMyHealerResultF_VM"
        private const val LOAD_MORE_ITEM_COUNT: Long = 10
        /***
         * Builds a ViewModelProvider.Factory that creates the ViewModel through the assisted
         * factory with the given findMyHealerMap.
         */
        fun provideFindMyHealerResultFeedVMFactory(
            factory: FindMyHealerResultFeedViewModel.Factory,
            findMyHealerMap: HashMap<String, Any>
        ): ViewModelProvider.Factory {

            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored, so every request gets this ViewModel built with the
                    // captured map.
                    return factory.create(findMyHealerMap) as T
                }
            }
        }
    }
    @AssistedFactory
    interface Factory {
        fun create(@Assisted findMyHealerMap: HashMap<String, Any>): FindMyHealerResultFeedViewModel
    }

}
