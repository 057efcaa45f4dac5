/*
 * Describes a suspending read of the dynamic link an incoming intent carries, with failures
 * reported through Result rather than thrown.
 */
package com.obvodor.firebase.data.apis

import android.content.Intent
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

interface FirebaseDynamicLinkApi {
    /**
     * The dynamic link the intent carries; null when it carries none.
     */
    suspend fun getPendingDynamicLinkData(intent: Intent): Result<PendingDynamicLinkData?>
}
