/*
 * Maps three-letter reply status codes to a reply status, with NONE as the fallback.
 */
package com.obvodor.healing.chat.data.enums

enum class ReplyStatus {
    PENDING, EXPIRED, REPLIED, NONE;

    companion object {
        /**
         * PND - pending reply
         * EXP - expired reply
         * RPY - replied
         *
         */
        fun valueOfString(value: String?): ReplyStatus {
            // Null, lower-case or any unlisted code yields NONE.
            return when (value) {
                "PND" -> PENDING
                "EXP" -> EXPIRED
                "RPY" -> REPLIED
                else -> NONE
            }
        }
    }
}
