/*
 * Reasons a connection failed, each pairing a display title with a message, plus a parser from
 * stored names.
 */
package com.obvodor.healing.healing.data.models

enum class CouldNotConnectReason(val message: String, val title: String) {
    /**
     * Messages start in lowercase and carry emoji written as UTF-16 surrogate-pair escapes.
     */
    LOW_BALANCE(message = "your balance is low \uD83D\uDE41", title = "User Balance Low"), DID_NOT_PICKED(
        message = "you did not pick up \uD83D\uDE41",
        title = "User didn't pick up?"
    ),
    YOU_WERE_BUSY(message = "you were busy. Let\u2019s connect soon \uD83D\uDE0A", title = "User is busy"), NOT(
        message = "we couldn't connect \uD83D\uDE41",
        title = "Couldn't connect?"
    );

    companion object {
        /**
         * NOT is the catch-all, so null, unknown text and the name "NOT" itself all map to it, and
         * any input yields a reason.
         */
        fun valueOfString(value: String?): CouldNotConnectReason {
            return when (value) {
                LOW_BALANCE.toString() -> LOW_BALANCE

                DID_NOT_PICKED.toString() -> DID_NOT_PICKED

                YOU_WERE_BUSY.toString() -> YOU_WERE_BUSY


                else -> NOT
            }
        }
    }

}
