/*
 * Common contract for parcelable payloads, each reporting which PendingIntentType it carries.
 */
package com.obvodor.content.pendindgIntents.interfaces

import android.os.Parcelable
import com.obvodor.content.pendindgIntents.enums.PendingIntentType

interface ClarityPendingIntent : Parcelable {
    val pendingIntentType: PendingIntentType
}
