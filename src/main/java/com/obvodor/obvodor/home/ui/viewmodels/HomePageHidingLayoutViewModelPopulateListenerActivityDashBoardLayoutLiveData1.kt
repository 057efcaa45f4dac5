/*
 * Builds a predicate over a user resource that is true only for a successful, non-blacklisted
 * expert. When true, it also starts loading daily online activity as a side effect.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.ObvoDorUserResource

internal fun HomePageHidingLayoutViewModel.populateListenerActivityDashBoardLayoutLiveData1():
            (ObvoDorUserResource<ObvoDorUser>) -> Boolean {
    return { resource ->
        val isExpert = if (resource is ObvoDorUserResource.Success)
            resource.data.isExpert and !resource.data.isBlackListed
        else false

        if (isExpert)
            getThisUserDailyOnlineActivity()

        isExpert
    }
}
