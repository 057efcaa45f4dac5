/*
 * Mirrors the client's KYC prompt flow into the repository and suspends the caller while
 * collection runs.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient

suspend internal fun SessionRepository.observeAskForUserKyc(sessionClient: SessionClient) {
    sessionClient.askForUserKYCStateFlow.collect(collector = AskForUserKycCollector(repository = this))
}
