/*
 * Reacts to status codes about the other call participant: codes -3, -2 and 4 each trigger a
 * one-shot vibration, end or flag the session and then notify the status listener; any other code
 * does nothing.
 */
package com.obvodor.healing.videocall.ui.viewmodels

import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.objects.EndCause
import kotlinx.coroutines.flow.FlowCollector

private class OtherUserStatusCollector(private val viewModel: VideoCallBaseActivityViewModel) :
    FlowCollector<Int> {
    override suspend fun emit(endedStatus: Int) {
        if (endedStatus == -3) {
            viewModel.vibratorManager.crateOneShotVibration(100)
            viewModel.exitThisExpiredCallSession(EndCause.Expired("Other user status was Expired"))
            // sessionCompleted comes after the exit call; with no listener set, the ?. call skips
            // it and only the exit happens.
            viewModel.videoSessionStatusListener?.sessionCompleted()
        } else if (endedStatus == -2) {
            viewModel.vibratorManager.crateOneShotVibration(100)
            viewModel.exitThisCancelledCallSession(EndCause.Exited("Other user status was Cancelled"))
            viewModel.videoSessionStatusListener?.sessionCompleted()
        } else if (endedStatus == 4) {
            viewModel.vibratorManager.crateOneShotVibration(100)
            // For code 4 a healer gets the ended-by-other-user dialog flag posted instead of
            // leaving at once, while any other role exits the ongoing session directly.
            if (viewModel.inSessionUserType == InSessionUserType.HEALER) {
                viewModel.showCallEndedByOtherUserDialogMutableLiveData.postValue(true)
            } else {
                viewModel.exitThisOngoingCallSession(EndCause.Exited("Listener was Exited"))
            }
            viewModel.videoSessionStatusListener?.sessionCompleted()
        }
    }
}
