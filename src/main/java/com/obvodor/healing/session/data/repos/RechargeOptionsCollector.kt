/*
 * Relays a boolean flow into the repository's recharge-options flow.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the show-recharge-options flag into the repository's state flow
 */
internal class RechargeOptionsCollector(private val repository: SessionRepository) :
    FlowCollector<Boolean> {
    /**
     * Repeated equal values are conflated by the state flow, so observers see only changes.
     */
    override suspend fun emit(value: Boolean) {
        // Both true and false are passed on as received, and nothing is filtered or transformed
        // here.
        repository.showRechargeOptionsMutableStateFlow.emit(value)
    }
}
