/*
 * Copies each local-video-enabled value it is given into the session repository's matching mutable
 * flow, one emit per value.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class LocalVideoEnabledCollector(private val sessionRepository: SessionRepository)
  : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        sessionRepository.isLocalVideoEnabledMutableStateFlow.emit(value)
    }
}
