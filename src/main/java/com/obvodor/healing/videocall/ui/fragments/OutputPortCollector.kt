/*
 * Collects output port values and sets the speaker and Bluetooth buttons to match. At most one of
 * the two is selected and given its active icon, while the other gets its inactive icon.
 */
package com.obvodor.healing.videocall.ui.fragments

import com.obvodor.healing.R
import com.obvodor.healing.healing.data.enums.OutputPort
import kotlinx.coroutines.flow.FlowCollector

internal class OutputPortCollector(private val fragment: OngoingVideoCallSessionFragment) : FlowCollector<OutputPort> {
    override suspend fun emit(value: OutputPort) {
        // SPEAKER and BLUETOOTH_HEADSET each select their own button, and every other port falls
        // to the else branch.
        when (value) {
            OutputPort.SPEAKER -> {
                fragment.binding.toggleBtCallOnSpeaker.setImageResource(R.drawable.ic_speaker_onn)
                fragment.binding.toggleBtCallOnSpeaker.isSelected = true
                fragment.binding.toggleBtCallOnBluetooth.setImageResource(R.drawable.ic_bluetooth_disabled)
                fragment.binding.toggleBtCallOnBluetooth.isSelected = false
            }
            OutputPort.BLUETOOTH_HEADSET -> {
                fragment.binding.toggleBtCallOnSpeaker.setImageResource(R.drawable.ic_speaker_off)
                fragment.binding.toggleBtCallOnSpeaker.isSelected = false
                fragment.binding.toggleBtCallOnBluetooth.setImageResource(R.drawable.ic_bluetooth_connected)
                fragment.binding.toggleBtCallOnBluetooth.isSelected = true
            }
            else -> {
                // Any other port leaves both buttons unselected with their inactive icons, so
                // neither one reads as the active output.
                fragment.binding.toggleBtCallOnSpeaker.setImageResource(R.drawable.ic_speaker_off)
                fragment.binding.toggleBtCallOnSpeaker.isSelected = false
                fragment.binding.toggleBtCallOnBluetooth.setImageResource(R.drawable.ic_bluetooth_disabled)
                fragment.binding.toggleBtCallOnBluetooth.isSelected = false
            }
        }
    }
}
