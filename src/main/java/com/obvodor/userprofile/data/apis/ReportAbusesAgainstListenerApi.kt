/*
 * Declares the suspending call that reports abuse against a chosen listener on behalf of the
 * current user.
 */
package com.obvodor.userprofile.data.apis

import kotlin.Result

interface ReportAbusesAgainstListenerApi {
    suspend fun reportAbuseAgainstThisListener(
        currentAppUserKey: String,
        selectedListenerKey: String
    ): Result<Any>
}
