/*
 * Shows the "SingUp" info video two seconds after a true emission; false and null do nothing.
 */
package com.obvodor.inbox.ui.fragments

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

class ShowVideoAfterSignUpCollector(private val fragment: AnyUserInboxFragment) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value == true) {
            // This suspends the collection, so the next value waits out these two seconds.
            delay(2.seconds)
            fragment.showThisInfoVideo("SingUp")
        }
    }
}
