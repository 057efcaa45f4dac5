/*
 * Contract for reporting one feedback entry with a reason, answered as a Result.
 */
package com.obvodor.userprofile.data.apis

interface ReportUsersFeedbackApi {
    suspend fun reportThisFeedback(
        currentAppUserKey: String,
        selectedFeedbackId: String,
        reason: String
    ): Result<Any>
}
