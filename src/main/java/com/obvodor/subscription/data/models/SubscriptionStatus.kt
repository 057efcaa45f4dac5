package com.obvodor.subscription.data.models

/**
 * Represents different subscription statuses.
 */
enum class SubscriptionStatus {
    /**
     * New statuses need a code added here, or they will parse as UNKNOWN.
     */
    ONGOING,          // Indicates an ongoing subscription
    ENDING,           // Indicates a subscription that is about to end
    ENDED,            // Indicates a subscription that has ended
    NOT_SUBSCRIBED,   // Indicates that the user is not subscribed
    UNKNOWN;          // Indicates an unknown subscription status

    companion object {
        /**
         * Converts a string representation to a corresponding SubscriptionStatus.
         * @param value The string representation of the subscription status.
         * @return The corresponding SubscriptionStatus enum value or UNKNOWN if no match is found.
         */
        fun valueOfString(value: String?): SubscriptionStatus {
            // Matching is exact and case-sensitive; null, an empty string or an unlisted code all
            // map to UNKNOWN rather than throwing.
            return when (value) {
                "NS" -> NOT_SUBSCRIBED
                "SED" -> ENDED
                "SEG" -> ENDING
                "SO" -> ONGOING
                else -> UNKNOWN
            }
        }
    }
}
