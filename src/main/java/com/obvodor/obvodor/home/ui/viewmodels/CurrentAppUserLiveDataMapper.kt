/*
 * Turns a user resource into its data, or null when the resource holds none. The wildcard
 * annotation keeps the function type's generated signature free of wildcards.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.ObvoDorUserResource

internal object CurrentAppUserLiveDataMapper: (@JvmSuppressWildcards ObvoDorUserResource<ObvoDorUser>) -> ObvoDorUser? {
    override fun invoke(input: ObvoDorUserResource<ObvoDorUser>): ObvoDorUser? {
        return input.data
    }
}
