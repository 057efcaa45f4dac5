/*
 * Passes the model's direction and extras to the home view model for navigation, then clears the
 * navigator's navigation live data.
 */
package com.obvodor.obvodor.home.ui.fragments

import com.obvodor.navigator.data.models.NavigatorDataModel

internal suspend fun HomeBaseFragment.handleIntentNavigator(navigate: NavigatorDataModel) {
    homeBaseFragmentViewModel.navigateToThisFragment(
        navigate.direction,
        navigate.extras,
    )
    intentNavigatorViewModel.anyFragmentNavigator.clearNavigationLiveData()
}
