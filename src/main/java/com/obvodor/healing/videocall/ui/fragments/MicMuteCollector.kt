/*
 * Collects mute states and shows the mute button selected with the mic-off icon on true, or
 * unselected with the mic-on icon on false.
 */
package com.obvodor.healing.videocall.ui.fragments

import com.obvodor.healing.R
import kotlinx.coroutines.flow.FlowCollector

internal class MicMuteCollector(private val fragment: OngoingVideoCallSessionFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each value sets both icon and selection, so the button follows the latest emission.
        if (value) {
            fragment.binding.toggleBtCallOnMute.setImageResource(R.drawable.ic_mic_off)
            fragment.binding.toggleBtCallOnMute.isSelected = true
        } else {
            fragment.binding.toggleBtCallOnMute.setImageResource(R.drawable.ic_mic_onn)
            fragment.binding.toggleBtCallOnMute.isSelected = false
        }
    }
}
