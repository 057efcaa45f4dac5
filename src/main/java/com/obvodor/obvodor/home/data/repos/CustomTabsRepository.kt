/*
 * Keeps the list of tabs to show for the signed-in user and publishes it as a flow. On creation it
 * starts a coroutine on the IO dispatcher that collects the current user from AuthRepository. For
 * each user with data, it rebuilds a shared list and emits a copy of it as a new CustomTabUiState.
 * Experts get three tabs (All, an Inbox with the SAVED filter and Others with the ALL filter);
 * everyone else gets two (All and an Inbox with the ALL filter). Collectors see nothing until the
 * first such user arrives.
 */
package com.obvodor.obvodor.home.data.repos

import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.inbox.data.models.InboxFeedFilter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Singleton
class CustomTabsRepository @Inject constructor(
    private val authRepository: AuthRepository,
) {

    /**
     * Starts as null so that no state is published before a user is known; customTabUiStateFlow
     * filters the null out.
     */
    private val customTabUiStateMutableStateFlow = MutableStateFlow<CustomTabUiState?>(null)
    /**
     * Each read of this property builds a new flow over the same state, and a new collector
     * receives the latest state at once.
     */
    val customTabUiStateFlow: Flow<CustomTabUiState>
        get() = customTabUiStateMutableStateFlow.filterNotNull().distinctUntilChanged()

    /**
     * A single shared list is cleared and refilled on every user change, and a copy of it is
     * placed in each emitted state.
     */
    private val customTabsList: ArrayList<ObvoDorTab> = arrayListOf()

    init {
        // Rebuild the tabs whenever the current user changes; experts get an extra saved-inbox tab
        CoroutineScope(Dispatchers.IO).launch {
            // Resources with no data are skipped, which leaves the previously emitted tabs in
            // place.
            authRepository.currentAppUserFlow.collect { resource ->
                resource.data?.also { user ->
                    if (user.isExpert) {
                        // Clearing first keeps tabs from an earlier user from piling up in the
                        // shared list.
                        customTabsList.clear()
                        customTabsList.add(
                            ObvoDorTab(
                                type = ObvoDorTabType.ALL_EXPERTS, tabTitle = "      All      "
                            )
                        )
                        customTabsList.add(
                            ObvoDorTab(
                                type = ObvoDorTabType.INBOX,
                                tabTitle = "      Inbox      ",
                                filter = InboxFeedFilter.SAVED.name
                            )
                        )
                        customTabsList.add(
                            ObvoDorTab(
                                type = ObvoDorTabType.INBOX,
                                tabTitle = "      Others     ",
                                filter = InboxFeedFilter.ALL.name
                            )
                        )

                        // Each emitted state holds its own copy of the list, so distinctUntilChanged
                        // compares the rebuilt tabs with the previous ones.
                        customTabUiStateMutableStateFlow.emit(
                            CustomTabUiState(
                                listOfTabs = ArrayList(customTabsList)
                            )
                        )
                    } else {
                        customTabsList.clear()
                        customTabsList.add(
                            ObvoDorTab(
                                type = ObvoDorTabType.ALL_EXPERTS, tabTitle = "     All     "
                            )
                        )
                        customTabsList.add(
                            ObvoDorTab(
                                type = ObvoDorTabType.INBOX,
                                tabTitle = "     Inbox     ",
                                filter = InboxFeedFilter.ALL.name
                            )
                        )

                        customTabUiStateMutableStateFlow.emit(
                            CustomTabUiState(
                                listOfTabs = ArrayList(customTabsList)
                            )
                        )
                    }
                }
            }
        }
    }

}
