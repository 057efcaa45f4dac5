/*
 * Copies each collected mute flag into the repository's isCallOnMuteMutableStateFlow.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class IsCallOnMuteCollector(private val repository: SessionRepository) : FlowCollector<Boolean> {

    override suspend fun emit(isCallOnMute: Boolean) {
        repository.isCallOnMuteMutableStateFlow.emit(isCallOnMute)
    }
}
