/*
 * Forwards each other-user in-session UI state it receives, unchanged, into the repository's
 * mutable state flow.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

private class OtherUserInSessionStatusCollector(private val repository: SessionRepository) : FlowCollector<InSessionStatusUiState> {
    override suspend fun emit(value: InSessionStatusUiState) {
        repository.otherUserInSessionStatusUiStateMutableStateFlow.emit( value )
    }
}
