/*
 * Models a reaction to a message, parsed from exact upper-case names, with a display label for
 * reactions that have one.
 */
package com.obvodor.healing.chat.data.enums

enum class ReactionOnMessage {
    LIKE, DISLIKE, REPORTED, ERROR, NOT;

    /**
     * ERROR and NOT have no label, so they return null.
     */
    fun getAction(): String? {
        return when (this) {
            LIKE -> "Liked 👍 "
            DISLIKE -> "Disliked 👎 "
            REPORTED -> "Reported 😡 "
            else -> null
        }
    }

    companion object {
        /**
         * Never returns ERROR: "ERROR", lower-case or unknown text all give NOT.
         */
        fun valueOfString(value: String): ReactionOnMessage {
            return when (value) {
                "LIKE" -> LIKE
                "DISLIKE" -> DISLIKE
                "REPORTED" -> REPORTED
                else -> NOT
            }
        }
    }

}
