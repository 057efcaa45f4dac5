/*
 * Maps session status changes into the same numeric state, but the result follows the repository's
 * connect timestamp: a recorded timestamp gives 2, and no timestamp gives 1.
 */
package com.obvodor.healing.videocall.ui.viewmodels

import androidx.lifecycle.MediatorLiveData
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus

private class OutgoingRequestStatusMapper(
    private val data: MediatorLiveData<Int>, private val viewModel: VideoCallBaseActivityViewModel
) : Function1<HealingSessionStatus?, Unit> {
    override fun invoke(healingSessionStatus: HealingSessionStatus?) {
        // Assigns value directly, so this must run on the main thread.
        data.value = if (viewModel.videoCallSessionRepository.otherUserConnectToSessionTimestamp != null) {
            2
        } else if (viewModel.videoCallSessionRepository.otherUserConnectToSessionTimestamp == null) {
            1
        } else if (healingSessionStatus == HealingSessionStatus.REQUESTED) {
            0
        } else {
            2
        }
    }
}
