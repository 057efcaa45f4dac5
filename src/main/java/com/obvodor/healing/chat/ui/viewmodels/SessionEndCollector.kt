/*
 * Reacts to Int session-end states from a flow: -3 and -2 vibrate and exit the session as expired
 * or cancelled, 4 vibrates and asks for an ended-session dialog, and any other value is ignored.
 */
package com.obvodor.healing.chat.ui.viewmodels

import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.objects.EndCause

import kotlinx.coroutines.flow.FlowCollector

class SessionEndCollector(private val viewModel: ChatBaseActivityViewModel) :
    FlowCollector<Int> {

    override suspend fun emit(state: Int) {

        when (state) {
            -3 -> {
                viewModel.vibratorManager.crateOneShotVibration(100)
                viewModel.exitThisExpiredChatSession(EndCause.Expired("Other user state was expired"))
            }

            -2 -> {
                viewModel.vibratorManager.crateOneShotVibration(100)
                viewModel.exitThisCancelledChatSession(EndCause.Exited("Other user state was Cancelled"))
            }

            4 -> {
                viewModel.vibratorManager.crateOneShotVibration(100)
                // A healer is told the healee ended the chat; every other user type gets the
                // ended-by-healer dialog.
                if (viewModel.inSessionUserType == InSessionUserType.HEALER) {
                    viewModel.showChatEndedByHealeeDialogMutableLiveData.postValue(true)
                } else {
                    viewModel.showChatEndedByHealerDialogMutableLiveData.postValue(true)
                }
            }

            else -> {

            }
        }
    }

}
