/*
 * Hands an incoming Intent to pendingIntentClient, suspending until it returns.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import android.content.Intent

internal suspend fun MainActivityViewModel.forwardIncomingIntent(intent: Intent) {
    pendingIntentClient.handleIncomingIntent(intent)
}
