/*
 * Click handler that logs the switch click, then switches the bound user to offline with the
 * availability held by its current Online state.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.healing.userstate.data.models.UserStateModel

internal class SwitchToOfflineClickAction(
    private val model: HomePageHidingLayoutViewModel,
    private val userStateModel: UserStateModel) :
    () -> Unit {
    override fun invoke() {
        model.obvoDorAnalytics.logGeneralClick(
            "online_offline_switch_button",
            "HomeBaseFragment"
        )
        // The user state must be UserStateModel.Online here, or the cast throws
        // ClassCastException.
        model.switchToOfflineState(
            userStateModel.userKey,
            (userStateModel as UserStateModel.Online).availability
        )
    }
}
