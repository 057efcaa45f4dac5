/*
 * Collects the view model's wallet flow, letting WalletExistCollector dismiss the dialog on true.
 */
package com.obvodor.payments.paywall.ui.dialogs

class WalletExistObserver(private val dialog: PayWallWithVideoDialog) {
    suspend fun observe() {
        val flow = dialog.payWallWithVideoViewModel.isWalletExistFlow
        val collector = WalletExistCollector(dialog)
        flow.collect(collector)
    }
}
