/*
 * A WorkManager worker, built through Hilt assisted injection, that runs the repository's
 * notification fetch synchronously each time it is started.
 */
package com.obvodor.notifications.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@HiltWorker
class FetchNotificationWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    private val notificationWorkerRepository: NotificationWorkerRepository,
    @Assisted  workerParams: WorkerParameters
): Worker(applicationContext, workerParams) {

    /**
     * The fetch runs on IO and is awaited; success is returned only when it completes,
     * otherwise the work is retried.
     */
    override fun doWork(): Result {
        return try {
            // runBlocking holds this worker thread until the suspending fetch finishes on the IO
            // dispatcher.
            runBlocking(Dispatchers.IO) {
                notificationWorkerRepository.fetchNotifications()
            }
            Result.success()
        } catch (e: Exception) {
            // Any exception thrown out of the fetch makes WorkManager schedule a retry using its
            // backoff policy, instead of marking the run as failed.
            Result.retry()
        }
    }

    override fun onStopped() {
        super.onStopped()
    }

    companion object {
        private const val TAG = "FetchNotificationWorker"
    }
}
