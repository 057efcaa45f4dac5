/*
 * Abstract base for a call client that reports start and stop only through the
 * HealingSessionCallClient callbacks, without doing any call setup itself. initialize reports the
 * start right away. hangup reports the stop once, guarded by isHangingUp, which this class never
 * resets.
 */
package com.obvodor.healing.call.data.clients

import android.content.Context
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.objects.EndCause

abstract class POTSAirtelCallClient(
    override val context: Context,
    override val sessionKey: String,
    override val inSessionUserType: InSessionUserType,
    override val isCallInitiator: Boolean
) : HealingSessionCallClient {
    override var isHangingUp: Boolean = false

    override suspend fun hangup(callEndCause: EndCause, extraValues: Map<String, Any?>?) {
        // A second or later hangup returns here, so the stop callback fires at most once per
        // instance.
        if (isHangingUp)
            return

        // The flag is set before the suspending callback, so a hangup made while that callback
        // runs also returns early.
        isHangingUp = true

        this.onHealingSessionClientStopped(callStoppedCause = callEndCause, extraValues = extraValues)
    }

    override suspend fun initialize() {
        this.onHealingSessionCallClientStarted()
    }

    companion object {
        private const val TAG = "POTSAirtelCallClient"
    }
}
