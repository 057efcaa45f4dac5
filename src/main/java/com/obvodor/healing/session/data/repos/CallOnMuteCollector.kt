/*
 * Copies every Boolean a collected flow delivers into the repository's call-on-mute flow, in
 * arrival order.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class CallOnMuteCollector(
    private val repository: SessionRepository,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        repository.isCallOnMuteMutableStateFlow.emit(value)
    }
}
