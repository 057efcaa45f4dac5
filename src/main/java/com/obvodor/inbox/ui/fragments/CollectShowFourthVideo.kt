/*
 * Hands each flag of the view model's flow to ShowFourthVideoCollector, suspending while it
 * collects.
 */
package com.obvodor.inbox.ui.fragments

internal suspend fun AnyUserInboxFragment.collectShowFourthVideo() {
    anyUserInboxViewModel.showFourthVideoEnabledToShowFlow.collect(ShowFourthVideoCollector(this))
}
