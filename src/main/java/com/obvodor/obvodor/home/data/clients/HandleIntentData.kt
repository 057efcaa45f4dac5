/*
 * Passes the intent's own data URI to the client's shared intent-data handler.
 */
package com.obvodor.obvodor.home.data.clients

import android.content.Intent

internal suspend fun PendingIntentClient.handleIntentData(
    intent: Intent,
) {
    handleDataOfIntent(
        data = intent.data,
        intent = intent
    )
}
