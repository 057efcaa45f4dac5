/*
 * Keeps the mute toggle's icon and selected state in step with each emitted mute value.
 */
package com.obvodor.healing.call.ui.fragments

import com.obvodor.healing.R
import kotlinx.coroutines.flow.FlowCollector

 private class MuteToggleCollector(private val fragment : OngoingCallSessionFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(mute: Boolean) {
        with(fragment.binding) {
            // True shows the mic-off icon and selects the button. False restores the mic-on icon
            // and clears the selection, so icon and state always change together.
            if (mute) {
                toggleBtCallOnMute.setImageResource(R.drawable.ic_mic_off)
                toggleBtCallOnMute.isSelected = true
            } else {
                toggleBtCallOnMute.setImageResource(R.drawable.ic_mic_onn)
                toggleBtCallOnMute.isSelected = false
            }
        }
    }

}
