/*
 * Dismisses the dialog when the flow reports an existing wallet; false values are ignored.
 */
package com.obvodor.payments.paywall.ui.dialogs

import kotlinx.coroutines.flow.FlowCollector

class WalletExistCollector(private val dialog: PayWallWithVideoDialog) : FlowCollector<Boolean> {
    override suspend fun emit(isWalletExist: Boolean) {
        if (isWalletExist) dialog.dismissDialog()
    }
}
