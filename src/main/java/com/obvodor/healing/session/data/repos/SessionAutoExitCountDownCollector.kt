/*
 * Writes each countdown value into the repository's sessionIsAutoExitingCountDownMutableStateFlow;
 * its Long parameter is non-null, so nulls must be filtered out before collection.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class SessionAutoExitCountDownCollector(private val repository: SessionRepository) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        repository.sessionIsAutoExitingCountDownMutableStateFlow.emit(value)
    }
}
