package com.obvodor.healing.session.data.repos

import com.obvodor.healing.healing.data.enums.OutputPort
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes the selected output port to the repository; duplicate consecutive ports cause no new
 * emission.
 */
internal class CurrentOutputCollector(
    private val repository: SessionRepository,
) : FlowCollector<OutputPort> {

    override suspend fun emit(value: OutputPort) {
        repository.currentOutputMutableStateFlow.emit(value)
    }
}
