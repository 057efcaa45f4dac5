/*
 * Defines the notification channel groups, each with its enum name as system id and a capitalised
 * display name.
 */
package com.obvodor.notifications.data.models

enum class NotificationGroup {
    MESSAGE,
    SESSION,
    GENERAL;

    val id: String
        get() {
            return name
        }

    fun getName(): String {
        return when (this) {
            MESSAGE -> { "Message" }
            SESSION -> { "Session" }
            GENERAL -> { "General" }
        }
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "SESSION" gives SESSION, while null, "session" or
         * any other text gives GENERAL.
         */
        fun valueOfString(value: String?): NotificationGroup {
            return when (value) {
                "MESSAGE" -> MESSAGE
                "SESSION" -> SESSION
                else -> GENERAL
            }
        }
    }
}
