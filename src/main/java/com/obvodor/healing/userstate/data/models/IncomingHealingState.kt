/*
 * Marks incoming request states, which have a title plus an optional charge rate and image.
 */
package com.obvodor.healing.userstate.data.models

import androidx.annotation.Keep

@Keep
interface IncomingHealingState {
    val chargeRate: String?
    val imageUrl: String?
    val contentTitle: String
}
