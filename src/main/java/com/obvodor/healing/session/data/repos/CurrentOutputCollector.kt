/*
 * Copies every OutputPort value from a collected flow into the repository's
 * currentOutputMutableStateFlow.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.healing.data.enums.OutputPort

import kotlinx.coroutines.flow.FlowCollector

internal class CurrentOutputCollector(private val repository: SessionRepository) : FlowCollector<OutputPort> {

    override suspend fun emit(currentOutputPort: OutputPort) {
        repository.currentOutputMutableStateFlow.emit(currentOutputPort)
    }
}
