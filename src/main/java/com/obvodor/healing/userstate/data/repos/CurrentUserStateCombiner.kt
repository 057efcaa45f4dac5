package com.obvodor.healing.userstate.data.repos

import com.obvodor.connectivity.repos.ConnectivityState
import com.obvodor.healing.userstate.data.models.UserStateModel

/**
 * Combines current UserState with ConnectivityState to produce the final state.
 *
 * While disconnected, every state except Offline is wrapped in Reconnecting.
 *
 * @param stateModel The current ObvoDor user state
 * @param connectivityState Current connectivity status
 */
fun UserStateRepository.combineUserState(
    stateModel: UserStateModel,
    connectivityState: ConnectivityState
): UserStateModel = when (connectivityState) {
    // Initializing keeps the current state
    ConnectivityState.INITIALIZING -> stateModel

    // Connected keeps the current state
    ConnectivityState.CONNECTED -> stateModel

    // Disconnected - conditional on current state
    ConnectivityState.DISCONNECTED -> {
        // Offline is never wrapped, so Reconnecting always holds the state to restore and never
        // stacks on top of Offline when the connection stays down.
        when (stateModel) {
            // Already offline → keep it
            is UserStateModel.Offline -> stateModel

            // Any other state → show reconnecting
            else -> UserStateModel.Reconnecting(
                userKey = stateModel.userKey,
                beforeState = stateModel
            )
        }
    }
}
