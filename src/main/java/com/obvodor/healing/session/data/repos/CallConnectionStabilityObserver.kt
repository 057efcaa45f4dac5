/*
 * Feeds the call client's connection stability flow into the repository by passing each value to a
 * CallConnectionStabilityCollector.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.CallSessionClient
import com.obvodor.healing.session.data.clients.SessionClient

import kotlinx.coroutines.CoroutineScope

internal class CallConnectionStabilityObserver(
    private val sessionClient: SessionClient,
    private val repository: SessionRepository
) {
    /**
     * The session client must be a CallSessionClient or the cast throws ClassCastException; this
     * suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun observe(scope: CoroutineScope) {
        (sessionClient as CallSessionClient)
            .getCallConnectionStabilityFlow()
            .collect(CallConnectionStabilityCollector(repository))
    }
}
