package com.obvodor.healing.call.data.apis

/**
 * An API for uploading any file to server for the particular [healingSessionKey]
 */
interface UploadSessionFileApi {
    /**
     * An API for uploading any file to server for the particular [healingSessionKey]
     * @param healingSessionKey The key of the session for which the file is to be uploaded
     * @param userType The type of the user uploading the file
     * @param localFilePath The path of the file to be uploaded
     * @param fileNameForServer The name of the file to be used on the server
     * @param isLastFile Whether this is the last file to be uploaded
     * @return [Result] containing the success message or an error
     */
    suspend fun uploadThisFileForThisSession(
        healingSessionKey: String,
        userType: String,
        localFilePath: String,
        fileNameForServer: String,
        isLastFile: Boolean
    ): Result<String>
}
