/*
 * Mirrors the current audio output port onto the speaker and Bluetooth toggles. Every emission
 * sets both the icon and the selected state of both buttons.
 */
package com.obvodor.healing.call.ui.fragments

import com.obvodor.healing.R
import com.obvodor.healing.healing.data.enums.OutputPort
import kotlinx.coroutines.flow.FlowCollector

private class OutputPortCollector(private val fragment : OngoingCallSessionFragment) :
    FlowCollector<OutputPort> {
    override suspend fun emit(port: OutputPort) {
        with(fragment.binding) {
            // Each branch rewrites all four properties, so no stale icon or selection from an
            // earlier port survives. At most one toggle is ever selected.
            when (port) {
                OutputPort.SPEAKER -> {
                    toggleBtCallOnSpeaker.setImageResource(R.drawable.ic_speaker_onn)
                    toggleBtCallOnSpeaker.isSelected = true
                    toggleBtCallOnBluetooth.setImageResource(R.drawable.ic_bluetooth_disabled)
                    toggleBtCallOnBluetooth.isSelected = false
                }
                // A Bluetooth headset turns the speaker off and marks Bluetooth connected and
                // selected.
                OutputPort.BLUETOOTH_HEADSET -> {
                    toggleBtCallOnSpeaker.setImageResource(R.drawable.ic_speaker_off)
                    toggleBtCallOnSpeaker.isSelected = false
                    toggleBtCallOnBluetooth.setImageResource(R.drawable.ic_bluetooth_connected)
                    toggleBtCallOnBluetooth.isSelected = true
                }
                else -> {
                    toggleBtCallOnSpeaker.setImageResource(R.drawable.ic_speaker_off)
                    toggleBtCallOnSpeaker.isSelected = false
                    toggleBtCallOnBluetooth.setImageResource(R.drawable.ic_bluetooth_disabled)
                    toggleBtCallOnBluetooth.isSelected = false
                }
            }
        }
    }
}
