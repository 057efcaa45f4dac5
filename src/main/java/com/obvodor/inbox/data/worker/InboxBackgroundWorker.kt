/*
 * Runs a WorkManager job that suspends for ten minutes and then reports success. Hilt supplies the
 * inbox, while WorkManager supplies the context and parameters.
 */
package com.obvodor.inbox.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obvodor.inbox.data.ObvoDorInbox
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay

@HiltWorker
class InboxBackgroundWorker @AssistedInject constructor(
    @Assisted context: Context,
    private val obvoDorInbox: ObvoDorInbox,
    @Assisted workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * If the work is stopped during the delay, the coroutine is cancelled and this returns no
     * result.
     */
    override suspend fun doWork(): Result {
        val startTime = System.currentTimeMillis()
        // Keeps the worker alive for ten minutes
        delay((1 * 10 * 60 * 1000).toLong())
        val endTime = System.currentTimeMillis()
        return Result.success()
    }


    companion object {
        private const val TAG = "InboxBackgroundWorker"
    }

}
