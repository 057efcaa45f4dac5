/*
 * Lists the kinds of action a pending-intent payload can ask for, and parses the type string that
 * comes with such a payload into one of them.
 */
package com.obvodor.content.pendindgIntents.enums

enum class PendingIntentType {
    VIEW_DIALOG,
    VIEW_USER,
    VIEW_INBOX,
    SHOW_NOTIFICATION,
    INCOMING_CHAT_REQUEST,
    INCOMING_CALL_REQUEST,
    INCOMING_VIDEO_CALL_REQUEST,
    VIEW_URL_IN_BROWSER,
    VIEW_REFER_AND_EARN,
    VIEW_MY_CUSTOM_COUPON,
    NAVIGATE_TO_FRAGMENT,
    REFRESH_FEED,
    HIT_API,
    SYNC_SERVER,
    CHAT_NOW,
    CALL_NOW,
    VIDEO_CALL_NOW,
    VIEW_SHORTCUT,
    /**
     * Catch-all for types with no specific handling, and the result for null or unrecognised
     * strings.
     */
    OTHERS;

    companion object {
        /**
         * Compares against exact, case-sensitive names. "INCOMING_REQUEST" is accepted as an alias
         * for INCOMING_CHAT_REQUEST, and null or any unknown name falls back to OTHERS, so parsing
         * a string never throws.
         */
        fun valueOfString(type: String?): PendingIntentType {
            return when(type) {
                "VIEW_DIALOG" -> VIEW_DIALOG
                "VIEW_USER" -> VIEW_USER
                "VIEW_INBOX" -> VIEW_INBOX
                "SHOW_NOTIFICATION" -> SHOW_NOTIFICATION
                "INCOMING_CHAT_REQUEST", "INCOMING_REQUEST" -> INCOMING_CHAT_REQUEST
                "INCOMING_CALL_REQUEST" -> INCOMING_CALL_REQUEST
                "INCOMING_VIDEO_CALL_REQUEST" -> INCOMING_VIDEO_CALL_REQUEST
                "VIEW_URL_IN_BROWSER" -> VIEW_URL_IN_BROWSER
                "VIEW_REFER_AND_EARN" -> VIEW_REFER_AND_EARN
                "VIEW_MY_CUSTOM_COUPON" -> VIEW_MY_CUSTOM_COUPON
                "NAVIGATE_TO_FRAGMENT" -> NAVIGATE_TO_FRAGMENT
                "REFRESH_FEED" -> REFRESH_FEED
                "HIT_API" -> HIT_API
                "SYNC_SERVER" -> SYNC_SERVER
                "CHAT_NOW" -> CHAT_NOW
                "CALL_NOW" -> CALL_NOW
                "VIDEO_CALL_NOW" -> VIDEO_CALL_NOW
                "VIEW_SHORTCUT" -> VIEW_SHORTCUT
                "OTHERS" -> OTHERS
                else -> OTHERS
            }
        }
    }
}
