/*
 * Forwards the call straight to featuresForNewUserRepository, adding no checks or state of its
 * own.
 */
package com.obvodor.obvodor.home.ui.viewmodels

internal suspend fun MainActivityViewModel.changePaywallAtHomeForNewUserNotAllowed() {
    featuresForNewUserRepository.changePaywallAtHomeForNewUserNotAllowed()
}
