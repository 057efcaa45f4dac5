/*
 * Relays every Boolean received from a collected flow, unchanged, into the repository's
 * dismissDialogMutableStateFlow.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class DismissDialogCollector(private val repository: SessionRepository) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        repository.dismissDialogMutableStateFlow.emit(value)
    }
}
