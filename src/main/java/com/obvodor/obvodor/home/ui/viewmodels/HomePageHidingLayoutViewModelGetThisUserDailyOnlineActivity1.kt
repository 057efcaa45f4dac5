/*
 * Suspends while the experts leave repository fetches this user's detailed leave info.
 */
package com.obvodor.obvodor.home.ui.viewmodels

internal suspend fun HomePageHidingLayoutViewModel.getThisUserDailyOnlineActivity1() {
    expertsLeaveRepository.getThisUserDetailedLeaveInfo()
}
