/*
 * Contract for sending a chosen moderation option to a URL, within a healing session or an inbox,
 * and returning the server's data map or a failure.
 */
package com.obvodor.healing.chat.data.apis

import java.util.HashMap

interface ModerationApi {
    suspend fun hitThisAPIUrlWithOptionId(
        currentAppUserKey:String,
        url:String,
        selectedOptionId:String,
        moderationActionId:String,
        healingSessionKey:String
    ): Result<HashMap<String,Any>>


    suspend fun hitThisAPIUrlWithOptionIdInInbox(
        currentAppUserKey:String,
        url:String,
        selectedOptionId:String,
        moderationActionId:String,
        inboxKey:String
    ):Result<HashMap<String,Any>>

}
