/*
 * Turns the client's request error LiveData into a flow and passes each value to a
 * ChangeUserSessionStateRequestErrorCollector, which stores it in the repository.
 */
package com.obvodor.healing.session.data.repos

import androidx.lifecycle.asFlow

import com.obvodor.healing.session.data.clients.SessionClient

import kotlinx.coroutines.CoroutineScope

internal class ChangeUserSessionStateRequestErrorObserver(
    private val sessionClient: SessionClient,
    private val repository: SessionRepository
) {
    suspend fun observe(scope: CoroutineScope) {
        // asFlow emits the LiveData's current value, if one is set, and then each later update.
        sessionClient
            .changeUserSessionStateRequestErrorLiveData
            .asFlow()
            .collect(ChangeUserSessionStateRequestErrorCollector(repository))
    }
}
