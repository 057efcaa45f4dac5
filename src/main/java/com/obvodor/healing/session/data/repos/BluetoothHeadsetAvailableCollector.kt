/*
 * Forwards each Boolean it receives into the repository's Bluetooth headset availability flow, so
 * a collected source is mirrored there.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class BluetoothHeadsetAvailableCollector(
    private val repository: SessionRepository,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        repository.isBluetoothHeadsetAvailableMutableStateFlow.emit(value)
    }
}
