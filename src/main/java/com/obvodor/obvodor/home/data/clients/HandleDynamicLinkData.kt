/*
 * Passes a Firebase dynamic link's URI, with its source intent, to the client's shared intent-data
 * handler.
 */
package com.obvodor.obvodor.home.data.clients

import android.content.Intent
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

internal suspend fun PendingIntentClient.handleDynamicLinkData(
    pendingDynamicLinkData: PendingDynamicLinkData,
    intent: Intent
) {
    handleDataOfIntent(
        data = pendingDynamicLinkData.link,
        intent = intent
    )
}
