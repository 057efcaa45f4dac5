package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

/**
 * Null values are forwarded as-is, so the repository flow can hold null after a non-null reading.
 */
internal class CallConnectionStabilityCollector(private val sessionRepository: SessionRepository)
  : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        sessionRepository.callConnectionStabilityMutableStateFlow.emit(value)
    }
}
