/*
 * Marks a state that may carry an optional StateReason.
 */
package com.obvodor.healing.userstate.data.models

import androidx.annotation.Keep

@Keep
interface CanHoldErrorStateReason {
    val reason: StateReason?
}
