package com.google.firebase.heartbeatinfo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The project's helper that its callers import as com.google.firebase.heartbeatinfo.ReceiverHelper (Firebase
 * has no class of this name).
 */
object ReceiverHelper {
    /** Registers receiver for filter as exported, as API 33 requires a flag. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun registerExportedReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter): Intent? =
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
}
