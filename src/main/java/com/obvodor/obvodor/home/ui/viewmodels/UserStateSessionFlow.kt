/*
 * Turns a stream of user states into pairs that tell whether the user did not start the session
 * and which session type it is. Each upstream state gives exactly one pair, in the same order, and
 * no state is filtered out.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.userstate.data.models.InCallTypeUserHealingState
import com.obvodor.healing.userstate.data.models.InChatTypeUserHealingState
import com.obvodor.healing.userstate.data.models.InVideoTypeUserHealingState
import com.obvodor.healing.userstate.data.models.UserStateModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow operator that maps a UserStateModel to (isNotInitiator, sessionType).
 *
 * For Reconnecting the beforeState is used, for Changing the upcomingState.
 * Anything without a session maps to (false, null).
 */
private class UserStateSessionFlow(
    private val upstream: Flow<UserStateModel>
) : Flow<Pair<Boolean, HealingSessionType?>> {

    /**
     * Upstream is collected again for each new collector, and nothing runs until collect is
     * called.
     */
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, HealingSessionType?>>) {
        upstream.collect { state ->
            collector.emit(extractSessionInfo(state))
        }
    }

    /**
     * Example: a Reconnecting state whose beforeState is a Changing with an in-call upcomingState,
     * where isCallInitiator is false, yields (true, CALL).
     */
    private fun extractSessionInfo(state: UserStateModel): Pair<Boolean, HealingSessionType?> {
        return when (state) {
            is UserStateModel.Changing -> {
                directSessionInfo(state.upcomingState) ?: (false to null)
            }

            is UserStateModel.Reconnecting -> {
                // The beforeState is tried first as a session state, then looked inside one
                // Changing level. Any deeper nesting falls back to (false, null).
                directSessionInfo(state.beforeState)
                    ?: (state.beforeState as? UserStateModel.Changing)
                        ?.let { directSessionInfo(it.upcomingState) }
                    ?: (false to null)
            }

            else -> {
                directSessionInfo(state) ?: (false to null)
            }
        }
    }

    /**
     * The first value is the inverted initiator flag, so isChatInitiator = false gives (true,
     * CHAT). A null result tells callers to use their fallback.
     */
    private fun directSessionInfo(state: UserStateModel): Pair<Boolean, HealingSessionType>? =
        when (state) {
            is InChatTypeUserHealingState -> !state.isChatInitiator to HealingSessionType.CHAT
            is InCallTypeUserHealingState -> !state.isCallInitiator to HealingSessionType.CALL
            is InVideoTypeUserHealingState -> !state.isVideoCallInitiator to HealingSessionType.VIDEO_CALL
            else -> null
        }
}
