/*
 * Keeps a repository-backed feed of previous queries for the UI. Creating the view model loads the
 * first page at once, and extendFeed asks the repository for more. The items and the empty, ended,
 * loading and retry flags are read straight from the repository. Only the refreshing flag lives
 * here: refreshFeed sets it to true, and the UI has to call makeFeedRefreshed to clear it.
 */
package com.obvodor.obvodor.listenercare.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.obvodor.home.data.models.PreviousQueryModel
import com.obvodor.obvodor.listenercare.data.repos.PreviousQueriesFeedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PreviousQueriesFeedViewModel @Inject constructor(
    private val previousQueriesFeedRepository: PreviousQueriesFeedRepository
) : NavigatorViewModel() {

    /**
     * Starts at false, so a newly created screen shows no refresh indicator.
     */
    private val isFeedRefreshingMutableLiveData = MutableLiveData<Boolean>(false)

    init {
        extendFeed()
    }

    fun extendFeed() {
        // Runs on the IO dispatcher and is tied to viewModelScope, so it is cancelled when the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            previousQueriesFeedRepository.extendFeed()
        }
    }

    fun getFeedItemsListLiveData(): LiveData<ArrayList<PreviousQueryModel>> {
        return previousQueriesFeedRepository.getPreviousQueryFeedListLiveData()
    }

    val isFeedEmptyLiveData: LiveData<Boolean>
        get() = previousQueriesFeedRepository.isFeedEmptyLiveData()

    val isFeedEndedLiveData: LiveData<Boolean>
        get() = previousQueriesFeedRepository.isFeedEndedLiveData()

    val isFeedLoadingLiveData: LiveData<Boolean>
        get() = previousQueriesFeedRepository.isFeedLoadingLiveData()

    val isFeedRefreshingLiveData: LiveData<Boolean>
        get() = isFeedRefreshingMutableLiveData

    val isFeedRetryLiveData: LiveData<Boolean>
        get() = previousQueriesFeedRepository.isFeedRetryLiveData()

    fun makeFeedRefreshed() {
        // postValue lets this be called from any thread; observers get the change later on the
        // main thread.
        isFeedRefreshingMutableLiveData.postValue(false)
    }

    /**
     * marks the feed as refreshing and asks the repository to reload it
     */
    fun refreshFeed() {
        isFeedRefreshingMutableLiveData.postValue(true)
        // Unlike extendFeed, this launch uses viewModelScope's default main dispatcher.
        viewModelScope.launch {
            previousQueriesFeedRepository.refreshFeed()
        }
    }

}
