/*
 * Feeds the view model's pack flow into a RechargePackCollector.
 */
package com.obvodor.payments.paywall.ui.dialogs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RechargePackObserver(private val dialog: PayWallWithVideoDialog) {
    suspend fun observe(scope: CoroutineScope) {
        val flow = dialog.payWallWithVideoViewModel.payWallPackForNewUsersFlow
        val collector = RechargePackCollector(scope, dialog)
        // collectLatest cancels an unfinished update when a newer pack arrives.
        flow.collectLatest(collector::invoke)
    }
}
