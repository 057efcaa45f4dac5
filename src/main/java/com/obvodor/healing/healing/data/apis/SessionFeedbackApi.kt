/*
 * Contract for submitting session feedback and saving a user's session count, each returning a
 * Result.
 */
package com.obvodor.healing.healing.data.apis

import com.obvodor.healing.healing.data.objects.Feedback

interface SessionFeedbackApi {
    suspend fun submitFeedback(feedback:Feedback):Result<String>
    suspend fun saveSessionCount(currentAppUserKey: String): Result<Any?>
}
