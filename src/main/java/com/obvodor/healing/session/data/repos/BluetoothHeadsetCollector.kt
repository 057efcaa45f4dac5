/*
 * Forwards each headset-availability value it receives into the session repository's mutable flow,
 * so repository readers see the latest.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class BluetoothHeadsetCollector(private val sessionRepository: SessionRepository)
  : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        sessionRepository.isBluetoothHeadsetAvailableMutableStateFlow.emit(value)
    }
}
