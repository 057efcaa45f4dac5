/*
 * Lists the reasons a user state change can be refused, with NOT as the fallback, and turns
 * incoming string codes into those values.
 */
package com.obvodor.healing.userstate.data.enums

import androidx.annotation.Keep

@Keep
enum class StateChangeNotAllowedType {
    REMINDER,
    WAITING_QUEUE,
    POLICY_NOT_ACCEPTED,
    WRITE_SENTENCE_TO_CONTINUE,
    TRAINING_MODULE_ACTIVE,
    TRAINING_MODULE_RETRY,
    NOT;

    companion object {
        // Maps the short codes used by the backend to the enum values
        fun valueOfString(value: String): StateChangeNotAllowedType {
            // Matching is exact and case-sensitive, so any other string, including an empty one,
            // yields NOT rather than throwing.
            return when (value) {
                "REM" -> REMINDER
                "WQ" -> WAITING_QUEUE
                "PNA" -> POLICY_NOT_ACCEPTED
                "WSTC" -> WRITE_SENTENCE_TO_CONTINUE
                "TRAINING_MODULE_ACTIVE" -> TRAINING_MODULE_ACTIVE
                "TRAINING_MODULE_RETRY" -> TRAINING_MODULE_RETRY
                else -> NOT
            }
        }
    }
}
