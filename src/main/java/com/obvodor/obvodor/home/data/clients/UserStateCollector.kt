/*
 * Collects a flow of user states and keeps the latest one on the client as its currentUserState.
 */
package com.obvodor.obvodor.home.data.clients

import com.obvodor.healing.userstate.data.models.UserStateModel
import kotlinx.coroutines.flow.FlowCollector

internal class UserStateCollector(private val client: PendingIntentClient) : FlowCollector<UserStateModel> {

    override suspend fun emit(value: UserStateModel) {
        client.currentUserState = value
    }
}
