/*
 * Lists the kinds of chat message: sent, received, system and loading.
 */
package com.obvodor.inbox.data.models.message

enum class ChatMessageType {
    SENT,
    RECEIVED,
    SYSTEM,
    LOADING
}
