package com.obvodor.healing.call.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs on WorkManager's background thread. Hilt supplies the repository, and WorkManager supplies
 * the two assisted parameters.
 */
@HiltWorker
class UploadRecordingWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val sessionWorkerRepository: SessionWorkerRepository
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // The upload runs in its own scope; the worker reports success right away.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            sessionWorkerRepository.uploadRecordingOfSession()
        }
        // WorkManager records success before the launched upload finishes, so a failed upload
        // never triggers a WorkManager retry.
        return Result.success()
    }

    /**
     * onStopped does not cancel the launched scope, so an upload already started keeps running.
     */
    override fun onStopped() {
        super.onStopped()
    }

    companion object {
        private const val TAG = "UploadRecordingWorker"
    }
}
