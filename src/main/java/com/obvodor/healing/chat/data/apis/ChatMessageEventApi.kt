/*
 * Suspending calls that report a chat message's insertion, update or deletion, each stamped with a
 * commit time; only insertion returns a result, as a JSONObject.
 */
package com.obvodor.healing.chat.data.apis

import com.obvodor.healing.database.entity.ChatMessageModel
import org.json.JSONObject

interface ChatMessageEventApi {
    suspend fun insertMessage(commitTime: Long, chatMessageModel: ChatMessageModel): Result<JSONObject>
    suspend fun updateMessage(
        commitTime: Long,
        messageKey: String,
        sessionKey: String,
        userKey: String,
        newValues: Map<String, Any>
    )
    suspend fun deleteMessage(commitTime: Long,messageKey:String, sessionKey:String, userKey: String)
}
