/*
 * Schedules a one-time ClearSessionDataWorker to delete a session's stored data three minutes
 * later, passing the session key as input data.
 */
package com.obvodor.healing.worker

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ClearSessionDataWorkerManager @Inject constructor(private val workManager: WorkManager) {

    fun clearThisSessionData(sessionKey: String) {

        val pWorkerRequest = OneTimeWorkRequestBuilder<ClearSessionDataWorker>()
            .setInputData(workDataOf(SESSION_KEY to sessionKey))
            .addTag(REQUEST_TAG)
            .setInitialDelay(3, TimeUnit.MINUTES)
            .build()
        // A plain enqueue, so calling this again for the same key schedules a separate run.
        workManager.enqueue(pWorkerRequest)
    }

    companion object {
        /**
         * ClearSessionDataWorker reads its input under this same key, so both sides must keep it
         * in step.
         */
        const val SESSION_KEY = "sessionKey"
        private const val TAG = "ClearSessionDataWorkerM"
        private const val REQUEST_TAG = "clearSessionWork"
    }
}
