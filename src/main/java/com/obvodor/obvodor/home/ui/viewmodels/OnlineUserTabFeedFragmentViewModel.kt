/*
 * Exposes the home feed tab state and an unseen inbox count as LiveData for a fragment, and
 * handles navigation requests aimed at this fragment. Tab state comes straight from the repository
 * flow with repeated equal values dropped. The count joins the current user with the DAO's unseen
 * count.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.inbox.data.local.dao.InboxUnseenMessageDao
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.obvodor.R
import com.obvodor.obvodor.home.data.repos.CustomTabUiState
import com.obvodor.obvodor.home.data.repos.CustomTabsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine

@HiltViewModel
class OnlineUserTabFeedFragmentViewModel @Inject constructor(
    private val inboxUnseenMessageDao: InboxUnseenMessageDao,
    private val customTabsRepository: CustomTabsRepository,
    private val authRepository: AuthRepository
) : NavigatorViewModel() {
    /**
     * The getter builds a fresh LiveData on every read, so an observer should read it once and
     * keep that reference.
     */
    val customTabUiStateLiveData: LiveData<CustomTabUiState>
        get() = customTabsRepository.customTabUiStateFlow.asLiveData().distinctUntilChanged()
    /**
     * combine waits until both flows have emitted once, then emits again whenever either one
     * changes, pairing it with the other's latest value.
     */
    val unSeenInboxCountForUsersLiveData: LiveData<Int?>
        get() = authRepository.currentAppUserFlow.combine(
            inboxUnseenMessageDao.unseenInboxesCountFlow()
        ) { currentUser, unseenCount ->
            // No count when there is no user or the user is an expert
            if (currentUser.data?.isExpert != false) null else unseenCount
        }.asLiveData()

    /**
     * Returns whether this view model handled the destination: true only for
     * HEALER_LEAVES_DASHBOARD, once the navigation request has been made, and false for every
     * other destination.
     */
    override suspend fun navigateToThisFragment(
        navigateTo: NavigationDestinations,
        extras: Bundle?
    ) = when (navigateTo) {
        //add fall-through cases here as and when required
        NavigationDestinations.HEALER_LEAVES_DASHBOARD -> {
            // The extras argument is not passed on, so the graph opens with null arguments.
            appNavigatorRepository.navigateToFragment(R.id.navigate_to_experts_leaves_dashboard_graph, null)
            true
        }

        else -> {
            false
        }
    }


    companion object {
        private const val TAG = "OnlineUserTabFeedFrag"
    }
}
