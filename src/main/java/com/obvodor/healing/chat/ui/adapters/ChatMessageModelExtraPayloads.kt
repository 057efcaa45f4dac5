/*
 * Flags that name which message field changed, sent as DiffUtil change payloads.
 */
package com.obvodor.healing.chat.ui.adapters

enum class ChatMessageModelExtraPayloads {
    CREATION_TIME_STAMP, SENT_TIME_STAMP, DELIVERED_TIME_STAMP, READ_TIME_STAMP, REACTION_IN_MESSAGE, ERROR_ON_MESSAGE, REPORT_ON_MESSAGE
}
