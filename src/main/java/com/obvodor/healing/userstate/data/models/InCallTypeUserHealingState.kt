/*
 * Shared shape for call-session states: the user's side, the session kind and ID, the call type,
 * an optional image, who started the call and whether recording is allowed.
 */
package com.obvodor.healing.userstate.data.models

import androidx.annotation.Keep
import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType

@Keep
interface InCallTypeUserHealingState {
    val callSessionType: CallSessionType
    val inSessionUserType: InSessionUserType
    val healingSessionType: HealingSessionType
    val imageUrl: String?
    val sessionUID: String
    val isCallInitiator: Boolean
    val isRecordingAllowed: Boolean
}
