/*
 * Adds callbacks for sent messages: retrying a send, tapping a plain error message, and handling a
 * structured chat message error.
 */
package com.obvodor.inbox.data.interfaces

import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageError
import com.obvodor.inbox.data.models.message.ChatMessage

interface InboxSentMessageActionListener : InboxMessageActionListener {
    fun retryToSendThisMessage(messageModel: ChatMessage)
    fun onClickError(errorMessage: String)
    fun onSpecificError(chatMessageError: ChatMessageError)
}
