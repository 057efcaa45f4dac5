/*
 * Copies each call connection stability value from a collected flow, null included, into the
 * repository's callConnectionStabilityMutableStateFlow.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class CallConnectionStabilityCollector(
    private val repository: SessionRepository
) : FlowCollector<String?> {

    override suspend fun emit(callStabilityValue: String?) {
        repository.callConnectionStabilityMutableStateFlow.emit(callStabilityValue)
    }
}
