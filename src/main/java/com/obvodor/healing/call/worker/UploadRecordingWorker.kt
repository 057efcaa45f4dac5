package com.obvodor.healing.call.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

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
        // The upload runs to completion before the worker reports its result.
        return try {
            runBlocking(Dispatchers.IO) {
                sessionWorkerRepository.uploadRecordingOfSession()
            }
            Result.success()
        } catch (e: Exception) {
            // An upload that throws asks WorkManager to retry.
            Result.retry()
        }
    }

    /**
     * onStopped does not cancel the upload, so an upload already started keeps running.
     */
    override fun onStopped() {
        super.onStopped()
    }

    companion object {
        private const val TAG = "UploadRecordingWorker"
    }
}
