/*
 * Relays every avatar-list resource it receives into the repository's mutable state flow,
 * unchanged.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.healing.data.ObvoDorHealingResource
import com.obvodor.healing.healing.data.models.insessionuser.UserAvatarModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the list of all avatars into the repository's state flow
 */
internal class AllAvatarModelListCollector(private val repository: SessionRepository) :
    FlowCollector<ObvoDorHealingResource<List<UserAvatarModel>>> {
    override suspend fun emit(value: ObvoDorHealingResource<List<UserAvatarModel>>) {
        // A value equal to the current state is conflated, so subscribers see no repeat.
        repository.allAvatarModelListMutableStateFlow.emit(value)
    }
}
