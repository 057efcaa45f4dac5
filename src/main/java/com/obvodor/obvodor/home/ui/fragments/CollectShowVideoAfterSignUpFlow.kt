/*
 * Suspends while the flow runs, handing each emitted flag to ShowVideoAfterSignUpCollector.
 */
package com.obvodor.obvodor.home.ui.fragments

suspend fun HomeBaseFragment.collectShowVideoAfterSignUpFlow() {
    this.homeBaseFragmentViewModel.showVideoAfterSignUpFlow.collect(ShowVideoAfterSignUpCollector(this))
}
