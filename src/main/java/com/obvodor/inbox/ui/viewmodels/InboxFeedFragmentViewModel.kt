/*
 * Connects an inbox feed screen to its repository: it exposes the repository's feed list and
 * status LiveData and passes paging, refreshing and seen-marking calls through to it as
 * coroutines. The feed filter is fixed when the ViewModel is created through the assisted factory.
 * The companion adapter turns that factory into a ViewModelProvider.Factory. The refreshing flag
 * is set by refreshFeed and cleared only when the screen calls makeFeedRefreshed.
 */
package com.obvodor.inbox.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.data.models.InboxFeedItemModel
import com.obvodor.inbox.data.repository.InboxFeedRepository
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.payments.data.repos.UserWalletRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InboxFeedFragmentViewModel @AssistedInject constructor(
    private val inboxFeedRepository: InboxFeedRepository,
    private val userWalletRepository: UserWalletRepository,
    @Assisted private val inboxFeedFilter: InboxFeedFilter
) :
    NavigatorViewModel() {


    val feedItemsListLiveData: LiveData<List<InboxFeedItemModel>> = inboxFeedRepository.getInboxFeedLiveData()
    /**
     * Read once at construction, so if the repository later assigns a new object to this property,
     * this field still holds the earlier one.
     */
    val feedItemList: List<Any> = inboxFeedRepository.inboxFeedList


    /**
     * Starts false; postValue lets both setters be called from any thread.
     */
    private val isFeedRefreshingMutableLiveData = MutableLiveData(false)
    val isFeedRefreshingLiveData: LiveData<Boolean> = isFeedRefreshingMutableLiveData

    /**
     * Property initializers above run first, so the LiveData fields are bound before
     * initialization is launched.
     */
    init {
        viewModelScope.launch {
            inboxFeedRepository.initialize(inboxFeedFilter)
        }
    }

    fun isFeedEmptyLiveData(): LiveData<Boolean> {
        return inboxFeedRepository.isFeedEmptyLiveData()
    }

    fun isFeedEndedLiveData(): LiveData<Boolean> {
        return inboxFeedRepository.isFeedEndedLiveData()
    }

    fun isFeedLoadingLiveData(): LiveData<Boolean> {
        return inboxFeedRepository.isFeedLoadingLiveData()
    }

    fun isFeedRetryLiveData(): LiveData<Boolean> {
        return inboxFeedRepository.isFeedRetryLiveData()
    }

    /**
     * Returns the Job so callers can wait on or cancel the page load.
     */
    fun extendFeed(batchSize: Int): Job = viewModelScope.launch {
        inboxFeedRepository.extendFeed(batchSize)
    }

    fun makeFeedRefreshed() {
        isFeedRefreshingMutableLiveData.postValue(false)
    }

    /**
     * Runs on the IO dispatcher, unlike the other launches, which use the scope's main dispatcher.
     */
    fun markThisInboxItemAsSeen(inboxUID: String): Job = viewModelScope.launch(Dispatchers.IO) {
        inboxFeedRepository.makeThisInboxAsSeen(inboxUID)
    }

    override suspend fun navigateToThisFragment(
        navigateTo: NavigationDestinations,
        extras: Bundle?
    ): Boolean {
        // Only the two dialog destinations return true; any other destination returns false.
        var navigated = false

        when (navigateTo) {
            NavigationDestinations.USER_HAS_BEEN_BLOCKED_DIALOG -> {
                appNavigatorRepository.navigateToFragment(
                    R.id.userHasBeenBlockedDialog,
                    extras
                )
                navigated = true
            }
            NavigationDestinations.COULD_NOT_CONNECTED_SEND_INBOX_MESSAGE_DIALOG->{
                appNavigatorRepository.navigateToFragment(
                    R.id.couldNotConnectSendInboxMessageDialog,
                    extras
                )
                navigated = true
            }

            else -> navigated = false
        }

        if (!navigated) {
            navigateTo.toString()
        }

        return navigated
    }

    /**
     * The flag stays true after the repository refresh finishes, until makeFeedRefreshed posts
     * false.
     */
    fun refreshFeed() {
        isFeedRefreshingMutableLiveData.postValue(true)
        viewModelScope.launch {
            inboxFeedRepository.refreshFeed()
        }
    }


    fun refreshWalletBalance(): Job = viewModelScope.launch {
        userWalletRepository.reinitialize()
    }

    /**
     * Dagger implements this factory, passing the filter as the assisted argument.
     */
    @AssistedFactory
    interface Factory {
        fun create(inboxFeedFilter: InboxFeedFilter): InboxFeedFragmentViewModel
    }

    companion object {

        private const val TAG = "InboxFeedFragmentVM"

        /**
         * modelClass is ignored, so the unchecked cast holds only when the provider is asked for
         * InboxFeedFragmentViewModel.
         */
        fun provideViewModelFactory(
            factory: Factory,
            inboxFeedFilter: InboxFeedFilter
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(inboxFeedFilter) as T
                }
            }
        }
    }
}
