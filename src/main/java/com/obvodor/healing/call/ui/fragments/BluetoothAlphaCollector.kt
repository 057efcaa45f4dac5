/*
 * Fades the fragment's Bluetooth toggle to 0.3 alpha for each false emission and restores full
 * opacity for true.
 */
package com.obvodor.healing.call.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

 private class BluetoothAlphaCollector(private val fragment : OngoingCallSessionFragment)
    : FlowCollector<Boolean> {
    override suspend fun emit(connected: Boolean) {
        with(fragment.binding) {
            toggleBtCallOnBluetooth.alpha = if (connected) 1f else 0.3f
        }
    }

}
