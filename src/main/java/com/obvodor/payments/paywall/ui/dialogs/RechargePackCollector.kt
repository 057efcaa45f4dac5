/*
 * Applies each pack result to the dialog: a pack fills and reveals the pack sections, and null
 * switches to the no-packs state.
 */
package com.obvodor.payments.paywall.ui.dialogs

import android.view.View

import com.obvodor.payments.data.payments.models.PayWallPackModel

import kotlinx.coroutines.CoroutineScope

class RechargePackCollector(
    private val scope: CoroutineScope,
    private val dialog: PayWallWithVideoDialog
) {
    suspend operator fun invoke(result: PayWallPackModel?) {
        if (result != null) {
            dialog.binding.progress.visibility = View.GONE
            // Pack details are filled before the selected pack sections are made visible.
            dialog.setupPaywallPackForNewUsersLayout(result)
            dialog.binding.apply {
                selectedPackLl.visibility = View.VISIBLE
                selectedPackDescLl.visibility = View.VISIBLE
            }
        } else dialog.setNoPacksAvailable()
    }
}
