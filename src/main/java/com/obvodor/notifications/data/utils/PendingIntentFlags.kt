/*
 * Supplies the flag sets used when building PendingIntents. updateCurrent adds FLAG_MUTABLE only
 * on API 31 and above, the S check, while updateImmutableCurrent always adds FLAG_IMMUTABLE
 * whatever the API level.
 */
package com.obvodor.notifications.data.utils

import android.app.PendingIntent
import android.os.Build

/**
 * PendingIntent flags that replace the extras of an earlier matching intent. From Android 12 a
 * PendingIntent must say whether it is mutable.
 */
object PendingIntentFlags {
    /** Mutable, for intents the system fills in (call style answer and decline actions). */
    fun updateCurrent(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT

    fun updateImmutableCurrent(): Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}
