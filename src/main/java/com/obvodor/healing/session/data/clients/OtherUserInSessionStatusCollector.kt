/*
 * Reacts to the other user's in-session status in a video call, acting on a
 * VideoCallSessionClient. Each terminal code stops the ringing, vibrates for VIBRATION_DURATION,
 * finishes the session on this side, then tells the optional videoSessionStatusListener. Active
 * codes (-1 to 3) fall through to else and change nothing.
 */
package com.obvodor.healing.session.data.clients

import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.models.SessionModel
import kotlinx.coroutines.flow.FlowCollector

class OtherUserInSessionStatusCollector(
    private val client: VideoCallSessionClient,
    private val sessionModel: SessionModel
) : FlowCollector<Int> {
    override suspend fun emit(status: Int) {
        // Ringing is stopped for every terminal status before the branch-specific exit runs.
        if (arrayOf(-3, 4, -2).contains(status)) {
            client.stopRingingSound()
        }
        // Status of the other user: -3 expired, -2 cancelled, 4 ended
        when (status) {
            -3 -> {
                client.vibratorManager.crateOneShotVibration(VIBRATION_DURATION)
                // Expired and cancelled each exit through their own path, with an EndCause naming
                // the other user's status.
                client.exitThisExpiredCallSession(EndCause.Expired("Other user status was Expired"))
                // Read after the exit call and null-checked, so a client without a listener still
                // exits.
                val listener = client.videoSessionStatusListener
                listener?.sessionCompleted()
            }

            -2 -> {
                client.vibratorManager.crateOneShotVibration(VIBRATION_DURATION)
                client.exitThisCancelledCallSession(EndCause.Exited("Other user status was Cancelled"))
                val listener = client.videoSessionStatusListener
                listener?.sessionCompleted()
            }

            4 -> {
                client.vibratorManager.crateOneShotVibration(VIBRATION_DURATION)
                // A healer is shown the session-ended dialog and auto-exit starts; any other user
                // type exits the call at once.
                if (sessionModel.inSessionUserType == InSessionUserType.HEALER) {
                    // postValue is used, so this works from a non-main thread.
                    client.showSessionEndedByHealeeDialogMutableLiveData.postValue(true)
                    // Not an immediate exit: the healer leaves when the client's count-down ends,
                    // or earlier by hand.
                    client.initializeAutoExit()
                } else client.exitThisOngoingCallSession(EndCause.Exited("Listener was Exited"))
                val listener = client.videoSessionStatusListener
                // The listener is told of completion in every terminal branch, after the exit or
                // dialog step.
                listener?.sessionCompleted()
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Length of the one-shot vibration in milliseconds, used for every terminal status.
         */
        const val VIBRATION_DURATION = 100L
    }
}
