/*
 * Handles the end states -3, -2 and 4 of a session flow by vibrating, logging the user state to
 * analytics, updating the current user's stored state in a background coroutine, and then clearing
 * the chat session repository. Other values are ignored. The state update is started with launch
 * on the view model's externalCoroutineScope using Dispatchers.IO, so emit does not wait for it
 * and the repository is cleared before that update may have run.
 */
package com.obvodor.healing.chat.ui.viewmodels

import com.obvodor.healing.healing.data.enums.InSessionUserType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class SessionStateCollector(private val viewModel: ChatBaseActivityViewModel) :
    FlowCollector<Int> {

    override suspend fun emit(state: Int) {
        // The other user's session expired, was cancelled or ended.
        if (state == -3 ||
            state == -2 ||
            state == 4
        ) {
            viewModel.vibratorManager.crateOneShotVibration(100)
            when (viewModel.inSessionUserType) {
                InSessionUserType.HEALEE -> {
                    viewModel.obvoDorAnalytics.logUserStateAsSpecialEvent(
                        0,
                        "ChatSessionViewModel: Line_493"
                    )
                    viewModel.externalCoroutineScope.launch(Dispatchers.IO) {
                        viewModel.userStateRepository.makeUserStateAsOffline(viewModel.currentAppUserKey, viewModel.getAvailabilityFromLocal())
                    }
                }

                InSessionUserType.HEALER -> {

                    viewModel.obvoDorAnalytics.logUserStateAsSpecialEvent(
                        1,
                        "ChatSessionViewModel: Line_497"
                    )

                    viewModel.externalCoroutineScope.launch(Dispatchers.IO) {
                        // A healer whose last recorded state is 1 is set online again; any other
                        // value sets them offline, as a healee always is.
                        if (viewModel.userStateRepository.getLastUserIfOnlineOffline() != 1) {
                            viewModel.userStateRepository.makeUserStateAsOffline(viewModel.currentAppUserKey, viewModel.getAvailabilityFromLocal())
                        } else {
                            viewModel.userStateRepository.makeUserStateAsOnline(viewModel.currentAppUserKey, viewModel.getAvailabilityFromLocal())
                        }
                    }
                }

                else -> {
                }
            }
            // Runs for every end state, even when the user type matched neither branch.
            viewModel.chatSessionRepository.clearHealingSessionRepository()
        }
    }

}
