/*
 * Flow collector that drives the dialog's offer countdown views from each emitted string.
 */
package com.obvodor.payments.paywall.ui.dialogs

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class OfferEndsInTimerCollector(
    private val scope: CoroutineScope,
    private val dialog: PayWallWithVideoDialog
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Null hides the label and timer together; any non-null string, even an empty one, shows
        // both and becomes the timer text.
        if (value != null) {
            dialog.binding.apply {
                offerEndsInTv.visibility = View.VISIBLE
                offerTimerTv.visibility = View.VISIBLE
                offerTimerTv.text = value
            }
        } else dialog.binding.apply {
            offerEndsInTv.visibility = View.GONE
            offerTimerTv.visibility = View.GONE
        }
    }
}
