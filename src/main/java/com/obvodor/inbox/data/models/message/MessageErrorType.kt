/*
 * Lists the error categories a chat message can carry, with NOT meaning no recognised error.
 */
package com.obvodor.inbox.data.models.message

enum class MessageErrorType {

    MESSAGING_LIMIT_EXCEEDED,
    INBOX_LIMIT_EXCEEDED,
    NOT;

    companion object {

        private const val TAG = "MessageErrorCode"

        /**
         * Accepts full enum names and the short codes "ICE" and "MCE". Null or any other text maps
         * to NOT, so, unlike valueOf, it never throws.
         */
        fun valueOfString(value: String?): MessageErrorType {
            return when (value) {
                MESSAGING_LIMIT_EXCEEDED.name -> MESSAGING_LIMIT_EXCEEDED
                INBOX_LIMIT_EXCEEDED.name -> INBOX_LIMIT_EXCEEDED
                "ICE" -> INBOX_LIMIT_EXCEEDED
                "MCE" -> MESSAGING_LIMIT_EXCEEDED
                else -> NOT
            }
        }

    }

}
