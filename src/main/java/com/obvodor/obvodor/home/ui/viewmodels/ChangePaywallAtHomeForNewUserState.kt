/*
 * Passes the new paywall flag to featuresForNewUserRepository only when isUserWalletExits()
 * reports false; otherwise the call does nothing.
 */
package com.obvodor.obvodor.home.ui.viewmodels

internal suspend fun MainActivityViewModel.changePaywallAtHomeForNewUserState(value: Boolean) {
    if (isUserWalletExits() == false) {
        featuresForNewUserRepository.changePaywallAtHomeForNewUserState(value)
    }
}
