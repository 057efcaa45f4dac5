/*
 * Starts the inbox background worker once the device reports boot completion, including the locked
 * boot stage before unlock. The worker manager comes in by Hilt field injection, and exceptions
 * raised while handling the broadcast are caught.
 */
package com.obvodor.obvodor.home.data.receivers

import android.content.Context
import android.content.Intent
import com.obvodor.inbox.data.worker.InboxBackgroundWorkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Broadcast listener to receive the BOOT_COMPLETED and LOCKED_BOOT_COMPLETED actions from the system
 */
@AndroidEntryPoint
class BootReceiver : Hilt_BootReceiver() {

    @Inject
    lateinit var inboxBackgroundWorkManager: InboxBackgroundWorkManager

    override fun onReceive(context: Context, intent: Intent?) {
        // Hilt injects inboxBackgroundWorkManager inside super.onReceive, so this call must come
        // before syncApp touches the field.
        super.onReceive(context, intent)
        try {
            when (intent?.action) {
                Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_LOCKED_BOOT_COMPLETED -> {
                    syncApp()
                }

                else -> {
                    // Unknown Intent
                }
            }

        } catch (error: Exception) {
            error.message
        }
    }

    /**
     * Starts the inbox background worker after boot
     */
    private fun syncApp() {
        inboxBackgroundWorkManager.startWorker()
    }

    companion object {
        private const val TAG = "BootReceiver"
    }

}
