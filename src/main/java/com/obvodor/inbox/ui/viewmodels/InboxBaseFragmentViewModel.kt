/*
 * Tracks which inbox feed filter tab is selected and exposes it as LiveData. It also reports
 * whether the current user is an expert and handles navigation to the any-user inbox screen. Tab
 * changes go from setAllTabSelected through setSelectedTab. That step compares against a cached
 * field, so observers are notified only when the selection actually changes.
 */
package com.obvodor.inbox.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InboxBaseFragmentViewModel
@Inject
constructor(
    private val authRepository: AuthRepository,
) : NavigatorViewModel() {

  companion object {
    private const val TAG = "InboxBaseFragmentVM"
  }

  private val selectedInboxTabMutableLiveData: MutableLiveData<InboxFeedFilter> = MutableLiveData()
  private var selectedTab: InboxFeedFilter = InboxFeedFilter.ALL

  // The comparison uses the cached selectedTab, not the LiveData value. Because the cache starts
  // at ALL while the LiveData starts empty, choosing ALL first posts nothing. postValue allows
  // calls from any thread, and delivery happens later on the main thread.
  private fun setSelectedTab(value: InboxFeedFilter) {
    if (selectedTab == value) {
      return
    }
    selectedTab = value
    selectedInboxTabMutableLiveData.postValue(value)
  }

  val selectedInboxTabLiveData: LiveData<InboxFeedFilter>
    get() = selectedInboxTabMutableLiveData

  // Reads the current snapshot of currentAppUserFlow without waiting. It returns false when no
  // user data is loaded or isExpert is null.
  fun isUserIsAnExpertUser(): Boolean {
    val currentAppUser = authRepository.currentAppUserFlow.value.data
    return currentAppUser?.isExpert ?: false
  }

  // Returns true only for ANY_USER_INBOX_FRAGMENT, after navigating to anyUserInboxFragment with
  // the given extras. False means this view model did not handle the destination.
  override suspend fun navigateToThisFragment(
    navigateTo: NavigationDestinations,
    extras: Bundle?
  ): Boolean {
    when (navigateTo) {
      NavigationDestinations.ANY_USER_INBOX_FRAGMENT -> {
        appNavigatorRepository.navigateToFragment(R.id.anyUserInboxFragment, extras)
        return true
      }
      else -> return false
    }
  }

  fun setAllTabSelected(tabName: InboxFeedFilter) {
    setSelectedTab(tabName)
  }
}
