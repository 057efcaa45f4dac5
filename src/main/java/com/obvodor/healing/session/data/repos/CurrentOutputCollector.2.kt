package com.obvodor.healing.session.data.repos

import com.obvodor.healing.healing.data.enums.OutputPort

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mirrors output-port changes into the repository; a MutableStateFlow ignores a port equal to the
 * current one.
 */
internal class CurrentOutputCollector(private val sessionRepository: SessionRepository) : FlowCollector<OutputPort> {

    override suspend fun emit(value: OutputPort) {
        sessionRepository.currentOutputMutableStateFlow.emit(value)
    }
}
