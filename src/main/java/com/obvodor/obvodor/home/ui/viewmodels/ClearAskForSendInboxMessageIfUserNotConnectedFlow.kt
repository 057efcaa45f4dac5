package com.obvodor.obvodor.home.ui.viewmodels

internal suspend fun MainActivityViewModel.clearAskForSendInboxMessageIfUserNotConnectedFlow() {
    // Plain delegation to obvoDorHealing; clears the pending inbox-message request.
    obvoDorHealing.clearAskForSendInboxMessageIfUserNotConnectedFlow()
}
