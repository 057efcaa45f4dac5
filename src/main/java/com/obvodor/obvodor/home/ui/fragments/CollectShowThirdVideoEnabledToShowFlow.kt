/*
 * Suspends while the flow runs, handing each emitted flag to ShowThirdVideoCollector.
 */
package com.obvodor.obvodor.home.ui.fragments

suspend fun HomeBaseFragment.collectShowThirdVideoEnabledToShowFlow() {
    this.homeBaseFragmentViewModel.showThirdVideoEnabledToShowFlow.collect(ShowThirdVideoCollector(this))
}
