package com.obvodor.inbox.data.models

/**
 * Wire codes differ from the enum names, so always parse through valueOfString instead of valueOf.
 */
enum class InboxMessageStatus {
    PENDING_TO_DELIVERY,
    NOT_DELIVERED,
    PENDING_TO_READ,
    NOT_READ,
    PENDING_TO_REPLY,
    NOT_REPLIED,
    COMPLETED,
    FAILED;

    companion object {
        // Maps the short status codes to their enum values; unknown or null codes become FAILED.
        fun valueOfString(value: String?): InboxMessageStatus {
            return when (value) {
                "ND" -> NOT_DELIVERED
                "NR" -> NOT_READ
                "PD" -> PENDING_TO_DELIVERY
                "PR" -> PENDING_TO_READ
                "NRY" -> NOT_REPLIED
                "PRY" -> PENDING_TO_REPLY
                "CMPLT" -> COMPLETED
                else -> FAILED
            }
        }
    }
}
