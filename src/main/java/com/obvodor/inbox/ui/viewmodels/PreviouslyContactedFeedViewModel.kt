/*
 * Exposes one inbox feed held by the repository to the UI as LiveData, and lets callers start a
 * refresh. Each view model is built through a Dagger assisted factory that supplies the
 * InboxFeedFilter when it is created, and the companion function adapts that factory to
 * ViewModelProvider. The repository is initialized from init only for the SAVED filter; for any
 * other filter init does not start it.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.data.models.PreviouslyContactedUserModel
import com.obvodor.inbox.data.repository.PreviouslyContactedFeedRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PreviouslyContactedFeedViewModel @AssistedInject constructor (
    private val previouslyContactedFeedRepository: PreviouslyContactedFeedRepository,
    @Assisted private val inboxFeedFilter: InboxFeedFilter
) : ViewModel () {
    /**
     * Taken from the repository once at construction; observers then see whatever that LiveData
     * emits.
     */
    val previouslyContactedFeedItemsListLiveData : LiveData<List<PreviouslyContactedUserModel>?> = previouslyContactedFeedRepository.previousContactedInboxFeedListLiveData
    /**
     * Read once during construction and never fetched again, unlike the LiveData above.
     */
    val previouslyContactedFeedItemList : List<Any> = previouslyContactedFeedRepository.getPreviouslyContactedUserList()

    init {
        if (inboxFeedFilter == InboxFeedFilter.SAVED) {
            // Runs in viewModelScope, so initialization is cancelled if the view model is cleared
            // before it finishes.
            viewModelScope.launch { previouslyContactedFeedRepository.initialize() }
        }
    }

    fun isPreviouslyContactedFeedEmptyLiveData () : LiveData<Boolean> {
        return previouslyContactedFeedRepository.isFeedEmptyLiveData()
    }

    fun isPreviouslyContactedFeedEndedLiveData () : LiveData<Boolean> {
        return previouslyContactedFeedRepository.isFeedEndedLiveData()
    }

    fun isPreviouslyContactedFeedLoadingLiveData () : LiveData<Boolean> {
        return previouslyContactedFeedRepository.isFeedLoadingLiveData()
    }

    /**
     * Returns the Job so callers can wait for or cancel the refresh; it is also cancelled along
     * with viewModelScope.
     */
    fun refreshPreviouslyContactedFeed () : Job = viewModelScope.launch { previouslyContactedFeedRepository.refreshFeed() }

    companion object {
        private const val TAG = "PreviouslyContactedFeedVM"

        fun provideViewModelFactory(
            factory: Factory,
            inboxFeedFilter: InboxFeedFilter
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is not checked: this always builds a
                    // PreviouslyContactedFeedViewModel with the captured filter and casts it to T
                    // unchecked.
                    return factory.create(inboxFeedFilter) as T
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(inboxFeedFilter: InboxFeedFilter): PreviouslyContactedFeedViewModel
    }
}
