/*
 * Schedules FetchNotificationWorker as a single periodic job under a fixed unique name as soon as
 * an instance is constructed. It also lets callers cancel that job by the same name.
 */
package com.obvodor.notifications.data.worker

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NotificationWorkManager @Inject constructor(
    private val workManager: WorkManager
) {

    /**
     * Runs happen only while the network is connected and the battery is not low.
     */
    private val constraint = Constraints.Builder()
        .setRequiresBatteryNotLow(true)
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()


    private val pWorkerRequest =
        PeriodicWorkRequest.Builder(
            FetchNotificationWorker::class.java,
            900000L, TimeUnit.MILLISECONDS
        )
        .setConstraints(constraint)
        .addTag(REQUEST_TAG)
        .build()

    private val pWorkRequestId = pWorkerRequest.id

    private fun startWorker(){
        // Because of KEEP, an already scheduled job with this name is left as it is, so
        // constructing this class again does not reset its timing.
        workManager
            .enqueueUniquePeriodicWork(
                UNIQUE_WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                pWorkerRequest
            )
    }

    fun cancelAllWork()  {
        // Cancels the job by its unique name; a later instance will enqueue it again.
        workManager.cancelUniqueWork(UNIQUE_WORK_NAME)
    }

    // The periodic pull is scheduled as soon as this is created.
    init {
        // This block sits below the property initializers because Kotlin runs them in source
        // order; if it were above them, pWorkerRequest would still be null here.
        startWorker()
    }

    companion object {
        private const val TAG = "NotificationWorkManager"
        private const val UNIQUE_WORK_NAME = "fetch_notification"
        private const val REQUEST_TAG = "FETCH_NOTIFICATION"
    }
}
