/*
 * Suspending view-model extension that passes the user key and availability straight to the
 * repository's online call.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.enums.Availability

internal suspend fun HomePageHidingLayoutViewModel.setUserStateAsOnline(
    userKey: String,
    availability: List<Availability>
) {
    userStateRepository.makeUserStateAsOnline(userKey, availability)
}
