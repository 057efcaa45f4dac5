/*
 * Declares the two suspend calls that send a user's listener-care query or feedback, each with an
 * optional photo file, and return the server's JSON reply wrapped in a Result.
 */
package com.obvodor.obvodor.listenercare.data.apis

import com.obvodor.obvodor.listenercare.data.models.ListenerCareCategoryType
import org.json.JSONObject
import java.io.File

interface ListenerCareApi {
    suspend fun postThisQueryWithFile(
        currentAppUserKey: String,
        queryCategory: ListenerCareCategoryType,
        queryString: String,
        appVersion: String,
        photoFile: File?
    ): Result<JSONObject>

    suspend fun postThisFeedbackWithFile(
        currentAppUserKey: String,
        queryString: String,
        photoFile: File?,
        appVersion: Int
    ): Result<JSONObject>
}
