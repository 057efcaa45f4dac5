/*
 * Shows the low-balance dialog when the flag is true, otherwise does nothing.
 */
package com.obvodor.obvodor.home.ui.fragments

internal suspend fun HomeBaseFragment.handleLowBalance(showLowBalanceDialog: Boolean) {
    if (showLowBalanceDialog) {
        showLowBalanceDialog()
    }
}
