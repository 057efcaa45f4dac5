/*
 * Uploads each pending recording file and clears its stored entry. uploadRecordingOfSession walks
 * the list from RecordingWorkManger, resolves each file to a Uri and passes it to
 * uploadFileWithApi. That method calls the upload API and, on success, asks RecordingWorkManger to
 * delete the file and its entry.
 */
package com.obvodor.healing.call.worker

import android.net.Uri
import com.obvodor.healing.call.data.apis.CanRetryError
import com.obvodor.healing.call.data.apis.UploadSessionRecordingFileApi
import com.obvodor.healing.call.data.models.workerrelated.UploadPendingFileDataModel
import javax.inject.Inject
import kotlinx.coroutines.delay

class SessionWorkerRepository @Inject constructor(
    private val recordingWorkManager: RecordingWorkManger,
    private val uploadSessionRecordingFileApi: UploadSessionRecordingFileApi
) {
    companion object{
        private const val TAG = "SessionWorkerRepo"
    }

    private suspend fun uploadFileWithApi(
        recFileUri: Uri,
        pendingSessionData: UploadPendingFileDataModel,
        retryCount: Int = 0
    ) {
        // This builds the upload name, so user type "Guest", session "k1" and file 3 give
        // "guest_rec_k1_3.mp3". The API receives the stored path, while the Uri is used only for
        // deletion.
        val getFileName =
            "${pendingSessionData.sessionUserType.lowercase()}_rec_${pendingSessionData.sessionKey}_${pendingSessionData.fileNumber}.mp3"
        // Starting from 0, a retryable error leads to calls with counts 1, 2 and 3, so at most
        // four attempts are made, 4 seconds apart.
        if (retryCount <= 3) {
            val result =
                uploadSessionRecordingFileApi.uploadThisFile(
                    pendingSessionData.sessionKey,
                    pendingSessionData.sessionUserType,
                    pendingSessionData.recFilePath,
                    getFileName,
                    pendingSessionData.isLastFile
                )

            // A non-retryable error, or a fourth failure, leaves the stored entry untouched, so a
            // later periodic run tries it again.
            result.fold(
                onSuccess = { uploadSuccessResponse ->
                    // After all success
                    recordingWorkManager.deleteThisRecordingFile(recFileUri, pendingSessionData.localKey)
                },
                onFailure = { error ->
                    if (error is CanRetryError) {
                        // Try to retry this API after 4 Seconds
                        if (retryCount < 3) {
                            delay(4000)// Retry after 4 Seconds
                            uploadFileWithApi(recFileUri, pendingSessionData, retryCount + 1)
                        }
                    }
                }
            )
        }
    }

    // Please call this function if you want to start Upload Recording file session wise
    suspend fun uploadRecordingOfSession() {
        val getPendingUploadSessionList = recordingWorkManager.getSessionFilePendingToUpload()
        for (pendingUploadSession in getPendingUploadSessionList) {
            val getFileAsUri = recordingWorkManager.getFileURIFromThisSessionFileName(pendingUploadSession.recFilePath, pendingUploadSession.sessionKey)
            // A file that no longer exists has its entry removed, so it is not looked up again.
            if (getFileAsUri!=null) {
                uploadFileWithApi(getFileAsUri, pendingUploadSession)
            } else {
                // This case will happen when pending session has null file URI
                // update shared Pref
                recordingWorkManager.updateSharedPreference(
                    pendingUploadSession.localKey,
                    "FILE URI NULL"
                )
            }
        }
    }
}
