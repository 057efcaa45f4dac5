/*
 * Decides whether the auto-connect button shows: true only for a successful resource whose user is
 * an expert.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.ObvoDorUserResource

internal object ShowAutoConnectButtonLiveData1: (ObvoDorUserResource<ObvoDorUser>) -> Boolean {
    override fun invoke(resource: ObvoDorUserResource<ObvoDorUser>): Boolean {
        return when(resource) {
            is ObvoDorUserResource.Success -> {
                resource.data.isExpert
            }
            else -> {
                // Any resource state other than Success gives false.
                false
            }
        }
    }
}
