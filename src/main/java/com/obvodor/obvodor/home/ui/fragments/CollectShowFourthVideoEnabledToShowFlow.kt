/*
 * Suspends while the flow runs, handing each emitted flag to ShowFourthVideoCollector.
 */
package com.obvodor.obvodor.home.ui.fragments

suspend fun HomeBaseFragment.collectShowFourthVideoEnabledToShowFlow() {
    this.homeBaseFragmentViewModel.showFourthVideoEnabledToShowFlow.collect(ShowFourthVideoCollector(this))
}
