/*
 * Three independent flags, one each for chat, call and video call, all supplied by implementers.
 */
package com.obvodor.inbox.data.models

/**
 * Whether the current user may spend on each kind of session with the other user.
 */
interface Expenses {
    val isSpendingOnChatAllowed: Boolean
    val isSpendingOnCallAllowed: Boolean
    val isSpendingOnVideoCallAllowed: Boolean
}
