package com.obvodor.healing.userstate.data.repos

import com.obvodor.connectivity.repos.ConnectivityState
import com.obvodor.healing.userstate.data.models.UserStateModel

/**
 * Pairs each user state with the realtime connection state through [combineUserState].
 */
internal class CurrentUserStateFlowTransform(private val repository: UserStateRepository) :
    suspend (UserStateModel, ConnectivityState) -> UserStateModel {
    override suspend fun invoke(stateModel: UserStateModel, connectivityState: ConnectivityState): UserStateModel =
        repository.combineUserState(stateModel, connectivityState)
}
