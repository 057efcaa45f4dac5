/*
 * Wraps a downstream string collector: each remaining-time Long is formatted, given a " minutes"
 * suffix and passed on to that collector.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import kotlinx.coroutines.flow.FlowCollector

private class SessionRepositoryAttachListeners12TransformCollector(private val collector: FlowCollector<String>)
    : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        collector.emit(ObvoDorHelpfulFunctions.convertLongTimeDurationToString(value) + " minutes")
    }

}
