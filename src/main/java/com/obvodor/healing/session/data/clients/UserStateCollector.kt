/*
 * Copies every emitted user state into client.currentUserStateModel and, for a healee or healer
 * busy in a video call, starts readyToAcceptCall on the client's external scope.
 */
package com.obvodor.healing.session.data.clients

import com.obvodor.healing.userstate.data.models.UserStateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class UserStateCollector(private val client: VideoCallSessionClient) :
    FlowCollector<UserStateModel> {
    /**
     * Stores every state before acting, so currentUserStateModel is never behind the last emitted
     * value.
     */
    override suspend fun emit(userStateModel: UserStateModel) {
        client.currentUserStateModel = userStateModel
        // Every other state, including a Changing state that is not Reconnecting, only updates the
        // stored model, and emit does nothing more for it.
        if (userStateModel is UserStateModel.BusyInVideoCallHealee || userStateModel is UserStateModel.BusyInVideoCallHealer) {
            // Launched on IO in the external scope, so emit returns without waiting for
            // readyToAcceptCall to finish.
            client.externalCoroutineScope.launch(Dispatchers.IO) { client.readyToAcceptCall() }
        } else if (userStateModel !is UserStateModel.Reconnecting && userStateModel is UserStateModel.Changing) {
        }
    }
}
