/*
 * Direction of a chat message, parsed from exact names, with OTHER for null or unknown text.
 */
package com.obvodor.healing.chat.data.models.chatmessage

enum class ChatMessageType {
    SENT,
    RECEIVED,
    OTHER;

    companion object {
        fun valueOfString(string: String?): ChatMessageType {
            return when (string) {
                "SENT" -> SENT
                "RECEIVED" -> RECEIVED
                else -> OTHER
            }
        }
    }
}
