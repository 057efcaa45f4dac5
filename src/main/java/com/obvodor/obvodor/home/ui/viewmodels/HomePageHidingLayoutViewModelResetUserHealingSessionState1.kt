/*
 * Private inline shorthand that resets the healing session state, passing null.
 */
package com.obvodor.obvodor.home.ui.viewmodels

private suspend inline fun HomePageHidingLayoutViewModel.resetUserHealingSessionState1() {
    resetUserHealingSessionState(null)
}
