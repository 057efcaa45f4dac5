package com.obvodor.healing.userstate.data.repos

import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.ObvoDorUserResource

/**
 * Initializes UserState from ObvoDorUserResource.
 */
internal suspend fun UserStateRepository.initializeFromResource(resource: ObvoDorUserResource<ObvoDorUser>) {
    // Only a Success resource carries a user key, so loading and error resources leave UserState
    // untouched until a later success arrives.
    when (resource) {
        is ObvoDorUserResource.Success<ObvoDorUser> -> {
            // Initialize UserState with the user's key
            initializeFromServer(resource.data.userKey)
        }
        else -> {
            // Nothing to initialize unless the user resource is a success
        }
    }
}
