/*
 * Collector that forwards each Boolean into the repository's healee-ended dialog state flow; a
 * null value throws at !!.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

private class SessionRepositoryAttachListeners13Collector(private val repository: SessionRepository) : FlowCollector<Boolean?>{

    override suspend fun emit(value: Boolean?) {
        repository.showSessionEndedByHealeeDialogMutableStateFlow.emit(value!!)
    }

}
