/*
 * Consumes user state updates: each one posts whether the connection is up, false only for
 * Reconnecting, and a BusyInChatHealee or BusyInChatHealer state starts the chat session on an IO
 * coroutine.
 */
package com.obvodor.healing.chat.ui.viewmodels

import com.obvodor.healing.userstate.data.models.UserStateModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class UserStateCollector(private val viewModel: ChatBaseActivityViewModel) :
    FlowCollector<UserStateModel> {

    override suspend fun emit(userState: UserStateModel) {
        val connectedToFirebaseServer = userState !is UserStateModel.Reconnecting
        viewModel.connectedToFirebaseServerMutableLiveData.postValue(connectedToFirebaseServer)
        // Checked before the connection branch and on every emission, so each repeated busy state
        // launches startThisChatSession again.
        if (userState is UserStateModel.BusyInChatHealee || userState is UserStateModel.BusyInChatHealer) {
            viewModel.externalCoroutineScope.launch(Dispatchers.IO) {
                viewModel.chatSessionRepository.startThisChatSession()
            }
        } else if (connectedToFirebaseServer) {
            if (userState is UserStateModel.Changing) {
                // Nothing is done while the user state is changing.
            }
        }
    }

}
