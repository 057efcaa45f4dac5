/*
 * Maps the outgoing-request flag to an Int state and sets it on the given MediatorLiveData.
 */
package com.obvodor.healing.chat.ui.viewmodels

import androidx.lifecycle.MediatorLiveData

import com.obvodor.healing.userstate.data.enums.HealingSessionStatus

class OutgoingRequestFlagObserver(
    private val liveData: MediatorLiveData<Int>,
    private val viewModel: ChatBaseActivityViewModel
) : Function1<Boolean?, Unit> {

    override fun invoke(outgoingRequest: Boolean?) {
        // A true flag yields 2, while false and null both yield 1.
        val newState = if (outgoingRequest == true) 2 else
            if (outgoingRequest != true) {
                1
            } else {
                when (viewModel.chatSessionRepository.healingSessionStatus) {
                    HealingSessionStatus.REQUESTED -> {
                        0
                    }

                    else -> {
                        2
                    }
                }
            }
        // Uses value rather than postValue, so invoke must run on the main thread as LiveData
        // requires.
        liveData.value = newState
    }

}
