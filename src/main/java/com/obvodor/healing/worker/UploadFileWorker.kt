/*
 * Periodic upload job that blocks its worker thread until SessionWorkerRepository has uploaded the
 * pending session files, and asks for a retry on any exception.
 */
package com.obvodor.healing.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

@HiltWorker
class UploadFileWorker
@AssistedInject
constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val sessionWorkerRepository: SessionWorkerRepository
): Worker(context, workerParams) {

    @Volatile
    private var uploadJob: Job? = null

    override fun doWork(): Result {

        // The upload is awaited before a result is returned, and stopping the worker cancels it.
        return try {
            runBlocking(Dispatchers.IO) {
                // Keeping the Job lets onStopped reach it from another thread, and @Volatile makes
                // this write visible there.
                uploadJob = coroutineContext[Job]
                sessionWorkerRepository.uploadSessionFiles()
            }
            Result.success()
        } catch (e: Exception) {
            // A cancellation after a stop also lands here, because CancellationException is an
            // Exception.
            Result.retry()
        } finally {
            uploadJob = null
        }
    }

    override fun onStopped() {
        super.onStopped()
        uploadJob?.cancel()
    }

    companion object {
        private const val TAG = "UploadRecordingWorker"
    }
}
