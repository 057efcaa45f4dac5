/*
 * Turns a session status update into an Int state on the given MediatorLiveData, also using the
 * repository's other-user connect timestamp.
 */
package com.obvodor.healing.chat.ui.viewmodels

import androidx.lifecycle.MediatorLiveData

import com.obvodor.healing.userstate.data.enums.HealingSessionStatus

class OutgoingRequestStatusObserver(
    private val liveData: MediatorLiveData<Int>,
    private val viewModel: ChatBaseActivityViewModel
) : Function1<HealingSessionStatus, Unit> {

    override fun invoke(status: HealingSessionStatus) {
        val otherUserCntToSessionTimeStamp =
            viewModel.chatSessionRepository.otherUserConnectToSessionTimestamp
        // A non-null timestamp gives 2; when it is null it is read again, still null gives 1, and
        // only if it became non-null between reads does status pick 0 for REQUESTED or 2
        // otherwise.
        val newVal = if (otherUserCntToSessionTimeStamp == null) {
            if (viewModel.chatSessionRepository.otherUserConnectToSessionTimestamp == null
            ) {
                1
            } else {
                if (status == HealingSessionStatus.REQUESTED)
                    0
                else
                    2
            }
        } else {
            2
        }
        liveData.value = newVal
    }

}
