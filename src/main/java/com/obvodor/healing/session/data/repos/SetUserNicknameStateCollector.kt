/*
 * Relays each nickname-update resource, including null, unchanged into the repository's mutable
 * state flow.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.healing.data.ObvoDorHealingResource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the set-user-nickname state into the repository's state flow
 */
internal class SetUserNicknameStateCollector(private val repository: SessionRepository) :
    FlowCollector<ObvoDorHealingResource<String>?> {
    override suspend fun emit(value: ObvoDorHealingResource<String>?) {
        // Null is stored as it is, so the repository's flow type must stay nullable.
        repository.setUserNicknameStateMutableStateFlow.emit(value)
    }
}
