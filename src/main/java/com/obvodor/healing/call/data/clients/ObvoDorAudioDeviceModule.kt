/*
 * Builds a WebRTC Java audio device module that records voice-communication audio as 16-bit PCM.
 * Every recorded sample buffer is passed to the callback given to the constructor. The record and
 * track error and state callbacks held as fields are attached to each module built. Hardware echo
 * cancellation and noise suppression are turned off.
 */
package com.obvodor.healing.call.data.clients

import android.content.Context
import android.media.AudioFormat
import android.media.MediaRecorder
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule.AudioRecordErrorCallback
import org.webrtc.audio.JavaAudioDeviceModule.AudioRecordStateCallback
import org.webrtc.audio.JavaAudioDeviceModule.AudioTrackErrorCallback
import org.webrtc.audio.JavaAudioDeviceModule.AudioTrackStartErrorCode
import org.webrtc.audio.JavaAudioDeviceModule.AudioTrackStateCallback

class ObvoDorAudioDeviceModule(private val rtcAudioSamplesReadyCallback: JavaAudioDeviceModule.SamplesReadyCallback) {

    private val audioRecordErrorCallback: AudioRecordErrorCallback =
        object : AudioRecordErrorCallback {
            override fun onWebRtcAudioRecordInitError(errorMessage: String) {

            }

            override fun onWebRtcAudioRecordStartError(
                errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode,
                errorMessage: String,
            ) {
                errorCode.toString()
            }

            override fun onWebRtcAudioRecordError(errorMessage: String) {

            }
        }

    private val audioTrackErrorCallback: AudioTrackErrorCallback =
        object : AudioTrackErrorCallback {
            override fun onWebRtcAudioTrackInitError(errorMessage: String) {}
            override fun onWebRtcAudioTrackStartError(
                errorCode: AudioTrackStartErrorCode,
                errorMessage: String,
            ) {
                errorCode.toString()
            }

            override fun onWebRtcAudioTrackError(errorMessage: String) {}
        }

    private val audioRecordStateCallback: AudioRecordStateCallback =
        object : AudioRecordStateCallback {
            override fun onWebRtcAudioRecordStart() {}
            override fun onWebRtcAudioRecordStop() {}
        }


    private val audioTrackStateCallback: AudioTrackStateCallback =
        object : AudioTrackStateCallback {
            override fun onWebRtcAudioTrackStart() {}
            override fun onWebRtcAudioTrackStop() {}
        }

    /**
     * Each call builds a new module from this instance's shared callbacks. The caller owns every
     * module returned and is responsible for releasing it.
     */
    fun createAudioDeviceModule(context: Context): AudioDeviceModule? {
        return JavaAudioDeviceModule
            .builder(context)
            .setSamplesReadyCallback(rtcAudioSamplesReadyCallback)
            .setUseHardwareAcousticEchoCanceler(false)
            .setUseHardwareNoiseSuppressor(false)
            .setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
            .setAudioFormat(AudioFormat.ENCODING_PCM_16BIT)
            .setAudioRecordErrorCallback(audioRecordErrorCallback)
            .setAudioTrackErrorCallback(audioTrackErrorCallback)
            .setAudioRecordStateCallback(audioRecordStateCallback)
            .setAudioTrackStateCallback(audioTrackStateCallback)
            .createAudioDeviceModule()
    }

    companion object{
        private const val TAG = "ObvoDorAudioDeviceModule"
    }
}
