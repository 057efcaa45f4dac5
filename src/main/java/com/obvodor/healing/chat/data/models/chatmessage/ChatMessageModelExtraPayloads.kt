/*
 * Lists seven constants naming message timestamps, reaction, report and error.
 */
package com.obvodor.healing.chat.data.models.chatmessage

enum class ChatMessageModelExtraPayloads {
    CREATION_TIME_STAMP,
    SENT_TIME_STAMP,
    DELIVERED_TIME_STAMP,
    READ_TIME_STAMP,
    REACTION_IN_MESSAGE,
    REPORT_ON_MESSAGE,
    ERROR_ON_MESSAGE
}
