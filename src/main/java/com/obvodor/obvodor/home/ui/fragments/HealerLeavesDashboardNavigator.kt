package com.obvodor.obvodor.home.ui.fragments

import com.obvodor.navigator.data.directions.NavigationDestinations

/**
 * Navigates to the Healer Leaves Dashboard.
 */
internal class HealerLeavesDashboardNavigator(
    private val fragment: OnlineUserTabFeedFragment
) {
    suspend fun navigate() {
        fragment.onlineUserTabFeedFragmentViewModel.navigateToThisFragment(
            NavigationDestinations.HEALER_LEAVES_DASHBOARD,
            null
        )
    }
}
