/*
 * Records each recording file of a session in local call-session preferences and makes sure one
 * periodic upload job exists to process them. The periodic request is built once per instance with
 * battery and network constraints, and its id goes into every saved entry. Each save enqueues the
 * request under a unique name with KEEP, so a job that is already scheduled stays and the new
 * request is dropped.
 */
package com.obvodor.healing.worker

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.obvodor.healing.call.data.models.workerrelated.UploadPendingFileDataModel
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.locally.data.ObvoDorLocally
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UploadFileWorkManger @Inject constructor(
    private val workManager: WorkManager,
    private val obvoDorLocally: ObvoDorLocally
) {

    private val constraint: Constraints = Constraints.Builder()
        .setRequiresBatteryNotLow(true)
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
    /**
     * Fifteen minutes is the shortest repeat interval WorkManager allows for periodic work.
     */
    private val pWorkerRequest: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
        UploadFileWorker::class.java,
        15,
        TimeUnit.MINUTES,
    )
        .setConstraints(constraint)
        .addTag(REQUEST_TAG)
        .build()
    private val pWorkRequestId: UUID = pWorkerRequest.id


    private fun startWorker() {
        workManager.enqueueUniquePeriodicWork(
            UNIQUE_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, pWorkerRequest
        )
    }

    fun cancelWorker() {
        // Cancels the job by its unique name, and the next save enqueues it again.
        workManager.cancelUniqueWork(UNIQUE_WORK_NAME)
    }

    fun saveThisSessionRecordingData(
        sessionKey: String,
        inSessionUserType: InSessionUserType,
        fileName: String,
        fileNumber: Int,
        isLastFile: Boolean
    ) {
        // The key joins the prefix, session and file number, so session abc with file 2 gives
        // ses_abc_2, and saving that number again reuses the key.
        val registerKey = "$SESSION_FILE_SHARED_PREF_KEY_PREFIX${sessionKey}_${fileNumber}"
        obvoDorLocally.saveToCallSessionPreferences(
            key = registerKey,
            value = UploadPendingFileDataModel(
                localKey = registerKey,
                sessionKey = sessionKey,
                sessionUserType = inSessionUserType.name,
                recFilePath = fileName,
                workRequestId = pWorkRequestId,
                fileNumber = fileNumber,
                isLastFile = isLastFile
            )
        )
        startWorker()
    }

    companion object {
        private const val TAG = "UploadFileWorkManger"
        private const val UNIQUE_WORK_NAME = "upload_file_work"
        private const val REQUEST_TAG = "UPLOAD_FILE"
        private const val SESSION_FILE_SHARED_PREF_KEY_PREFIX = "ses_"
    }

}
