/*
 * Function object bound to a view model and user state; invoked with an availability list, it logs
 * the switch click, then forwards that list with the user's key.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.enums.Availability
import com.obvodor.healing.userstate.data.models.UserStateModel

internal class ChangeOnlineAvailabilityAction(
    private val model: HomePageHidingLayoutViewModel,
    private val userStateModel: UserStateModel
) : (List<Availability>) -> Unit {
    override fun invoke(availability: List<Availability>) {
        model.obvoDorAnalytics.logGeneralClick(
            "online_offline_switch_button",
            "HomeBaseFragment"
        )
        model.changeAvailabilityWithOnlineState(
            userKey = userStateModel.userKey,
            availability
        )
    }
}
