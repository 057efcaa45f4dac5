/*
 * Turns the outgoing request flag into status text held by the repository: true gives Ringing...,
 * false gives Calling..., replacing the previous text.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

private class OutgoingRequestStatusCollector(private val repository: SessionRepository) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        when (value) {
            true -> repository.currentOutGoingRequestStatusStringMutableStateFlow.emit( "Ringing..." )
            else -> repository.currentOutGoingRequestStatusStringMutableStateFlow.emit( "Calling..." )
        }
    }
}
