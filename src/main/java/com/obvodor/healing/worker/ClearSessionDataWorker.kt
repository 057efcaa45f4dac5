/*
 * Background job that WorkManager runs after the delayed request from
 * ClearSessionDataWorkerManager fires. It reads the session key from its input data and passes it
 * to the repository for deletion.
 */
package com.obvodor.healing.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class ClearSessionDataWorker
@AssistedInject
constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val clearSessionDataRepository: ClearSessionDataRepository
): CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        withContext(Dispatchers.IO) {
            // A missing key gives null here, which the repository ignores, so the work still
            // reports success.
            clearSessionDataRepository.clearThisSessionData(inputData.getString(ClearSessionDataWorkerManager.SESSION_KEY))
        }
        return Result.success()
    }

    companion object {
        private const val TAG = "ClearSessionDataWorker"
    }
}
