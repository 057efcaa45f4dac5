/*
 * Parses an item type from its exact constant name, so matching is case-sensitive. Any unknown or
 * empty string falls back to NONE rather than throwing.
 */
package com.obvodor.inbox.data.enums

enum class InboxMessageItemType {

    MESSAGE,
    EVENT_HEALING_SESSION,
    MESSAGE_REPLY,
    NONE ;
    companion object {

        fun valueOfString(value: String) : InboxMessageItemType {
            return when(value){
                "MESSAGE" -> MESSAGE
                "EVENT_HEALING_SESSION" -> EVENT_HEALING_SESSION
                "MESSAGE_REPLY" -> MESSAGE_REPLY
                else -> NONE

            }
        }
    }
}
