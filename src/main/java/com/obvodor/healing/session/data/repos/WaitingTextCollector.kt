/*
 * Forwards each waiting-text value, null included, into the repository's mutable flow.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class WaitingTextCollector(
    private val sessionRepository: SessionRepository
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        sessionRepository.waitingFragmentPleaseWaitTextMutableStateFlow.emit(value)
    }
}
