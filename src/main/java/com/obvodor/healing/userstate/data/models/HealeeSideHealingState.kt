/*
 * Marks states seen from the healee side, which expose the healer's name.
 */
package com.obvodor.healing.userstate.data.models

import androidx.annotation.Keep

@Keep
interface HealeeSideHealingState {
    val healerName: String
}
