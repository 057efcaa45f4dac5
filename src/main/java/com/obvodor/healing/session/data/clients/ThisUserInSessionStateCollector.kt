/*
 * Turns each session status number from a flow into side effects for one session, all carried out
 * through the shared VideoCallSessionClient. Ringing depends on both the initiator flag and the
 * status. A terminal status then runs vibrate, listener callback, background state sync and
 * repository reset, in that order. The collector keeps no state of its own beyond the session it
 * was built for.
 */
package com.obvodor.healing.session.data.clients

import com.obvodor.healing.session.data.models.SessionModel
import com.obvodor.healing.videocall.data.interfaces.VideoSessionStatusListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ThisUserInSessionStateCollector(
    private val sessionModel: SessionModel,
    private val client: VideoCallSessionClient
) : FlowCollector<Int> {
    /**
     * Each emitted value is handled in full, so a terminal status emitted twice vibrates, notifies
     * and clears twice.
     */
    override suspend fun emit(status: Int) {
        // Only the initiator hears ringing, and only while status is -1 or 0; every other status,
        // or a non-initiator, stops it.
        if (sessionModel.isInitiator && arrayOf(-1, 0).contains(status)) {
            client.playRingingSound()
        } else {
            client.stopRingingSound()
        }
        // -3 expired, -2 cancelled, 4 ended
        if (status == -3
            || status == -2
            || status == 4
        ) {
            // For a terminal status the order is vibrate, notify the listener, start the state
            // sync, then clear the repository.
            client.vibratorManager.crateOneShotVibration(VIBRATION_DURATION)
            val listener: VideoSessionStatusListener? = client.videoSessionStatusListener
            listener?.sessionCompleted()
            // The sync runs on IO and is not awaited, so clearHealingSessionRepository can run
            // before it finishes.
            client.externalCoroutineScope.launch(Dispatchers.IO) { client.syncUserState(sessionModel) }
            client.clearHealingSessionRepository()
        }
    }

    companion object {
        const val VIBRATION_DURATION = 100L
    }
}
