/*
 * Forwards the clear request directly to obvoDorHealing, with no logic of its own.
 */
package com.obvodor.obvodor.home.ui.viewmodels

internal suspend fun MainActivityViewModel.clearAskForConnectBackToUserFlow() {
    obvoDorHealing.clearAskForConnectBackToUserFlow()
}
