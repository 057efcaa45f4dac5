/*
 * Offline switch handler where the caller supplies the availability list; it logs the same switch
 * click, then switches the bound user's key to offline with that list.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.enums.Availability
import com.obvodor.healing.userstate.data.models.UserStateModel

internal class SwitchToOfflineWithAvailabilityAction(
    private val model: HomePageHidingLayoutViewModel,
    private val userStateModel: UserStateModel
) : (List<Availability>) -> Unit {
    override fun invoke(availability: List<Availability>) {
        model.obvoDorAnalytics.logGeneralClick(
            "online_offline_switch_button",
            "HomeBaseFragment"
        )
        model.switchToOfflineState(
            userStateModel.userKey,
            availability
        )
    }
}
