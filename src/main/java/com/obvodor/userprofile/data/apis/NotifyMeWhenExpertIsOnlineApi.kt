/*
 * Declares the suspending call that asks to be notified when a given expert comes online.
 */
package com.obvodor.userprofile.data.apis

import kotlin.Result

interface NotifyMeWhenExpertIsOnlineApi {
    suspend fun notifyMeForThisExpert(
        currentAppUserKey: String,
        selectedExpertKey: String
    ): Result<Any>
}
