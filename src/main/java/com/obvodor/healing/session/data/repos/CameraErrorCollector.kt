/*
 * Relays each camera error value, including null, from a collected flow into the repository's
 * camera error flow.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class CameraErrorCollector(
    private val repository: SessionRepository,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        repository.cameraErrorMutableStateFlow.emit(value)
    }
}
