/*
 * Marks healer-side states, which give the healee nickname and an optional inbox key.
 */
package com.obvodor.healing.userstate.data.models

import androidx.annotation.Keep

@Keep
interface HealerSideHealingState {
    val healeeNickname: String

    val inboxKey:String?
}
