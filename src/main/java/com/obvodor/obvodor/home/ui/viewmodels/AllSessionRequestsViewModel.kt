/*
 * Exposes the session request feed state held by the feed repository as LiveData and passes
 * load-more and refresh requests through to it. The view model keeps no feed state of its own, so
 * every read and update goes to the repository. It handles back presses by clearing the shared
 * back-pressed state first and then navigating up.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.healing.healing.data.models.ChatSessionRequestModel
import com.obvodor.navigator.data.navigation.OnBackPressedInterface
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.navigator.data.repository.OnBackPressedRepository
import com.obvodor.obvodor.home.data.repos.HealingSessionRequestFeedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class AllSessionRequestsViewModel @Inject constructor(
    private val appNavigatorRepository: AppNavigatorRepository,
    private val onBackPressedRepository: OnBackPressedRepository,
    private val healingSessionRequestFeedRepository: HealingSessionRequestFeedRepository
) : ViewModel(), OnBackPressedInterface {
    companion object {
        private const val TAG = "UserInboxChatRequestsVM"
        const val LOAD_MOR_ITEM_COUNT = 10L
    }

    /**
     * Read once at construction, so observers keep the repository's LiveData instance from that
     * point on.
     */
    val feedItemsListLiveData: LiveData<ArrayList<ChatSessionRequestModel>> =
        healingSessionRequestFeedRepository.healingSessionRequestsFeedLiveData

    /**
     * Each call adds count items, ten unless stated, in a coroutine on the main dispatcher. The
     * coroutine is cancelled with the view model.
     */
    fun extendFeed(count :Long = LOAD_MOR_ITEM_COUNT) {
        viewModelScope.launch(Dispatchers.Main){
            healingSessionRequestFeedRepository.extendFeed(count)
        }
    }

    override val onBackPressedFlow: Flow<Boolean>
        get() = onBackPressedRepository.onBackPressedFlow

    val isFeedEmptyLiveData: LiveData<Boolean>
        get() = healingSessionRequestFeedRepository.isFeedEmptyLiveData

    val isFeedEndedLiveData: LiveData<Boolean>
        get() = healingSessionRequestFeedRepository.isFeedEndedLiveData


    /**
     * Unlike extendFeed, this runs on the caller's thread with no coroutine.
     */
    fun refreshFeed() {
        healingSessionRequestFeedRepository.refreshFeed()
    }

    val isFeedLoadingLiveData: LiveData<Boolean>
        get() = healingSessionRequestFeedRepository.isFeedLoadingLiveData

    override fun clearBackStack() = onBackPressedRepository.clearOnBackPressedFlowState()

    /**
     * The state is cleared before navigating up so the shared flow does not replay the press on
     * the next screen. Returning true marks the press as handled.
     */
    override suspend fun onBackPressed(): Boolean {
        onBackPressedRepository.clearOnBackPressedFlowState()
        appNavigatorRepository.navigateUp()
        return true
    }
}
