/*
 * Marks the given user offline in the user state repository, using the given availability list and
 * an optional reason.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.enums.Availability
import com.obvodor.healing.userstate.data.models.StateReason

internal class SetOfflineUserStateWithThisErrorReason1(
    private val viewModel: HomePageHidingLayoutViewModel,
    private val userKey: String,
    private val availability: List<Availability>,
    private val offlineReason: StateReason?
) {

    /**
     * A null reason is passed through as it is, with no default put in its place.
     */
    suspend operator fun invoke() {
        viewModel.userStateRepository
            .makeUserStateAsOffline(
                userKey = userKey,
                availability = availability,
                reason = offlineReason
            )
    }
}
