/*
 * Stores each moderation result the collector receives, null included, into the repository's
 * sessionModerationStatusMutableStateFlow, keeping the resource wrapper and its map as received.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.healing.data.ObvoDorHealingResource

import kotlinx.coroutines.flow.FlowCollector

internal class ModerationApiResultCollector(private val repository: SessionRepository) : FlowCollector<ObvoDorHealingResource<HashMap<String, Any>>?> {
    override suspend fun emit(value: ObvoDorHealingResource<HashMap<String, Any>>?) {
        repository.sessionModerationStatusMutableStateFlow.emit(value)
    }
}
