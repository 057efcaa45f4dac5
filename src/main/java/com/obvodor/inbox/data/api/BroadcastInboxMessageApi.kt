/*
 * Declares the suspending contract for broadcasting one message on a user's behalf.
 */
package com.obvodor.inbox.data.api

interface BroadcastInboxMessageApi {
    suspend fun sendThisMessageAsBroadCast(
        currentAppUserKey : String,
        message : String
    ) : Result<SendBroadCastMessageResultDataModel>
}
