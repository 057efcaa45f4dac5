/*
 * Kinds of message-send error, parsed from either full enum names or short codes, with NOT as the
 * fallback.
 */
package com.obvodor.healing.chat.data.models.chatmessage

/**
 * ICE - inbox limit exceeded
 * MCE - message limit exceeded
 * OBS - obscene message
 */
enum class MessageErrorType {

    MESSAGING_LIMIT_EXCEEDED,
    INBOX_LIMIT_EXCEEDED,
    OBSCENE_MESSAGE,
    NOT;

    companion object {
        private const val TAG = "MessageErrorCode"
        fun valueOfString(value: String?): MessageErrorType {
            // Full names are what the converters and Gson write, and short codes are also
            // accepted, so both forms map to the same value; null or any other text gives NOT.
            return when (value) {
                "MESSAGING_LIMIT_EXCEEDED" -> MESSAGING_LIMIT_EXCEEDED
                "INBOX_LIMIT_EXCEEDED" -> INBOX_LIMIT_EXCEEDED
                "OBSCENE_MESSAGE" -> OBSCENE_MESSAGE
                "MCE" -> MESSAGING_LIMIT_EXCEEDED
                "ICE" -> INBOX_LIMIT_EXCEEDED
                "OBS" -> OBSCENE_MESSAGE
                else -> NOT
            }
        }
    }
}
