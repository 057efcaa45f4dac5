/*
 * Forwards each KYC-not-completed value it receives, null included, into the repository's
 * askForUserKYCMutableStateFlow without changing it.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.userstate.data.models.KYCNotCompletedError

import kotlinx.coroutines.flow.FlowCollector

internal class AskForUserKycCollector(private val repository: SessionRepository) : FlowCollector<KYCNotCompletedError?> {
    override suspend fun emit(value: KYCNotCompletedError?) {
        repository.askForUserKYCMutableStateFlow.emit(value)
    }
}
