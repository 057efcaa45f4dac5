/*
 * Contract for uploading one local recording file of a session, marking whether it is the final
 * file.
 */
package com.obvodor.healing.call.data.apis

interface UploadSessionRecordingFileApi {

    suspend fun uploadThisFile(
        healingSessionKey: String,
        userType: String,
        localRecordingFileName: String,
        fileNameForServer: String,
        isLastFile: Boolean
    ): Result<String>
}
