package com.obvodor.healing.worker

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
class UploadFileWorker
@AssistedInject
constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val sessionWorkerRepository: SessionWorkerRepository
): Worker(context, workerParams) {

    override fun doWork(): Result {

        // The upload runs on a separate scope that is not awaited, so success is returned before
        // it finishes and stopping the worker does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            sessionWorkerRepository.uploadSessionFiles()
        }

        return Result.success()
    }

    override fun onStopped() {
        super.onStopped()
    }

    companion object {
        private const val TAG = "UploadRecordingWorker"
    }
}
