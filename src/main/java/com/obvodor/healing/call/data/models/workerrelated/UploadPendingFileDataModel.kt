/*
 * Holds the details of one pending recording-file upload and rebuilds them from a string-keyed
 * map.
 */
package com.obvodor.healing.call.data.models.workerrelated

import java.util.UUID

data class UploadPendingFileDataModel(
    val localKey: String,
    val sessionKey: String,
    val sessionUserType: String,
    val recFilePath: String,
    val workRequestId: UUID,
    val fileNumber: Int,
    val isLastFile: Boolean
) {
    companion object {
        /**
         * Each value is converted through a string template, so a missing key becomes the text
         * null. The string fields then hold that text, UUID.fromString and parseInt throw, and
         * parseBoolean returns false.
         */
        fun create(hashMap: HashMap<String, Any>): UploadPendingFileDataModel {
            return UploadPendingFileDataModel(
                localKey = "${hashMap["localKey"]}",
                sessionKey = "${hashMap["sessionKey"]}",
                sessionUserType = "${hashMap["sessionUserType"]}",
                recFilePath = "${hashMap["recFilePath"]}",
                workRequestId = UUID.fromString("${hashMap["workRequestId"]}"),
                fileNumber = Integer.parseInt("${hashMap["fileNumber"]}"),
                isLastFile = java.lang.Boolean.parseBoolean("${hashMap["isLastFile"]}")
            )
        }
    }
}
