package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.obvodor.R

/**
 * Shows a loading state, waits on isAppReadyJob, then routes by wallet state and posts success
 * last.
 */
suspend fun MainActivityViewModel.moveToNextPageAfterLogin() {
    signingInProgressMutableLiveData.postValue(ObvoDorUserResource.Loading("Login successful, fetching data..."))
    isAppReadyJob()
    moveToPageForThisUser()
    signingInProgressMutableLiveData.postValue(ObvoDorUserResource.Success("Welcome to Clarity"))
}

/**
 * Routes by wallet state: a new user to the language choice, anyone else home.
 */
internal suspend fun MainActivityViewModel.moveToPageForThisUser() {
    val walletModel = userWalletRepository.currentAppUserWalletFlow.value.data
    // A known wallet that does not exist yet marks a new user
    if (walletModel != null && !walletModel.isWalletExist) {
        featuresForNewUserRepository.enableVideoAfterSignUp()
        appNavigatorRepository.navigateToFragment(R.id.chooseLanguageFragment, null)
    } else {
        appNavigatorRepository.navigateToFragment(R.id.nav_graph_home_base_fragment, null)
    }
}
