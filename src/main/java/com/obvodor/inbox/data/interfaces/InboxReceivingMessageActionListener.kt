/*
 * Adds reply and seen callbacks for received messages; seen carries both message and inbox keys.
 */
package com.obvodor.inbox.data.interfaces

import com.obvodor.inbox.data.models.message.ChatMessage

interface InboxReceivingMessageActionListener : InboxMessageActionListener{
    fun onMessageReply(messageModel: ChatMessage)
    fun onMessageSeen(messageKey:String, inboxKey:String)
}
