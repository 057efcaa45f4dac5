/*
 * Serves an expert feed to the UI. Loading, paging and refresh are handed to a feed repository,
 * and wallet, streak and new-user data come from other repositories. The repository is set up with
 * the optional filter string when the view model is created, grows through extendFeed, and has its
 * jobs cancelled in onCleared. The only state held here is the refresh flag: refreshFeed sets it
 * to true, and the caller must call makeFeedRefreshed to reset it, since nothing here clears it
 * when the refresh finishes.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.obvodor.auth.data.local.entity.StreakModel
import com.obvodor.healing.healing.data.ObvoDorHealing
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import com.obvodor.obvodor.feeds.repos.AllExpertFeedRepository
import com.obvodor.obvodor.home.data.repos.UserStreaksRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class AllExpertFeedViewModel @AssistedInject constructor(
    private val allExpertFeedRepository: AllExpertFeedRepository,
    private val userWalletRepository: UserWalletRepository,
    private val userStreaksRepository: UserStreaksRepository,
    private val obvoDorHealing: ObvoDorHealing,
    private val featuresForNewUserRepository: FeaturesForNewUserRepository,
    @Assisted private val feedFilterString: String? = null,
) : ViewModel() {

    fun clearFirstUserDataInFeedFlow() {
        featuresForNewUserRepository.clearFirstUserDataInFeedFlow()
    }

    private val isFeedRefreshingMutableLiveData = MutableLiveData(false)
    /**
     * distinctUntilChanged means observers are notified only when the flag actually flips, so
     * calling refreshFeed twice while refreshing emits true once.
     */
    private val isFeedRefreshingLiveData = isFeedRefreshingMutableLiveData.distinctUntilChanged()

    init {
        // Runs once per instance, and nothing waits for it, so the view model is usable before the
        // repository finishes initializing.
        viewModelScope.launch {
            allExpertFeedRepository.initialize(feedFilterString)
        }
    }

    /**
     * Unlike the other launches, this one runs on Dispatchers.IO; with no argument it asks for 10
     * more items.
     */
    fun extendFeed(count: Long = LOAD_MOR_ITEM_COUNT) {
        viewModelScope.launch(Dispatchers.IO) {
            allExpertFeedRepository.extendFeed(count)
        }
    }

    fun getCurrentUserStreakStateFlow(): StateFlow<StreakModel?> {
        return userStreaksRepository.currentUserStreakFlow
    }

    fun getFeedItemList() = allExpertFeedRepository.getExpertUserFeedList()

    fun getFeedItemsListLiveData(): LiveData<ArrayList<Any>> = allExpertFeedRepository.getExpertUserFeedLiveData()

    fun getFirstUserDataInFeedFlow(): Flow<Triple<String, String, String?>> {
        // Null values are dropped, so collectors only ever receive a set triple.
        return featuresForNewUserRepository.firstUserDataInFeedFlow.filterNotNull()
    }

    fun isFeedEmptyLiveData(): LiveData<Boolean> = allExpertFeedRepository.isFeedEmptyLiveData()

    fun isFeedEndedLiveData(): LiveData<Boolean> = allExpertFeedRepository.isFeedEndedLiveData()

    fun isFeedLoadingLiveData(): LiveData<Boolean> = allExpertFeedRepository.isFeedLoadingLiveData()

    fun isFeedRefreshingLiveData(): LiveData<Boolean> {
        return isFeedRefreshingLiveData
    }

    fun makeFeedRefreshed() {
        isFeedRefreshingMutableLiveData.postValue(false)
    }

    override fun onCleared() {
        // viewModelScope is cancelled by the framework, while the repository's own jobs are
        // cancelled explicitly here.
        super.onCleared()
        allExpertFeedRepository.cancelAllJobs()
    }

    fun refreshFeed() {
        // postValue sets the flag on the main thread later, so a read right after this call may
        // still see false.
        isFeedRefreshingMutableLiveData.postValue(true)
        viewModelScope.launch {
            allExpertFeedRepository.refreshFeed()
        }
    }

    /**
     * The Job is returned so callers can wait for or cancel the reload from the last key.
     */
    fun refreshFeedAfterLastItem(): Job {
        return viewModelScope.launch {
            allExpertFeedRepository.refreshFeedWithLastKey()
        }
    }

    fun refreshStreak() {
        viewModelScope.launch { obvoDorHealing.refreshUserStreakData() }
    }

    fun refreshWalletBalance(): Job {
        return viewModelScope.launch { userWalletRepository.reinitialize() }
    }

    @AssistedFactory
    interface Factory {
        fun create(feedFilterString: String?): AllExpertFeedViewModel
    }

    companion object {
        private const val TAG = "AllExpertFeedViewModel"
        private const val LOAD_MOR_ITEM_COUNT = 10L

        fun provideViewModelFactory(
            factory: Factory,
            feedFilterString: String?
        ): ViewModelProvider.Factory {
            // modelClass is ignored and the result is cast without a check, so this factory suits
            // only requests for AllExpertFeedViewModel.
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val model = factory.create(feedFilterString)
                    @Suppress("UNCHECKED_CAST")
                    return model as T
                }
            }
        }
    }
}
