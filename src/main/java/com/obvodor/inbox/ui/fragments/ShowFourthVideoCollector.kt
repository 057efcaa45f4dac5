/*
 * Plays the "AppShortcut" info video on the fragment each time the flow emits true; false is
 * ignored.
 */
package com.obvodor.inbox.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

class ShowFourthVideoCollector(private val fragment: AnyUserInboxFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.showThisInfoVideo("AppShortcut")
        }
    }
}
