/*
 * Callbacks a chat message raises for retrying a failed send, tapping its error, or being seen.
 */
package com.obvodor.healing.chat.data.interfaces

import com.obvodor.healing.database.entity.ChatMessageModel

interface ChatMessageActionListener {
    fun retryToSendThisMessage(messageModel: ChatMessageModel)

    fun onClickError(errorMessage: String)
    fun onMessageSeen(messageKey: String)
}
