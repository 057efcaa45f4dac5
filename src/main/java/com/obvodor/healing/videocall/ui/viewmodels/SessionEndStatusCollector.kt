/*
 * Handles session end codes: for -3, -2 or 4 it vibrates, tells the status listener the session is
 * complete, logs and resets the current user's availability by role, then clears the session
 * repository; any other code is ignored.
 */
package com.obvodor.healing.videocall.ui.viewmodels

import com.obvodor.healing.healing.data.enums.InSessionUserType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private class SessionEndStatusCollector(private val viewModel: VideoCallBaseActivityViewModel) :
    FlowCollector<Int> {
    override suspend fun emit(endedStatus: Int) {
        if (endedStatus == -3 || endedStatus == -2 || endedStatus == 4) {
            viewModel.vibratorManager.crateOneShotVibration(100)
            viewModel.videoSessionStatusListener?.sessionCompleted()
            // A healee goes offline, a healer's new state depends on the last recorded state, and
            // any other role skips this step.
            when (viewModel.inSessionUserType) {
                InSessionUserType.HEALEE -> {
                    viewModel.obvoDorAnalytics.logUserStateAsSpecialEvent(
                        0,
                        "VideoCallBaseActivityVM: Line_404"
                    )
                    // The state write runs in an IO coroutine on the external scope and is not
                    // awaited, so it can finish after the repository below has been cleared.
                    viewModel.externalCoroutineScope.launch(Dispatchers.IO) {
                        viewModel.userStateRepository.makeUserStateAsOffline(viewModel.currentAppUserKey, viewModel.getAvailabilityFromLocal())
                    }
                }

                InSessionUserType.HEALER -> {
                    viewModel.obvoDorAnalytics.logUserStateAsSpecialEvent(
                        1,
                        "VideoCallBaseActivityVM: Line_408"
                    )
                    viewModel.externalCoroutineScope.launch(Dispatchers.IO) {
                        // The healer goes back online only when the last recorded value is 1; any
                        // other value sets them offline.
                        if (viewModel.userStateRepository.getLastUserIfOnlineOffline() != 1) {
                            viewModel.userStateRepository.makeUserStateAsOffline(
                                viewModel.currentAppUserKey, viewModel.getAvailabilityFromLocal()
                            )
                        } else viewModel.userStateRepository.makeUserStateAsOnline(
                            viewModel.currentAppUserKey, viewModel.getAvailabilityFromLocal()
                        )
                    }
                }
                else -> Unit
            }
            viewModel.videoCallSessionRepository.clearHealingSessionRepository()
        }
    }
}
