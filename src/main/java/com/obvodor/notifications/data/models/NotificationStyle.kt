/*
 * Maps the camel-case style strings, such as "bigPicture", onto NotificationStyle entries.
 * Matching is case-sensitive, so null, an unknown name or a different case such as "BigPicture"
 * falls back to NORMAL.
 */
package com.obvodor.notifications.data.models

enum class NotificationStyle {
    NORMAL,
    BIG_TEXT,
    BIG_PICTURE,
    INBOX,
    MESSAGE,
    CALL_STYLE;
    companion object {
        fun getStyleFromString(style: String?): NotificationStyle {
            return when(style) {
                "normal" -> { NORMAL }
                "bigText" -> { BIG_TEXT }
                "bigPicture" -> { BIG_PICTURE }
                "inbox" -> { INBOX }
                "message" -> { MESSAGE }
                "callStyle" -> { CALL_STYLE }
                else -> { NORMAL }
            }
        }
    }
}
