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
    val walletModel = userWalletRepository.currentAppUserWalletFlow.value.data
    // A known wallet that does not exist yet marks a new user
    if (walletModel != null && !walletModel.isWalletExist) {
        featuresForNewUserRepository.enableVideoAfterSignUp()
        appNavigatorRepository.navigateToFragment(R.id.chooseLanguageFragment, null)
    } else {
        appNavigatorRepository.navigateToFragment(R.id.nav_graph_home_base_fragment, null)
    }
    signingInProgressMutableLiveData.postValue(ObvoDorUserResource.Success("Welcome to Clarity"))
}
