/*
 * Maps remaining time in milliseconds to a flag for the wrapped collector: true below 300000, so
 * 299999 gives true and 300000 false.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class ShowSessionEndTimerMapper(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        val lessThanFiveMinutesRemaining = value < 5 * 60 * 1000
        collector.emit(lessThanFiveMinutesRemaining)
    }
}
