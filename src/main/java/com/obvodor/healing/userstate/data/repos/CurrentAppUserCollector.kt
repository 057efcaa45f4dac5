package com.obvodor.healing.userstate.data.repos

import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.ObvoDorUserResource

/**
 * Follows the signed-in user: each resource is handed to [initializeFromResource], which sets the
 * user state up only for a signed-in user.
 */
internal class CurrentAppUserCollector(private val repository: UserStateRepository) :
    suspend (ObvoDorUserResource<ObvoDorUser>) -> Unit {
    override suspend fun invoke(resource: ObvoDorUserResource<ObvoDorUser>) {
        repository.initializeFromResource(resource)
    }
}
