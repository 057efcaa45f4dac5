package com.obvodor.notifications.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltWorker
class FetchNotificationWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    private val notificationWorkerRepository: NotificationWorkerRepository,
    @Assisted  workerParams: WorkerParameters
): Worker(applicationContext, workerParams) {

    /**
     * The fetch is launched on a new IO scope and not awaited, so success is returned at once
     * whatever the fetch's outcome.
     */
    override fun doWork(): Result {
        CoroutineScope(Dispatchers.IO).launch {
            notificationWorkerRepository.fetchNotifications()
        }
        return Result.success()
    }

    override fun onStopped() {
        super.onStopped()
    }

    companion object {
        private const val TAG = "FetchNotificationWorker"
    }
}
