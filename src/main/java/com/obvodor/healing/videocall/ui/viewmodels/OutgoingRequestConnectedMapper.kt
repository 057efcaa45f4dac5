/*
 * Turns the other user's connected flag into a numeric state held in a MediatorLiveData: true
 * gives 2, while false or null gives 1.
 */
package com.obvodor.healing.videocall.ui.viewmodels

import androidx.lifecycle.MediatorLiveData
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus

private class OutgoingRequestConnectedMapper(
    private val data: MediatorLiveData<Int>, private val viewModel: VideoCallBaseActivityViewModel
) : Function1<Boolean?, Unit> {
    override fun invoke(isConnected: Boolean?) {
        // Assigns value directly rather than posting, so the mediator source must fire on the main
        // thread.
        data.value =
            if (isConnected == true) {
                2
            } else if (isConnected != true || viewModel.videoCallSessionRepository.healingSessionStatus != HealingSessionStatus.REQUESTED) {
                1
            } else {
                0
            }
    }
}
