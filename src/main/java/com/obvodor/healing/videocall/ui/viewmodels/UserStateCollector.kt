package com.obvodor.healing.videocall.ui.viewmodels

import com.obvodor.healing.userstate.data.models.UserStateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collects user state emissions, publishes the server connection state and readies the user for an incoming call while busy in a video call. */
private class UserStateCollector(private val viewModel: VideoCallBaseActivityViewModel) :
    FlowCollector<UserStateModel> {
    override suspend fun emit(userState: UserStateModel) {
        // Set before any branch, so the key updates on every emission, Reconnecting included.
        viewModel.currentAppUserKey = userState.userKey
        val isReconnecting =
            userState is UserStateModel.Reconnecting
        // Publishes false only while the state is Reconnecting, so every other state, including
        // Changing, reports the server as connected.
        viewModel.connectedToFirebaseServerMutableLiveData.postValue(!isReconnecting)

        if (userState is UserStateModel.BusyInVideoCallHealee ||
            userState is UserStateModel.BusyInVideoCallHealer
        ) {
            // Runs on externalCoroutineScope so the repository call is not tied to this
            // collector's coroutine; emit returns without waiting for it.
            viewModel.externalCoroutineScope.launch(Dispatchers.IO) {
                viewModel.videoCallSessionRepository.makeThisUserReadyToAcceptCall()
            }
        } else if (!isReconnecting) {
            val isChanging = userState is UserStateModel.Changing
        }
    }
}
