/*
 * Passes each sign-up video flag to ShowVideoAfterSignUpCollector, suspending while it collects.
 */
package com.obvodor.inbox.ui.fragments

internal suspend fun AnyUserInboxFragment.collectShowVideoAfterSignUp() {
    anyUserInboxViewModel.showVideoAfterSignUpFlow.collect(ShowVideoAfterSignUpCollector(this))
}
