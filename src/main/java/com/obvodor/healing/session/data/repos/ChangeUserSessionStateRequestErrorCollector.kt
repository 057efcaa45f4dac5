/*
 * Copies each request error string, null included, from a collected flow into the repository's
 * changeUserSessionStateRequestErrorMutableStateFlow.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class ChangeUserSessionStateRequestErrorCollector(
    private val repository: SessionRepository
) : FlowCollector<String?> {

    override suspend fun emit(errorString: String?) {
        repository.changeUserSessionStateRequestErrorMutableStateFlow.emit(errorString)
    }
}
