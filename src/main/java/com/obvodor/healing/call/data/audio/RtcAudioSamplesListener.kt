/*
 * Receives WebRTC audio sample buffers; the buffer may be null.
 */
package com.obvodor.healing.call.data.audio

import org.webrtc.audio.JavaAudioDeviceModule

interface RtcAudioSamplesListener {
    fun onSamplesReady(samples: JavaAudioDeviceModule.AudioSamples?)
}
