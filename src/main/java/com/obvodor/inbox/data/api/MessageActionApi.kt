/*
 * Declares the suspend calls that send messages, media, reactions, stickers and read events
 * upstream. Every call takes an attributes object and a JSON payload, and only the two
 * send-message calls return a Result.
 */
package com.obvodor.inbox.data.api

import java.io.File
import org.json.JSONObject

interface MessageActionApi {
    suspend fun sendNewMessageUpstream(
        attributes: JSONObject,
        jsonData: JSONObject
    ): Result<JSONObject>

    suspend fun sendNewMediaMessageUpstream(
        attributes: JSONObject,
        jsonData: JSONObject,
        mediaFile: File,
    ): Result<JSONObject>

    suspend fun setThisMessageReaction(
        attributes: JSONObject,
        jsonData: JSONObject
    )

    suspend fun sendThisSticker(
        attributes: JSONObject,
        jsonData: JSONObject
    )


    suspend fun sendReadEventForThisMessage(
        attributes: JSONObject,
        jsonData: JSONObject
    )

}
