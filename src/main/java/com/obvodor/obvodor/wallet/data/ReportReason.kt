package com.obvodor.obvodor.wallet.data

/**
 * toString gives user-facing labels, so name() is the only stable identifier for these values.
 */
enum class ReportReason {
    LESS_CREDIT,
    NO_CREDIT,
    NOT;

    override fun toString(): String {
        return when (this) {
            LESS_CREDIT -> "Less credit for a session"
            NO_CREDIT -> "No credit for a session"
            // NOT yields an empty label rather than a description.
            NOT -> "" // Provide a default string for NOT case
        }
    }
}
