/*
 * Passes a pending Intent to pendingIntentClient, suspending until handling returns.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import android.content.Intent

internal suspend fun MainActivityViewModel.forwardPendingIntent(intent: Intent) {
    pendingIntentClient.handlePendingIntent(intent)
}
