/*
 * Holds an injected AudioManager, but no method here touches it, so resetAudioManager leaves audio
 * state unchanged.
 */
package com.obvodor.healing.call.data.audio

import android.media.AudioManager
import javax.inject.Inject

class CallAudioManagerClient @Inject constructor(private val audioManager: AudioManager) {

    fun resetAudioManager() {
        // Intentionally does nothing.
    }

    companion object {
        private const val TAG = "CallAudioManagerClient"
    }
}
