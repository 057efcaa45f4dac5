/*
 * Forwards a navigation id and an optional bundle, unchanged, to the pending-intent navigator.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import android.os.Bundle

suspend fun MainActivityViewModel.navigateHealersTo(navigationId: Int, bundle: Bundle?) {
    pendingIntentNavigatorRepository.navigateToFragment(navigationId, bundle)
}
