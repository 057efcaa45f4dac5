/*
 * Adapts WebRTC's samples-ready callback to the app's audio listener. Each recorded buffer, which
 * may be null, is handed over untouched.
 */
package com.obvodor.healing.call.data.clients

import com.obvodor.healing.call.data.audio.RtcAudioSamplesListener
import org.webrtc.audio.JavaAudioDeviceModule

class RTCAudioSamplesReadyCallBack(private val rtcAudioSamplesListener: RtcAudioSamplesListener) :
    JavaAudioDeviceModule.SamplesReadyCallback {
    override fun onWebRtcAudioRecordSamplesReady(audioSamples: JavaAudioDeviceModule.AudioSamples?) {
        rtcAudioSamplesListener.onSamplesReady(audioSamples)
    }
}
