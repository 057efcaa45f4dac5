/*
 * Wraps CallAudioManager for a session client. It passes the output route and mute state through
 * as flows and turns user taps into route and mute changes. Each toggle vibrates first, then picks
 * its target from the current value held by callAudioManager, so the client keeps no state of its
 * own. releaseAudioManager undoes the receiver registration.
 */
package com.obvodor.healing.session.data.clients

import com.obvodor.healing.call.data.audio.CallAudioManager
import com.obvodor.healing.healing.data.enums.OutputPort
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What a session client may do with the call audio: route it (earpiece, speaker, Bluetooth), mute the
 * microphone, and hold or release the device receivers. Each toggle gives click feedback.
 */
class CallAudioManagerClient @Inject constructor(
    private val vibratorManager: ObvoDorVibratorManager,
    private val callAudioManager: CallAudioManager
) {
    /**
     * A getter, so every read asks callAudioManager for the flow again.
     */
    val currentOutputFlow: StateFlow<OutputPort> get() = callAudioManager.getCurrentOutputFlow()

    fun isCallOnMuteFlow(): Flow<Boolean> = callAudioManager.isCallOnMuteStateFlow

    fun isBluetoothHeadsetAvailableFlow(): Flow<Boolean> = callAudioManager.isBluetoothHeadsetAvailableFlow()

    fun registerAudioChangeBroadcastReceiver(): Result<Unit> = callAudioManager.registerAudioChangeBroadcastReceiver()

    /** Picks the best route for the devices present; the microphone follows [muteState] (1 = muted). */
    fun initWithCorrectAudioMode(muteState: Int) {
        callAudioManager.setOutputPort(OutputPort.UNKNOWN)
        if (muteState == 1) callAudioManager.changeToMuteMode() else callAudioManager.changeToUnMuteMode()
    }

    /** Lets go of the device receivers and puts the audio manager back to normal mode. */
    fun releaseAudioManager(): Result<Any> = callAudioManager.unRegisterAudioChangeBroadcastReceiver().also {
        callAudioManager.resetAudioManager()
    }

    fun toggleSpeaker() {
        vibratorManager.vibrateOnClick()
        // With the speaker on, a tap goes to UNKNOWN; from any other port it goes to SPEAKER.
        // Example: RECEIVER, tap gives SPEAKER, a second tap gives UNKNOWN.
        callAudioManager.setOutputPort(
            if (currentOutputFlow.value == OutputPort.SPEAKER) OutputPort.UNKNOWN else OutputPort.SPEAKER
        )
    }

    fun toggleBluetooth() {
        vibratorManager.vibrateOnClick()
        // Unlike the speaker toggle, leaving the headset goes to RECEIVER rather than UNKNOWN.
        callAudioManager.setOutputPort(
            if (currentOutputFlow.value == OutputPort.BLUETOOTH_HEADSET) OutputPort.RECEIVER else OutputPort.BLUETOOTH_HEADSET
        )
    }

    fun toggleCallMic() {
        vibratorManager.vibrateOnClick()
        // Reads the live mute state each time, so repeated taps alternate between muted and
        // unmuted.
        if (callAudioManager.isCallOnMute()) callAudioManager.changeToUnMuteMode() else callAudioManager.changeToMuteMode()
    }
}
