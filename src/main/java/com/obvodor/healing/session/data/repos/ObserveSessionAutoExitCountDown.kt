/*
 * Forwards only the client's non-null auto-exit countdown values to the repository, so a source
 * sequence of null, 30, null, 29 arrives there as 30, 29.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient
import kotlinx.coroutines.flow.filterNotNull

suspend internal fun SessionRepository.observeSessionAutoExitCountDown(sessionClient: SessionClient) {
    sessionClient.sessionIsAutoExitingCountDownMutableStateFlow.filterNotNull().collect(collector = SessionAutoExitCountDownCollector(repository = this))
}
